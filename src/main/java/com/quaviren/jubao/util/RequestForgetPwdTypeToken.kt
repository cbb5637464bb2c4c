/*
 * Gson TypeToken that captures Response<OrderFormInfoBean> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.OrderFormInfoBean

class RequestForgetPwdTypeToken : TypeToken<Response<OrderFormInfoBean>>() {
}
