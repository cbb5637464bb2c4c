/*
 * Reifies Response<TurntableBean> through TypeToken, so Gson can produce the typed bean.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.TurntableBean

internal class RequestTurntableListType : TypeToken<Response<TurntableBean>>()
