/*
 * An empty lambda at package level; invoking it has no effect.
 */
package com.quaviren.jubao.util

internal val requestStartingPokerEmpty2: () -> Unit = {}
