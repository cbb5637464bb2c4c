/*
 * Carries fee, fee count and remaining count, all kept as strings.
 */
package com.quaviren.jubao.bean

data class ScoreCheckBean(
	val fee: String,
	val fee_number: String,
	val surplus_number: String
)
