/*
 * Loads points-store data for the current ticket and store and exposes each part as its own
 * LiveData. The screen reads the lists it needs and the point balance from these. Each request
 * posts its results without keeping earlier ones.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData

import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.CommodityInfoBean
import com.quaviren.jubao.bean.StoreBean
import com.quaviren.jubao.util.RequestBusApi

class StoreViewModel : BaseViewModel() {
    val discounts = MutableLiveData<List<StoreBean.CommodityBean>>()
    val recommends = MutableLiveData<List<StoreBean.CommodityBean>>()
    val categories = MutableLiveData<List<StoreBean.CategoryBean>>()
    val categoryList = MutableLiveData<List<StoreBean.CommodityBean>>()
    val pointBalance = MutableLiveData<String>()
    var initCommodity = MutableLiveData<StoreBean.CommodityBean>()
    var skus = MutableLiveData<List<CommodityInfoBean.SkuPropertyListDTO>>()
    var productSkus = MutableLiveData<List<StoreBean.CommodityBean>>()
    /**
     * One product-detail response fills three fields: skus, productSkus, and initCommodity as the
     * starting product.
     */
    fun requestDialog(scoreProductId: String) {
        RequestBusApi.getInstance()
            .requestProductInfo(
                Constant.ticket,
                Constant.StoreId,
                scoreProductId
            ) {
                skus.postValue(it.list.skuPropertyList)
                productSkus.postValue(it.list.productSkuList)
                initCommodity.postValue(it.list.scoreProductInfo)
            }
    }

    /**
     * page and pageSize are passed through unchanged. Each response replaces categoryList rather
     * than adding to it, so any paging accumulation must happen in the observer.
     */
    fun requestCategoryList(category_id: String, page: Int, pageSize: Int) {
        RequestBusApi.getInstance()
            .requestProductList(
                Constant.ticket,
                Constant.StoreId,
                category_id,
                page,
                pageSize
            ) {
                categoryList.postValue(it.list)
            }
    }

    /**
     * Splits one activity-list response four ways: discount and recommend lists from its list
     * part, plus categories and the point balance from the top level.
     */
    fun request() {
        RequestBusApi.getInstance()
            .requestProductActivityList(
                Constant.ticket,
                Constant.StoreId
            ) {
                // With postValue, if several values are posted before the main thread runs,
                // observers receive only the latest one.
                discounts.postValue(it.list.discountList)
                recommends.postValue(it.list.recommendList)
                categories.postValue(it.categoryList)
                pointBalance.postValue(it.pointBalance)
            }
    }
}
