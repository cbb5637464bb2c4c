/*
 * Keeps Response<OrderFormInfoBean> reified through TypeToken, so Gson can build the typed
 * payload.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.OrderFormInfoBean

internal class RequestOrderInfoType : TypeToken<Response<OrderFormInfoBean>>()
