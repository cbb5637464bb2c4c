/*
 * Builds a bottom-anchored sheet of three stacked buttons in code and forwards each tap to the
 * single listener set through setOnResultListener. No button dismisses the sheet itself, so the
 * listener's methods decide when it closes.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

/** Picture source choice: fun01 takes a photo, fun02 picks one from the album. */
public class AlertDialogAvatar extends Dialog {

    public interface OnResultListener {
        void fun01();

        void fun02();

        void Cancel();
    }

    /**
     * Null until setOnResultListener is called, so taps before then do nothing; a later call
     * replaces the earlier listener.
     */
    private OnResultListener listener;

    public AlertDialogAvatar(Context context, int theme) {
        super(context, theme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button camera = new Button(context);
        camera.setText("拍照");
        Button album = new Button(context);
        album.setText("从相册选择");
        Button cancel = new Button(context);
        cancel.setText("取消");
        root.addView(camera);
        root.addView(album);
        root.addView(cancel);
        setContentView(root);
        // Anchors the dialog's window to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        camera.setOnClickListener(v -> {
            if (listener != null) {
                listener.fun01();
            }
        });
        album.setOnClickListener(v -> {
            if (listener != null) {
                listener.fun02();
            }
        });
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.Cancel();
            }
        });
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }
}
