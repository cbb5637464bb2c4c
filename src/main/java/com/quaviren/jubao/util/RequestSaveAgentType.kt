/*
 * Keeps Response<String> reified through TypeToken, so Gson can parse the text payload.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response

internal class RequestSaveAgentType : TypeToken<Response<String>>()
