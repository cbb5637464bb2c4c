/*
 * Captures Response<ListBean<TurnoverBean.Bean>>, including the nested Bean class, as a Gson
 * TypeToken.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.ListBean
import com.quaviren.jubao.bean.TurnoverBean

internal class RequestStartingPokerType : TypeToken<Response<ListBean<TurnoverBean.Bean>>>()
