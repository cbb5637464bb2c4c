/*
 * Gson TypeToken that captures the doubly nested Response<ListBean<OfflineAgentBean.Bean>>, so
 * both type arguments survive erasure.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.ListBean
import com.quaviren.jubao.bean.OfflineAgentBean

class RequestAgentListTypeToken : TypeToken<Response<ListBean<OfflineAgentBean.Bean>>>() {
}
