/*
 * Reifies Response<RealAuthBean> for Gson through a TypeToken subclass.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.RealAuthBean

internal class RequestRealAuthType : TypeToken<Response<RealAuthBean>>()
