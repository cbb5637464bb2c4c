package evvitra.cn.inter.vlionnative;

/** The host calls it once the native view is on screen. */
public interface NativeExposuredCallback {
    void onNativeExposured();
}
