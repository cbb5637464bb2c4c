/*
 * Singleton no-argument callback whose invoke is empty and has no effect.
 */
package com.quaviren.jubao.util

object RequestH5GameSignNoOp3 : () -> Unit {
    override fun invoke() {
    }
}
