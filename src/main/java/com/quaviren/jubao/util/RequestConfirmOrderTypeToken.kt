/*
 * Gson TypeToken that captures Response<OrderFormVerifyBean> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.OrderFormVerifyBean

class RequestConfirmOrderTypeToken : TypeToken<Response<OrderFormVerifyBean>>() {
}
