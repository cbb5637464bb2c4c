/*
 * An internal function value that takes nothing, does nothing and returns Unit.
 */
package com.quaviren.jubao.util

internal val requestReliefInfoEmpty3: () -> Unit = {}
