// Stand-in for WeChat's sign-in server (api.weixin.qq.com; no WeChat can be had here), under <base>/sns: the
// WeChat app stand-in (WXAPIFactory) has a code issued for the phone's WeChat account (seed "wechat_account")
// when the user agrees to an app's SendAuth; /sns/oauth2/access_token trades that code for a token and the
// account's openid for that app, /sns/userinfo answers the token's account. Answers are WeChat's plain JSON
// (errcode/errmsg on failure).
package com.quaviren.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class WeChatApi {

    private static final Map<String, String> codes = new LinkedHashMap<>();   // code → appid
    private static final Map<String, String> tokens = new LinkedHashMap<>();  // access token → openid

    private WeChatApi() {
    }

    static synchronized void register(HttpServer server) {
        codes.clear();
        tokens.clear();
        server.createContext("/sns", WeChatApi::serve);
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new LinkedHashMap<>();
        BackendServer.parseUrlEncoded(ex.getRequestURI().getRawQuery(), q);
        JsonObject account = State.seed("wechat_account").getAsJsonObject();
        Map<String, Object> out = new LinkedHashMap<>();
        synchronized (WeChatApi.class) {
            String appid = q.getOrDefault("appid", ""), openid = openid(appid);
            if (path.equals("/sns/oauth2/authorize")) {
                String code = UUID.randomUUID().toString().replace("-", "");
                codes.put(code, appid);
                out.put("code", code);
            } else if (path.equals("/sns/oauth2/access_token") && appid.equals(codes.get(q.getOrDefault("code", "")))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, openid);
                out.put("access_token", token);
                out.put("expires_in", 7200);
                out.put("openid", openid);
                out.put("scope", "snsapi_userinfo");
                out.put("unionid", account.get("unionid").getAsString());
            } else if (path.equals("/sns/userinfo") && tokens.containsKey(q.getOrDefault("access_token", ""))
                    && tokens.get(q.get("access_token")).equals(q.get("openid"))) {
                out.put("openid", q.get("openid"));
                for (String k : new String[] {"nickname", "sex", "province", "city", "country", "headimgurl", "unionid"}) {
                    out.put(k, State.withBase(account.get(k).getAsString(), "http://" + ex.getRequestHeaders().getFirst("Host")));
                }
            } else {
                out.put("errcode", path.equals("/sns/userinfo") ? 40001 : 40029);
                out.put("errmsg", path.equals("/sns/userinfo") ? "invalid credential" : "invalid code");
            }
        }
        byte[] bytes = BackendServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        System.out.println("[wechat] GET " + path + " " + q + " -> " + new String(bytes, StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The account's openid for one app (WeChat gives each app its own). */
    private static String openid(String appid) {
        return "o" + Integer.toHexString((appid + State.seed("wechat_account").getAsJsonObject().get("unionid").getAsString()).hashCode());
    }
}
