/*
 * Captures Response<String>, so Gson reads the payload field as text.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response

internal class RequestRankUpgradeType : TypeToken<Response<String>>()
