package com.quaviren.jubao.ui.adapter

import android.view.View

/** Row click of the category picker's lists: the row view and its position. */
interface ItemClick {
    fun itemClick(view: View, position: Int)
}
