/*
 * Shows the user's earnings: balance, total profit and total withdrawal come from the view model,
 * alongside a paged list of profit records filtered by a tab row (type) and a time-range popup
 * (timeType). Every filter change, refresh or load-more goes through request(). It maps the two
 * indices to a profit code and a time word and asks the view model for the current page of 10.
 * Results arrive through the datas observer, which replaces the list when page is 1 and appends
 * otherwise, so page must be set before request() is called. Returning from the withdraw screen
 * with result 512 reloads.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.example.zhouwei.library.CustomPopWindow
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.MyEarningsBean
import com.quaviren.jubao.custom.XListView
import com.quaviren.jubao.databinding.JbAtyMyEarningsBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyEarningsAty : BaseActivity<JbAtyMyEarningsBinding>() {
    private lateinit var viewModel : MyEarningsViewModel
    /**
     * Backing list handed to BasicAdapter on page 1; later pages are appended to the same list, so
     * the existing adapter only needs notifyDataSetChanged.
     */
    private var datas = mutableListOf<MyEarningsBean.ProfitListDTO>()
    /**
     * Index of the chosen popup item; the default 4 maps to "all" in request(), so the list starts
     * without a time limit.
     */
    private var timeType = 4
    /**
     * Index of the selected tab; request() translates it to the profit code passed to the view
     * model.
     */
    private var type = 0
    /**
     * 1-based page number, reset to 1 on every filter change and incremented by load-more.
     */
    private var page = 1
    private lateinit var pop : CustomPopWindow
    private lateinit var popView : View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_my_earnings)
        setTitle("我的收益")
        viewModel = getViewModel(MyEarningsViewModel::class.java)
        initData()
        initEvent()
    }

    private fun initEvent() {
        val jbAtyMyEarningsLlWithdraw = findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_withdraw)
        jbAtyMyEarningsLlWithdraw.setOnClickListener {
            // Withdrawal is only offered once the balance has arrived from the view model; it is
            // passed on as BALANCE, and request code 512 is matched in onActivityResult.
            binding.balance?.let{
                val intent = Intent(this,WithdrawAndRecordAty :: class.java)
                intent.putExtra("BALANCE",binding.balance)
                startActivityForResult(intent,512)
            }
        }

        viewModel.datas.observe(this, Observer { it ->
            val xlv = findViewById<XListView>(R.id.jb_aty_my_earnings_lv)
            xlv.setEmptyView(findViewById(R.id.jb_ll_list_empty))
            // Page 1 means a fresh query: the list is rebuilt and a new adapter is bound. Any
            // later page is appended, and the existing adapter, cast back from the binding, is
            // refreshed.
            when(page){
                1 -> {
                    datas.removeAll(datas)
                    datas.clear()
                    datas.addAll(it)
                    val adapter = BasicAdapter(this, datas, R.layout.jb_item_earnings,BR.data)
                    binding.adapter = adapter
                }
                else ->{
                    datas.addAll(it)
                    val adapter: BasicAdapter<Any?> = binding.adapter as BasicAdapter<Any?>
                    adapter.notifyDataSetChanged()
                }
            }

            // Load-more is enabled only when something is listed, so an empty result cannot lead
            // to page 2.
            if(datas.size==0){
                findViewById<SmartRefreshLayout>(R.id.jb_aty_my_earnings_ref).setEnableLoadMore(false)
            }else{
                findViewById<SmartRefreshLayout>(R.id.jb_aty_my_earnings_ref).setEnableLoadMore(true)
            }

            // Ends any running header or footer animation once data arrives.
            findViewById<SmartRefreshLayout>(R.id.jb_aty_my_earnings_ref).closeHeaderOrFooter()

        })

        // Pull-to-refresh is switched off, so the refresh listener below only runs if refresh is
        // enabled again.
        findViewById<SmartRefreshLayout>(R.id.jb_aty_my_earnings_ref).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.jb_aty_my_earnings_ref).setOnRefreshListener (object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                request()
            }
        })

        findViewById<SmartRefreshLayout>(R.id.jb_aty_my_earnings_ref).setOnLoadMoreListener (object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Advances the page before requesting so the observer takes the append branch.
                page ++
                request()
            }
        })

        val jbTvEarnings = findViewById<TextView>(R.id.jb_aty_my_earnings_tv_earnings)
        jbTvEarnings.setOnClickListener {
            val intent = Intent(this,WebAty :: class.java)
            intent.putExtra("TYPE",10)
            startActivity(intent)
        }

        val jb_iv_scroll = findViewById<ImageView>(R.id.jb_aty_my_earnings_iv_scroll)
        jb_iv_scroll.setOnClickListener {
            // Cycles the selected tab forward, wrapping from 7 back to 0, scrolls that tab to the
            // strip's left edge and reloads from page 1.
            type ++
            if(type>7){
                type = 0
            }

            val horizontalScrollView = findViewById<HorizontalScrollView>(R.id.horizontalscrollview)
            val view = findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab).getChildAt(type)
            horizontalScrollView.smoothScrollTo(view.left,0)

            initTask(type)

            page = 1
            request()
        }

    }

    private fun initData() {
        // The starting tab comes from the POSITION extra, default 3, which request() maps to
        // profit code 0.
        val intExtra = intent.getIntExtra("POSITION", 3)
        type = intExtra
        initTask(type)
        // Scrolling is delayed 300 ms because a child's left is 0 until the tab row has been laid
        // out.
        findViewById<HorizontalScrollView>(R.id.horizontalscrollview).postDelayed(Runnable {
            val horizontalScrollView = findViewById<HorizontalScrollView>(R.id.horizontalscrollview)
            val view = findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab).getChildAt(intExtra)
            horizontalScrollView.smoothScrollTo(view.left,0)
        },300)

        // Pads the empty view equally at top and bottom to centre it in the height left after
        // dp_425; for example, 2000 px tall with dp_425 at 1100 px gives 450 px on each side.
        val listH = (resources.displayMetrics.heightPixels -resources.getDimensionPixelOffset(R.dimen.dp_425))/2
        val llListEmpty = findViewById<LinearLayout>(R.id.jb_ll_list_empty)
        llListEmpty.setPadding(0,listH,0,listH)

        // Each tab gets a quarter of the screen width, so four tabs show at once and the rest
        // scroll; 1080 px wide gives 270 px tabs.
        val width = resources.displayMetrics.widthPixels/4
        val jbLlTab = findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab)
        val childCount = jbLlTab.childCount
        for (i in 0 until childCount) {
            val child = findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab).getChildAt(i)
            child.layoutParams.width = width
            // Relies on the tags that initTask above sets to each child's index; the tag becomes
            // the new type and the list reloads from page 1.
            findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab).getChildAt(i).setOnClickListener { view ->
                page = 1
                initTask(view.tag as Int)
                type = view.tag as Int
                request()
            }
        }

        viewModel.balance.observe(this, Observer {
            binding.balance = it
        })

        viewModel.totalProfit.observe(this, Observer {
            binding.totalProfit = it
        })

        viewModel.totalWithdrawal.observe(this, Observer {
            binding.totalWithdrawal = it
        })

        val llType = findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_type)
        llType.setOnClickListener {
            initPop()
        }

        request()
    }

    private fun initPop() {
        // The popup is built on the first tap and reused afterwards.
        if(!::pop.isInitialized) {
            popView = LayoutInflater.from(this).inflate(R.layout.jb_pop_my_earnings, null)
            // In size, -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and a height that
            // fits the items.
            var builder =
                CustomPopWindow.PopupWindowBuilder(this)
                    .size(-1, -2)
                    .setView(popView)
                    .enableBackgroundDark(true)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
            pop = builder.create()
            // Each popup item is tagged with its index, which becomes timeType and selects the
            // time word in request().
            val childCount = (popView as LinearLayout).childCount
            for (i in 0 until childCount) {
                (popView as LinearLayout).getChildAt(i).tag = i
                (popView as LinearLayout).getChildAt(i).setOnClickListener { view ->
                    pop.dissmiss()
                    val jbAtyMyEarningsTvType= findViewById<TextView>(R.id.jb_aty_my_earnings_tv_type)
                    jbAtyMyEarningsTvType.text= (view as TextView).text
                    timeType = view.tag as Int

                    page = 1
                    request()
                }
            }
            // Colours the current choice, initially index 4, as selected.
            val view = (popView as LinearLayout).getChildAt(timeType) as TextView
            view.setTextColor(Color.parseColor("#F36A3C"))
            pop.showAsDropDown(findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_type),0, 20)
        }else{
            // On reuse, every item is reset to visible and grey, then the current choice is
            // coloured and hidden, so only the other ranges are offered.
            val childCount = (popView as LinearLayout).childCount
            for (i in 0 until childCount) {
                (popView as LinearLayout).getChildAt(i).visibility = View.VISIBLE
                ((popView as LinearLayout).getChildAt(i) as TextView).setTextColor(Color.parseColor("#333333"))
            }
            ((popView as LinearLayout).getChildAt(timeType) as TextView).setTextColor(Color.parseColor("#F36A3C"))

            (popView as LinearLayout).getChildAt(timeType).visibility = View.GONE
            // Dims the activity window to 0.7 alpha before showing the reused popup.
            val lp: WindowManager.LayoutParams = getWindow().getAttributes()
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            lp.alpha = 0.7f
            getWindow().setAttributes(lp)
            pop.showAsDropDown(findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_type),0, 20)
        }
    }

    /**
     * Converts the tab and time indices into the view model's arguments and always asks for 10
     * records of the current page; for example, type 0 with timeType 4 sends (4, "all", page, 10).
     */
    private fun request(){
        var time = "day"
        var typ = 0
        // Tab position to profit type code; unmapped positions send 0
        when(type){
            0 -> typ = 4
            1 -> typ = 3
            2 -> typ = 2
            4 -> typ = 1
            5 -> typ = 5
            6 -> typ = 6
            7 -> typ = 7
        }
        // Time indices outside 0..4 keep the default "day".
        when(timeType){
            0 -> time = "day"
            1 -> time = "week"
            2 -> time = "month"
            3 -> time = "year"
            4 -> time = "all"
        }
        viewModel.request(typ,time,page,10)
    }

    /**
     * Tags every tab with its index, greys all labels and hides every second child, then colours
     * and shows those for position only; position must be a valid child index.
     */
    private fun initTask(position : Int){
        val childCount = findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab).childCount
        for (i in 0 until childCount) {
            findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab).getChildAt(i).tag = i
            ((findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab).getChildAt(i) as LinearLayout).getChildAt(0) as TextView).setTextColor(Color.parseColor("#444444"))
            (findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab).getChildAt(i) as LinearLayout).getChildAt(1).visibility = View.INVISIBLE
        }
        ((findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab).getChildAt(position) as LinearLayout).getChildAt(0) as TextView).setTextColor(Color.parseColor("#F25C16"))
        (findViewById<LinearLayout>(R.id.jb_aty_my_earnings_ll_tab).getChildAt(position) as LinearLayout).getChildAt(1).visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the withdraw screen returns result 512, reloads with the current filters and page.
        if(requestCode == 512 && resultCode == 512){
            request()
        }
    }
}
