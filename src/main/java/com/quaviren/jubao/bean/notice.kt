/*
 * Immutable record of a nickname, remarks and a prize_money kept as text, compared field by field.
 */
package com.quaviren.jubao.bean

data class notice(val nickname: String, val prize_money: String,val remarks: String)
