/*
 * Lays out a centred title, a message and a row of two equal-width buttons, all built in code with
 * 16 dp padding. The setters change the text or visibility of views created once in the
 * constructor, so they work before or after show. Each tap goes to the listener set last; with
 * none set, taps do nothing.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a message and two buttons (cancel, ok). The buttons only report to the listener; the
 * caller decides when to dismiss.
 */
public class MyDialog extends Dialog {

    public interface OnResultListener {
        void Ok();

        void Cancel();
    }

    private final TextView title;
    private final TextView content;
    private final Button cancel;
    private final Button ok;
    private OnResultListener listener;

    public MyDialog(Context context, int theme) {
        super(context, theme);
        // 16 dp in pixels: 48 at density 3, used around the whole dialog and above and below the
        // message.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        content = new TextView(context);
        content.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        cancel = new Button(context);
        cancel.setText("取消");
        ok = new Button(context);
        ok.setText("确定");
        // Width 0 with weight 1 splits the row evenly; when setOnlyOk hides cancel with GONE, ok
        // takes the full width.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.Cancel();
            }
        });
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.Ok();
            }
        });
    }

    public void setTextTitle(String text) {
        title.setText(text);
    }

    public void setTextContent(String text) {
        content.setText(text);
    }

    /** The cancel button's text. */
    public void setButtonContent(String text) {
        cancel.setText(text);
    }

    public void setButtonOk(String text) {
        ok.setText(text);
    }

    /** Hides the cancel button. */
    public void setOnlyOk(boolean onlyOk) {
        // GONE rather than INVISIBLE gives up the space; passing false shows the button again.
        cancel.setVisibility(onlyOk ? View.GONE : View.VISIBLE);
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }
}
