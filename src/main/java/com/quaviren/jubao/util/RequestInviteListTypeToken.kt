/*
 * Gson TypeToken that captures Response<ListBean<MyTeamBean.TeamBean>>, keeping both nested type
 * arguments for parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.ListBean
import com.quaviren.jubao.bean.MyTeamBean

class RequestInviteListTypeToken : TypeToken<Response<ListBean<MyTeamBean.TeamBean>>>() {
}
