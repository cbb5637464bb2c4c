package com.quaviren.dldp.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner shown while a request runs. */
public class WaitingDialog extends Dialog {

    public WaitingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
    }
}
