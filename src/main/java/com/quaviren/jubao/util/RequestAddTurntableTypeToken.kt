/*
 * Gson TypeToken that captures Response<TurntableBean.Bean>, keeping the nested type for parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.TurntableBean

class RequestAddTurntableTypeToken : TypeToken<Response<TurntableBean.Bean>>() {
}
