/*
 * Throwable that keeps an error text and numeric code in its own fields, while its Throwable
 * message stays null.
 */
package com.quaviren.httplib.bean

data class ApiError(val msg:String,val code:Int): Throwable()
