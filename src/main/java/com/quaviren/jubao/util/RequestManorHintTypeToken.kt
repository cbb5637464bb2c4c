/*
 * Gson TypeToken that captures Response<ManorHintBean> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.ManorHintBean

class RequestManorHintTypeToken : TypeToken<Response<ManorHintBean>>() {
}
