package evvitra.cn.inter.javabean;

/** An app-download native ad's state: the ad, the kind of event, the state and the progress. */
public class NativeAdStateData {
    private String adId;
    private int type;
    private int status;
    private int progress;

    public NativeAdStateData(String adId, int type, int status, int progress) {
        this.adId = adId;
        this.type = type;
        this.status = status;
        this.progress = progress;
    }

    public String getAdId() {
        return adId;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }
}
