/*
 * Shows a web page in an AgentWeb view placed inside the screen's LinearLayout, choosing the
 * address by the TYPE extra. initData builds the view and assigns mAgentWeb, to which the
 * lifecycle overrides forward pause, resume and destroy, so onCreate must run it before those
 * callbacks. finish first tries to go back in the page history and closes the activity only when
 * AgentWeb does not handle that step.
 */
package com.quaviren.jubao.ui.aty

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.quaviren.common.Constant
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.databinding.JbAtyWebBinding

class WebAty : BaseActivity<JbAtyWebBinding>() {
    /**
     * Assigned in initData; every lifecycle override and finish read it.
     */
    private lateinit var mAgentWeb: AgentWeb
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_web)
        getViewModel(BaseViewModel::class.java)
        initData()
    }

    //数据初始化
    private fun initData() {
        // The return button goes through the overridden finish, so it steps back through page
        // history before closing.
        findViewById<ImageView>(R.id.iv_return).setOnClickListener {
            finish()
        }
        val TYPE = intent.getIntExtra("TYPE", 0)
        // Index 0 is the intent's URL and indices 1 to 11 are fixed pages under Constant.BASE_URL;
        // for example TYPE 5 loads the privacyAgreement page.
        val urlType = listOf(
            intent.getStringExtra("URL"),
            "${Constant.BASE_URL}/h5/jujiaoh5/shareRegister/6080/index.html",
            "${Constant.BASE_URL}/h5/jujiaoh5/extension/6080/index.html",
            "${Constant.BASE_URL}/h5/jujiaoh5/shopAgreement/6080/index.html",
            "${Constant.BASE_URL}/h5/jujiaoh5/disclaimers/6080/index.html",
            "${Constant.BASE_URL}/h5/jujiaoh5/privacyAgreement/6080/index.html",
            "${Constant.BASE_URL}/h5/jujiaoh5/userAgreement/6080/index.html",
            "${Constant.BASE_URL}/h5/jujiaoh5/anchorRegistrationProtocol/6080/index.html",
            "${Constant.BASE_URL}/h5/jujiaoh5/course/6080/index.html",
            "${Constant.BASE_URL}/h5/jujiaoh5/strategy/6080/index.html",
            "${Constant.BASE_URL}/h5/jujiaoh5/incomeStatement/6080/index.html",
            "${Constant.BASE_URL}/h5/jujiaoh5/course/6080/index.html",
        )
        // Unknown types fall back to the URL passed in the intent
        val URL = urlType.getOrElse(TYPE) { intent.getStringExtra("URL") }
        // Clears AgentWeb's disk cache before each load so pages are not served from an earlier
        // cached copy.
        AgentWebConfig.clearDiskCache(this)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.jb_aty_web_cl),
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(URL)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    /**
     * AgentWeb.back returns true when it handled the back step within the page, in which case the
     * activity stays open.
     */
    override fun finish() {
        if (!mAgentWeb.back()) {
            super.finish()
        }
    }
}
