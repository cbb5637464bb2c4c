/*
 * Captures the same Response<GameBean.HtmlBean> type as RequestShareLiveType, under a separate
 * name.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.GameBean

internal class RequestShareRegisterType : TypeToken<Response<GameBean.HtmlBean>>()
