// Stand-in for the shop's PHP backend (app.php): no real server can be had here, so tests and the
// start runner run this small in-process HTTP server instead. It answers the app's protocol:
// <base>/app.php?c=<c>&a=<a>, form/query/multipart params, reply {"err_code": int, "err_msg": ...}.
package com.quaviren.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {

    /** One endpoint: returns the payload that goes in err_msg, or throws ApiException. */
    public interface Handler {
        Object handle(Req r) throws ApiException;
    }

    /** A payload plus extra top-level envelope fields (the legacy API sometimes adds err_dom). */
    public static final class WithExtra {
        final Object payload;
        final Map<String, Object> extra;

        public WithExtra(Object payload, Map<String, Object> extra) {
            this.payload = payload;
            this.extra = extra;
        }
    }

    /** One request: merged query, form and multipart text params, uploaded files, base URL. */
    public static final class Req {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final String base;

        Req(String base) {
            this.base = base;
        }

        /** The param value, trimmed, or "" when absent. */
        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** The param value; a missing or empty one is bad input (1000). */
        public String need(String name) throws ApiException {
            String v = get(name);
            if (v.isEmpty()) throw new ApiException(1000, "缺少参数 " + name);
            return v;
        }

        /** The user of the ticket param; no or unknown ticket means "log in again" (10000). */
        public State.User user() throws ApiException {
            State.User u = State.userOfTicket(get("ticket"));
            if (u == null) throw new ApiException(10000, "登录已失效，请重新登录");
            return u;
        }
    }

    /** Tests: the shop's store has moved to this id; a request naming another store_id is answered 30001 with it. */
    public static volatile String storeMovedTo;
    static final Map<String, Handler> HANDLERS = new LinkedHashMap<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static HttpServer server;
    private static String baseUrl;

    private BackendServer() {
    }

    /** Registers a handler for "c/a". */
    static void on(String ca, Handler h) {
        HANDLERS.put(ca, h);
    }

    /** Starts the server once per JVM on 127.0.0.1 and a free port; returns e.g. http://127.0.0.1:PORT */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            State.reset();
            AccountApi.register();
            LiveApi.register();
            OrderApi.register();
            StartApi.register();
            HubApi.register();
            ProfileApi.register();
            StoreApi.register();
            GameApi.register();
            TeamApi.register();
            LegacyPointsApi.register();
            ShopApi.register();
            PromoApi.register();
            PersonalApi.register();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", BackendServer::serve);
            GameCenterApi.register(server);
            WeChatApi.register(server);
            H5Api.register(server);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            System.out.println("[backend] listening on " + baseUrl);
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        baseUrl = null;
    }

    /** Start runner: serves until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher m = Pattern.compile("/upload/(\\d+)\\.png").matcher(path);
            if (m.matches()) {
                byte[] img = State.upload(Integer.parseInt(m.group(1)));
                System.out.println("[backend] GET " + path + " -> " + (img == null ? "404" : img.length + " bytes"));
                send(ex, img == null ? 404 : 200, "image/png", img == null ? new byte[0] : img);
                return;
            }
            if (path.equals("/wap/physical_detail.php")) {
                Map<String, String> q = new LinkedHashMap<>();
                parseUrlEncoded(ex.getRequestURI().getRawQuery(), q);
                String page = ShopApi.physicalPage(String.valueOf(q.get("id")));
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Matcher pic = Pattern.compile("/static/.+\\.(png|jpg)").matcher(path);
            if (pic.matches()) { // the pictures the seed names: a plain square each, its colour from the name
                BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(Color.getHSBColor((path.hashCode() & 0xFF) / 256f, 0.35f, 0.95f));
                g.fillRect(0, 0, 120, 120);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, pic.group(1).equals("png") ? "png" : "jpeg", out);
                send(ex, 200, pic.group(1).equals("png") ? "image/png" : "image/jpeg", out.toByteArray());
                return;
            }
            if (!path.endsWith(".php")) { // a file that is not here, as a web server answers it
                System.out.println("[backend] GET " + path + " -> 404");
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            Req r = new Req(baseUrl);
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) parseMultipart(body, type, r);
            else parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.params);
            String ca = r.get("c") + "/" + r.get("a");
            Map<String, Object> env = new LinkedHashMap<>();
            Handler h = HANDLERS.get(ca);
            try {
                String moved = storeMovedTo;
                if (moved != null && r.params.containsKey("store_id") && !moved.equals(r.get("store_id"))) throw new ApiException(30001, moved);
                if (h == null) throw new ApiException(404, "no such endpoint: " + path + " c=" + r.get("c") + " a=" + r.get("a"));
                Object out = h.handle(r);
                env.put("err_code", 0);
                if (out instanceof WithExtra) {
                    env.put("err_msg", ((WithExtra) out).payload);
                    env.putAll(((WithExtra) out).extra);
                } else {
                    env.put("err_msg", out);
                }
            } catch (ApiException e) {
                env.put("err_code", e.code);
                env.put("err_msg", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.put("err_code", 500);
                env.put("err_msg", "backend stand-in error: " + e);
            }
            String json = GSON.toJson(env);
            Map<String, String> shown = new LinkedHashMap<>(r.params);
            r.files.forEach((k, v) -> shown.put(k, "<" + v.length + " bytes>"));
            System.out.println("[backend] " + ex.getRequestMethod() + " " + ca + " " + shown + " -> " + json);
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts go to params (UTF-8), parts with a filename to files. */
    static void parseMultipart(byte[] body, String type, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) return;
        // ISO-8859-1 maps bytes 1:1 to chars, so binary parts survive the string split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher nm = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(headers);
            if (!nm.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) r.files.put(nm.group(1), bytes);
            else r.params.put(nm.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
