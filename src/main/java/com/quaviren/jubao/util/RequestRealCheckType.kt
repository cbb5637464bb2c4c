/*
 * Captures the same Response<RealAuthBean> type as RequestRealAuthType, under its own name.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.RealAuthBean

internal class RequestRealCheckType : TypeToken<Response<RealAuthBean>>()
