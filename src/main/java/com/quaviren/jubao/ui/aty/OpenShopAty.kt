/*
 * Runs the store-opening screen: the user picks a province, city and district from a local area
 * database, picks a category from a popup, types an address and submits everything to
 * OpenShopViewModel. initData attaches all LiveData observers first and only then calls
 * viewModel.request(), so no result can arrive before its observer exists. A bean result reveals
 * the form and starts the category request. The category result fills the popup and installs its
 * tap handlers. A status result instead swaps the form for a status panel. TextInputHelper gates
 * the send button on the five input fields plus the agreement toggle.
 */
package com.quaviren.jubao.ui.aty

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.bean.AreaVo
import com.quaviren.jubao.bean.DatabaseUtil
import com.quaviren.jubao.databinding.JbAtyOpenShopBinding
import com.quaviren.jubao.ui.dialog.AlertDialogAddress
import com.quaviren.jubao.ui.dialog.LiveCatagrayPopupWindow
import com.quaviren.jubao.util.DelayExecuteUtils
import com.quaviren.jubao.util.TextInputHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class OpenShopAty : BaseActivity<JbAtyOpenShopBinding>() {
    /**
     * Parent and child category ids from the popup callback; both stay empty until a category is
     * chosen and are submitted as they are.
     */
    var category_fid = ""
    var category_id = ""
    lateinit var dialog: LiveCatagrayPopupWindow
    private lateinit var viewModel : OpenShopViewModel
    private lateinit var tih: TextInputHelper
    /**
     * Holds the two-second redirect timer started for status 0 so finish() can cancel it.
     */
    var disposable: Disposable? = null
    private lateinit var databaseUtil: DatabaseUtil
    /**
     * Names are compared in showAddressView to ignore reselecting the same item; the pcodes query
     * the next level and are sent on submit.
     */
    private var provinceName = ""
    private var cityName = ""
    private var areaName = ""
    private var provincePcode = ""
    private var cityPcode = ""
    private var areaPcode = ""
    /**
     * Starts accepted, and initData passes it to the helper as an extra condition for enabling
     * send.
     */
    private var isAgreement = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_open_shop)
        // Must run before initData, which registers observers on this view model.
        viewModel = getViewModel(OpenShopViewModel::class.java)
        initData()
        initEvent()
    }

    private fun initEvent() {
        findViewById<ImageView>(R.id.jb_aty_open_shop_iv_agreement)
            .setOnClickListener {
                // Flipping the flag re-evaluates the send button's enabled condition and swaps the
                // checkbox image to match.
                isAgreement = !isAgreement
                tih.setAppendCondition(isAgreement)
                if (isAgreement) {
                    GlideHandler.setImageResource(findViewById(R.id.jb_aty_open_shop_iv_agreement),R.mipmap.jb_img_agreement_true)
                } else {
                    GlideHandler.setImageResource(findViewById(R.id.jb_aty_open_shop_iv_agreement),R.mipmap.jb_img_agreement_false)
                }
            }

        // Each level opens a selection dialog listing rows from the local database; provinces need
        // no parent code.
        findViewById<EditText>(R.id.btn_team_addr_province).setOnClickListener {
            hideKeyBoard(this, it)
            val list: List<AreaVo> = databaseUtil.queryProvince()
            showAddressView(1, list)
        }

        findViewById<EditText>(R.id.btn_team_addr_city).setOnClickListener {
            // provincePcode is empty until a province is picked, so cities cannot be listed before
            // that.
            if (TextUtils.isEmpty(provincePcode)) {
                showToast("请选择省")
                return@setOnClickListener
            }
            hideKeyBoard(this, it)
            val list: List<AreaVo> = databaseUtil.queryCityOrArea(provincePcode)
            showAddressView(2, list)
        }

        findViewById<EditText>(R.id.btn_team_addr_area).setOnClickListener {
            if (TextUtils.isEmpty(cityPcode)) {
                showToast("请选择市")
                return@setOnClickListener
            }
            hideKeyBoard(this, it)
            val list: List<AreaVo> = databaseUtil.queryCityOrArea(cityPcode)
            showAddressView(3, list)
        }

        findViewById<TextView>(R.id.jb_aty_open_shop_tv_send).setOnClickListener {
            val text =
                findViewById<EditText>(R.id.jb_aty_open_shop_et_address).text.toString()
            // Sends whatever codes are currently held, including empty category ids if no category
            // was chosen, with the address trimmed.
            viewModel.requestCreateStore(provincePcode, cityPcode, areaPcode,category_id,category_fid,text.trim())
        }

        findViewById<TextView>(R.id.jb_aty_open_shop_tv_re_agreement).setOnClickListener {
            val intent = Intent(this,WebAty::class.java)
            // TYPE 3 is the value WebAty receives for the agreement page.
            intent.putExtra("TYPE",3)
            startActivity(intent)
        }
    }

    private fun initData() {
        tih = TextInputHelper(findViewById(R.id.jb_aty_open_shop_tv_send))
        tih.addViews(
            findViewById(R.id.btn_team_addr_province),
            findViewById(R.id.btn_team_addr_city),
            findViewById(R.id.btn_team_addr_area),
            findViewById(R.id.jb_aty_open_shop_et_address),
            findViewById(R.id.jb_aty_open_shop_et_type)
        )
        tih.setAppendCondition(isAgreement)
        databaseUtil = DatabaseUtil(this)
        dialog = LiveCatagrayPopupWindow(this)
        // The category tap handlers exist only after the first categories arrive, so tapping the
        // type row before then does nothing here. Each new emission replaces the listeners and the
        // selection callback.
        viewModel.stores.observe(this, Observer {
            dialog.setData(this@OpenShopAty, it)
            findViewById<LinearLayout>(R.id.jb_aty_open_shop_ll_type).setOnClickListener { view ->
                hideKeyBoard(this, view)
                // After the keyboard is hidden, the popup opens 500 ms later below the root
                // ConstraintLayout.
                DelayExecuteUtils.delay(500L) { dialog.showAsDropDown(findViewById<ConstraintLayout>(R.id.constraintLayout),0,0) }
            }
            findViewById<EditText>(R.id.jb_aty_open_shop_et_type).setOnClickListener { view ->
                hideKeyBoard(this, view)
                DelayExecuteUtils.delay(500L) { dialog.showAsDropDown(findViewById<ConstraintLayout>(R.id.constraintLayout),0,0) }
            }
            dialog.setiSelectCategory(object : LiveCatagrayPopupWindow.ISelectCategory{
                override fun getCategoryId(fcid: String, cid: String, parentName: String?, childName: String?) {
                    category_fid = fcid
                    category_id = cid
                    // For example, parentName "Food" and childName "Fruit" show "Food-Fruit"; a
                    // null name is rendered as the text "null".
                    findViewById<EditText>(R.id.jb_aty_open_shop_et_type).setText("$parentName-$childName")
                }
            })
        })
        // Form data arrives, so the main form is shown, categories are requested and the data is
        // bound to the layout.
        viewModel.bean.observe(this, Observer {
            findViewById<LinearLayout>(R.id.jb_aty_open_anchor_ll_main).visibility = View.VISIBLE
            viewModel.requestGetStoreCategory()
            binding.data = it
        })
        viewModel.status.observe(this, Observer {
            // A null status is ignored, and any value other than 0 or 1 leaves the screen
            // unchanged.
            if (null == it) return@Observer
            when (it) {
                0 -> {
                    findViewById<LinearLayout>(R.id.jb_aty_open_anchor_ll_main).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.jb_aty_open_anchor_ll_status).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.jb_aty_open_anchor_iv_status).setImageResource(
                        R.mipmap.jb_img_open_status_loading)
                    findViewById<TextView>(R.id.jb_aty_open_anchor_tv_download).visibility = View.GONE
                    // After two seconds this opens the order list at tab 0 and closes the screen,
                    // unless finish() has already disposed the timer.
                    disposable = Observable.timer(2, TimeUnit.SECONDS).subscribe({
                        // The target activity is resolved by class name at runtime rather than by
                        // a compile-time reference.
                        val intent = Intent(this,Class.forName("com.quaviren.dldp.activity.AllOrderActivity"))
                        intent.putExtra("CURR_POSITION",0)
                        startActivity(intent)
                        finish()
                    })
                }
                1 -> {
                    findViewById<LinearLayout>(R.id.jb_aty_open_anchor_ll_main).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.jb_aty_open_anchor_ll_status).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.jb_aty_open_anchor_iv_status).setImageResource(R.mipmap.jb_img_open_status_true)
                    findViewById<TextView>(R.id.jb_aty_open_anchor_tv_download).visibility = View.VISIBLE
                }

            }
        })
        // Shows the server message, then after one second asks for payment and moves to the order
        // list at tab 0, closing this screen.
        viewModel.isSuccess.observe(this, Observer {
            showToast(it)
            DelayExecuteUtils.delay(1000L){
                showToast("请付款开通费用")
                val intent = Intent(this,Class.forName("com.quaviren.dldp.activity.AllOrderActivity"))
                intent.putExtra("CURR_POSITION",0)
                startActivity(intent)
                finish()
            }
        })
        // The download button gets its handler only once a URL arrives, and each new URL replaces
        // the previous handler.
        viewModel.downloadUrl.observe(this, Observer { downloadUrl ->
            findViewById<TextView>(R.id.jb_aty_open_anchor_tv_download).setOnClickListener {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(downloadUrl.toString())
                // Checking for a matching activity avoids starting an intent nothing can handle;
                // the chooser lets the user pick a browser.
                if (intent.resolveActivity(packageManager) != null) {
                    intent.resolveActivity(packageManager)
                    startActivity(Intent.createChooser(intent, "请选择浏览器"))
                } else {
                    showToast("链接错误或无浏览器")
                }
            }
        })

        viewModel.request()
    }

    /**
     * Dismisses the soft keyboard attached to the window of the given view before a dialog or
     * popup opens.
     */
    fun hideKeyBoard(context: Context, view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

    }

    /**
     * type is 1 for province, 2 for city and 3 for district, and position indexes strList, the
     * list the dialog shows.
     */
    private fun showAddressView(type: Int, strList: List<AreaVo>) {
        val mDialog = AlertDialogAddress(this, R.style.Dialog_Fullscreen, strList, type)
        mDialog.setOnResultListener(object : AlertDialogAddress.OnResultListener {
            override fun Cancel() {
                mDialog.dismiss()
            }

            override fun onItemClick(position: Int) {
                if (type == 1) {
                    // Picking the same province again does nothing, so the city and district
                    // chosen under it are kept.
                    if (strList[position].name != provinceName) {
                        provinceName = strList[position].name
                        provincePcode = strList[position].pcode
                        findViewById<EditText>(R.id.btn_team_addr_province).setText(
                            provinceName
                        )
                        // A new province invalidates the city: its code and name are cleared, so
                        // the city button asks for a province again until the new codes are used.
                        // The district text is also blanked.
                        cityPcode = ""
                        cityName = ""
                        findViewById<EditText>(R.id.btn_team_addr_city).setText("")
                        findViewById<EditText>(R.id.btn_team_addr_city).hint = "选择市"
                        findViewById<EditText>(R.id.btn_team_addr_area).setText("")
                        findViewById<EditText>(R.id.btn_team_addr_area).hint = "选择区县 "
                    }
                } else if (type == 2) {
                    // Same rule one level down: a different city blanks the district text and
                    // restores its hint.
                    if (strList[position].name != cityName) {
                        cityName = strList[position].name
                        cityPcode = strList[position].pcode
                        findViewById<EditText>(R.id.btn_team_addr_city).setText(cityName)
                        findViewById<EditText>(R.id.btn_team_addr_area).setText("")
                        findViewById<EditText>(R.id.btn_team_addr_area).hint = "选择区县 "
                    }
                } else if (type == 3) {
                    // District is the last level, so it is stored without a change check.
                    areaName = strList[position].name
                    areaPcode = strList[position].pcode
                    findViewById<EditText>(R.id.btn_team_addr_area).setText(areaName)
                }
                mDialog.dismiss()
            }
        })
        val window: Window? = mDialog.window
        if (window != null) {
            window.setWindowAnimations(R.style.Dialog_Fullscreen)
        }
        mDialog.show()
    }

    /**
     * Disposing here stops a pending status-0 timer from launching the order list after the user
     * leaves. When the timer itself calls finish, its disposable is disposed after it has already
     * fired.
     */
    override fun finish() {
        super.finish()
        if (disposable != null){
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
