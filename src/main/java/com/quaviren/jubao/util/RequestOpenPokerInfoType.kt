/*
 * Gives Gson the complete type Response<TurnoverBean> through a TypeToken subclass.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.TurnoverBean

internal class RequestOpenPokerInfoType: TypeToken<Response<TurnoverBean>>()
