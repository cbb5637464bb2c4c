/*
 * An internal no-op function value; invoking it has no effect.
 */
package com.quaviren.jubao.util

internal val requestManorListEmpty3: () -> Unit = {}
