/*
 * Gson TypeToken that captures Response<UserBean> for typed parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.UserBean

class RequestLoginTypeToken : TypeToken<Response<UserBean>>() {
}
