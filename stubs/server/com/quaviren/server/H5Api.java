// Stand-in for the shop's web pages (no real server can be had here), as plain pages: the H5 pages
// /h5/jujiaoh5/<page>/6080/index.html (title and text from the seed's h5_pages; an empty text is the
// agreement of that name) and the web app /webapp/wapindex/, whose route is the URL's #/<page>/<id>: a
// small script shows that page (wap_pages) or, for #/appointment/<store id>, loads the list of the
// user's live bookings from /webapp/wapindex/appointment (the session's ticket as a parameter or cookie).
// Also the pages the app's links open: a micro page /wap/page.php?id= (micro_pages), the rural page's
// articles /h5/village/article/N.html, the invite page /h5/register.html?invite_code= (the inviter and
// the app), the shared live link /h5/live.html?invite_code= (the inviter and the lives), the H5 game
// page /h5/game.html?uid=&sign= (only with the sign score/h5_game_sign gave: the game centre's games)
// and a group live code /h5/live_code.png?label=&invite_code= (a QR of the inviter's register link).
// Unknown ids answer 404.
package com.quaviren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class H5Api {

    private H5Api() {
    }

    static void register(HttpServer server) {
        server.createContext("/h5/jujiaoh5/", H5Api::serve);
        server.createContext("/webapp/wapindex/", H5Api::serve);
        for (String page : new String[] {"/wap/page.php", "/h5/village/article/", "/h5/register.html", "/h5/game.html", "/h5/live_code.png", "/h5/live.html"}) {
            server.createContext(page, H5Api::serve);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new LinkedHashMap<>();
        BackendServer.parseUrlEncoded(ex.getRequestURI().getRawQuery(), q);
        Matcher cookie = Pattern.compile("(?:^|;\\s*)ticket=([^;]*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
        String ticket = q.getOrDefault("ticket", cookie.find() ? cookie.group(1) : "");
        Matcher h5 = Pattern.compile("/h5/jujiaoh5/(\\w+)/6080/index\\.html").matcher(path);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        State.User inviter = State.userByInviteCode(q.getOrDefault("invite_code", ""));
        String body = null;
        byte[] image = null;
        int status = 200;
        if (h5.matches() && State.seed("h5_pages").getAsJsonObject().has(h5.group(1))) {
            JsonArray page = State.seed("h5_pages").getAsJsonObject().getAsJsonArray(h5.group(1));
            String title = page.get(0).getAsString(), text = page.get(1).getAsString();
            for (JsonElement a : State.seed("agreements").getAsJsonArray()) {
                if (text.isEmpty() && a.getAsJsonObject().get("name").getAsString().equals(title)) text = a.getAsJsonObject().get("content").getAsString();
            }
            body = page(title, "<h1>" + title + "</h1><p>" + text + "</p>");
        } else if (path.equals("/webapp/wapindex/")) {
            StringBuilder s = new StringBuilder("<div id=\"appointment\" hidden><h1>我的预约</h1><ul id=\"list\"></ul></div>");
            for (Entry<String, JsonElement> e : State.seed("wap_pages").getAsJsonObject().entrySet()) {
                JsonArray p = e.getValue().getAsJsonArray();
                s.append("<div id=\"").append(e.getKey()).append("\" hidden><h1>").append(p.get(0).getAsString()).append("</h1><p>")
                        .append(p.get(1).getAsString()).append("</p></div>");
            }
            s.append("<script>var r = location.hash.split('/'), page = document.getElementById(r[1] || 'shopIndex');\n"
                    + "if (page) { page.hidden = false; document.title = page.querySelector('h1').textContent; }\n"
                    + "if (r[1] == 'appointment') fetch('appointment?store_id=' + r[2] + location.search.replace('?', '&'))"
                    + ".then(a => a.text()).then(t => document.getElementById('list').innerHTML = t);</script>");
            body = page("橘宝商城", s.toString());
        } else if (path.equals("/webapp/wapindex/appointment")) {
            State.User u = State.userOfTicket(ticket);
            List<String> lives = u == null ? List.of() : LiveApi.bookedBy(u);
            StringBuilder s = new StringBuilder(u == null ? "<li>请先登录</li>" : lives.isEmpty() ? "<li>暂无预约</li>" : "");
            for (String live : lives) s.append("<li>").append(live).append("</li>");
            body = s.toString();
        } else if (path.equals("/wap/page.php") && State.seed("micro_pages").getAsJsonObject().has(q.getOrDefault("id", ""))) {
            JsonArray p = State.seed("micro_pages").getAsJsonObject().getAsJsonArray(q.get("id"));
            body = page(p.get(0).getAsString(), "<h1>" + p.get(0).getAsString() + "</h1><p>" + p.get(1).getAsString() + "</p>");
        } else if (path.startsWith("/h5/village/article/")) {
            for (JsonElement m : State.seed("village").getAsJsonObject().getAsJsonArray("module")) {
                for (JsonElement e : m.getAsJsonObject().getAsJsonArray("article")) {
                    JsonObject a = e.getAsJsonObject();
                    if (!a.get("url").getAsString().equals("{base}" + path)) continue;
                    body = page(a.get("title").getAsString(), "<h1>" + a.get("title").getAsString() + "</h1><p>" + a.get("content").getAsString() + "</p>");
                }
            }
        } else if (path.equals("/h5/register.html") && inviter != null) {
            JsonArray p = State.seed("h5_pages").getAsJsonObject().getAsJsonArray("shareRegister");
            String line = State.seed("register_page").getAsString().replace("{nickname}", inviter.nickname).replace("{code}", inviter.inviteCode);
            body = page(p.get(0).getAsString(), "<h1>" + p.get(0).getAsString() + "</h1><p>" + p.get(1).getAsString() + "</p><p>" + line + "</p>");
        } else if (path.equals("/h5/live.html") && inviter != null) {
            JsonArray p = State.seed("live_page").getAsJsonArray();
            StringBuilder s = new StringBuilder("<h1>" + p.get(0).getAsString() + "</h1><p>"
                    + p.get(1).getAsString().replace("{nickname}", inviter.nickname).replace("{code}", inviter.inviteCode) + "</p><ul>");
            for (JsonElement e : State.seed("live_rooms").getAsJsonArray()) {
                JsonObject l = e.getAsJsonObject();
                s.append("<li>").append(l.get("title").getAsString()).append(" · ").append(l.get("nickname").getAsString()).append(" · ")
                        .append(p.get(2).getAsJsonArray().get(l.get("status").getAsInt()).getAsString()).append(" ").append(l.get("live_time").getAsString()).append("</li>");
            }
            body = page(p.get(0).getAsString(), s.append("</ul>").toString());
        } else if (path.equals("/h5/game.html")) {
            JsonArray p = State.seed("game_page").getAsJsonArray();
            State.User u = State.userById(q.getOrDefault("uid", ""));
            StringBuilder s = new StringBuilder("<h1>" + p.get(0).getAsString() + "</h1>");
            if (u == null || !GameApi.signed(u.id, q.getOrDefault("sign", ""))) {
                status = 403;
                s.append("<p>").append(p.get(1).getAsString()).append("</p>");
            } else {
                s.append("<p>").append(u.nickname).append("</p>");
                for (JsonElement g : State.seed("gamecenter").getAsJsonObject().getAsJsonArray("games")) {
                    s.append("<p><a href=\"/gamecenter/play?gid=").append(g.getAsJsonObject().get("id").getAsString()).append("\">")
                            .append(g.getAsJsonObject().get("name").getAsString()).append("</a></p>");
                }
            }
            body = page(p.get(0).getAsString(), s.toString());
        } else if (path.equals("/h5/live_code.png") && inviter != null) {
            for (JsonElement l : State.seed("live_group_code").getAsJsonObject().getAsJsonArray("labels")) {
                if (!l.getAsJsonObject().get("id").getAsString().equals(q.get("label"))) continue;
                try {
                    image = ShopApi.qrPng(State.withBase(State.seed("register_url").getAsString(), base).replace("{code}", inviter.inviteCode));
                } catch (ApiException e) {
                    status = 500;
                }
            }
        }
        if (body == null && image == null && status == 200) status = 404;
        byte[] bytes = image != null ? image : (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        System.out.println("[h5] GET " + path + " " + q + " -> " + status + " " + (image != null ? image.length + " bytes" : body));
        ex.getResponseHeaders().set("Content-Type", image != null ? "image/png" : "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String page(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body>" + content + "</body></html>";
    }
}
