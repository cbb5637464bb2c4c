/*
 * An internal () -> Unit value whose body does nothing.
 */
package com.quaviren.jubao.util

internal val requestStartingPokerEmpty3: () -> Unit = {}
