/*
 * Reifies Response<ShareCodeBean> through a TypeToken subclass for Gson deserialization.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.ShareCodeBean

internal class RequestShareH5CodeType : TypeToken<Response<ShareCodeBean>>()
