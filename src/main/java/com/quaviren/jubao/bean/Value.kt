/*
 * Immutable record of five values (button, remarks, title, an integer type and a url), compared
 * field by field.
 */
package com.quaviren.jubao.bean

data class Value(val button: String, val remarks: String, val title: String, val type: Int, val url: String)
