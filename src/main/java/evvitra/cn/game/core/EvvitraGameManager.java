/*
 * Process-wide singleton holding configuration and callbacks for the HTML5 game and reward
 * features. A host calls init with the Application, then chains setters that return the static
 * instance. mediaId is the shared key: setMediaID stores it directly, while setMediaSceneID and
 * the fragment and client-custom lookups derive it from a scene id through checkRule. Later
 * lookups and getGameInfoList read whatever value was stored last. getGameInfoList caches id and
 * click-URL pairs and strips the URLs from what it returns; hasGame searches that cache.
 */
package evvitra.cn.game.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.QbSdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import evvitra.cn.base.core.DeviceInfo;
import evvitra.cn.base.core.EvvitraBaseADManager;
import evvitra.cn.base.utils.AppUtil;
import evvitra.cn.game.custom.fragment.RewardCustomFragment;
import evvitra.cn.game.game.EvvitraFragment;
import evvitra.cn.game.game.EvvitraJsActivity;
import evvitra.cn.game.game.inter.EvvitraClickCallback;
import evvitra.cn.game.game.inter.EvvitraGameInfosCallback;
import evvitra.cn.game.game.inter.EvvitraGamePlayCallback;
import evvitra.cn.game.game.javabean.GameListJavaBean;
import evvitra.cn.game.game.javabean.EvvitraGameTempInfo;
import evvitra.cn.game.reward.EvvitraRewardFragment;
import evvitra.cn.game.reward.client.ClientCustomRewardManager;
import evvitra.cn.game.reward.interfaces.EvvitraCustomRewardCallBack;
import evvitra.cn.game.reward.interfaces.EvvitraDownTimeContainerCallBack;
import evvitra.cn.game.reward.interfaces.EvvitraGameActionCallBack;
import evvitra.cn.game.reward.interfaces.EvvitraGameClientCustomCallBack;
import evvitra.cn.game.reward.interfaces.EvvitraGameIdCallBack;
import evvitra.cn.game.reward.interfaces.EvvitraMediaIdCallBack;
import evvitra.cn.game.ui.DragViewGroup;
import evvitra.cn.game.utils.EvvitraGameUtil;
import evvitra.cn.tt.EvvitraTTManager;

/**
 * 单例管理类HTML5游戏
 */
public class EvvitraGameManager {
    private String mediaId;//广告位id
    private Application application;//上下文对象
    /**
     * Cache of id/click-URL pairs from the latest getGameInfoList response; volatile because it is
     * replaced on the HTTP callback thread and read by hasGame on the caller's thread.
     */
    private volatile List<EvvitraGameTempInfo> tempGameInfos = new ArrayList<>();
    /**
     * Click URL of the game last matched by hasGame; it keeps its old value when a lookup finds no
     * match.
     */
    private String clickUrl;
    private View clickView;//局部刷新控件
    private EvvitraClickCallback clickCallback;//局部刷新接口
    private static EvvitraGameManager instance = null;//单例类
    private String logTag = EvvitraGameManager.class.getName();
    private boolean testLoadFailed = false;//测试加载失败
    //是否使用X5(默认开启) true 打开 false 关闭
    private boolean xWebview = true;
    //注册奖励
    private boolean reward = true;//默认是true
    //媒体:游戏传过来 appid
    private String mediaAppid;
    //信息id ： 游戏传过来
    private String appUserId;
    //密钥： 游戏提供
    private String appSecret;
    //媒体游戏回掉
    private EvvitraGamePlayCallback gamePlayCallback;
    //获取gameID回调
    private EvvitraGameIdCallBack gameIdCallBack;
    //获取客户端自定义奖励的接口回调
    private EvvitraCustomRewardCallBack customRewardCallBack;
    //获取客户端自定义接口回调(默认是false)
    private boolean rewardCustom = false;
    /**
     * Returns the static singleton rather than this, so chaining works on the object obtained from
     * getInstance().
     */
    public EvvitraGameManager setRewardCustom(boolean rewardCustom) {
        this.rewardCustom = rewardCustom;
        return instance;
    }
    public boolean isRewardCustom() {
        return this.rewardCustom;
    }

    public String getMediaAppid() {
        return mediaAppid;
    }

    public String getApp_userid() {
        return appUserId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    /**
     * 设置自定义接口回调click的事件
     */
    public void setEvvitraGameAction(MotionEvent motionEvent, boolean clickable) {
        // Touch events are dropped when no action callback has been registered.
        if (gameActionCallBack != null){
            gameActionCallBack.evvitraTouchEvent(motionEvent, clickable);
        }
    }

    public EvvitraGameConfigBuilder getEvvitraGameConfigBuilder() {
        return gameConfigBuilder;
    }
    /**
     * 设置配置信息
     * @param gameConfigBuilder 配置信息
     */
    public void setEvvitraGameConfigBuilder(EvvitraGameConfigBuilder gameConfigBuilder) {
        this.gameConfigBuilder = gameConfigBuilder;
    }

    private EvvitraGameConfigBuilder gameConfigBuilder;

    /**
     * 接口回调定义
     */
    private EvvitraGameActionCallBack gameActionCallBack;
    /**
     * Registered callbacks are held until replaced; passing null turns off forwarding in the
     * matching set* method.
     */
    public void setEvvitraGameActionCallBack(EvvitraGameActionCallBack gameActionCallBack) {
        this.gameActionCallBack = gameActionCallBack;
    }
    //倒计时容器的回调接口
    private EvvitraDownTimeContainerCallBack downTimeContainerCallBack;

    public void setEvvitraDownTimeContainerCallBack(EvvitraDownTimeContainerCallBack downTimeContainerCallBack) {
        this.downTimeContainerCallBack = downTimeContainerCallBack;
    }

    /**
     * 客户端自定义接口回调
     */
    public void setEvvitraCustomRewardCallBack(EvvitraCustomRewardCallBack customRewardCallBack) {
        this.customRewardCallBack = customRewardCallBack;
    }
    /**
     * 客户端自定义接口回调
     */
    public EvvitraCustomRewardCallBack getEvvitraCustomRewardCallBack() {
        return this.customRewardCallBack;
    }

    /**
     * 返回的游戏ID
     */
    public void setGameId(String gameId) {
        // The id is forwarded only to a callback registered through setEvvitraGameIdCallBack; with
        // none set it is discarded.
        if (gameIdCallBack != null){
            gameIdCallBack.onShowGameId(gameId);
        }
    }
    /**
     * 返回的游戏ID的接口回调
     */

    public void setEvvitraGameIdCallBack(EvvitraGameIdCallBack gameIdCallBack) {
        this.gameIdCallBack = gameIdCallBack;
    }


    public boolean isShowContainer() {
        return showContainer;
    }

    public void setShowContainer(boolean showContainer) {
        this.showContainer = showContainer;
    }

    //是否展示自定义容器
    private boolean showContainer = false;


    /**
     * 单例获取实例对象
     * @return  EvvitraGameManager 单例实例对象
     */
    public static synchronized EvvitraGameManager getInstance() {
        // Lazy creation under the method's class lock, so concurrent first calls share one
        // instance.
        if (instance == null) {
            instance = new EvvitraGameManager();
        }
        return instance;
    }

    /**
     * 将倒计时容器交给回调接口
     */
    public void setEvvitraDownTimeContainer(DragViewGroup runView, Context context) {
        if (downTimeContainerCallBack != null) {
            downTimeContainerCallBack.evvitraDownTimeContainerCallBack(runView, context);
        }
    }

    public EvvitraGameManager init(Application application) {
        // Stored first because setTid passes this Application to the TT manager; calling setTid
        // before init passes null.
        this.application = application;
        // Any Throwable from X5 setup is logged and swallowed, so init still returns the
        // singleton; the two callbacks only log the outcome.
        try {
            //初始化x5的内核
            QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {

                @Override
                public void onViewInitFinished(boolean b) {
                    Log.e(logTag, " onViewInitFinished is " + b);
                }

                @Override
                public void onCoreInitFinished() {
                    Log.e(logTag, " onCoreInitFinished");
                }
            });
        } catch (Throwable t) {
            Log.e(logTag, "EvvitraNewsManager init failed:" + t.getLocalizedMessage());
        }

        return instance;
    }

    /**
     * tt的广告id
     * @param tid  tt的广告id
     * @return 管理类单例
     */
    public EvvitraGameManager setTid(String tid) {
        // An empty tid only logs; otherwise a RuntimeException from the TT setup is logged and the
        // chain continues.
        if (TextUtils.isEmpty(tid)) {
            Log.e("EvvitraMulAdManager", "tid is null");
        } else {
            try {
                EvvitraTTManager.getInstance().init(application, tid);
            } catch (RuntimeException e) {
                AppUtil.log("EvvitraMulAdManager", "T:" + e.toString());
            }
        }
        return instance;
    }

    /**
     * 设置媒体appid
     * @param mediaAppid appid
     * @return 管理类单例
     */
    public EvvitraGameManager setMediaAppid(String mediaAppid) {
        this.mediaAppid = mediaAppid;
        return instance;
    }

    /**
     * 设置媒体appuserid
     * @param appUserId appuserid
     * @return 管理类单例
     */
    public EvvitraGameManager setAppUserId(String appUserId) {
        this.appUserId = appUserId;
        return instance;
    }

    /**
     * 设置媒体密钥
     * @param appSecret 密钥
     * @return 管理类单例
     */
    public EvvitraGameManager setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return instance;
    }



    /**
     * 设置是否开启注册登录
     * @param reward true 开启: false 不开启
     * @return 管理类单例
     */
    public EvvitraGameManager setUserReward(boolean reward) {
        this.reward = reward;
        return instance;
    }

    /**
     * 获取是否开启注册登录
     */
    public boolean isReward() {
        return reward;
    }

    /**
     * Example: with an empty anid and a present oaid, the oaid is returned; with no DeviceInfo at
     * all the result is an empty string.
     */
    public String getVdid() {//优先使用anid，为空时使用oaid
        DeviceInfo deviceInfo = EvvitraBaseADManager.getDeviceInfo();
        String vdid = "";
        if (deviceInfo != null) {
            vdid = deviceInfo.getAnid();
            String oaid = deviceInfo.getOaid();
            if (TextUtils.isEmpty(vdid)) {
                vdid = oaid;
            }
        }
        return vdid;
    }

    public int getVrnd() {//0-9999的任意数
        // Math.random() is in [0, 1), so the product stays below 10000 and the cast truncates:
        // 0.12345 gives 1234 and 0.99999 gives 9999.
        return (int) (Math.random() * 10000);
    }
    public String getMediaID() {//媒体id
        return mediaId;
    }

    public boolean isXWebview() {
        return xWebview;
    }

    public void setXWebview(boolean xWebview) {
        this.xWebview = xWebview;
    }

    public boolean isTestLoadFailed() {
        return testLoadFailed;
    }

    public void setTestLoadFailed(boolean testLoadFailed) {
        this.testLoadFailed = testLoadFailed;
    }

    /**
     * 点击局部刷新
     * @param clickView view
     * @param clickCallback 点击回调
     * @return 管理类单例
     */
    public EvvitraGameManager setClickView(View clickView, EvvitraClickCallback clickCallback) {
        this.clickView = clickView;
        this.clickCallback = clickCallback;
        return instance;
    }

    public EvvitraClickCallback getEvvitraClickCallback() {
        return clickCallback;
    }

    public View getClickView() {
        return clickView;
    }

    /**
     * 设置媒体ID
     * @param rule mediaID
     * @return 管理类单例
     */
    public EvvitraGameManager setMediaID(String rule) {
        //ruleString是传输过来的，mediaID是获取到的
        String ruleString = rule;
        Log.e("ADManager", "ruleString" + ruleString);
        // The raw id is stored as given, without the checkRule mapping that setMediaSceneID
        // applies.
        this.mediaId = rule;
        Log.e("ADManager", "mediaID" + rule);
        // Null or empty ids are still stored but skip the fragment calls below.
        if (TextUtils.isEmpty(mediaId)) {
            return instance;
        }
        // The reward fragment lookup's result is discarded; then the fragment returned for the new
        // id is destroyed.
        EvvitraRewardFragment.getInstance(this.mediaId);
        EvvitraFragment.getInstance(rule).destroy();
        return instance;
    }

    /**
     * 设置场景ID
     * @param sceneID 场景ID
     * @return 管理类单例
     */
    public EvvitraGameManager setMediaSceneID(String sceneID) {
        //ruleString是传输过来的
        String ruleString = sceneID;
        Log.e("ADManager", "ruleString" + ruleString);
        //EvvitraBaseADManager接口文档匹配规则
        this.mediaId = EvvitraBaseADManager.getInstance().checkRule(ruleString,EvvitraBaseADManager.HttpMethodType.GA, 20);
        //mediaID是获取到的
        Log.e("ADManager", "mediaID" + mediaId);
        // checkRule's output, not the scene id, becomes mediaId; an empty result returns here and
        // leaves the fragments untouched.
        if (TextUtils.isEmpty(mediaId)) {
            return instance;
        }
        EvvitraRewardFragment.getInstance(this.mediaId);
        EvvitraFragment.getInstance(mediaId).destroy();

        return instance;
    }

    /**
     * 获取到HTML5的广告
     * @param activity 上下文对象
     */
    public void getJsAD(Activity activity) {
        // A null activity only logs; otherwise EvvitraJsActivity is started with no extras.
        if (activity == null) {
            Log.e("ADManager","activity is null");
            return;
        }
        activity.startActivity(new Intent(activity, EvvitraJsActivity.class));
    }
    /**
     * 奖励fragment
     */
    @Deprecated
    public EvvitraRewardFragment getRewardFragment() {
        // Uses the current mediaId, which is null until a setter or lookup has stored one.
        return EvvitraRewardFragment.getInstance(this.mediaId);
    }

    /**
     * H5 Fragment
     * @return H5Fragment
     */
    @Deprecated
    public EvvitraFragment getEvvitraFragment() {
        return EvvitraFragment.getInstance(mediaId);
    }

    /**
     * 获取奖励的fragment
     * @param sceneID 场景ID
     * @param evvitraMediaIdCallBack 回调接口
     */
    public void getEvvitraRewardFragment(String sceneID,EvvitraMediaIdCallBack evvitraMediaIdCallBack) {
        //EvvitraBaseADManager接口文档匹配规则
        this.mediaId = EvvitraBaseADManager.getInstance().checkRule(sceneID,EvvitraBaseADManager.HttpMethodType.GA, 20);
        if(evvitraMediaIdCallBack == null){return;}
        //mediaID是获取到的
        if(mediaId == null){
            // Only null is rejected here; an empty checkRule result is still passed to
            // EvvitraRewardFragment.getInstance.
            evvitraMediaIdCallBack.evvitraGetFragmentFail("mediaID is null");
            return ;
        }
        evvitraMediaIdCallBack.evvitraGetFragmentSuccess(EvvitraRewardFragment.getInstance(mediaId));
    }

    /**
     * 获取自定义奖励的fragment
     * @param sceneID 场景ID
     * @param evvitraMediaIdCallBack 回调接口
     */
    public void getEvvitraRewardCustomFragment(String sceneID, EvvitraMediaIdCallBack evvitraMediaIdCallBack) {
        //EvvitraBaseADManager接口文档匹配规则
        this.mediaId = EvvitraBaseADManager.getInstance().checkRule(sceneID,EvvitraBaseADManager.HttpMethodType.GA, 20);
        // As in getEvvitraRewardFragment(), mediaId is updated before the callback check.
        if(evvitraMediaIdCallBack == null){return;}
        //mediaID是获取到的
        if(mediaId == null){
            evvitraMediaIdCallBack.evvitraGetFragmentFail("mediaID is null");
            return ;
        }
        // Unlike the reward lookup, this builds the fragment through
        // RewardCustomFragment.newInstance for the derived id.
        evvitraMediaIdCallBack.evvitraGetFragmentSuccess(RewardCustomFragment.newInstance(mediaId));
    }




    /**
     * 获取客户端自定义接口回调
     * @param sceneID sceneID
     * @param context 上下文对象
     * @param evvitraGameClientCustomCallBack 回调接口
     */
    public void getClientCustomData(String sceneID, Context context, EvvitraGameClientCustomCallBack evvitraGameClientCustomCallBack) {
        // This overwrites the shared mediaId used by getEvvitraNomalFragment() and
        // getGameInfoList().
        this.mediaId = EvvitraBaseADManager.getInstance().checkRule(sceneID,EvvitraBaseADManager.HttpMethodType.GA, 20);
        if(evvitraGameClientCustomCallBack == null){return;}
        //mediaID是获取到的
        if(mediaId == null){
            evvitraGameClientCustomCallBack.evvitraGameClientFail("mediaID is null");
            return ;
        }
        //单例调用重新构建
        ClientCustomRewardManager.getInstance().reset();
        // reset runs before requestData on the shared manager, and the callback is handed over so
        // results and failures reach the caller from there.
        ClientCustomRewardManager.getInstance().requestData(mediaId,context,evvitraGameClientCustomCallBack);
    }

    /**
     * 调用此接口通知自定义奖励已曝光
     */
    public void setClientCustomExposured() {
        //媒体的调用客户端自定义调用
        ClientCustomRewardManager.getInstance().reportExposure();
    }

    /**
     * 获取普通的fragment
     */
    public void getEvvitraNomalFragment(EvvitraMediaIdCallBack evvitraMediaIdCallBack) {
        // Uses the mediaId left by the last setter or lookup; no scene id is resolved here.
        if(evvitraMediaIdCallBack == null){return;}
        //mediaID是获取到的
        if(mediaId == null){
            evvitraMediaIdCallBack.evvitraGetFragmentFail("mediaID is null");
            return ;
        }
        evvitraMediaIdCallBack.evvitraGetFragmentSuccess(EvvitraFragment.getInstance(mediaId));
    }

    /**
     * 通过gameId得到游戏链接
     * @param gameID gameID
     * @return 是否存在该游戏
     */
    public boolean hasGame(String gameID) {
        // Scans a local reference to the cache, so a concurrent refresh can't swap the list
        // mid-loop; null entries are skipped and the first id match wins.
        if (TextUtils.isEmpty(gameID)) {
            return false;
        }
        boolean has = false;
        List<EvvitraGameTempInfo> infos = tempGameInfos;
        for (int i = 0; i < infos.size(); i++) {
            EvvitraGameTempInfo tempInfo = infos.get(i);
            if (tempInfo == null) {
                continue;
            }
            if (gameID.equals(tempInfo.getId())) {
                has = true;
                // Side effect: the matched game's click URL is kept in clickUrl.
                clickUrl = tempInfo.getClk_url();
                break;
            }
        }
        return has;
    }

    /**
     * 拉取游戏列表，缓存游戏id与点击链接
     */
    public void getGameInfoList(final EvvitraGameInfosCallback evvitraGameInfosCallback) {

        // A new client per call; the request runs asynchronously and both callbacks run on an
        // OkHttp worker thread, not the caller's thread.
        OkHttpClient okClient = new OkHttpClient();
        Request.Builder build = new Request.Builder();
        // The base URL comes from the evvitra.game.base.url system property, falling back to the
        // shown default; mediaId is appended unencoded, e.g. mediaId m1 gives .../list?vmedia=m1.
        build.url(System.getProperty("evvitra.game.base.url", "https://api.gamecenter.example") + "/list" + "?vmedia=" + mediaId);
        build.get();
        okClient.newCall(build.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On an I/O failure the cache is left unchanged and the exception goes straight to
                // the caller's callback.
                evvitraGameInfosCallback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed into the list bean; when getList() is null both loops are
                // skipped, and an empty cache and an empty result are published.
                String json = response.body().string();
                GameListJavaBean gameInfos = EvvitraGameUtil.parseGameList(json);
                List<GameListJavaBean.ListBean.OthersBean> tempInfosFinal = new ArrayList<>();
                List<EvvitraGameTempInfo> newGameInfos = new ArrayList<>();
                if (gameInfos.getList() != null) {
                    List<GameListJavaBean.ListBean.OthersBean> hotList = gameInfos.getList().getTop(); //热榜游戏
                    List<GameListJavaBean.ListBean.OthersBean> othersList = gameInfos.getList().getOthers(); //其他游戏
                    if (hotList != null) {
                        for (int i = 0; i < hotList.size(); i++) {
                            GameListJavaBean.ListBean.OthersBean gameListBean = hotList.get(i);
                            if (gameListBean != null) {
                                EvvitraGameTempInfo tempInfo = new EvvitraGameTempInfo();
                                tempInfo.setClk_url(gameListBean.getClk_url());
                                tempInfo.setId(gameListBean.getId());
                                // Each fetch builds a fresh cache that replaces the previous one.
                                newGameInfos.add(tempInfo);
                                //点击链接只保存在缓存中，不返回给媒体
                                gameListBean.setClk_url("");
                            }
                            // Null entries are still added to the returned list but never cached,
                            // so the counts can differ: top [a, null] and others [b] return 3
                            // items and cache 2.
                            tempInfosFinal.add(gameListBean);
                        }
                    }
                    if (othersList != null) {
                        for (int i = 0; i < othersList.size(); i++) {
                            GameListJavaBean.ListBean.OthersBean gameListBean = othersList.get(i);
                            if (gameListBean != null) {
                                EvvitraGameTempInfo tempInfo = new EvvitraGameTempInfo();
                                tempInfo.setClk_url(gameListBean.getClk_url());
                                tempInfo.setId(gameListBean.getId());
                                newGameInfos.add(tempInfo);
                                //点击链接只保存在缓存中，不返回给媒体
                                gameListBean.setClk_url("");
                            }
                            tempInfosFinal.add(gameListBean);
                        }
                    }

                }
                // Assigned after both loops so hasGame never sees a partly filled list.
                tempGameInfos = newGameInfos;
                //返回给媒体数据
                evvitraGameInfosCallback.gameInfoList(tempInfosFinal);

            }
        });
    }

    public void startH5Game(Activity activity, String gameID) {
    }

    public EvvitraGamePlayCallback getEvvitraGamePlayCallback() {
        return gamePlayCallback;
    }

    /**
     * 媒体调用游戏回调
     * @param evvitraGamePlayCallback EvvitraGamePlayCallback
     */
    public void setEvvitraGamePlayCallback(EvvitraGamePlayCallback evvitraGamePlayCallback) {
        // Only stored here; callers read it back through getEvvitraGamePlayCallback.
        this.gamePlayCallback = evvitraGamePlayCallback;
    }
}
