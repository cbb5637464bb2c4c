/*
 * Reifies Response<VersionInfoBean> through a TypeToken subclass for Gson.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.VersionInfoBean

internal class RequestVersionInfoType : TypeToken<Response<VersionInfoBean>>()
