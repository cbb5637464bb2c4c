/*
 * An internal no-op value of function type () -> Unit, with an empty body.
 */
package com.quaviren.jubao.util

internal val requestScoreCheckEmpty3: () -> Unit = {}
