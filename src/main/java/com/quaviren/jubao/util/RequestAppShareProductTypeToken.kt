/*
 * Gson TypeToken that captures Response<GameBean.Html5Bean> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.GameBean

class RequestAppShareProductTypeToken : TypeToken<Response<GameBean.Html5Bean>>() {
}
