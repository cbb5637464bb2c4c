/*
 * A CompoundButton that takes the platform radio-button style by default and whose toggle() keeps
 * the base flip, so a checked button unchecks when toggled again.
 */
package com.quaviren.dldp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class ToggleRadioButton extends CompoundButton {

    public ToggleRadioButton(Context context) {
        this(context, null);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void toggle() {
        super.toggle();

    }

}
