/*
 * Receives HttpUtils answers: body on HTTP 200, otherwise code, message and url.
 */
package evvitra.cn.base.network.util;

public interface HttpCallBack {
    void onSuccess(String data, String url);

    void onFail(int code, String msg, String url);
}
