/*
 * Runs the screen for applying to open an anchor or shop. It loads the form through the view
 * model, collects a linked province, city and area choice from a local database through
 * AlertDialogAddress, and submits the typed fields with the three selected codes. onCreate gets
 * the view model, initData sets up tih and the LiveData observers and then calls
 * viewModel.request(), and initEvent binds the clicks. The pcode fields are state shared between
 * the address dialogs and the send button, and each address level can only be queried once the
 * level above it is chosen.
 */
package com.quaviren.jubao.ui.aty

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.GlideHandler
import com.quaviren.jubao.bean.AreaVo
import com.quaviren.jubao.bean.DatabaseUtil
import com.quaviren.jubao.databinding.JbAtyOpenAnchorBinding
import com.quaviren.jubao.ui.dialog.AlertDialogAddress
import com.quaviren.jubao.util.DelayExecuteUtils
import com.quaviren.jubao.util.TextInputHelper

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 开通主播或店铺Aty
 */
class OpenAnchorAty : BaseActivity<JbAtyOpenAnchorBinding>() {
    /**
     * Assigned in onCreate before initData and initEvent, which both use it to register observers
     * and send the application.
     */
    private lateinit var viewModel: OpenAnchorViewModel
    /**
     * Starts true to match tih.setAppendCondition(true) in initData; each tap on the agreement
     * icon flips it.
     */
    private var isAgreement = true

    //省市区名称
    private var provinceName: String = ""
    /**
     * The names are compared with a new pick, so choosing the same city again does not reset the
     * area field.
     */
    private var cityName: String = ""
    private var areaName: String = ""

    //省市区码值
    private var provincePcode: String = ""
    /**
     * An empty string means not chosen yet; the city and area click handlers test these for
     * emptiness before querying the next level.
     */
    private var cityPcode: String = ""
    private var areaPcode: String = ""

    /**
     * Created in initData; the address click handlers query provinces, cities and areas through
     * it.
     */
    private lateinit var databaseUtil: DatabaseUtil
    private lateinit var tih: TextInputHelper
    /**
     * Holds the 2-second redirect timer started by status 0, so that onStop and finish can cancel
     * it.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_open_anchor)

        viewModel = getViewModel(OpenAnchorViewModel::class.java)
        initData()
        initEvent()
    }


    /**
     * Handlers read the pcodes and databaseUtil at click time, so they always see whatever the
     * address dialog stored last.
     */
    private fun initEvent() {
        //是否勾选协议
        findViewById<ImageView>(R.id.jb_aty_open_anchor_iv_agreement).setOnClickListener {
            // The flag is flipped first and the new value is then passed to tih; the icon swap
            // below only mirrors the flag.
            isAgreement = !isAgreement
            tih.setAppendCondition(isAgreement)
            if (isAgreement) {
                GlideHandler.setImageResource(
                    findViewById<ImageView>(R.id.jb_aty_open_anchor_iv_agreement),
                    R.mipmap.jb_img_agreement_true
                )
            } else {
                GlideHandler.setImageResource(
                    findViewById<ImageView>(R.id.jb_aty_open_anchor_iv_agreement),
                    R.mipmap.jb_img_agreement_false
                )
            }
        }

        //省市区联动地址选择
        findViewById<EditText>(R.id.btn_team_addr_province).setOnClickListener {
            // The address fields are EditTexts, so the soft keyboard is hidden before the picker
            // dialog opens over them.
            hideKeyBoard(this, it)
            val list = databaseUtil.queryProvince()
            showAddressView(1, list)
        }
        findViewById<EditText>(R.id.btn_team_addr_city).setOnClickListener {
            // Cities are queried by the province pcode, so tapping the city field before a
            // province is picked only shows a toast and returns.
            if (TextUtils.isEmpty(provincePcode)) {
                showToast("请选择省")
                return@setOnClickListener
            }
            hideKeyBoard(this, it)
            val list = databaseUtil.queryCityOrArea(provincePcode)
            showAddressView(2, list)
        }
        findViewById<EditText>(R.id.btn_team_addr_area).setOnClickListener {
            // Areas are queried by the city pcode, so this needs a city to have been picked first.
            if (TextUtils.isEmpty(cityPcode)) {
                showToast("请选择市")
                return@setOnClickListener
            }
            hideKeyBoard(this, it)
            val list = databaseUtil.queryCityOrArea(cityPcode)
            showAddressView(3, list)
        }

        //查看入驻协议 | 查看入驻管理协议
        findViewById<TextView>(R.id.jb_aty_open_anchor_tv_re_agreement).setOnClickListener {
            // Both agreement links open WebAty with the same TYPE extra of 7.
            val intent = Intent(this, WebAty::class.java)
            intent.putExtra("TYPE", 7)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.jb_aty_open_anchor_tv_manage_agreement).setOnClickListener {
            val intent = Intent(this, WebAty::class.java)
            intent.putExtra("TYPE", 7)
            startActivity(intent)
        }

        //点击发送
        findViewById<TextView>(R.id.jb_aty_open_anchor_tv_send).setOnClickListener {
            // Values are only trimmed here and are not checked; they go to the view model together
            // with the pcodes as currently stored.
            val name = findViewById<EditText>(R.id.jb_aty_open_anchor_et_name).text.toString().trim()
            val number = findViewById<EditText>(R.id.jb_aty_open_anchor_et_number).text.toString().trim()
            val address =
                findViewById<EditText>(R.id.jb_aty_open_anchor_et_address).text.toString().trim()


            viewModel.requestApplyFor(
                provincePcode,
                cityPcode,
                areaPcode,
                name,
                number,
                address
            )
        }
    }

    private fun initData() {
        databaseUtil = DatabaseUtil(this)
        //初始化textInputHelper控制按钮
        tih = TextInputHelper(findViewById<TextView>(R.id.jb_aty_open_anchor_tv_send), true)
        tih.addViews(
            findViewById<EditText>(R.id.jb_aty_open_anchor_et_name),
            findViewById<EditText>(R.id.jb_aty_open_anchor_et_number),
            findViewById<EditText>(R.id.jb_aty_open_anchor_et_address),
            findViewById<EditText>(R.id.btn_team_addr_province),
            findViewById<EditText>(R.id.btn_team_addr_city),
            findViewById<EditText>(R.id.btn_team_addr_area)
        )

        // Matches the initial true value of isAgreement, so the condition and the icon start out
        // in agreement.
        tih.setAppendCondition(true)


        // The form container stays hidden until a bean arrives; the bean is then bound to the
        // layout through data binding.
        viewModel.bean.observe(this, Observer {
            findViewById<LinearLayout>(R.id.jb_aty_open_anchor_ll_main).visibility = View.VISIBLE
            binding.data = it
        })

        // Statuses 0 and 1 both replace the form with the status panel. Status 0 shows the loading
        // image, hides the download link and schedules the redirect. Status 1 shows the other
        // image and reveals the download link. Null or any other value changes nothing.
        viewModel.status.observe(this, Observer {
            if (it != null && it == 0) {
                findViewById<LinearLayout>(R.id.jb_aty_open_anchor_ll_main).visibility = View.GONE
                findViewById<LinearLayout>(R.id.jb_aty_open_anchor_ll_status).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.jb_aty_open_anchor_iv_status).setImageResource(R.mipmap.jb_img_open_status_loading)
                findViewById<TextView>(R.id.jb_aty_open_anchor_tv_download).visibility = View.GONE

                // timer emits once after 2 seconds. The order-list activity is found by name with
                // Class.forName, which throws if that class is not present. If onStop runs first,
                // disposal cancels this redirect.
                disposable = Observable.timer(2, TimeUnit.SECONDS)
                    .subscribe {
                        val aty = Class.forName("com.quaviren.dldp.activity.AllOrderActivity")
                        val intent = Intent(this, aty)
                        intent.putExtra("CURR_POSITION", 0)
                        startActivity(intent)
                        finish()
                    }
            } else if (it != null && it == 1) {
                findViewById<LinearLayout>(R.id.jb_aty_open_anchor_ll_main).visibility = View.GONE
                findViewById<LinearLayout>(R.id.jb_aty_open_anchor_ll_status).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.jb_aty_open_anchor_iv_status).setImageResource(R.mipmap.jb_img_open_status_true)
                findViewById<TextView>(R.id.jb_aty_open_anchor_tv_download).visibility = View.VISIBLE
            }
        })

        // Shows the received message as a toast, then after DelayExecuteUtils.delay(1000) shows a
        // payment prompt and opens the same order list with CURR_POSITION 0 before finishing.
        viewModel.isSuccess.observe(this, Observer {
            showToast(it)
            DelayExecuteUtils.delay(1000) {
                showToast("请付款开通费用")
                val aty = Class.forName("com.quaviren.dldp.activity.AllOrderActivity")
                val intent = Intent(this, aty)
                intent.putExtra("CURR_POSITION", 0)
                startActivity(intent)
                finish()

            }

        })

        // Each emission replaces the download link's click listener, so a tap opens the latest
        // URL; the link itself is made visible only by status 1.
        viewModel.downloadUrl.observe(this, Observer { downLoadUrl ->
            findViewById<TextView>(R.id.jb_aty_open_anchor_tv_download).setOnClickListener {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW;//通过Intent.ACTION_VIEW
                val contentUrl = Uri.parse(downLoadUrl.toString())
                intent.data = contentUrl;//设置要到的网址链接
                // Starts a chooser only if some app can handle the VIEW intent; otherwise a toast
                // is shown instead, so that startActivity cannot fail for lack of a handler.
                if (intent.resolveActivity(packageManager) != null) {//验证是否有应用可以处理该意图
                    intent.resolveActivity(packageManager);
                    startActivity(Intent.createChooser(intent, "请选择浏览器"))
                } else {
                    showToast("链接错误或无浏览器");
                }
            }
        })


        // Called last so that every observer above is registered before any result is posted.
        viewModel.request()
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyBoard(context: Context, view: View) {
        // Uses the window token of the tapped view; a flags value of 0 means no special hide
        // conditions.
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0) //隐藏键盘
    }


    /**
     * 弹窗选择地址
     *
     * @param type 1省2市3区
     * @param strList
     */
    private fun showAddressView(type: Int, strList: List<AreaVo>) {
        // type decides which fields a pick writes to. strList is the same list the dialog shows,
        // so position indexes it directly.
        val dialog = AlertDialogAddress(this, R.style.Dialog_Fullscreen, strList, type)
        dialog.setOnResultListener(object : AlertDialogAddress.OnResultListener {
            override fun Cancel() {
                dialog.dismiss()
            }

            override fun onItemClick(position: Int) {
                if (type == 1) {
                    // Picking a different province clears the stored city code and name and
                    // empties the city and area fields. Picking the current province again changes
                    // nothing, so the chosen city is kept.
                    if (strList[position].name != provinceName) {
                        provinceName = strList[position].name
                        provincePcode = strList[position].pcode
                        findViewById<EditText>(R.id.btn_team_addr_province).setText(provinceName)
                        cityPcode = ""
                        cityName = ""
                        findViewById<EditText>(R.id.btn_team_addr_city).setText("")
                        findViewById<EditText>(R.id.btn_team_addr_city).hint = "选择市"
                        findViewById<EditText>(R.id.btn_team_addr_area).setText("")
                        findViewById<EditText>(R.id.btn_team_addr_area).hint = "选择区县 "

                    }
                } else if (type == 2) {
                    // Same guard for the city: a new city empties the area field, while the same
                    // city leaves the area field as it is.
                    if (strList[position].name != cityName) {
                        cityName = strList[position].name
                        cityPcode = strList[position].pcode
                        findViewById<EditText>(R.id.btn_team_addr_city).setText(cityName)
                        findViewById<EditText>(R.id.btn_team_addr_area).setText("")
                        findViewById<EditText>(R.id.btn_team_addr_area).hint = "选择区县 "

                    }
                } else if (type == 3) {
                    // The area is the last level, so every pick overwrites it without a
                    // comparison.
                    areaName = strList[position].name
                    areaPcode = strList[position].pcode
                    findViewById<EditText>(R.id.btn_team_addr_area).setText(areaName)
                }
                // The dialog closes after any pick, whatever the type.
                dialog.dismiss()
            }
        })
        val window = dialog.window
        // The window is null-checked because the dialog may not have a window yet; the animation
        // style is the same style the dialog was built with.
        window?.setWindowAnimations(R.style.Dialog_Fullscreen)
        dialog.show()
    }


    override fun onStop() {
        super.onStop()
        // Stopping cancels a pending redirect timer, so leaving the screen within the 2 seconds
        // skips the jump to the order list.
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
    }

    override fun finish() {
        super.finish()
        // Also disposes here, which covers the timer's own finish call and any other exit; the
        // isDisposed check avoids a second dispose after onStop.
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
