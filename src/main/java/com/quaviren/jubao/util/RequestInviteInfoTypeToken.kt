/*
 * Gson TypeToken that captures Response<ExpandLevelBean> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.ExpandLevelBean

class RequestInviteInfoTypeToken : TypeToken<Response<ExpandLevelBean>>() {
}
