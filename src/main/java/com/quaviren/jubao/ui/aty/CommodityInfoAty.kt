/*
 * Shows a product detail screen with a banner, an HTML description, discount or original pricing,
 * and an order dialog. The screen reads IS_DISCOUNT, PRODUCT_ID and IS_CLOCK from its Intent and
 * asks the view model for the product. LiveData observers then fill the banner, the web view and
 * the dialog. When IS_CLOCK is set, a 15-second countdown runs and then calls requestTask; its
 * success arrives through isSuccess, which shows a toast. Confirming in the dialog opens
 * OrderFormVerifyAty with the chosen SKU and quantity, then closes this screen.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.databinding.JbAtyCommodityInfoBinding
import com.quaviren.jubao.ui.adapter.XBannerImageAdapter
import com.quaviren.jubao.ui.dialog.OrdersDialog
import com.quaviren.jubao.util.StringTools
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.jb_aty_commodity_info.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommodityInfoAty : BaseActivity<JbAtyCommodityInfoBinding>() {
    private lateinit var viewModel: CommodityInfoViewModel
    /**
     * The dialog gets its SKUs, product SKUs and product from the observers below, so it must not
     * be shown with data before those arrive.
     */
    private var dialog = OrdersDialog()
    /**
     * This holds the IS_DISCOUNT extra, defaulting to 0. It is written as a string onto the
     * product and every SKU, and forwarded when ordering.
     */
    private var isDiscount = 0
    private var countDownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_commodity_info)
        initData()
        initEvent()
    }

    override fun onDestroy() {
        // The countdown runs in GlobalScope, so it must be cancelled here, or it would keep
        // updating the TextView and call requestTask after the screen is gone.
        countDownJob?.cancel()
        super.onDestroy()
    }

    private fun initEvent() {
        jb_aty_commodity_info_tv_send.setOnClickListener {
            dialog.show(this)
        }
        dialog.setOnClickListener { spid, spsid, isDiscount, sl ->
            val intent = Intent(this, OrderFormVerifyAty::class.java)
            intent.putExtra("SCORE_PRODUCT_ID", spid)
            intent.putExtra("SCORE_PRODUCT_SKU_ID", spsid)
            // The IS_DISCOUNT extra comes from the activity field, not the dialog's isDiscount
            // argument.
            intent.putExtra("IS_DISCOUNT", this.isDiscount.toString())
            intent.putExtra("SCORE_PRODUCT_NUM", sl)
            startActivity(intent)
            dialog.dismiss()
            // Finishing here means pressing Back from order verification skips this screen.
            finish()
        }
    }

    private fun initData() {
        isDiscount = intent.getIntExtra("IS_DISCOUNT", 0)
        // All three sections start hidden; once the product arrives, the clock may appear, and
        // exactly one of the discount or original sections is shown.
        jb_aty_commodity_info_ll_clock.visibility = View.GONE
        jb_aty_commodity_info_cl_discount.visibility = View.GONE
        jb_aty_commodity_info_cl_original.visibility = View.GONE
        viewModel = getViewModel(CommodityInfoViewModel::class.java)
        val spid = intent.getStringExtra("PRODUCT_ID")
        viewModel.request(spid)
        // The description renders at a 50% initial scale with text enlarged to 300%, fitted to the
        // page width.
        jb_aty_commodity_ll_html.setInitialScale(50)
        jb_aty_commodity_ll_html.settings.javaScriptEnabled = true
        jb_aty_commodity_ll_html.settings.javaScriptCanOpenWindowsAutomatically = true
        jb_aty_commodity_ll_html.settings.textZoom = 300
        jb_aty_commodity_ll_html.settings.useWideViewPort = true
        jb_aty_commodity_ll_html.settings.loadWithOverviewMode = true
        viewModel.skus.observe(this) {
            it?.apply {
                dialog.setSkus(this)
            }
        }
        viewModel.productSkus.observe(this) {
            // Each SKU is stamped with the discount flag before it reaches the dialog; a null list
            // throws at the !! operator.
            it?.map { spu ->
                spu.setIsDiscount("${isDiscount}")
                spu
            }!!.apply { dialog.setProductSkus(this.toMutableList()) }
        }
        viewModel.initCommodity.observe(this) {
            it.apply {
                if (intent.getBooleanExtra("IS_CLOCK", false)) {
                    jb_aty_commodity_info_ll_clock.visibility = View.VISIBLE
                    countDown(jb_aty_commodity_info_tv_clock, 15)
                }
                binding.data = this
                // The string flag is stored first, and the product's own isDiscount property then
                // decides which price section becomes visible.
                this.setIsDiscount("${this@CommodityInfoAty.isDiscount}")
                if (this.isDiscount)
                    jb_aty_commodity_info_cl_discount.visibility = View.VISIBLE
                else
                    jb_aty_commodity_info_cl_original.visibility = View.VISIBLE
                // The description HTML is rewritten by StringTools.getNewContent and loaded with a
                // null base URL, as UTF-8.
                jb_aty_commodity_ll_html.loadDataWithBaseURL(null, StringTools.getNewContent(this.info),
                    "text/html", "UTF-8", null)
                dialog.setInit(this)
            }
        }
        viewModel.images.observe(this) {
            initBanner(it)
        }
        viewModel.isSuccess.observe(this) {
            showToast(it)
            // Once the task succeeds, the countdown label is replaced with a completion message.
            jb_aty_commodity_info_tv_clock.text = "您已完成任务"
        }
    }

    private fun initBanner(urls: List<String>) {
        jb_aty_commodity_info_banner
            .addBannerLifecycleObserver(this)
            .setAdapter(XBannerImageAdapter(urls))
            .indicator = CircleIndicator(this)
    }

    /**
     * With seconds = 15, the label shows 15 immediately, then 14 down to 0 at one-second steps,
     * and then calls requestTask. Calling this again cancels any countdown already running.
     */
    fun countDown(v: TextView, seconds: Int) {
        v.text = "${seconds}秒后可获得橘宝"
        countDownJob?.cancel()
        countDownJob = GlobalScope.launch(Dispatchers.IO) {
            for (i in 1..seconds) {
                delay(1_000)
                // The loop runs on the IO dispatcher, so each label update has to switch to Main.
                withContext(Dispatchers.Main) {
                    v.text = "${seconds - i}秒后可获得橘宝"
                }
            }
            // This is reached only if the loop was not cancelled, because delay stops at
            // cancellation; the call runs on the IO dispatcher.
            viewModel.requestTask()
        }
    }
}
