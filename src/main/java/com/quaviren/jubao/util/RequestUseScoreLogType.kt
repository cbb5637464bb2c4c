/*
 * Captures Response<ListBean<DetailBean>>, so both generic levels survive erasure for Gson.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.DetailBean
import com.quaviren.jubao.bean.ListBean

internal class RequestUseScoreLogType : TypeToken<Response<ListBean<DetailBean>>>()
