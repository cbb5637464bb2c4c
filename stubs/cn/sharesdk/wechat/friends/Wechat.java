// Stand-in for ShareSDK (not served): the WeChat platform (the app logs in through the WeChat SDK itself).
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public Wechat(Context context) {
    }
}
