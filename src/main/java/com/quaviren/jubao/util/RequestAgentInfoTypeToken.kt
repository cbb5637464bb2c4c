/*
 * Gson TypeToken that captures Response<OfflineAgentBean>, so the generic type survives erasure.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.OfflineAgentBean

class RequestAgentInfoTypeToken : TypeToken<Response<OfflineAgentBean>>() {
}
