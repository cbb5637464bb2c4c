/*
 * Gson TypeToken that keeps the generic type Response<String> for parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response

class RequestCreateStoreTypeToken : TypeToken<Response<String>>() {
}
