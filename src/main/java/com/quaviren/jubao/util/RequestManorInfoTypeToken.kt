/*
 * Gson TypeToken that captures Response<FincaBean> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.FincaBean

class RequestManorInfoTypeToken : TypeToken<Response<FincaBean>>() {
}
