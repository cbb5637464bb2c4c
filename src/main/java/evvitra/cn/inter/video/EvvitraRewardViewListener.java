/*
 * Callbacks that follow a reward video from caching through play, click, finish, reward
 * verification and close. Request and play failures carry a code and message.
 */
package evvitra.cn.inter.video;

public interface EvvitraRewardViewListener {
    void onRewardVideoCached(String adId);

    void onRewardVideoRequestFailed(String adId, int code, String msg);

    void onRewardVideoPlayStart(String adId);

    void onRewardVideoPlayFailed(String adId, int code, String msg);

    void onRewardVideoClicked(String adId);

    void onRewardVideoFinish(String adId);

    void onRewardVideoVerify(String adId);

    void onRewardVideoClosed(String adId);
}
