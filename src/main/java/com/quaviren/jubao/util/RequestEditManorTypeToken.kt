/*
 * Gson TypeToken capturing Response<String>, so the generic type survives erasure.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response

class RequestEditManorTypeToken : TypeToken<Response<String>>() {
}
