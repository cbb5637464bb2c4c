package evvitra.cn.inter.javabean;

import android.view.MotionEvent;

/** Remembers where the ad was touched, for the click tracking ({@code __DOWN_X__} ... in its URLs). */
public class MonitorEvent {
    public int downX = -999, downY = -999, upX = -999, upY = -999;

    public void onTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = (int) event.getX();
            upY = (int) event.getY();
        }
    }

    public String fill(String url) {
        return url.replace("__DOWN_X__", "" + downX).replace("__DOWN_Y__", "" + downY)
                .replace("__UP_X__", "" + upX).replace("__UP_Y__", "" + upY);
    }
}
