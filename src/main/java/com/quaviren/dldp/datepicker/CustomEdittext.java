/*
 * An EditText that adds nothing: its two constructors, one for code and one for XML inflation with
 * attributes, only call super.
 */
package com.quaviren.dldp.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The comment box of a short video. */
public class CustomEdittext extends EditText {

    public CustomEdittext(Context context) {
        super(context);
    }

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
