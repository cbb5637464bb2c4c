/*
 * Captures Response<ListBean<StoreBean.CommodityBean>>, including the nested CommodityBean class,
 * as a TypeToken for Gson.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.ListBean
import com.quaviren.jubao.bean.StoreBean

internal class RequestProductListType :
    TypeToken<Response<ListBean<StoreBean.CommodityBean>>>()
