/*
 * Singleton no-argument callback whose invoke is empty and has no effect.
 */
package com.quaviren.jubao.util

object RequestLastPokerNoOp3 : () -> Unit {
    override fun invoke() {
    }
}
