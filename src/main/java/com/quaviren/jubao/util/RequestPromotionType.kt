/*
 * Describes a Response whose payload is a String, for Gson deserialization.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response

internal class RequestPromotionType : TypeToken<Response<String>>()
