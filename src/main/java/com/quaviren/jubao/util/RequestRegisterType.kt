/*
 * A TypeToken subclass that fixes Response<UserBean> as the type Gson produces.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.UserBean

internal class RequestRegisterType : TypeToken<Response<UserBean>>()
