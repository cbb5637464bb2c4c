/*
 * Supplies Gson with the runtime type Response<StoreBean> by subclassing TypeToken.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.StoreBean

internal class RequestProductActivityListType :
    TypeToken<Response<StoreBean>>()
