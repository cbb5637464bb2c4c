/*
 * Gson TypeToken that captures Response<ListBean<AreaBean>>, so both type arguments survive
 * erasure.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.AreaBean
import com.quaviren.jubao.bean.ListBean

class RequestAreaListTypeToken : TypeToken<Response<ListBean<AreaBean>>>() {
}
