/*
 * Groups a list of Value entries under an id, title and type.
 */
package com.quaviren.jubao.bean

data class ScoreConfigList(
	val id: String,
	val title: String,
	val type: String,
	val value: List<Value>
)
