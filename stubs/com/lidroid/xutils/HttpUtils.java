// Stand-in for xUtils 2 (not served): send() posts through OkHttp on a background thread;
// onStart runs at once, onSuccess (the body as text) or onFailure later on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing in this stub and never calls onLoading, unlike xUtils 2, whose send returns
     * an HttpHandler and reports progress through onLoading.
     */
    public void send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<String> callBack) {
        callBack.onStart();
        Request request = new Request.Builder().url(url)
                .method(method.name(), (params != null ? params : new RequestParams()).toBody()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        main.post(() -> callBack.onSuccess(new ResponseInfo<>(body)));
                    } else {
                        HttpException error = new HttpException(response.code(), response.message());
                        main.post(() -> callBack.onFailure(error, body.isEmpty() ? response.message() : body));
                    }
                } catch (IOException e) {
                    main.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }
}
