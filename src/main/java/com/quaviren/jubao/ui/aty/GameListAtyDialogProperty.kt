/*
 * Exposes GameListAty's dialog property as a readable and writable property reference: get reads
 * it from the wrapped activity, and set casts the value to GameDialog before storing it.
 */
package com.quaviren.jubao.ui.aty

import com.quaviren.jubao.ui.dialog.GameDialog

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class GameListAtyDialogProperty(receiver: GameListAty) : MutablePropertyReference0Impl(receiver, GameListAty::class.java, "dialog", "getDialog()Lcom/quaviren/jubao/ui/dialog/GameDialog;", 0) {
    override fun get(): Any? {
        return (this.receiver as GameListAty).dialog
    }

    override fun set(`value`: Any?) {
        (this.receiver as GameListAty).dialog = `value` as GameDialog
    }
}
