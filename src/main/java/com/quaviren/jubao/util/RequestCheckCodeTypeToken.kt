/*
 * Gson TypeToken that captures Response<CheckCodeBean> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.CheckCodeBean

class RequestCheckCodeTypeToken : TypeToken<Response<CheckCodeBean>>() {
}
