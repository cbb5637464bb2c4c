/*
 * A TypeToken subclass that records Response<String> as a full runtime type.
 */
package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.httplib.bean.Response

internal class RequestSaveUserInfoType : TypeToken<Response<String>>()
