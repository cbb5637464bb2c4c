/*
 * Gson TypeToken that captures Response<ListBean<DetailBean>>, keeping both nested type arguments
 * for parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.DetailBean
import com.quaviren.jubao.bean.ListBean

class RequestExtractScoreLogTypeToken : TypeToken<Response<ListBean<DetailBean>>>() {
}
