package evvitra.cn.inter.javabean;

import android.view.View;

import evvitra.cn.inter.vlionnative.NativeExposuredCallback;

/** One native ad handed to the host: its view, and the callback the host calls once it is shown. */
public class NativeFeedsData {
    private View nativeView;
    private NativeExposuredCallback nativeExposuredCallback;

    public View getNativeView() {
        return nativeView;
    }

    public void setNativeView(View nativeView) {
        this.nativeView = nativeView;
    }

    public NativeExposuredCallback getNativeExposuredCallback() {
        return nativeExposuredCallback;
    }

    public void setNativeExposuredCallback(NativeExposuredCallback nativeExposuredCallback) {
        this.nativeExposuredCallback = nativeExposuredCallback;
    }
}
