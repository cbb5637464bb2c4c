/*
 * An internal lambda with an empty body; calling it does nothing.
 */
package com.quaviren.jubao.util

internal val requestTurntableListEmpty3: () -> Unit = {}
