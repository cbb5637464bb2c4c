/*
 * Captures Response<ListBean<DetailBean>>, so both levels of generic arguments survive type
 * erasure.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.DetailBean
import com.quaviren.jubao.bean.ListBean

internal class RequestReleaseScoreLogType : TypeToken<Response<ListBean<DetailBean>>>()
