/*
 * Dialog fragment base that applies a full-screen dialog style when created. show casts its
 * context to AppCompatActivity and tags the fragment with the context's toString.
 */
package com.quaviren.jubao.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.quaviren.jubao.R

open class BaseDialogFragment: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL,R.style.Dialog_Fullscreen)
    }

    fun show(context: Context){
        show((context as AppCompatActivity).supportFragmentManager,context.toString())
    }
}
