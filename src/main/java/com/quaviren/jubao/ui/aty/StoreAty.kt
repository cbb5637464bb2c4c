/*
 * Shows a points store screen whose data all comes from StoreViewModel LiveData that this activity
 * observes. The categories result builds the tabs and loads page 1 of the product grid, and tab
 * changes and load-more both reload through requestGrid with the shared page counter. Grid pages
 * either replace or extend the shared datas list. A send button asks the view model for SKU data,
 * which fills the single OrdersDialog, and the dialog's confirm callback opens order verification.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.StoreBean
import com.quaviren.jubao.databinding.JbAtyStoreBinding
import com.quaviren.jubao.ui.dialog.OrdersDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 橘宝商城
 */
class StoreAty : BaseActivity<JbAtyStoreBinding>() {
    /**
     * Filled by the categories observer in the same order the tabs are added, so a tab's position
     * indexes this list.
     */
    private lateinit var categories : List<StoreBean.CategoryBean>
    /**
     * Lateinit, so requestGrid throws if it runs before the categories observer assigns this.
     */
    private lateinit var currentCategory : StoreBean.CategoryBean
    lateinit var viewModel: StoreViewModel
    var datas = ArrayList<StoreBean.CommodityBean>()
    /**
     * One dialog instance is reused for every product's SKU choice.
     */
    var dialog = OrdersDialog()
    /**
     * 1-based page number; page 1 makes the grid observer replace datas instead of appending.
     */
    var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_store)
        setTitle("\u6a58\u5b9d\u5546\u57ce")
        initData()
        initEvent()
    }

    private fun initEvent() {
        findViewById<TabLayout>(R.id.jb_aty_store_tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // TabLayout selects the first tab added, so this fires while the categories
                // observer is still adding tabs; binding.category is null before any grid result,
                // so that first call is ignored and the observer loads the grid itself.
                if(binding.category != null) {
                    currentCategory = categories[tab.position]
                    page = 1
                    requestGrid()
                }
            }
        })
        findViewById<SmartRefreshLayout>(R.id.jb_aty_store_ref).setOnLoadMoreListener {
            // No upper bound is checked here.
            page++
            requestGrid()
        }


        // Forwards the dialog's chosen product, SKU, discount flag and count as extras, then
        // dismisses the dialog.
        dialog.setOnClickListener { scoreProductId, scoreProductSkuId, flag,num ->
            val mIntent = Intent(this,OrderFormVerifyAty::class.java)
            mIntent.putExtra("SCORE_PRODUCT_ID",scoreProductId)
            mIntent.putExtra("SCORE_PRODUCT_SKU_ID",scoreProductSkuId)
            mIntent.putExtra("IS_DISCOUNT",flag)
            mIntent.putExtra("SCORE_PRODUCT_NUM",num)
            startActivity(mIntent)
            dialog.dismiss()
        }
        findViewById<TextView>(R.id.jb_aty_store_tv_order_list).setOnClickListener {
            this@StoreAty.startActivity(Intent(this@StoreAty, OrderListAty::class.java))
        }
    }

    private fun initData() {
       viewModel = getViewModel(StoreViewModel::class.java)
        viewModel.request()
        viewModel.pointBalance.observe(this, Observer{

            // Shows two decimals, e.g. a balance of 12.5 becomes "12.50".
            binding.pointBalance = String.format("%.2f",it.toDouble())
        })

        viewModel.recommends.observe(this, Observer {
            // Each emission builds a new adapter, so click listeners are attached again every
            // time.
            binding.recommends = BasicAdapter(this,it,R.layout.jb_item_store_recommend,BR.data)
            (binding.recommends as BasicAdapter<StoreBean.CommodityBean>).setOnItemClickListener { item, _ ->
                val intent = Intent(this, CommodityInfoAty::class.java)
                intent.putExtra("PRODUCT_ID", item.id)
                startActivity(intent)
            }
            (binding.recommends as BasicAdapter<StoreBean.CommodityBean>).setAssignViewOnItemClickListener(R.id.jb_item_store_recommend_tv_send) { item, _ ->
                viewModel.requestDialog(item.id)
                // The dialog is cleared once the request is issued; the skus, productSkus and
                // initCommodity observers then fill it.
                dialog.clean()
            }

        })

        viewModel.discounts.observe(this,Observer{
            binding.discounts = BasicAdapter(this,it,R.layout.jb_item_store_discount,BR.data)
            (binding.discounts as BasicAdapter<StoreBean.CommodityBean>).setOnItemClickListener { item, _ ->
                val intent = Intent(this, CommodityInfoAty::class.java)
                intent.putExtra("PRODUCT_ID", item.id)
                // Only discount items send IS_DISCOUNT=1; recommended items send no flag.
                intent.putExtra("IS_DISCOUNT", 1)
                startActivity(intent)
            }
            (binding.discounts as BasicAdapter<StoreBean.CommodityBean>).setAssignViewOnItemClickListener(R.id.jb_item_store_recommend_tv_send) { item, _ ->
                viewModel.requestDialog(item.id)
                dialog.clean()
            }
        })

        viewModel.categoryList.observe(this, Observer {
           // On page 1, for example, ten results replace the list; on page 2, ten more grow it
           // from 10 to 20 items.
           if (page == 1) {
                datas.removeAll(datas)
                datas.clear()
                datas.addAll(it)
           } else if(page!=1){
               datas.addAll(it)
           }
           // The new adapter wraps the same datas list that was just updated.
           binding.category = BasicAdapter(this,datas,R.layout.jb_item_store_ver,BR.data)

           (binding.category as BasicAdapter<StoreBean.CommodityBean>).setOnItemClickListener { item, _ ->
               val intent = Intent(this, CommodityInfoAty::class.java)
               intent.putExtra("PRODUCT_ID", item.id)
               startActivity(intent)
           }
           // Ends the load-more footer animation started by the load-more listener.
           findViewById<SmartRefreshLayout>(R.id.jb_aty_store_ref).closeHeaderOrFooter()
        })

        viewModel.categories.observe(this, Observer {
            // A null emission throws here, and an empty list makes first() throw below.
            categories = it!!
            for (category in it) {
                findViewById<TabLayout>(R.id.jb_aty_store_tabs).addTab(findViewById<TabLayout>(R.id.jb_aty_store_tabs).newTab().setText(category.catName))
            }
            // Starts from the first category, which matches the tab TabLayout auto-selects.
            page = 1
            currentCategory = categories.first()
            requestGrid()
        })
        viewModel.skus.observe(this, Observer {
            if(it!=null){
                dialog.setSkus(it)
            }
        })

        viewModel.productSkus.observe(this, Observer {
            if(it!=null){
                dialog.setProductSkus(it)
            }
        })

        viewModel.initCommodity.observe(this, Observer {
            if(it!=null){
                dialog.setInit(it)
            }
            // The dialog is shown even when the init value is null.
            dialog.show(this)
        })

        findViewById<TextView>(R.id.jb_aty_store_tv_strategy).setOnClickListener {
            val intent = Intent(this, WebAty::class.java)
            intent.putExtra("TYPE", 9)
            startActivity(intent)
        }
        // Only load-more is enabled, so the page counter advances but is never reset by a pull.
        findViewById<SmartRefreshLayout>(R.id.jb_aty_store_ref).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.jb_aty_store_ref).setEnableLoadMore(true)
    }

    private fun requestGrid() {
        // The page size is fixed at 10 items per request.
        viewModel.requestCategoryList(currentCategory.catId.toString(),page,10)
    }
}
