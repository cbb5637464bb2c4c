/*
 * Reifies Response<CommodityInfoBean> through TypeToken, so Gson can build the typed bean.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.CommodityInfoBean

internal class RequestProductInfoType :
    TypeToken<Response<CommodityInfoBean>>()
