/*
 * Singleton no-argument callback whose invoke does nothing when it is called.
 */
package com.quaviren.jubao.util

object RequestManorHintNoOp2 : () -> Unit {
    override fun invoke() {
    }
}
