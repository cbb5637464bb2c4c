/*
 * Subclassing TypeToken stores Response<ListBean<FincaRecordBean>> in the superclass signature,
 * where Gson can read it despite erasure.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.FincaRecordBean
import com.quaviren.jubao.bean.ListBean

internal class RequestManorListType: TypeToken<Response<ListBean<FincaRecordBean>>>()
