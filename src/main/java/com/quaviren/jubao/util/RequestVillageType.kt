/*
 * Captures Response<VillageBean>, so Gson sees its type argument.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.VillageBean

internal class RequestVillageType : TypeToken<Response<VillageBean>>()
