package evvitra.cn.base.core;

/** The device ids the SDK sends as vdid: Android id first, OAID when that is empty. */
public class DeviceInfo {
    private String anid;
    private String oaid;

    public DeviceInfo(String anid, String oaid) {
        this.anid = anid;
        this.oaid = oaid;
    }

    public String getAnid() {
        return anid;
    }

    public String getOaid() {
        return oaid;
    }
}
