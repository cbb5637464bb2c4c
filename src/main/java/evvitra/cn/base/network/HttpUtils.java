/*
 * Runs the SDK's GET requests on one shared OkHttp client. get adds the parameters as query
 * fields, enqueues the call and routes the outcome through deliver. deliver either posts it to the
 * main looper or runs it on OkHttp's callback thread. Only HTTP 200 counts as success; any other
 * status, a transport error or an unparsable url goes to onFail.
 */
package evvitra.cn.base.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import evvitra.cn.base.network.util.HttpCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** GET requests of the SDK; the answer text comes back on the main thread when asked (mainThread). */
public class HttpUtils {
    private static HttpUtils instance;
    /**
     * One client serves all requests, so its connection pool and threads are shared.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public void get(final String url, Map<String, String> params, final boolean mainThread, final HttpCallBack callBack) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            // An unparsable url never reaches the network; onFail gets code -1 and the url text.
            deliver(mainThread, () -> callBack.onFail(-1, "bad url", url));
            return;
        }
        HttpUrl.Builder b = parsed.newBuilder();
        if (params != null) {
            // OkHttp encodes the query values; a null map simply adds no query.
            for (Map.Entry<String, String> e : params.entrySet()) b.addQueryParameter(e.getKey(), e.getValue());
        }
        client.newCall(new Request.Builder().url(b.build()).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(mainThread, () -> callBack.onFail(-1, String.valueOf(e.getMessage()), url));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, before any hop to the main thread,
                // because reading it is blocking I/O.
                final String body = response.body().string();
                final int code = response.code();
                deliver(mainThread, () -> {
                    // For example, a 404 reaches onFail with code 404 and the body text as its
                    // message.
                    if (code == 200) callBack.onSuccess(body, url);
                    else callBack.onFail(code, body, url);
                });
            }
        });
    }

    private void deliver(boolean mainThread, Runnable r) {
        if (mainThread) main.post(r);
        else r.run();
    }
}
