/*
 * Gson TypeToken that captures Response<ListBean<GameRecordBean>>, keeping both nested type
 * arguments for parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.GameRecordBean
import com.quaviren.jubao.bean.ListBean

class RequestGameListTypeToken : TypeToken<Response<ListBean<GameRecordBean>>>() {
}
