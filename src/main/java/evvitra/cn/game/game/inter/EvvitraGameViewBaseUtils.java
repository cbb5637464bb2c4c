package evvitra.cn.game.game.inter;

import android.view.ViewGroup;

import evvitra.cn.inter.banner.EvvitraBannerViewListener;
import evvitra.cn.inter.splash.EvvitraSplashViewListener;
import evvitra.cn.inter.spot.EvvitraSpotViewListener;

/** What an ad display of the game centre does: put its banner, interstitial or splash into a container. */
public interface EvvitraGameViewBaseUtils {
    void getBannerView(ViewGroup container, EvvitraBannerViewListener listener);

    void getSpot(ViewGroup container, EvvitraSpotViewListener listener);

    void getSplash(ViewGroup container, EvvitraSplashViewListener listener);

    void onDestroy();
}
