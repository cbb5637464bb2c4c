package com.quaviren.dldp.controller;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

/**
 * Shared state of the legacy controllers: a log tag, the reply parser and the count of 30001
 * (switch store) resends. post() sends a form with the store id; a reply with err_code 0 goes to
 * Reply.ok; 10000/20000 end the session (MyApplication.goLogin); 30001 takes the new store id and
 * sends the request once more; any other code goes to Reply.fail with err_msg.
 */
public class BaseController {
    protected final String TAG = getClass().getSimpleName();
    protected ResultManager manager = new ResultManager();
    protected int retryTime = 0;
    protected final Gson gson = new Gson();

    protected interface Reply {
        void ok(JsonObject body);

        void fail(String msg);
    }

    protected void post(String url, RequestParams params, Reply reply) {
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JsonObject body;
                try {
                    body = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                } catch (RuntimeException e) {
                    retryTime = 0;
                    reply.fail(String.valueOf(responseInfo.result));
                    return;
                }
                String code = body.get("err_code").getAsString();
                JsonElement msg = body.get("err_msg");
                switch (code) {
                    case "0":
                        retryTime = 0;
                        reply.ok(body);
                        break;
                    case "10000":
                    case "20000":
                        retryTime = 0;
                        MyApplication.goLogin();
                        break;
                    case "30001":
                        if (retryTime++ < 1) {
                            Constant.StoreId = msg.getAsString();
                            post(url, params, reply);
                            break;
                        }
                    default:
                        retryTime = 0;
                        reply.fail(msg != null && msg.isJsonPrimitive() ? msg.getAsString() : String.valueOf(msg));
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                retryTime = 0;
                reply.fail(msg);
            }
        });
    }

    /** The reply's err_msg read as the given type. */
    protected <T> T msg(JsonObject body, Class<T> type) {
        return gson.fromJson(body.get("err_msg"), type);
    }

    /** A form with the session ticket and the given name/value pairs. */
    protected static RequestParams params(String... pairs) {
        RequestParams params = APPRestClient.getRequestParams();
        for (int i = 0; i + 1 < pairs.length; i += 2) params.addBodyParameter(pairs[i], pairs[i + 1]);
        return params;
    }
}
