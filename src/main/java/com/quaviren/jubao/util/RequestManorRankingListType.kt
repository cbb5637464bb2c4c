/*
 * Captures Response<ListBean<ManorRankingListBean>> at runtime, because erasure alone would drop
 * its nested type arguments.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.ListBean
import com.quaviren.jubao.bean.ManorRankingListBean

internal class RequestManorRankingListType: TypeToken<Response<ListBean<ManorRankingListBean>>>()
