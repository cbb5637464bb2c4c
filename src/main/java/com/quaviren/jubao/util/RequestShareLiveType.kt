/*
 * Captures Response<GameBean.HtmlBean>, so Gson can build the nested HtmlBean payload.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.GameBean

internal class RequestShareLiveType : TypeToken<Response<GameBean.HtmlBean>>()
