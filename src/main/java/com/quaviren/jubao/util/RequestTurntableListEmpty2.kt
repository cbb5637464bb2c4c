/*
 * An empty function value that takes no arguments and returns Unit.
 */
package com.quaviren.jubao.util

internal val requestTurntableListEmpty2: () -> Unit = {}
