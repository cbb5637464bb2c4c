/*
 * Fetches a product's details and a score task through RequestBusApi and exposes the results as
 * LiveData. request splits one detail response across four LiveData fields, requestTask posts its
 * callback string to isSuccess, and both calls send Constant.ticket and Constant.StoreId.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.CommodityInfoBean
import com.quaviren.jubao.bean.StoreBean
import com.quaviren.jubao.util.RequestBusApi

/**
 * description:商品详情
 */
class CommodityInfoViewModel : BaseViewModel() {

    var initCommodity = MutableLiveData<StoreBean.CommodityBean>()
    var skus = MutableLiveData<MutableList<CommodityInfoBean.SkuPropertyListDTO>>()
    var productSkus = MutableLiveData<MutableList<StoreBean.CommodityBean>>()
    var images = MutableLiveData<MutableList<String>>()
    var isSuccess = MutableLiveData<String>()


    fun request(scoreProductId: String) {
        RequestBusApi.getInstance()
            .requestProductInfo(Constant.ticket, Constant.StoreId, scoreProductId) {
                // postValue lets the callback run off the main thread, and observers receive the
                // four values in later main-thread dispatches rather than together.
                initCommodity.postValue(it.list.scoreProductInfo)
                skus.postValue(it.list.skuPropertyList)
                productSkus.postValue(it.list.productSkuList)
                images.postValue(it.list.productImageList)
            }
    }

    fun requestTask() {
        RequestBusApi.getInstance().requestScoreTask(
            Constant.ticket, Constant.StoreId, "1",
            {
                isSuccess.postValue(it)

            })
    }


}
