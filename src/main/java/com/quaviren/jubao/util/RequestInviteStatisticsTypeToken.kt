/*
 * Gson TypeToken that captures Response<MyTeamBean.NumberBean> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.MyTeamBean

class RequestInviteStatisticsTypeToken : TypeToken<Response<MyTeamBean.NumberBean>>() {
}
