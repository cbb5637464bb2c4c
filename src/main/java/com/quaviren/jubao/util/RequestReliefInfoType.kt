/*
 * Captures Response<GameBean.HtmlBean>, including the nested HtmlBean class, through a Gson
 * TypeToken.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.GameBean

internal class RequestReliefInfoType : TypeToken<Response<GameBean.HtmlBean>>()
