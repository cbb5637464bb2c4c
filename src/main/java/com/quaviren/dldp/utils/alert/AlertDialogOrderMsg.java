/*
 * Builds, in code, a bottom-anchored list of comment texts inside a scroll area, with a close
 * button under it. Each element of the list handed in becomes one TextView in list order, its text
 * chosen by textOf. Closing goes only through the listener; the dialog never dismisses itself.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/** Lists an order item's comments (comment_arr); the close button reports Cancel. */
public class AlertDialogOrderMsg extends Dialog {

    public interface OnResultListener {
        void Cancel();
    }

    private OnResultListener listener;

    public AlertDialogOrderMsg(Context context, int theme, List comments) {
        super(context, theme);
        // Twelve dp converted to pixels: at density 3 this is 36 px of outer padding, and half of
        // it, 18 px, above and below each comment.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // comments must not be null, or the loop throws; an empty list leaves only the close
        // button.
        for (Object comment : comments) {
            TextView text = new TextView(context);
            text.setPadding(0, pad / 2, 0, pad / 2);
            text.setText(textOf(comment));
            list.addView(text);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        Button close = new Button(context);
        close.setText("关闭");
        // Height 0 with weight 1 gives the scroll area the space the close button leaves, so a
        // long list scrolls instead of pushing the button away.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(close);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.Cancel();
            }
        });
    }

    /** A comment object from the server shows its "content"; anything else as it prints. */
    private static String textOf(Object comment) {
        // Example: a map {content=Nice} shows "Nice"; a map without content, or with content null,
        // shows its whole printed form, and a null element shows "null".
        if (comment instanceof Map && ((Map<?, ?>) comment).get("content") != null) {
            return String.valueOf(((Map<?, ?>) comment).get("content"));
        }
        return String.valueOf(comment);
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }
}
