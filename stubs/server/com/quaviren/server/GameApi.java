// Stand-in for the shop backend (no real server can be had here): the games — the manor (plant, water,
// harvest, records, ranking, hint), the big turntable, flip cards, game win records, the H5 game
// sign-in and the farmer-relief check-in. Prizes and prices come from seed.json; points move on the user.
package com.quaviren.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class GameApi {

    /** One planted tree. */
    static final class Tree {
        long id, start, end, lastWater, harvestTime, deposit, profit;
        String userId, configId;
        int waterings;
    }

    /** One game played: turntable (1) or flip cards (2). */
    static final class Play {
        long id, time, score;
        int gameType;
        String userId, prize, ratio;
        boolean won;
    }

    /** The placeholder art every game picture URL points at (a 1x1 orange PNG). */
    private static final byte[] ART = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4v4ABAARBAaDRYrMyAAAAAElFTkSuQmCC");
    private static final String[] SUITS = {"黑桃", "红桃", "梅花", "方块"};
    private static final String[] RANKS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<Tree> trees = new ArrayList<>();
    private static final List<Play> plays = new ArrayList<>();
    /** Open flip-card rounds: user id → the shuffled deck, the first three cards dealt. */
    private static final Map<String, List<Integer>> rounds = new LinkedHashMap<>();
    private static final Map<String, LocalDate> reliefDays = new LinkedHashMap<>();
    private static final Set<String> signs = new HashSet<>(); // "uid/sign" of the H5 game links given
    private static long clockShift, nextId;
    /** Tests: the manor answers an empty config_list, as a shop with no tree kinds set up. */
    public static volatile boolean noTreeKinds;
    private static int artUpload;

    private GameApi() {
    }

    static void register() {
        trees.clear();
        plays.clear();
        rounds.clear();
        reliefDays.clear();
        signs.clear();
        clockShift = 0;
        on("manor/manor_info_v1", GameApi::manorInfo);
        on("manor/add_manor", GameApi::addManor);
        on("manor/edit_manor", GameApi::water);
        on("manor/harvest_manor", GameApi::harvest);
        on("manor/manor_list", GameApi::manorList);
        on("manor/manor_ranking_list", GameApi::ranking);
        on("manor/manor_hint", GameApi::hint);
        on("game/turntable_list", GameApi::turntableInfo);
        on("game/add_turntable", GameApi::spin);
        on("game/open_poker_info", GameApi::pokerInfo);
        on("game/starting_poker", GameApi::firstThree);
        on("game/last_poker", GameApi::lastTwo);
        on("game/game_list", GameApi::gameList);
        on("score/h5_game_sign", GameApi::h5Sign);
        on("score/relief_info", GameApi::reliefInfo);
        on("score/relief_edit", GameApi::reliefEdit);
    }

    /** Every game handler runs under the State lock, as points are shared with the other endpoints. */
    private static void on(String ca, BackendServer.Handler h) {
        BackendServer.on(ca, r -> {
            synchronized (State.class) {
                return h.handle(r);
            }
        });
    }

    /** Moves the server's clock on (tests: a tree ripens, a new day comes). */
    public static synchronized void passTime(long seconds) {
        clockShift += seconds;
    }

    static long now() {
        return System.currentTimeMillis() / 1000 + clockShift;
    }

    private static LocalDate today() {
        return Instant.ofEpochSecond(now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** URL of the placeholder art, kept in the upload store (served at /upload/n.png). */
    private static String art(BackendServer.Req r) {
        if (State.upload(artUpload) != ART) artUpload = State.addUpload(ART);
        return r.base + "/upload/" + artUpload + ".png";
    }

    private static String audio(BackendServer.Req r, String name) {
        return r.base + "/static/audio/" + name + ".mp3";
    }

    private static JsonObject section(String key) {
        return State.seed(key).getAsJsonObject();
    }

    private static void pay(State.User u, long cost) throws ApiException {
        if (u.points < cost) throw new ApiException(1000, "橘宝不足，还需" + (cost - u.points) + "橘宝");
        u.points -= cost;
    }

    private static Map<String, Object> page(BackendServer.Req r, List<?> all, State.User u) {
        int page = Math.max(1, parseInt(r.get("page"), 1)), size = Math.max(1, parseInt(r.get("page_size"), 10));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", all.subList(from, Math.min(all.size(), from + size)));
        m.put("point_balance", String.valueOf(u.points));
        return m;
    }

    private static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---- the manor ----

    private static JsonObject config(String id) throws ApiException {
        for (JsonElement c : section("manor").getAsJsonArray("configs")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        throw new ApiException(1000, "没有这种果树: " + id);
    }

    private static Tree tree(BackendServer.Req r, State.User u) throws ApiException {
        String id = r.need("id");
        for (Tree t : trees) {
            if (String.valueOf(t.id).equals(id) && t.userId.equals(u.id) && t.harvestTime == 0) return t;
        }
        throw new ApiException(1000, "果树不存在或已收获");
    }

    private static List<Tree> growing(State.User u) {
        return trees.stream().filter(t -> t.userId.equals(u.id) && t.harvestTime == 0).collect(Collectors.toList());
    }

    private static boolean wateredToday(Tree t) {
        return t.lastWater > 0 && now() - t.lastWater < 86400;
    }

    /** ticket → FincaBean: balance, deposits frozen in trees, the tree kinds and the growing trees. */
    static Object manorInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        List<JsonObject> configs = new ArrayList<>();
        for (JsonElement e : section("manor").getAsJsonArray("configs")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            for (String img : new String[]{"harvest_svga", "watering_svga", "background_img", "empty_img", "start_img", "exist_img", "stay_img", "watering_img", "harvest_img"}) {
                c.addProperty(img, art(r));
            }
            if (!noTreeKinds) configs.add(c);
        }
        List<String> stages = new ArrayList<>();
        section("manor").getAsJsonArray("stages").forEach(s -> stages.add(s.getAsString()));
        List<Map<String, Object>> list = new ArrayList<>();
        long frozen = 0;
        for (Tree t : growing(u)) {
            frozen += t.deposit;
            long now = now(), total = t.end - t.start, surplus = Math.max(0, t.end - now);
            int stage = (int) Math.min(stages.size() - 1, (now - t.start) * stages.size() / Math.max(1, total));
            Map<String, Object> m = record(t);
            m.put("surplus", surplus);
            m.put("distance_time", Math.max(0, t.start + total * (stage + 1) / stages.size() - now));
            m.put("image_level", String.valueOf(stage + 1));
            m.put("image_name", stages.get(stage));
            m.put("image_url", art(r));
            m.put("is_watering", wateredToday(t) ? "1" : "0");
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", u.avatar);
        m.put("nickname", u.nickname);
        m.put("point_balance", String.valueOf(u.points));
        m.put("point_unbalance", String.valueOf(frozen));
        m.put("config_list", configs);
        m.put("list", list);
        return m;
    }

    /** A tree as FincaRecordBean / FincaBean.ListDTO fields. */
    private static Map<String, Object> record(Tree t) throws ApiException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("user_id", t.userId);
        m.put("config_id", t.configId);
        m.put("name", config(t.configId).get("name").getAsString());
        m.put("deposit", String.valueOf(t.deposit));
        m.put("start_time", t.start);
        m.put("end_time", t.end);
        m.put("watering_num", String.valueOf(t.waterings));
        m.put("profit", String.valueOf(t.profit));
        m.put("profit_total", String.valueOf(t.deposit + t.profit));
        m.put("state", t.harvestTime == 0 ? "1" : "2");
        m.put("create_time", Instant.ofEpochSecond(t.start).atZone(ZoneId.systemDefault()).toLocalDateTime().toString().replace('T', ' '));
        m.put("harvest_time", String.valueOf(t.harvestTime));
        m.put("is_open", "1");
        return m;
    }

    /** config_id, number (橘宝 to plant, at least the kind's start) → plants one tree of that kind. */
    static Object addManor(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject c = config(r.need("config_id"));
        long number = parseInt(r.need("number"), -1), start = (long) c.get("start").getAsDouble();
        if (number < start) throw new ApiException(1000, "最低播种" + start + "橘宝");
        for (Tree t : growing(u)) {
            if (t.configId.equals(r.get("config_id"))) throw new ApiException(1000, "这棵果树还没有收获");
        }
        pay(u, number);
        Tree t = new Tree();
        t.id = ++nextId;
        t.userId = u.id;
        t.configId = r.get("config_id");
        t.deposit = number;
        t.profit = Math.round(number * c.get("profit").getAsDouble());
        t.start = now();
        t.end = t.start + c.get("estimate_time").getAsLong();
        trees.add(t);
        return "播种成功";
    }

    /** id → waters the tree once a day for the kind's water cost; each watering takes reduce_time off its growth. */
    static Object water(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        Tree t = tree(r, u);
        JsonObject c = config(t.configId);
        if (now() >= t.end) throw new ApiException(1000, "果树已成熟，快去收获吧");
        if (wateredToday(t)) throw new ApiException(1000, "今天已经浇过水了，明天再来吧");
        pay(u, c.get("water_cost").getAsLong());
        t.lastWater = now();
        t.waterings++;
        t.end = Math.max(t.start, t.end - c.get("reduce_time").getAsLong());
        return "浇水成功";
    }

    /** id → pays the ripe tree's deposit and profit back; "收获成功" is the text the app waits for. */
    static Object harvest(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        Tree t = tree(r, u);
        if (now() < t.end) throw new ApiException(1000, "果树还未成熟");
        t.harvestTime = now();
        u.points += t.deposit + t.profit;
        return "收获成功";
    }

    /** page, page_size → the user's plantings, newest first (ListBean<FincaRecordBean>). */
    static Object manorList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Tree t : trees) {
            if (t.userId.equals(u.id)) list.add(0, record(t));
        }
        return page(r, list, u);
    }

    /** page, page_size → planters ranked by the profit they harvested (ListBean<ManorRankingListBean>). */
    static Object ranking(BackendServer.Req r) throws ApiException {
        State.User me = r.user();
        Map<String, Long> profit = new LinkedHashMap<>();
        for (Tree t : trees) profit.merge(t.userId, t.harvestTime == 0 ? 0 : t.profit, Long::sum);
        List<Map<String, Object>> list = new ArrayList<>();
        profit.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(e -> {
            State.User u = State.userById(e.getKey());
            list.add(Map.of("avatar", u.avatar, "nickname", u.nickname, "profit", String.valueOf(e.getValue())));
        });
        return page(r, list, me);
    }

    /** ticket → {"info": {"content"}}: what the user's trees need now. */
    static Object hint(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String content = "还没有种树，快去播种吧";
        for (Tree t : growing(u)) {
            String name = config(t.configId).get("name").getAsString();
            if (now() >= t.end) content = name + "已成熟，快去收获吧";
            else if (!wateredToday(t)) content = name + "口渴了，快来浇水吧";
            else content = name + "正在茁壮成长，明天再来浇水吧";
        }
        return Map.of("info", Map.of("content", content));
    }

    // ---- the big turntable ----

    /** A seed prize as the app reads it (without the server's own points/hand fields). */
    private static JsonObject prize(BackendServer.Req r, JsonElement e) {
        JsonObject m = e.getAsJsonObject().deepCopy();
        m.remove("points");
        m.remove("hand");
        m.addProperty("turntable_url", art(r));
        m.addProperty("awards_url", art(r));
        m.addProperty("slide", "0");
        m.addProperty("config_id", "1");
        return m;
    }

    /** ticket → TurntableBean: balance, price per spin, art, audio and the prizes in wheel order. */
    static Object turntableInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject s = section("turntable");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("point_balance", String.valueOf(u.points));
        m.put("need", s.get("need").getAsString());
        m.put("bottom_url", art(r));
        m.put("pointer_url", art(r));
        m.put("propaganda_url", art(r));
        for (String a : new String[]{"background", "turntable", "thanks", "cash", "special"}) m.put(a + "_audio", audio(r, a));
        List<JsonObject> list = new ArrayList<>();
        s.getAsJsonArray("prizes").forEach(e -> list.add(prize(r, e)));
        m.put("list", list);
        return m;
    }

    /** ticket → charges one spin, draws the stop by the prizes' ratios, pays a points prize, records the play. */
    static Object spin(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject s = section("turntable");
        pay(u, s.get("need").getAsLong());
        List<JsonObject> prizes = new ArrayList<>();
        s.getAsJsonArray("prizes").forEach(e -> prizes.add(e.getAsJsonObject()));
        int sum = prizes.stream().mapToInt(p -> p.get("ratio").getAsInt()).sum(), pick = RANDOM.nextInt(sum);
        JsonObject won = prizes.get(prizes.size() - 1);
        for (JsonObject p : prizes) {
            pick -= p.get("ratio").getAsInt();
            if (pick < 0) {
                won = p;
                break;
            }
        }
        u.points += won.get("points").getAsLong();
        addPlay(u, 1, s.get("need").getAsLong(), won);
        JsonObject m = prize(r, won);
        m.addProperty("v", RANDOM.nextInt(1000));
        m.addProperty("point_balance", String.valueOf(u.points));
        return m;
    }

    private static void addPlay(State.User u, int gameType, long score, JsonObject prize) {
        Play p = new Play();
        p.id = ++nextId;
        p.time = now();
        p.gameType = gameType;
        p.userId = u.id;
        p.score = score;
        p.won = !"3".equals(prize.get("reward").getAsString());
        p.prize = prize.get("reward_config").getAsString();
        p.ratio = prize.has("ratio") ? prize.get("ratio").getAsString() : "";
        plays.add(p);
    }

    // ---- flip cards ----

    /** ticket → TurnoverBean: balance, the prices of both steps, art, audio and the prize table. */
    static Object pokerInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject s = section("poker");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("point_balance", String.valueOf(u.points));
        m.put("first_three", s.get("first_three").getAsString());
        m.put("last_two", s.get("last_two").getAsString());
        m.put("flopback_url", art(r));
        m.put("pokerback_url", art(r));
        m.put("propaganda_url", art(r));
        m.put("background_audio", audio(r, "poker_background"));
        m.put("three_audio", audio(r, "poker_three"));
        m.put("five_audio", audio(r, "poker_five"));
        List<JsonObject> list = new ArrayList<>();
        s.getAsJsonArray("prizes").forEach(e -> {
            JsonObject p = prize(r, e);
            p.addProperty("pos_audio", audio(r, "poker_prize"));
            list.add(p);
        });
        m.put("poker_pos_list", list);
        return m;
    }

    /** Card c (0..51) as TurnoverBean.Bean; its id is c + 1. */
    private static Map<String, Object> card(BackendServer.Req r, int c) {
        return Map.of("id", String.valueOf(c + 1), "poker", RANKS[c % 13], "poker_type", SUITS[c / 13],
                "sort", String.valueOf(c % 13 + 1), "image_url", art(r));
    }

    /** ticket → charges first_three, shuffles a deck and deals the first three cards of a new round. */
    static Object firstThree(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        pay(u, section("poker").get("first_three").getAsLong());
        List<Integer> deck = new ArrayList<>();
        for (int c = 0; c < 52; c++) deck.add(c);
        Collections.shuffle(deck, RANDOM);
        rounds.put(u.id, deck);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int c : deck.subList(0, 3)) list.add(card(r, c));
        return Map.of("list", list, "point_balance", String.valueOf(u.points));
    }

    /** poker_id (the three shown, "a,b,c") → charges last_two, deals two more, pays the hand's prize. */
    static Object lastTwo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        List<Integer> deck = rounds.get(u.id);
        String shown = deck == null ? null : deck.subList(0, 3).stream().map(c -> String.valueOf(c + 1)).collect(Collectors.joining(","));
        if (shown == null || !shown.equals(r.need("poker_id"))) throw new ApiException(1000, "请先翻开前三张牌");
        JsonObject s = section("poker");
        pay(u, s.get("last_two").getAsLong());
        rounds.remove(u.id);
        String hand = hand(deck.subList(0, 5));
        JsonObject won = null;
        for (JsonElement e : s.getAsJsonArray("prizes")) {
            if (e.getAsJsonObject().get("hand").getAsString().equals(hand)) won = e.getAsJsonObject();
        }
        u.points += won.get("points").getAsLong();
        addPlay(u, 2, s.get("first_three").getAsLong() + s.get("last_two").getAsLong(), won);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("poker_pos_info", prize(r, won));
        m.put("point_balance", String.valueOf(u.points));
        m.put("poker_list", Arrays.asList(card(r, deck.get(3)), card(r, deck.get(4))));
        return m;
    }

    /** The poker hand of five cards (0..51): straight_flush, four, full_house, ... pair, none. */
    static String hand(List<Integer> cards) {
        int[] count = new int[13];
        boolean flush = true;
        for (int c : cards) {
            count[c % 13]++;
            flush &= c / 13 == cards.get(0) / 13;
        }
        String shape = Arrays.stream(count).filter(n -> n > 0).boxed().sorted(Collections.reverseOrder())
                .map(String::valueOf).collect(Collectors.joining());
        String ranks = Arrays.stream(count).mapToObj(String::valueOf).collect(Collectors.joining());
        boolean straight = shape.equals("11111") && ((ranks + ranks.charAt(0)).contains("11111"));
        if (straight && flush) return "straight_flush";
        if (shape.equals("41")) return "four";
        if (shape.equals("32")) return "full_house";
        if (flush) return "flush";
        if (straight) return "straight";
        if (shape.equals("311")) return "three";
        if (shape.equals("221")) return "two_pair";
        return shape.equals("2111") ? "pair" : "none";
    }

    // ---- game records ----

    /** game_type (0 all, 1 turntable, 2 flip cards), time_type (all/week/month/year), page → ListBean<GameRecordBean>. */
    static Object gameList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        int type = parseInt(r.get("game_type"), 0);
        long days = Map.of("week", 7L, "month", 30L, "year", 365L).getOrDefault(r.get("time_type"), 0L);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Play p : plays) {
            if (!p.userId.equals(u.id) || (type != 0 && p.gameType != type) || (days > 0 && now() - p.time > days * 86400)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(p.id));
            m.put("user_id", p.userId);
            m.put("game_type", p.gameType);
            m.put("create_time", p.time);
            m.put("is_prize", p.won ? "1" : "0");
            m.put("prize_money", p.prize);
            m.put("ratio", p.ratio);
            m.put("score", String.valueOf(p.score));
            list.add(0, m);
        }
        return page(r, list, u);
    }

    // ---- the entertainment channel ----

    /** ticket → {"url": the H5 game signed for this user, "is_relief"}. */
    static Object h5Sign(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String sign = Integer.toHexString((u.id + ":" + r.get("ticket")).hashCode());
        signs.add(u.id + "/" + sign);
        return Map.of("url", r.base + "/h5/game.html?uid=" + u.id + "&sign=" + sign, "is_relief", 0);
    }

    /** True if the stand-in gave this user's H5 game link with this sign. */
    static boolean signed(String uid, String sign) {
        synchronized (State.class) {
            return signs.contains(uid + "/" + sign);
        }
    }

    /** ticket → {"url", "is_relief"}: 2 while today's relief check-in is still open, 1 once done. */
    static Object reliefInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        return Map.of("url", "", "is_relief", today().equals(reliefDays.get(u.id)) ? 1 : 2);
    }

    /** ticket → today's relief check-in, once a day. */
    static Object reliefEdit(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        if (today().equals(reliefDays.get(u.id))) throw new ApiException(1000, "今天已经签到过了");
        reliefDays.put(u.id, today());
        return "助农签到成功";
    }
}
