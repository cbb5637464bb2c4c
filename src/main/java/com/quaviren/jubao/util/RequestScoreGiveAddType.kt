/*
 * Captures Response<String> in a TypeToken subclass for Gson to read.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response

internal class RequestScoreGiveAddType : TypeToken<Response<String>>()
