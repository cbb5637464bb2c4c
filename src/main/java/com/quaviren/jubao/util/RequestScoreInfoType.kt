/*
 * Records Response<HomeBean> as a runtime generic type through TypeToken.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.HomeBean

internal class RequestScoreInfoType : TypeToken<Response<HomeBean>>()
