// Stand-in for the shop's web pages (no real server can be had here), as plain pages: the H5 pages
// /h5/jujiaoh5/<page>/6080/index.html (title and text from the seed's h5_pages; an empty text is the
// agreement of that name) and the web app /webapp/wapindex/, whose route is the URL's #/<page>/<id>: a
// small script shows that page (wap_pages) or, for #/appointment/<store id>, loads the list of the
// user's live bookings from /webapp/wapindex/appointment (the session's ticket as a parameter or cookie).
package com.quaviren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new LinkedHashMap<>();
        BackendServer.parseUrlEncoded(ex.getRequestURI().getRawQuery(), q);
        Matcher cookie = Pattern.compile("(?:^|;\\s*)ticket=([^;]*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
        String ticket = q.getOrDefault("ticket", cookie.find() ? cookie.group(1) : "");
        Matcher h5 = Pattern.compile("/h5/jujiaoh5/(\\w+)/6080/index\\.html").matcher(path);
        String body = null;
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
        }
        byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        System.out.println("[h5] GET " + path + " " + q + " -> " + (body == null ? 404 : body));
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String page(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body>" + content + "</body></html>";
    }
}
