/*
 * Loads village data once and builds the screen from it. The banner list is padded at both ends so
 * a ViewPager can loop, a timer advances it, and a circle indicator tracks the real page. Each
 * module then adds an article list and a two-column commodity grid to a LinearLayout. Article
 * clicks open WebAty, and product clicks open a product screen found by class name. initData
 * depends on VIEW_PAGE_SIZE, so it runs only inside the request callback, after the pager is set
 * up. onDestroy stops the timer.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.quaviren.common.Constant
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.VillageBean
import com.quaviren.jubao.custom.XGridView
import com.quaviren.jubao.custom.XListView
import com.quaviren.jubao.databinding.JbAtyRuralRevitalizationBinding
import com.quaviren.jubao.ui.adapter.RuralRevitalizationPagerAdapter
import com.quaviren.jubao.util.RequestBusApi

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator

/**
 * Module: 乡村振兴
 */
class RuralRevitalizationAty : BaseActivity<JbAtyRuralRevitalizationBinding>() {
    /**
     * Padded banner count, which is the real count plus 2. It is written in the request callback
     * before initData reads it.
     */
    private var VIEW_PAGE_SIZE = 0
    /**
     * Auto-scroll timer. It stays null until initData runs.
     */
    private var subscribe: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_rural_revitalization)
        getViewModel(BaseViewModel::class.java)
        request()
    }

    private fun initData() {
        //--------------------------------------MagicIndicator  底部 index
        val navigator = CircleNavigator(this)
        navigator.setFollowTouch(false)
        // The two padding pages get no circle. For example, 3 banners are padded to 5 pages, which
        // gives 3 circles.
        navigator.setCircleCount(VIEW_PAGE_SIZE - 2)
        navigator.setCircleColor(Color.parseColor("#F84652"))
        findViewById<MagicIndicator>(R.id.jb_aty_rr_mi).navigator = navigator
        //--------------------------------------viewpager 滚动
        subscribe = Flowable.interval(2, 5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext {
            findViewById<ViewPager>(R.id.jb_aty_rr_vp).setCurrentItem(findViewById<ViewPager>(R.id.jb_aty_rr_vp).currentItem + 1)
        }.subscribe()

        findViewById<ViewPager>(R.id.jb_aty_rr_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Starts at 1 to match the setCurrentItem(1) done in request.
            private var currentPosition = 1
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Maps padding pages to their real twins. With banners A B C, the pages are [C, A, B,
            // C, A] and the size is 5. Selecting index 4 gives 1 (A), and selecting index 0 gives
            // 3 (C).
            override fun onPageSelected(position: Int) {
                if (position == VIEW_PAGE_SIZE - 1) {
                    currentPosition = 1
                } else if (position == 0) {
                    currentPosition = VIEW_PAGE_SIZE - 2
                } else {
                    currentPosition = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // The jump waits for the idle state so the swipe finishes first. It has no
                // animation, so the user does not see the switch from a padding page to its twin.
                // The indicator index is currentPosition - 1 because circles skip page 0.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    findViewById<ViewPager>(R.id.jb_aty_rr_vp).setCurrentItem(currentPosition, false)
                    findViewById<MagicIndicator>(R.id.jb_aty_rr_mi).onPageSelected(currentPosition - 1)
                }
            }
        })
    }

    /**
     * Called once per module, so the list and grid pairs stack in module order.
     */
    private fun initModule(lvd: List<VillageBean.ModuleBean.ArticleBean>, gvd: List<VillageBean.ModuleBean.CommodityBean>) {
        val listView = XListView(this)
        val gridView = XGridView(this)
        listView.adapter = BasicAdapter<VillageBean.ModuleBean.ArticleBean>(this, lvd, R.layout.jb_item_rural_revitalization_article, BR.data)
        gridView.adapter = BasicAdapter<VillageBean.ModuleBean.CommodityBean>(this, gvd, R.layout.jb_item_rural_revitalization_recommend, BR.data)
        //-----------------------------lv_layout
        listView.setBackgroundColor(Color.parseColor("#ffffff"))
        listView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (listView.layoutParams as LinearLayout.LayoutParams).topMargin = resources.getDimensionPixelOffset(R.dimen.dp_10)
        (listView.layoutParams as LinearLayout.LayoutParams).bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_10)
        listView.setDivider(ColorDrawable(Color.parseColor("#ffffff")))
        listView.dividerHeight = resources.getDimensionPixelOffset(R.dimen.dp_20)
        listView.setPadding(0, resources.getDimensionPixelOffset(R.dimen.dp_10), 0, resources.getDimensionPixelOffset(R.dimen.dp_10))
        //-----------------------------gv_layout
        gridView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (gridView.layoutParams as LinearLayout.LayoutParams).leftMargin = resources.getDimensionPixelOffset(R.dimen.dp_10)
        (gridView.layoutParams as LinearLayout.LayoutParams).rightMargin = resources.getDimensionPixelOffset(R.dimen.dp_10)
        (gridView.layoutParams as LinearLayout.LayoutParams).topMargin = resources.getDimensionPixelOffset(R.dimen.dp_10)
        (gridView.layoutParams as LinearLayout.LayoutParams).bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_10)
        gridView.verticalSpacing = resources.getDimensionPixelOffset(R.dimen.dp_12)
        gridView.horizontalSpacing = resources.getDimensionPixelOffset(R.dimen.dp_12)
        gridView.gravity = Gravity.CENTER
        gridView.numColumns = 2

        // Opens WebAty with the tapped article's url under the "URL" extra.
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val articleBean = parent.getItemAtPosition(position) as VillageBean.ModuleBean.ArticleBean
            val intent = Intent(this@RuralRevitalizationAty, WebAty::class.java)
            intent.putExtra("URL", articleBean.url)
            startActivity(intent)
        }

        gridView.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val bean = parent.getItemAtPosition(position) as VillageBean.ModuleBean.CommodityBean
            // The product activity is resolved from its name with Class.forName at click time.
            val intent = Intent(this@RuralRevitalizationAty, Class.forName("com.quaviren.dldp.activity.ProductDetailsActivity"))
            intent.putExtra("PRODUCT_ID", bean.id)
            intent.putExtra("PRODUCT_NAME", "商品")
            intent.putExtra("STORE_ID", Constant.StoreId)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.jb_aty_rr_ll).addView(listView)
        findViewById<LinearLayout>(R.id.jb_aty_rr_ll).addView(gridView)
    }

    private fun request() {
        RequestBusApi.getInstance().requestVillage {
            // pad the banner list at both ends so the pager can loop
            it.banner.add(it.banner[0])
            // After the append, size - 2 is the old last item. In [A, B, C, A] that is index 2, C,
            // so the list becomes [C, A, B, C, A].
            it.banner.add(0, it.banner[it.banner.size - 2])

            VIEW_PAGE_SIZE = it.banner.size

            findViewById<ViewPager>(R.id.jb_aty_rr_vp).adapter = RuralRevitalizationPagerAdapter(it.banner)
            // Starts on the first real banner without animation.
            findViewById<ViewPager>(R.id.jb_aty_rr_vp).setCurrentItem(1, false)

            for (i in it.module) {
                initModule(i.article, i.commodity)
            }

            // Runs last, so the indicator count and page mapping use the final VIEW_PAGE_SIZE.
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so it no longer moves the pager after the activity is gone. The call is
        // skipped if the request callback never ran.
        subscribe?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
