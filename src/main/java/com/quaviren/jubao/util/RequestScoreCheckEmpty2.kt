/*
 * Stores an empty lambda; calling it does no work and returns Unit.
 */
package com.quaviren.jubao.util

internal val requestScoreCheckEmpty2: () -> Unit = {}
