/*
 * Backs the shop-opening screen. request fetches the user's store application and routes it by
 * apply_status.status, requestGetStoreCategory loads the category list, and requestCreateStore
 * submits location, category and address. It follows the same flow as OpenAnchorViewModel and
 * publishes each result through LiveData with postValue.
 */
package com.quaviren.jubao.ui.aty

import androidx.lifecycle.MutableLiveData
import com.quaviren.common.Constant
import com.quaviren.jubao.base.BaseViewModel
import com.quaviren.jubao.bean.LiveStoreCategory
import com.quaviren.jubao.bean.OpenAnchorOrShopBean
import com.quaviren.jubao.util.RequestBusApi

class OpenShopViewModel : BaseViewModel() {

    val status = MutableLiveData<Int>()
    val downloadUrl = MutableLiveData<String>()

    val stores = MutableLiveData<List<LiveStoreCategory>>()

    val bean = MutableLiveData<OpenAnchorOrShopBean>()

    val isSuccess = MutableLiveData<String>()

    fun request() {
        RequestBusApi.getInstance()
            .requestUserStoreInfo(Constant.ticket,Constant.StoreId) {
                // Status 0 posts only status, and 1 posts status plus downloadUrl. Every other
                // status posts the full bean and leaves status and downloadUrl untouched.
                when (it.apply_status.status){
                    0 ->{
                        status.postValue(it.apply_status.status)
                    }
                    1 ->{
                        status.postValue(it.apply_status.status)
                        downloadUrl.postValue(it.apply_status.download)
                    }
                    else ->{
                        bean.postValue(it)
                    }
                }
            }
    }

    /**
     * 获取类目
     */
    fun requestGetStoreCategory() {
        RequestBusApi.getInstance()
            .requestGetStoreCategory(Constant.ticket,Constant.StoreId) {
                // Each call replaces the whole category list rather than appending to it.
                stores.postValue(it)
            }
    }

    /***
     * @param province String
     * @param city String
     * @param area String
     * @param sale_category_id String
     * @param sale_category_fid String
     * @param address String
     */
    fun requestCreateStore(province: String, city: String, area: String, sale_category_id: String,
                           sale_category_fid: String, address: String) {
        RequestBusApi.getInstance().requestCreateStore(Constant.ticket,Constant.StoreId,province,city,area,sale_category_id,sale_category_fid,address) {
            // Posts the string handed back by requestCreateStore; nothing here checks its content.
            isSuccess.postValue(it)
        }
    }
}
