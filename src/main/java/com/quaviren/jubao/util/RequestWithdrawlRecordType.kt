/*
 * A TypeToken subclass that records Response<WithdrawlRecoredBean> as the full generic type for
 * Gson deserialization.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.WithdrawlRecoredBean

internal class RequestWithdrawlRecordType : TypeToken<Response<WithdrawlRecoredBean>>()
