/*
 * Gson TypeToken that captures Response<TurnoverBean.LastBeam> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.TurnoverBean

class RequestLastPokerTypeToken : TypeToken<Response<TurnoverBean.LastBeam>>() {
}
