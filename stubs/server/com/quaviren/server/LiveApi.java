// Stand-in for the shop backend (no real server can be had here): live endpoints — the live list by
// tag, a room (detail, products, likes, chat lines in place of Tencent IM's group, coupons, anchor
// follow, fans group, gifts paid with coins, the lottery and its prize address), bookings, replays,
// the anchor's records, invitation codes, live sharing, group live codes, the short-video feed, a
// user's 种草 posts and the older live-store pages. Lives, products, gifts and labels come from
// seed.json ("live_*" keys).
package com.quaviren.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LiveApi {

    // This area's state, keyed by live id or user id; emptied when the server starts.
    private static final Map<String, Set<String>> bookings = new HashMap<>();      // live → users
    private static final Map<String, Integer> likes = new HashMap<>();             // live → likes added
    private static final Map<String, List<Map<String, Object>>> chats = new HashMap<>(); // live → lines
    private static final Set<String> follows = new LinkedHashSet<>();              // uid/anchor
    private static final Set<String> fans = new LinkedHashSet<>();                 // uid/anchor
    private static final Map<String, Set<String>> coupons = new HashMap<>();       // coupon → users
    private static final Map<String, Long> coins = new HashMap<>();                // uid → coins
    private static final List<String[]> gifts = new ArrayList<>();                 // {uid, live, coins}
    private static final Map<String, Set<String>> entries = new HashMap<>();       // draw → users
    private static final Map<String, List<String>> winners = new HashMap<>();      // ended draw → users
    private static final Map<String, String> prizeAddresses = new HashMap<>();     // draw/uid → address
    private static final Map<String, List<Map<String, Object>>> comments = new HashMap<>(); // society → lines
    private static final Set<String> codeChecked = new LinkedHashSet<>();          // uid/live

    private LiveApi() {
    }

    static void register() {
        synchronized (State.class) {
            for (Map<?, ?> m : List.of(bookings, likes, chats, coupons, coins, entries, winners, prizeAddresses, comments)) m.clear();
            follows.clear();
            fans.clear();
            gifts.clear();
            codeChecked.clear();
            for (JsonElement e : State.seed("live_rooms").getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject().getAsJsonObject("draw");
                if (d != null && d.has("winners")) d.getAsJsonArray("winners").forEach(w -> winners.computeIfAbsent(s(d, "draw_id"), k -> new ArrayList<>()).add(w.getAsString()));
            }
            State.seed("live_coins").getAsJsonObject().entrySet().forEach(e -> coins.put(e.getKey(), e.getValue().getAsLong()));
        }
        BackendServer.on("tencent_live/get_livetags", r -> Map.of("list", State.seed("live_tags")));
        BackendServer.on("tencent_live/get_live_list", LiveApi::liveList);
        BackendServer.on("tencent_live/get_live", LiveApi::detail);
        BackendServer.on("tencent_live/get_goods_list", r -> Map.of("list", products(room(r), r.base)));
        BackendServer.on("tencent_live/get_live_info", LiveApi::info);
        BackendServer.on("tencent_live/send_msg", LiveApi::sendMsg);
        BackendServer.on("tencent_live/set_like", LiveApi::like);
        BackendServer.on("tencent_live/subscribe", LiveApi::subscribe);
        BackendServer.on("tencent_live/addPrepareTips", LiveApi::book);
        BackendServer.on("tencent_live/get_coupon_list", LiveApi::couponList);
        BackendServer.on("tencent_live/get_subscribe_coupon", LiveApi::takeCoupon);
        BackendServer.on("tencent_live/enroll_draw", LiveApi::enrollDraw);
        BackendServer.on("tencent_live/end_draw", LiveApi::endDraw);
        BackendServer.on("tencent_live/send_address", LiveApi::sendAddress);
        BackendServer.on("tencent_live/check_invitation_code", LiveApi::checkCode);
        BackendServer.on("my/live_comment_draw_detail", LiveApi::myDraws);
        BackendServer.on("tencent_live/anchor_record_list", LiveApi::anchorRecords);
        BackendServer.on("live_reward/get_gift_list", LiveApi::giftList);
        BackendServer.on("live_reward/reward_anchor", LiveApi::reward);
        BackendServer.on("live_reward/get_reward_list", LiveApi::rewardList);
        BackendServer.on("fans_group/add_fans_group", LiveApi::joinFans);
        BackendServer.on("fans_group/get_fans_info", LiveApi::fansInfo);
        BackendServer.on("share/share_live", r -> Map.of("url", r.base + "/h5/live.html?invite_code=" + r.user().inviteCode, "is_relief", 0));
        BackendServer.on("live_code/get_lable_list", r -> Map.of("lable_list", State.seed("live_group_code").getAsJsonObject().get("labels")));
        BackendServer.on("live_code/get_wx_code", LiveApi::groupCode);
        BackendServer.on("society/get_video_society", LiveApi::videoFeed);
        BackendServer.on("society/mylist", r -> {
            r.user();
            return Map.of("list", posts(r, r.need("uid")));
        });
        BackendServer.on("society/comment_list", LiveApi::commentList);
        BackendServer.on("society/add_comment", LiveApi::addComment);
        BackendServer.on("team/get_store_config", r -> List.of(State.seed("live_store_config")));
        BackendServer.on("team/apply_team", LiveApi::applyTeam);
        BackendServer.on("drp/add_order", LiveApi::addStoreOrder);
    }

    private static JsonElement based(JsonElement seed, String base) {
        return JsonParser.parseString(State.withBase(seed.toString(), base));
    }

    private static List<JsonObject> rooms(String base) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : based(State.seed("live_rooms"), base).getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject room(BackendServer.Req r) throws ApiException {
        String id = r.need("live_id");
        return rooms(r.base).stream().filter(o -> o.get("live_id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new ApiException(1000, "直播不存在"));
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** The room's products in its order, from live_products. */
    private static List<JsonElement> products(JsonObject room, String base) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement id : room.getAsJsonArray("products")) {
            for (JsonElement p : based(State.seed("live_products"), base).getAsJsonArray()) {
                if (s(p.getAsJsonObject(), "product_id").equals(id.getAsString())) out.add(p);
            }
        }
        return out;
    }

    private static synchronized int likeNum(JsonObject room) {
        return room.get("like_num").getAsInt() + likes.getOrDefault(s(room, "live_id"), 0);
    }

    private static synchronized int booked(String live) {
        return bookings.getOrDefault(live, Set.of()).size();
    }

    /** page, tag_id (optional) → {list, page, next_page}: the lives of that tag, live ones first; a visitor too (booked none). */
    static Object liveList(BackendServer.Req r) throws ApiException {
        State.User u = State.userOfTicket(r.get("ticket"));
        String tag = r.get("tag_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject o : rooms(r.base)) {
            if (!tag.isEmpty() && !tag.equals("0") && !tag.equals(s(o, "tag_id"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[] {"live_id", "anchor_id", "title", "nickname", "avatar", "cover_img", "status", "live_time"}) m.put(k, s(o, k));
            m.put("tag_id", s(o, "tag_id"));
            m.put("is_advance", u != null && bookings.getOrDefault(s(o, "live_id"), Set.of()).contains(u.id) ? 1 : 0);
            m.put("advance_total", String.valueOf(booked(s(o, "live_id"))));
            m.put("like_num", likeNum(o));
            m.put("view_num", s(o, "view_num"));
            List<JsonElement> products = products(o, r.base);
            m.put("show_products_count", String.valueOf(products.size()));
            List<Map<String, String>> images = new ArrayList<>();
            for (JsonElement p : products) images.add(Map.of("image", s(p.getAsJsonObject(), "image")));
            m.put("live_product", images);
            m.put("record_replay", s(o, "replay").isEmpty() ? List.of() : List.of(Map.of("video_url", s(o, "replay"))));
            list.add(m);
        }
        list.sort((a, b) -> Integer.compare(order(a.get("status")), order(b.get("status"))));
        return Map.of("list", list, "page", r.get("page"), "next_page", false);
    }

    private static int order(Object status) {
        return "1".equals(status) ? 0 : "0".equals(status) ? 1 : 2;
    }

    /** live_id → {living_micro_bean, anchor_recommend, guide_products, live_draw_record}. */
    static synchronized Object detail(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject o = room(r);
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String k : new String[] {"live_id", "anchor_id", "title", "nickname", "avatar", "cover_img", "status", "live_time", "description", "view_num"}) bean.put(k, s(o, k));
        bean.put("like_num", likeNum(o));
        bean.put("subscribe", follows.contains(u.id + "/" + s(o, "anchor_id")) ? 1 : 0);
        bean.put("is_fans", fans.contains(u.id + "/" + s(o, "anchor_id")) ? 1 : 0);
        bean.put("is_advance", bookings.getOrDefault(s(o, "live_id"), Set.of()).contains(u.id) ? 1 : 0);
        bean.put("advance_total", booked(s(o, "live_id")));
        bean.put("video_url", s(o, "replay"));
        bean.put("has_invitation_code", o.has("invitation_code") ? "1" : "0");
        bean.put("code_verifyed", codeChecked.contains(u.id + "/" + s(o, "live_id")) ? "1" : "0");
        List<Object> draws = new ArrayList<>();
        if (o.has("draw")) {
            JsonObject d = o.getAsJsonObject("draw");
            Map<String, Object> draw = new LinkedHashMap<>();
            for (String k : new String[] {"draw_id", "prize", "num", "seconds"}) draw.put(k, s(d, k));
            draw.put("is_enroll", entries.getOrDefault(s(d, "draw_id"), Set.of()).contains(u.id) ? 1 : 0);
            draw.put("status", winners.containsKey(s(d, "draw_id")) ? 1 : 0);
            draws.add(draw);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("living_micro_bean", bean);
        out.put("anchor_recommend", products(o, r.base).subList(0, 1));
        out.put("guide_products", List.of());
        out.put("live_draw_record", draws);
        return out;
    }

    /** live_id → {like_num, view_num, msg_list}: the room's counters and its chat lines, oldest first. */
    static synchronized Object info(BackendServer.Req r) throws ApiException {
        r.user();
        JsonObject o = room(r);
        return Map.of("like_num", likeNum(o), "view_num", s(o, "view_num"), "msg_list", chats.getOrDefault(s(o, "live_id"), List.of()));
    }

    /** live_id, content → the room's chat lines. Stands in for a Tencent IM group message. */
    static synchronized Object sendMsg(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject o = room(r);
        String content = r.need("content");
        if (content.length() > 100) throw new ApiException(1000, "消息太长");
        if (!"1".equals(s(o, "status"))) throw new ApiException(1000, "直播未开始或已结束");
        chats.computeIfAbsent(s(o, "live_id"), k -> new ArrayList<>()).add(Map.of("uid", u.id, "nickname", u.nickname, "content", content));
        return info(r);
    }

    /** live_id → {like_num}: one more like for the room. */
    static synchronized Object like(BackendServer.Req r) throws ApiException {
        r.user();
        JsonObject o = room(r);
        likes.merge(s(o, "live_id"), 1, Integer::sum);
        return Map.of("like_num", likeNum(o));
    }

    /** live_id, anchor_id, subscribe (1 follow, 0 stop) → message. */
    static synchronized Object subscribe(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String key = u.id + "/" + r.need("anchor_id");
        if ("1".equals(r.get("subscribe"))) {
            follows.add(key);
            return "关注成功";
        }
        follows.remove(key);
        return "已取消关注";
    }

    /** live_id → message: books an upcoming live once. */
    static synchronized Object book(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject o = room(r);
        if (!"0".equals(s(o, "status"))) throw new ApiException(1000, "只能预约未开始的直播");
        if (!bookings.computeIfAbsent(s(o, "live_id"), k -> new LinkedHashSet<>()).add(u.id)) throw new ApiException(1000, "您已预约过该直播");
        return "预约成功";
    }

    /** The lives the user booked ("title live_time"), in the seed's order. */
    static synchronized List<String> bookedBy(State.User u) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : rooms("")) if (bookings.getOrDefault(s(o, "live_id"), Set.of()).contains(u.id)) out.add(s(o, "title") + " " + s(o, "live_time"));
        return out;
    }

    private static Map<String, Object> coupon(JsonObject c, String uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"coupon_id", "name", "face_money", "limit_money", "need_subscribe"}) m.put(k, s(c, k));
        Set<String> taken = coupons.getOrDefault(s(c, "coupon_id"), Set.of());
        m.put("left", c.get("total").getAsInt() - taken.size());
        m.put("is_get", taken.contains(uid) ? 1 : 0);
        return m;
    }

    /** live_id → {list}: the room's coupons with what is left and whether the user has one. */
    static synchronized Object couponList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject o = room(r);
        return Map.of("list", o.has("coupon") ? List.of(coupon(o.getAsJsonObject("coupon"), u.id)) : List.of());
    }

    /** live_id, coupon_id → the coupon taken; one a user, while any are left, following the anchor first if it says so. */
    static synchronized Object takeCoupon(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject o = room(r);
        JsonObject c = o.has("coupon") ? o.getAsJsonObject("coupon") : null;
        if (c == null || !s(c, "coupon_id").equals(r.need("coupon_id"))) throw new ApiException(1000, "优惠券不存在");
        if ("1".equals(s(c, "need_subscribe")) && !follows.contains(u.id + "/" + s(o, "anchor_id"))) throw new ApiException(1000, "关注主播后才能领取");
        Set<String> taken = coupons.computeIfAbsent(s(c, "coupon_id"), k -> new LinkedHashSet<>());
        if (taken.contains(u.id)) throw new ApiException(1000, "您已领取过该优惠券");
        if (taken.size() >= c.get("total").getAsInt()) throw new ApiException(1000, "优惠券已领完");
        taken.add(u.id);
        return coupon(c, u.id);
    }

    private static JsonObject draw(BackendServer.Req r) throws ApiException {
        JsonObject o = room(r);
        if (!o.has("draw") || !s(o.getAsJsonObject("draw"), "draw_id").equals(r.need("draw_id"))) throw new ApiException(1000, "抽奖不存在");
        return o.getAsJsonObject("draw");
    }

    /** live_id, draw_id → message: enters the room's lottery once, before it is drawn. */
    static synchronized Object enrollDraw(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String id = s(draw(r), "draw_id");
        if (winners.containsKey(id)) throw new ApiException(1000, "已开奖");
        if (!entries.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(u.id)) throw new ApiException(1000, "您已报名");
        return "报名成功";
    }

    /**
     * live_id, draw_id → {is_win, win_code, prize, list}: the first call draws (the first "num"
     * entrants win, in the order they entered); later calls answer the same result.
     */
    static synchronized Object endDraw(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject d = draw(r);
        String id = s(d, "draw_id");
        List<String> won = winners.computeIfAbsent(id, k -> {
            List<String> in = new ArrayList<>(entries.getOrDefault(id, Set.of()));
            return new ArrayList<>(in.subList(0, Math.min(d.get("num").getAsInt(), in.size())));
        });
        List<Map<String, String>> list = new ArrayList<>();
        for (String uid : won) {
            State.User w = State.userById(uid);
            list.add(Map.of("nickname", w.nickname, "avatar", w.avatar));
        }
        boolean win = won.contains(u.id);
        return Map.of("is_win", win ? 1 : 0, "win_code", win ? id + u.id : "", "prize", s(d, "prize"), "list", list);
    }

    /** live_id, draw_id, name, province, city, area, address → message: a winner's prize address, once. */
    static synchronized Object sendAddress(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String id = s(draw(r), "draw_id");
        if (!winners.getOrDefault(id, List.of()).contains(u.id)) throw new ApiException(1000, "您未中奖");
        if (prizeAddresses.containsKey(id + "/" + u.id)) throw new ApiException(1000, "已填写收货地址");
        prizeAddresses.put(id + "/" + u.id, r.need("name") + " " + r.get("province") + r.get("city") + r.get("area") + r.need("address"));
        return "地址提交成功";
    }

    /** live_id, invitation_code → message: the room's code, once right, lets the user in from then on. */
    static synchronized Object checkCode(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject o = room(r);
        if (r.get("invitation_code").isEmpty()) throw new ApiException(1000, "请输入邀请码");
        if (!r.get("invitation_code").equals(s(o, "invitation_code"))) throw new ApiException(1000, "邀请码错误");
        codeChecked.add(u.id + "/" + s(o, "live_id"));
        return "验证成功";
    }

    /** ticket → {list}: the user's lottery wins, each with the prize address if given. */
    static synchronized Object myDraws(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject o : rooms(r.base)) {
            if (!o.has("draw")) continue;
            String id = s(o.getAsJsonObject("draw"), "draw_id");
            if (!winners.getOrDefault(id, List.of()).contains(u.id)) continue;
            String addr = prizeAddresses.getOrDefault(id + "/" + u.id, "");
            list.add(Map.of("live_id", s(o, "live_id"), "draw_id", id, "live_title", s(o, "title"), "prize", s(o.getAsJsonObject("draw"), "prize"),
                    "win_code", id + u.id, "is_address", addr.isEmpty() ? 0 : 1, "address", addr));
        }
        return Map.of("list", list);
    }

    private static synchronized long giftCoins(String live) {
        return gifts.stream().filter(g -> g[1].equals(live)).mapToLong(g -> Long.parseLong(g[2])).sum();
    }

    /** ticket → {list, total_coin}: the user's own lives as anchor, each with the coins its gifts brought. */
    static Object anchorRecords(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        long total = 0;
        for (JsonObject o : rooms(r.base)) {
            if (!s(o, "anchor_id").equals(u.id)) continue;
            long c = giftCoins(s(o, "live_id"));
            total += c;
            list.add(Map.of("live_id", s(o, "live_id"), "title", s(o, "title"), "status", s(o, "status"), "live_time", s(o, "live_time"),
                    "view_num", s(o, "view_num"), "like_num", likeNum(o), "gift_coin", c));
        }
        return Map.of("list", list, "total_coin", total);
    }

    /** live_id → {list, coin, coin_name}: the gifts and the user's coins. */
    static synchronized Object giftList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        return Map.of("list", based(State.seed("live_gifts"), r.base), "coin", coins.getOrDefault(u.id, 0L), "coin_name", "金币");
    }

    /** live_id, gift_id, num → {coin, gift_name, num, svga}: the gift is paid with coins, refused when they are too few. */
    static synchronized Object reward(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject o = room(r);
        if (s(o, "anchor_id").equals(u.id)) throw new ApiException(1000, "不能给自己送礼物");
        JsonObject gift = null;
        for (JsonElement g : based(State.seed("live_gifts"), r.base).getAsJsonArray()) {
            if (s(g.getAsJsonObject(), "gift_id").equals(r.need("gift_id"))) gift = g.getAsJsonObject();
        }
        if (gift == null) throw new ApiException(1000, "礼物不存在");
        int num;
        try {
            num = Integer.parseInt(r.need("num"));
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num < 1 || num > 9999) throw new ApiException(1000, "礼物数量不正确");
        long cost = gift.get("coin").getAsLong() * num, have = coins.getOrDefault(u.id, 0L);
        if (cost > have) throw new ApiException(1000, "金币不足，请先充值");
        coins.put(u.id, have - cost);
        gifts.add(new String[] {u.id, s(o, "live_id"), String.valueOf(cost)});
        return Map.of("coin", have - cost, "gift_name", s(gift, "name"), "num", num, "svga", s(gift, "svga"));
    }

    /** live_id → {list}: who gave the room's anchor most coins, highest first. */
    static synchronized Object rewardList(BackendServer.Req r) throws ApiException {
        r.user();
        String live = s(room(r), "live_id");
        Map<String, Long> byUser = new LinkedHashMap<>();
        for (String[] g : gifts) if (g[1].equals(live)) byUser.merge(g[0], Long.parseLong(g[2]), Long::sum);
        List<Map<String, Object>> list = new ArrayList<>();
        byUser.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                .forEach(e -> list.add(Map.of("nickname", State.userById(e.getKey()).nickname, "coin", e.getValue())));
        return Map.of("list", list);
    }

    /** live_id → message: joins the anchor's fans group; followers only. */
    static synchronized Object joinFans(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String key = u.id + "/" + s(room(r), "anchor_id");
        if (!follows.contains(key)) throw new ApiException(1000, "请先关注主播");
        if (!fans.add(key)) throw new ApiException(1000, "您已是粉丝团成员");
        return "加入粉丝团成功";
    }

    /** live_id → {is_fans, fans_num}. */
    static synchronized Object fansInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String anchor = s(room(r), "anchor_id");
        return Map.of("is_fans", fans.contains(u.id + "/" + anchor) ? 1 : 0, "fans_num", fans.stream().filter(f -> f.endsWith("/" + anchor)).count());
    }

    /** id (a label) → {store_logo, store_name, code_url}: the label's group code, carrying the user's invite code. */
    static Object groupCode(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject g = based(State.seed("live_group_code"), r.base).getAsJsonObject();
        String id = r.need("id");
        for (JsonElement l : g.getAsJsonArray("labels")) {
            if (s(l.getAsJsonObject(), "id").equals(id)) {
                return Map.of("store_logo", s(g, "store_logo"), "store_name", s(g, "store_name") + "·" + s(l.getAsJsonObject(), "name"),
                        "code_url", r.base + "/h5/live_code.png?label=" + id + "&invite_code=" + u.inviteCode);
            }
        }
        throw new ApiException(1000, "标签不存在");
    }

    /** page → {list}: the short videos, each with its comment count. */
    static Object videoFeed(BackendServer.Req r) throws ApiException {
        r.user();
        return Map.of("list", posts(r, null));
    }

    /** The 种草 posts (of uid, or all when null), each with its comment count. */
    private static synchronized List<Map<String, Object>> posts(BackendServer.Req r, String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : based(State.seed("live_society"), r.base).getAsJsonArray()) {
            if (uid != null && !uid.equals(s(e.getAsJsonObject(), "uid"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(x -> m.put(x.getKey(), x.getValue().getAsString()));
            m.put("comment_num", comments.getOrDefault(s(e.getAsJsonObject(), "society_id"), List.of()).size());
            list.add(m);
        }
        return list;
    }

    /** society_id → {list, count}: its comments, newest first. */
    static synchronized Object commentList(BackendServer.Req r) throws ApiException {
        r.user();
        List<Map<String, Object>> list = new ArrayList<>(comments.getOrDefault(r.need("society_id"), List.of()));
        java.util.Collections.reverse(list);
        return Map.of("list", list, "count", list.size());
    }

    /** society_id, content → message. */
    static synchronized Object addComment(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String id = r.need("society_id");
        boolean known = false;
        for (JsonElement e : State.seed("live_society").getAsJsonArray()) known |= s(e.getAsJsonObject(), "society_id").equals(id);
        if (!known) throw new ApiException(1000, "内容不存在");
        comments.computeIfAbsent(id, k -> new ArrayList<>()).add(Map.of("nickname", u.nickname, "avatar", u.avatar, "content", r.need("content")));
        return "评论成功";
    }

    /** name, phone, ... → message: a request to join a live team (real name and an 11-digit phone). */
    static Object applyTeam(BackendServer.Req r) throws ApiException {
        r.user();
        if (r.need("name").length() < 2) throw new ApiException(1000, "请填写真实姓名");
        if (!r.need("phone").matches("1\\d{10}")) throw new ApiException(1000, "手机号格式不正确");
        return "申请已提交，请等待审核";
    }

    /** product_id, phone → [LiveInviteOrder]: the paid live-opening order (in the one order book), picked up at the store. */
    static Object addStoreOrder(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject config = State.seed("live_store_config").getAsJsonObject();
        if (!r.need("product_id").equals(s(config, "product_id"))) throw new ApiException(1000, "商品不存在");
        OrderApi.Line line = new OrderApi.Line();
        line.productId = line.quavirenId = s(config, "product_id");
        line.name = s(config, "title");
        line.image = "";
        line.proPrice = s(config, "price");
        line.proNum = 1;
        String no = OrderApi.place(u, "selffetch", "0.00", List.of(line)).orderNo;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", no);
        order.put("selffetch_id", "1");
        order.put("selffetch_name", "橘宝商城门店");
        order.put("selffetch_phone", u.phone);
        order.put("selffetch_date", "");
        order.put("selffetch_time", "");
        return List.of(order);
    }
}
