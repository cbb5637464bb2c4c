/*
 * Holds Response<MyEarningsBean> as a TypeToken, so its generic argument stays visible at runtime.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.MyEarningsBean

internal class RequestProfitListType : TypeToken<Response<MyEarningsBean>>()
