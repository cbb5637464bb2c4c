/*
 * Gson TypeToken that captures Response<GameBean.HtmlBean> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.GameBean

class RequestH5GameSignTypeToken : TypeToken<Response<GameBean.HtmlBean>>() {
}
