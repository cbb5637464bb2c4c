// Stand-in for the shop backend (no real server can be had here): the 橘宝 points hub — the hub page
// (score_info_v2), task rewards (score/task), the ledgers, giving points by phone, hot products.
package com.quaviren.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class HubApi {

    /** One ledger line of a user. kind: balance, use, release, extract; give: a gift between users. */
    private static final class Entry {
        long id, score, before, after, time;
        String kind, type, memo, orderNo = "";
        boolean give;
        int scoreType;
        State.User other;
    }

    private static final Map<String, List<Entry>> ledgers = new HashMap<>();
    /** user id → task id → the day its reward was claimed. */
    private static final Map<String, Map<String, LocalDate>> claims = new HashMap<>();
    private static long lastId;

    private HubApi() {
    }

    static void register() {
        synchronized (State.class) {
            ledgers.clear();
            claims.clear();
            long now = System.currentTimeMillis() / 1000;
            for (JsonElement e : hub().getAsJsonArray("score_logs")) {
                JsonObject o = e.getAsJsonObject();
                State.User u = State.userById(o.get("user_id").getAsString());
                long points = u.points; // seeded lines describe the seeded balance, they do not move it
                Entry en = log(u, o.get("kind").getAsString(), false, o.get("score_type").getAsInt(),
                        o.get("score").getAsLong(), o.get("type").getAsString(), o.get("memo").getAsString(), null);
                u.points = en.after = points;
                en.time = now - o.get("days_ago").getAsLong() * 86400;
                if (o.has("order_no")) en.orderNo = o.get("order_no").getAsString();
            }
        }
        BackendServer.on("score/score_info_v2", HubApi::scoreInfo);
        BackendServer.on("score/task", HubApi::task);
        BackendServer.on("score/score_log", HubApi::scoreLog);
        BackendServer.on("score/use_score_log", r -> page(r, e -> e.kind.equals("use")));
        BackendServer.on("score/release_score_log", r -> page(r, e -> e.kind.equals("release")));
        BackendServer.on("score/extract_score_log", r -> page(r, e -> e.kind.equals("extract")));
        BackendServer.on("score/check", HubApi::check);
        BackendServer.on("score/score_give_add", HubApi::giveAdd);
        BackendServer.on("score/task_popular_product", HubApi::hotProducts);
    }

    /** ticket → HomeBean: balance and totals, tasks with this user's completion, actions, winners, level. */
    static Object scoreInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject hub = hub();
        List<JsonElement> tasks = new ArrayList<>();
        boolean earlierWatched = true;
        synchronized (State.class) {
            for (JsonElement e : hub.getAsJsonArray("tasks")) {
                JsonObject t = JsonParser.parseString(State.withBase(e.toString(), r.base)).getAsJsonObject();
                boolean done = done(u, t);
                t.addProperty("is_complete", done ? 1 : 2);
                // videos are watched in order: one is open once all videos before it are done
                t.addProperty("is_click", !isVideo(t) || earlierWatched ? "1" : "2");
                if (isVideo(t)) earlierWatched &= done;
                tasks.add(t);
            }
        }
        String rankName = "";
        for (JsonElement l : State.seed("invite_levels").getAsJsonArray()) {
            if (l.getAsJsonObject().get("level").getAsInt() == u.level) rankName = l.getAsJsonObject().get("name").getAsString();
        }
        List<Map<String, String>> members = new ArrayList<>();
        for (JsonElement m : hub.getAsJsonArray("member_rights")) {
            members.add(Map.of("name", m.getAsJsonObject().get("name").getAsString(),
                    "is_finish", u.level >= m.getAsJsonObject().get("level").getAsInt() ? "1" : "0"));
        }
        JsonObject give = hub.getAsJsonObject("give");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.id);
        m.put("avatar", u.avatar);
        m.put("nickname", u.nickname);
        m.put("phone", u.phone);
        m.put("point_balance", String.valueOf(u.points));
        m.put("balance", String.valueOf(u.points));
        m.put("point_unbalance", "0");
        m.put("stay_use_score", String.valueOf(sum(u, e -> e.kind.equals("use"))));
        m.put("stay_use_released", String.valueOf(sum(u, e -> e.kind.equals("release"))));
        m.put("await_extract", String.valueOf(sum(u, e -> e.kind.equals("extract"))));
        m.put("total_grant", String.valueOf(sum(u, e -> e.kind.equals("balance") && e.scoreType == 1)));
        m.put("total_consume", String.valueOf(sum(u, e -> e.kind.equals("balance") && e.scoreType == 2)));
        m.put("title", hub.get("title").getAsString());
        m.put("score_title", hub.get("score_title").getAsString());
        m.put("score_config_list", Map.of("id", "1", "title", "橘宝玩法", "type", "1", "value", hub.get("actions")));
        m.put("task_config_list", tasks);
        m.put("notice", hub.get("winners"));
        m.put("gift_remark", "赠送对象须为已注册的手机号;每次至少赠送" + give.get("min_number").getAsLong()
                + "橘宝;每笔收取" + give.get("fee_percent").getAsLong() + "%手续费，从到账数量中扣除");
        m.put("rank_name", rankName);
        m.put("rank_image", r.base + "/static/rank" + u.level + ".png");
        m.put("is_member", u.level >= 2 ? "1" : "0");
        m.put("member_list", members);
        JsonObject due = TeamApi.dueRank(u); // the rank the team has reached above the one held
        m.put("is_upgrade", due == null ? "0" : "1");
        m.put("is_rank_level", due == null ? String.valueOf(u.level) : due.get("level").getAsString());
        m.put("is_rank_name", due == null ? rankName : due.get("name").getAsString());
        return m;
    }

    /** ticket, config_id → claims the task's points once per its rule (new-user tasks once, others once a day). */
    static Object task(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String id = r.need("config_id");
        JsonObject task = null;
        List<JsonObject> earlierVideos = new ArrayList<>();
        for (JsonElement e : hub().getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsString().equals(id)) {
                task = t;
                break;
            }
            if (isVideo(t)) earlierVideos.add(t);
        }
        if (task == null) throw new ApiException(1000, "任务不存在");
        long profit = task.get("profit").getAsLong();
        synchronized (State.class) {
            if (done(u, task)) throw new ApiException(1000, task.get("task_type").getAsInt() == 1 ? "该任务已完成" : "今日任务已完成");
            if (isVideo(task)) {
                for (JsonObject v : earlierVideos) {
                    if (!done(u, v)) throw new ApiException(1000, "请按顺序观看视频");
                }
            }
            claims.computeIfAbsent(u.id, k -> new HashMap<>()).put(id, LocalDate.now());
            log(u, "balance", false, 1, profit, "任务奖励", "领取" + task.get("title").getAsString() + "奖励", null);
        }
        return "领取成功，获得" + profit + "橘宝";
    }

    /** ticket, type (1 balance, 2 gifts), score_type (0 all, 1 in, 2 out), time_type (all|week|month|year), page, page_size. */
    static Object scoreLog(BackendServer.Req r) throws ApiException {
        String type = r.need("type");
        if (!type.equals("1") && !type.equals("2")) throw new ApiException(1000, "未知的 type: " + type);
        int scoreType = intParam(r, "score_type", 0);
        long days;
        switch (r.get("time_type").isEmpty() ? "all" : r.get("time_type")) {
            case "all": days = -1; break;
            case "week": days = 7; break;
            case "month": days = 30; break;
            case "year": days = 365; break;
            default: throw new ApiException(1000, "未知的 time_type: " + r.get("time_type"));
        }
        long since = days < 0 ? Long.MIN_VALUE : System.currentTimeMillis() / 1000 - days * 86400;
        return page(r, e -> e.kind.equals("balance") && (type.equals("1") || e.give)
                && (scoreType == 0 || e.scoreType == scoreType) && e.time >= since);
    }

    /** ticket, number, phone → the fee preview {fee (percent), fee_number, surplus_number}; refusals carry the reason. */
    static Object check(BackendServer.Req r) throws ApiException {
        State.User me = r.user();
        synchronized (State.class) {
            long[] nf = checkGive(r, me);
            return Map.of("fee", feePercent(), "fee_number", String.valueOf(nf[1]),
                    "surplus_number", String.valueOf(nf[0] - nf[1]));
        }
    }

    /** ticket, phone, number, fee (the previewed percent) → moves the points: number off, number - fee to the phone. */
    static Object giveAdd(BackendServer.Req r) throws ApiException {
        State.User me = r.user();
        synchronized (State.class) {
            long[] nf = checkGive(r, me);
            if (!feePercent().equals(r.get("fee"))) throw new ApiException(1000, "手续费已变更，请重新确认");
            State.User to = State.userByPhone(r.get("phone"));
            log(me, "balance", true, 2, nf[0], "转赠", "赠送给" + mask(to.phone), to);
            log(to, "balance", true, 1, nf[0] - nf[1], "受赠", "收到" + mask(me.phone) + "的赠送", me);
        }
        return "赠送成功";
    }

    /** ticket → ListBean of hot products to browse for the "浏览商品" task. */
    static Object hotProducts(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        return Map.of("list", hub().get("hot_products"), "point_balance", String.valueOf(u.points));
    }

    /** Validates a gift; returns {number, fee}. */
    private static long[] checkGive(BackendServer.Req r, State.User me) throws ApiException {
        State.User to = State.userByPhone(r.need("phone"));
        if (to == null) throw new ApiException(1000, "该手机号未注册");
        if (to == me) throw new ApiException(1000, "不能赠送给自己");
        long number;
        try {
            number = Long.parseLong(r.need("number"));
        } catch (NumberFormatException e) {
            throw new ApiException(1000, "赠送数量须为整数");
        }
        long min = hub().getAsJsonObject("give").get("min_number").getAsLong();
        if (number < min) throw new ApiException(1000, "每次至少赠送" + min + "橘宝");
        if (me.realName.isEmpty()) throw new ApiException(1002, "请先完成实名认证");
        if (number > me.points) throw new ApiException(1001, "橘宝余额不足，做任务可获得更多橘宝");
        return new long[] {number, number * Long.parseLong(feePercent()) / 100};
    }

    /** A page of the user's ledger lines that pass the filter, newest first: {list, point_balance}. */
    private static Object page(BackendServer.Req r, Predicate<Entry> filter) throws ApiException {
        State.User u = r.user();
        int page = Math.max(1, intParam(r, "page", 1));
        int size = Math.max(1, intParam(r, "page_size", 10));
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (State.class) {
            List<Entry> all = new ArrayList<>(ledgers.getOrDefault(u.id, List.of()));
            all.removeIf(filter.negate());
            all.sort((a, b) -> Long.compare(b.id, a.id));
            for (Entry e : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
                State.User who = e.other == null ? u : e.other;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(e.id));
                m.put("user_id", u.id);
                m.put("score", String.valueOf(e.score));
                m.put("score_type", e.scoreType);
                m.put("type", e.type);
                m.put("memo", e.memo);
                m.put("before", String.valueOf(e.before));
                m.put("after", String.valueOf(e.after));
                m.put("create_time", e.time);
                m.put("nickname", who.nickname);
                m.put("phone", mask(who.phone));
                m.put("avatar", who.avatar);
                m.put("order_id", e.orderNo.isEmpty() ? "" : String.valueOf(e.id));
                m.put("order_no", e.orderNo);
                m.put("state", "1");
                list.add(m);
            }
        }
        return Map.of("list", list, "point_balance", String.valueOf(u.points));
    }

    /**
     * Adds a ledger line; a balance line also moves the user's points (scoreType 1 in, 2 out). Other Apis that
     * move points call it (under the State lock) so that the 橘宝 ledger shows the move.
     */
    static Entry log(State.User u, String kind, boolean give, int scoreType, long score, String type, String memo,
            State.User other) {
        Entry e = new Entry();
        e.id = ++lastId;
        e.kind = kind;
        e.give = give;
        e.scoreType = scoreType;
        e.score = score;
        e.type = type;
        e.memo = memo;
        e.other = other;
        e.time = System.currentTimeMillis() / 1000;
        e.before = u.points;
        if (kind.equals("balance")) u.points += scoreType == 1 ? score : -score;
        e.after = u.points;
        ledgers.computeIfAbsent(u.id, k -> new ArrayList<>()).add(e);
        return e;
    }

    private static int intParam(BackendServer.Req r, String name, int absent) throws ApiException {
        try {
            return r.get(name).isEmpty() ? absent : Integer.parseInt(r.get(name));
        } catch (NumberFormatException e) {
            throw new ApiException(1000, name + " 须为整数");
        }
    }

    private static long sum(State.User u, Predicate<Entry> filter) {
        synchronized (State.class) {
            return ledgers.getOrDefault(u.id, List.of()).stream().filter(filter).mapToLong(e -> e.score).sum();
        }
    }

    /** New-user tasks (task_type 1) count once ever, the others once a day. */
    private static boolean done(State.User u, JsonObject task) {
        LocalDate day = claims.getOrDefault(u.id, Map.of()).get(task.get("id").getAsString());
        return day != null && (task.get("task_type").getAsInt() == 1 || day.equals(LocalDate.now()));
    }

    private static boolean isVideo(JsonObject task) {
        return task.get("task_type").getAsInt() == 5;
    }

    private static String feePercent() {
        return hub().getAsJsonObject("give").get("fee_percent").getAsString();
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static JsonObject hub() {
        return State.seed("hub").getAsJsonObject();
    }
}
