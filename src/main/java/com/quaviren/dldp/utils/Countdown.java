package com.quaviren.dldp.utils;

import android.view.View;
import android.widget.TextView;

/**
 * The time left of a presale, seckill, bargain or group-buy, shown in day / hour / minute /
 * second views (or one view, when the others are null) and counted down each second while the
 * host view is attached.
 */
public class Countdown implements Runnable {
    private final View host;
    private final TextView day, hour, minute, second;
    private long end;

    private Countdown(View host, TextView day, TextView hour, TextView minute, TextView second) {
        this.host = host;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /** Starts counting seconds down in the views; returns the countdown to stop(). */
    public static Countdown start(long seconds, TextView day, TextView hour, TextView minute, TextView second) {
        Countdown c = new Countdown(day, day, hour, minute, second);
        c.end = System.currentTimeMillis() + seconds * 1000;
        c.run();
        return c;
    }

    public void stop() {
        host.removeCallbacks(this);
    }

    @Override
    public void run() {
        long left = Math.max(0, (end - System.currentTimeMillis()) / 1000);
        if (hour == null) {
            day.setText(left == 0 ? "已结束" : "剩余" + left / 86400 + "天" + left % 86400 / 3600 + "时" + left % 3600 / 60 + "分" + left % 60 + "秒");
        } else {
            day.setText(left / 86400 + "天");
            hour.setText(String.format("%02d", left % 86400 / 3600));
            minute.setText(String.format("%02d", left % 3600 / 60));
            second.setText(String.format("%02d", left % 60));
        }
        host.removeCallbacks(this);
        if (left > 0) host.postDelayed(this, 1000);
    }
}
