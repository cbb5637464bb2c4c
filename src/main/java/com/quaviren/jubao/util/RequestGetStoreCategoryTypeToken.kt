/*
 * Gson TypeToken that captures Response<List<LiveStoreCategory>>, so the list element type
 * survives erasure.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.LiveStoreCategory

class RequestGetStoreCategoryTypeToken : TypeToken<Response<List<LiveStoreCategory>>>() {
}
