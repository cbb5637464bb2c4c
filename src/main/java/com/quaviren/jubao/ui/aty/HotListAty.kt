/*
 * Shows the store's popular products in a list that loads once, and passes a tapped product on to
 * a product details screen. onCreate inflates the shared list template, then initData gets
 * HotListViewModel, starts its request and observes its datas LiveData. Each emitted list becomes
 * a fresh adapter whose item click builds the details intent.
 */
package com.quaviren.jubao.ui.aty

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.quaviren.jubao.BR
import com.quaviren.jubao.R
import com.quaviren.jubao.base.BaseActivity
import com.quaviren.jubao.base.BasicAdapter
import com.quaviren.jubao.bean.HotListBean
import com.quaviren.jubao.databinding.JbAtyListTemplateBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class HotListAty : BaseActivity<JbAtyListTemplateBinding>() {
    private lateinit var viewModel: HotListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewD(R.layout.jb_aty_list_template)
        setTitle("浏览爆款")
        initData()
    }

    private fun initData() {
        viewModel = getViewModel(HotListViewModel::class.java)
        // Read once here so every click forwards the same PROFIT value this screen was started
        // with; it is null if the caller supplied none.
        val profit = intent.getStringExtra("PROFIT")
        viewModel.request()
        // Pull-to-refresh and load-more are both switched off, so the single request above is the
        // only load.
        findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.jb_aty_list_template_ref).setEnableRefresh(false)
        // Because datas is LiveData, a value posted before this observer is attached is still
        // delivered once the observer becomes active.
        viewModel.datas.observe(this, Observer {
            binding.adapter = BasicAdapter(this,it,R.layout.jb_item_hot, BR.data)
            (binding.adapter as BasicAdapter<HotListBean>).setOnItemClickListener { hotListBean, i ->
                val intent = Intent(
                    this@HotListAty,
                    Class.forName("com.quaviren.dldp.activity.ProductDetailsActivity")
                )
                intent.putExtra("PRODUCT_ID", hotListBean.productId)
                intent.putExtra("PRODUCT_NAME", hotListBean.name)
                intent.putExtra("PROFIT", profit)
                intent.putExtra("HOT", true)
                startActivity(intent)
                // Closing this list means that going back from the details screen skips it.
                finish()
            }
        })
    }
}
