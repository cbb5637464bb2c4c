/*
 * Gson TypeToken that carries the full Response<String> type into deserialization.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response

class RequestAddOrderTypeToken : TypeToken<Response<String>>() {
}
