/*
 * Keeps Response<String> available at runtime, with its type argument, for Gson parsing.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response

internal class RequestScoreTaskType : TypeToken<Response<String>>()
