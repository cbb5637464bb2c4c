package com.quaviren.httplib.bean

import com.google.gson.annotations.SerializedName

/**
 * 泛型类，包含提前约定好的字段
 */
data class Response<T>(@SerializedName("err_code") val code: Int,
                       @SerializedName("err_msg") val data:T)
