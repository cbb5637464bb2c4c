/*
 * Shows the user's promotion level and offers upgrades to higher levels. onCreate sets the layout
 * and view model, then initData requests the invite info and observes it, recolouring the level
 * track and turning each of three buttons into a completed label or an upgrade button. Tapping an
 * upgrade button stores the tapped level name in currentLevelName and opens a confirm dialog whose
 * callback calls requestUp. A later isSuccess value shows a success dialog with that stored name,
 * and handlerApiError turns error codes into a toast or dialogs.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.httplib.bean.ApiError
import com.quaviren.jubao.bean.ExpandLevelBean
import com.quaviren.jubao.databinding.JbAtyExpandLevelBinding
import com.quaviren.jubao.ui.dialog.ExpandLevelDialog

class ExpandLevelAty: BaseActivity<JbAtyExpandLevelBinding>() {
    lateinit var viewModel: ExpandLevelViewModel
    /**
     * Filled once in initData with the second, third and fourth level buttons, in that order;
     * index i here pairs with inviteConfig[i] in the observer.
     */
    var tvLevels = java.util.ArrayList<TextView>()

    /**
     * Set when an upgrade button is tapped and read by the isSuccess observer, so the success
     * dialog names the level that was requested.
     */
    var currentLevelName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initData and initEvent, because both look up views in this layout.
        setContentViewD(R.layout.jb_aty_expand_level)
        viewModel = getViewModel(ExpandLevelViewModel::class.java)
        setTitle("我的推广")
        initData()
        initEvent()
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.jb_aty_expand_level_tv_list).setOnClickListener {
            startActivity(Intent(this,MyTeamAty::class.java))
        }
    }

    private fun initData() {
        // This order is what makes the inviteConfig loop style the right button.
        tvLevels.add(findViewById<TextView>(R.id.jb_aty_expand_level_tv_two))
        tvLevels.add(findViewById<TextView>(R.id.jb_aty_expand_level_tv_three))
        tvLevels.add(findViewById<TextView>(R.id.jb_aty_expand_level_tv_four))

        // The observer is attached after the request, but data is set through postValue, so the
        // result still reaches it once this screen is started.
        viewModel.request()
        viewModel.data.observe(this){
            binding.data = it

            // Each level sets the track colours and which side cards show: level 0 hides the
            // "last" card, level 3 hides the "next" card, and levels 1 and 2 show both.
            if (it.level == 0){

                findViewById<TextView>(R.id.jb_aty_expand_level_tv_top).setBackgroundColor(Color.parseColor("#DDB67D"))
                findViewById<TextView>(R.id.jb_aty_expand_level_tv_bottom).setBackgroundColor(
                    Color.parseColor(
                        "#DDB67D"
                    ))
                findViewById<CardView>(R.id.jb_aty_expand_level_cv_last).visibility = View.INVISIBLE
                findViewById<CardView>(R.id.jb_aty_expand_level_cv_next).visibility = View.VISIBLE
                findViewById<View>(R.id.jb_aty_expand_level_v_last).setBackgroundColor(Color.parseColor(
                    "#578ffe"
                ))
                findViewById<View>(R.id.jb_aty_expand_level_v_next).setBackgroundColor(Color.parseColor(
                    "#578ffe"
                ))

            }else  if (it.level == 1){
                findViewById<TextView>(R.id.jb_aty_expand_level_tv_top).setBackgroundColor(Color.parseColor("#5890FE"))
                findViewById<TextView>(R.id.jb_aty_expand_level_tv_bottom).setBackgroundColor(
                    Color.parseColor(
                        "#5890FE"
                    ))
                findViewById<CardView>(R.id.jb_aty_expand_level_cv_last).visibility = View.VISIBLE
                findViewById<CardView>(R.id.jb_aty_expand_level_cv_next).visibility = View.VISIBLE
                findViewById<View>(R.id.jb_aty_expand_level_v_last).setBackgroundColor(Color.parseColor(
                    "#d3b384"
                ))
                findViewById<View>(R.id.jb_aty_expand_level_v_next).setBackgroundColor(Color.parseColor(
                    "#ae7fe8"
                ))

            }else  if (it.level == 2){

                findViewById<TextView>(R.id.jb_aty_expand_level_tv_top).setBackgroundColor(Color.parseColor("#B079F2"))
                findViewById<TextView>(R.id.jb_aty_expand_level_tv_bottom).setBackgroundColor(Color.parseColor("#B079F2"))
                findViewById<CardView>(R.id.jb_aty_expand_level_cv_last).visibility = View.VISIBLE
                findViewById<CardView>(R.id.jb_aty_expand_level_cv_next).visibility = View.VISIBLE
                findViewById<View>(R.id.jb_aty_expand_level_v_last).setBackgroundColor(Color.parseColor("#578fff"))
                findViewById<View>(R.id.jb_aty_expand_level_v_next).setBackgroundColor(Color.parseColor("#f36f40"))

            }else  if (it.level == 3){

                findViewById<TextView>(R.id.jb_aty_expand_level_tv_top).setBackgroundColor(Color.parseColor("#F47042"))
                findViewById<TextView>(R.id.jb_aty_expand_level_tv_bottom).setBackgroundColor(Color.parseColor("#F47042"))
                findViewById<CardView>(R.id.jb_aty_expand_level_cv_last).visibility = View.VISIBLE
                findViewById<CardView>(R.id.jb_aty_expand_level_cv_next).visibility = View.INVISIBLE
                findViewById<View>(R.id.jb_aty_expand_level_v_last).setBackgroundColor(Color.parseColor("#ae7fe8"))
                findViewById<View>(R.id.jb_aty_expand_level_v_next).setBackgroundColor(Color.parseColor("#ae7fe8"))

            }else{
                // Any other level, such as a negative one or one above 3, keeps both cards
                // visible.
                findViewById<TextView>(R.id.jb_aty_expand_level_tv_top).setBackgroundColor(Color.parseColor("#DDB67D"))
                findViewById<TextView>(R.id.jb_aty_expand_level_tv_bottom).setBackgroundColor(
                    Color.parseColor(
                        "#DDB67D"
                    ))
                findViewById<CardView>(R.id.jb_aty_expand_level_cv_last).visibility = View.VISIBLE
                findViewById<CardView>(R.id.jb_aty_expand_level_cv_next).visibility = View.VISIBLE
                findViewById<View>(R.id.jb_aty_expand_level_v_last).setBackgroundColor(Color.parseColor(
                    "#578fff"
                ))
                findViewById<View>(R.id.jb_aty_expand_level_v_next).setBackgroundColor(Color.parseColor(
                    "#f36f40"
                ))
            }
            // Each config entry is compared with the user's level: with level 2 and config levels
            // 1, 2, 3, the first two buttons show as completed and the third stays active.
            for (i in 0 until it.inviteConfig.size){
                if (it.level>=it.inviteConfig[i].level){
                    GlideHandler.setImageResource(tvLevels[i], R.drawable.jb_corner_expand_level_com_but)
                    tvLevels[i].setTextColor(Color.parseColor("#ffffff"))
                    tvLevels[i].text = "已完成"
                    // Disabled so taps do nothing, including a listener set on an earlier update
                    // when this level was not yet reached.
                    tvLevels[i].isEnabled = false
                }else{
                    GlideHandler.setImageResource(tvLevels[i], R.drawable.jb_corner_expand_level_uncom_but)
                    tvLevels[i].isEnabled = true
                    tvLevels[i].setTextColor(Color.parseColor("#8B572A"))
                    tvLevels[i].text = "立即开通"
                    tvLevels[i].setOnClickListener {
                        // Reads binding.data at tap time, so it uses the latest value while i
                        // stays fixed from this loop.
                        currentLevelName = binding.data!!.inviteConfig[i].levelName
                        // Type 3 dialog with the needed score and level name; the lambda passed in
                        // starts the upgrade request.
                        ExpandLevelDialog(type = 3, binding.data!!.inviteConfig[i].needScore,binding.data!!.inviteConfig[i].levelName) {
                            viewModel.requestUp()
                        }.show(this)
                    }
                }
            }
        }

        // After a successful upgrade, fetch again so the buttons and colours show the new level.
        // A value already held when this screen is recreated belongs to an earlier upgrade.
        var skipStoredSuccess = viewModel.isSuccess.value != null
        viewModel.isSuccess.observe(this){
            if (skipStoredSuccess) {
                skipStoredSuccess = false
                return@observe
            }
            // Type 2 dialog showing the level name stored when the button was tapped.
            ExpandLevelDialog(
                type = 2, currentLevelName
            ).show(this)
            viewModel.request()
        }
    }


    /**
     * 1000 shows the message as a toast, 1001 shows it in a type 1 dialog, and 1002 shows a type 4
     * dialog whose callback closes this screen.
     */
    override fun handlerApiError(e: ApiError): Boolean {
        when(e.code){
            1000 -> showToast(e.msg)
            1001-> ExpandLevelDialog(
                type = 1, e.msg
            ).show(this)
            1002 -> ExpandLevelDialog(type = 4, e.msg) {
                finish()
            }.show(this)
        }
        // Returns true for every code, including codes matched by no branch above, which show
        // nothing here.
        return true
    }
}
