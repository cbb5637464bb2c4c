// Stand-in for the Evvitra game-centre and ad-mediation server (no real server can be had here): under
// <base>/gamecenter it serves the game lists, the H5 game pages, the game-coin accounts (Alipay binding,
// cash-out) and the ad slots' network lists, with their tracking beacons. Answers are JSON {code, msg, data}.
package com.quaviren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GameCenterApi {

    /** A game-centre account. */
    static final class Account {
        String uid, userName, aliId, realName;
        int balance;
    }

    private static final Map<String, Account> accounts = new LinkedHashMap<>();
    private static final List<Map<String, Object>> withdrawals = new ArrayList<>();
    private static final List<String> beacons = new ArrayList<>();
    private static JsonObject seed;

    private GameCenterApi() {
    }

    static synchronized void register(HttpServer server) {
        seed = State.seed("gamecenter").getAsJsonObject();
        accounts.clear();
        withdrawals.clear();
        beacons.clear();
        server.createContext("/gamecenter", GameCenterApi::serve);
    }

    /** The recorded cash-outs: uid, coin, yuan, ali_id. */
    public static synchronized List<Map<String, Object>> withdrawals() {
        return new ArrayList<>(withdrawals);
    }

    /** The beacons received ("track imp hy_video", "lm listpage ..."), in order. */
    public static synchronized List<String> beacons() {
        return new ArrayList<>(beacons);
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/gamecenter".length());
        Map<String, String> q = new LinkedHashMap<>();
        BackendServer.parseUrlEncoded(ex.getRequestURI().getRawQuery(), q);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/gamecenter";
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        synchronized (GameCenterApi.class) {
            switch (path) {
                case "/list": body = BackendServer.GSON.toJson(list(q, base)); break;
                case "/mission": body = BackendServer.GSON.toJson(mission(q)); break;
                case "/user": body = BackendServer.GSON.toJson(user(q)); break;
                case "/cash": body = BackendServer.GSON.toJson(cash(q)); break;
                case "/mulad": body = BackendServer.GSON.toJson(mulad(q, base)); break;
                case "/play": case "/h5":
                    type = "text/html; charset=utf-8";
                    body = page(path, q, base);
                    if (body == null) status = 404;
                    break;
                default:
                    if (path.equals("/track") || path.startsWith("/lm/")) {
                        beacons.add(path.equals("/track") ? "track " + q.get("ev") + " " + q.get("slot") : "lm" + path.substring(3) + " " + q);
                        body = "";
                    } else {
                        status = 404;
                        body = "no such page: " + path;
                    }
            }
        }
        System.out.println("[gamecenter] GET " + path + " " + q + " -> " + status + " " + body);
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject game(String id) {
        for (JsonElement g : seed.getAsJsonArray("games")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) return g.getAsJsonObject();
        }
        return null;
    }

    /** The games of ids, each with its page link (a template with "__vgid__" for the custom page). */
    private static JsonArray games(Iterable<JsonElement> ids, String link) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject g = game(id.getAsString()).deepCopy();
            if (!link.contains("__vgid__")) g.addProperty("clk_url", link.replace("{id}", g.get("id").getAsString()));
            out.add(g);
        }
        return out;
    }

    private static JsonObject named(String name, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("list", list);
        return o;
    }

    /** vmedia's game list: top/others and the page's sections, new games and categories; custom_page=1: its rows. */
    private static Object list(Map<String, String> q, String base) {
        String vmedia = q.getOrDefault("vmedia", "");
        if (vmedia.isEmpty() || vmedia.equals("null")) return error(1000, "vmedia 无效");
        String link = base + "/play?gid={id}&vmedia=" + vmedia;
        JsonObject sections = seed.getAsJsonObject("sections");
        Map<String, JsonArray> categories = new LinkedHashMap<>();
        JsonArray all = new JsonArray();
        for (JsonElement g : seed.getAsJsonArray("games")) {
            String cat = g.getAsJsonObject().get("category").getAsString();
            categories.computeIfAbsent(cat, k -> new JsonArray()).add(g.getAsJsonObject().get("id"));
            all.add(g.getAsJsonObject().get("id"));
        }
        JsonObject out = new JsonObject();
        if ("1".equals(q.get("custom_page"))) {
            out.add("list", customRows(base + "/play?gid=__vgid__&vmedia=" + vmedia, sections, categories));
            return out;
        }
        JsonObject list = new JsonObject();
        list.add("top", games(seed.getAsJsonArray("top"), link));
        list.add("others", games(all, link));
        JsonObject news = new JsonObject();
        JsonArray listpage = new JsonArray();
        sections.entrySet().forEach(e -> listpage.add(named(e.getKey(), games(e.getValue().getAsJsonArray(), link))));
        news.add("listpage", listpage);
        JsonArray newpage = new JsonArray();
        newpage.add(named("新品尝鲜", games(sections.getAsJsonArray("新品尝鲜"), link)));
        news.add("newpage", newpage);
        JsonArray cats = new JsonArray();
        categories.forEach((name, ids) -> cats.add(named(name, games(ids, link))));
        news.add("all_category", cats);
        list.add("new", news);
        out.add("list", list);
        return out;
    }

    private static JsonObject row(String type, String clkUrl, JsonObject setting) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("clk_url", clkUrl);
        r.add("setting", setting);
        return r;
    }

    private static JsonObject text(String text) {
        JsonObject t = new JsonObject();
        t.addProperty("text", text);
        return t;
    }

    private static JsonObject rowSetting(String title, JsonArray games) {
        JsonObject s = new JsonObject();
        s.add("title", text(title));
        s.add("game_list", games);
        JsonObject more = text("更多");
        more.addProperty("show", false);
        s.add("more_button", more);
        JsonObject size = new JsonObject();
        size.addProperty("w", 3);
        s.add("size", size);
        return s;
    }

    /** The custom page: the daily card of the first top game, the user, recent games, the sections, all games by category. */
    private static JsonArray customRows(String link, JsonObject sections, Map<String, JsonArray> categories) {
        JsonArray rows = new JsonArray();
        JsonObject card = new JsonObject();
        JsonObject top = game(seed.getAsJsonArray("top").get(0).getAsString());
        card.add("title", text("今日推荐"));
        card.add("game", top);
        card.add("button", text("开始玩"));
        rows.add(row("m_top_pull", link, card));
        JsonObject user = new JsonObject();
        user.add("m_bg", new JsonObject());
        rows.add(row("m_user", link, user));
        JsonObject recent = rowSetting("最近在玩", new JsonArray());
        recent.addProperty("visible_count", 4.5);
        rows.add(row("m_recent", link, recent));
        String[] types = {"m_multi_games_h", "m_multi_games_v"};
        int i = 0;
        for (Map.Entry<String, JsonElement> e : sections.entrySet()) {
            rows.add(row(types[i++ % 2], link, rowSetting(e.getKey(), games(e.getValue().getAsJsonArray(), link))));
        }
        JsonArray cats = new JsonArray();
        categories.forEach((name, ids) -> {
            JsonObject c = named(name, games(ids, link));
            cats.add(c);
        });
        JsonObject allGames = rowSetting("全部游戏", cats);
        allGames.add("in_button", text("开始玩"));
        rows.add(row("m_all_category", link, allGames));
        return rows;
    }

    /** A game's H5 page, or the media's H5 game centre (links to every game). */
    private static String page(String path, Map<String, String> q, String base) {
        if (path.equals("/h5")) {
            StringBuilder b = new StringBuilder("<html><body><h1>游戏中心</h1>");
            for (JsonElement g : seed.getAsJsonArray("games")) {
                String id = g.getAsJsonObject().get("id").getAsString();
                b.append("<p><a href=\"").append(base).append("/play?gid=").append(id).append("&vmedia=").append(q.get("vmedia"))
                        .append("\">").append(g.getAsJsonObject().get("name").getAsString()).append("</a></p>");
            }
            return b.append("</body></html>").toString();
        }
        JsonObject g = game(q.getOrDefault("gid", ""));
        return g == null ? null : "<html><head><title>" + g.get("name").getAsString() + "</title></head><body><canvas id=\"game\"></canvas></body></html>";
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = error(0, "ok");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> userData(Account a) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("uid", a.uid);
        u.put("user_name", a.userName);
        u.put("avatar", "");
        u.put("balance", a.balance);
        u.put("ali_id", a.aliId);
        return u;
    }

    private static Account newAccount(boolean bonus) {
        Account a = new Account();
        a.uid = "gu" + (10001 + accounts.size());
        a.userName = "玩家" + a.uid.substring(2);
        a.balance = bonus ? seed.get("register_bonus").getAsInt() : 0;
        accounts.put(a.uid, a);
        return a;
    }

    /** uid's account; no or an unknown uid opens one (with the sign-up bonus when reward=1). */
    private static Object mission(Map<String, String> q) {
        Account a = accounts.get(q.getOrDefault("uid", ""));
        if (a == null) a = newAccount("1".equals(q.get("reward")));
        return ok(Map.of("user", userData(a)));
    }

    /** action get | register (user_name; an empty uid opens an account) | bind (ali_id, real_name). */
    private static Object user(Map<String, String> q) {
        String action = q.getOrDefault("action", "");
        Account a = accounts.get(q.getOrDefault("uid", ""));
        if (action.equals("register")) {
            String name = q.getOrDefault("user_name", "").trim();
            if (name.isEmpty()) return error(1000, "请输入用户名");
            if (a == null) a = newAccount(true);
            a.userName = name;
            return ok(userData(a));
        }
        if (a == null) return error(10000, "账号不存在，请重新登录");
        if (action.equals("get")) return ok(userData(a));
        if (action.equals("bind")) {
            String ali = q.getOrDefault("ali_id", "").trim(), name = q.getOrDefault("real_name", "").trim();
            if (ali.isEmpty() || name.isEmpty()) return error(1000, "请填写支付宝账号和真实姓名");
            a.aliId = ali;
            a.realName = name;
            return ok(userData(a));
        }
        return error(1000, "未知的 action: " + action);
    }

    /** Cashes out coin coins (at least 10000 = 1 yuan, at most the balance) to the bound Alipay account. */
    private static Object cash(Map<String, String> q) {
        Account a = accounts.get(q.getOrDefault("uid", ""));
        if (a == null) return error(10000, "账号不存在，请重新登录");
        if (a.aliId == null) return error(1001, "请先绑定支付宝账号");
        int coin;
        try {
            coin = Integer.parseInt(q.getOrDefault("coin", ""));
        } catch (NumberFormatException e) {
            return error(1000, "金币数无效");
        }
        if (coin < 10000) return error(1000, "至少提现10000金币（1元）");
        if (coin > a.balance) return error(1000, "金币不足");
        a.balance -= coin;
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("uid", a.uid);
        w.put("coin", coin);
        w.put("yuan", String.format("%.2f", coin / 10000d));
        w.put("ali_id", a.aliId);
        withdrawals.add(w);
        return ok(userData(a));
    }

    /** An ad slot's networks in order, each with its tracking beacons; status 1: slot not configured, 2: no slot id. */
    private static Object mulad(Map<String, String> q, String base) {
        Map<String, Object> out = new LinkedHashMap<>();
        String slot = q.getOrDefault("slotid", "");
        JsonElement list = seed.getAsJsonObject("ad_slots").get(slot);
        out.put("status", slot.isEmpty() ? 2 : list == null ? 1 : 0);
        if (list == null) return out;
        JsonArray data = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            for (String ev : new String[]{"req", "resp", "imp", "clk"}) {
                JsonArray urls = new JsonArray();
                urls.add(base + "/track?ev=" + ev + "&slot=" + n.get("slotid").getAsString());
                n.add(ev + "_tracking", urls);
            }
            data.add(n);
        }
        out.put("data", data);
        return out;
    }
}
