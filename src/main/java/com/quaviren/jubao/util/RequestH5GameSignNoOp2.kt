/*
 * Singleton no-argument callback whose invoke does nothing when it is called.
 */
package com.quaviren.jubao.util

object RequestH5GameSignNoOp2 : () -> Unit {
    override fun invoke() {
    }
}
