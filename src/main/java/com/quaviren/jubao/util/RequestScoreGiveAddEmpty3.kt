/*
 * Holds an empty () -> Unit lambda at package level in util.
 */
package com.quaviren.jubao.util

internal val requestScoreGiveAddEmpty3: () -> Unit = {}
