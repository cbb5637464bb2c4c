// Stand-in for the shop backend (no real server can be had here): team and money endpoints — promotion
// tiers, rank upgrade, the team an inviter built, regional agents, share links, earnings and withdrawals.
package com.quaviren.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class TeamApi {

    /** One earning of a user: profit_type 1 share, 2 team, 3 agent area, 4 game (type 1 turntable, 2 flip), 7 rank. */
    static final class Profit {
        String id, uid, orderNo, profitType, type;
        BigDecimal amount;
        long time;
    }

    private static final class Withdrawal {
        String uid;
        BigDecimal amount;
        long time;
    }

    private static final class Agent {
        String uid, region;
        int openingValue;
        long time;
    }

    // This area's state, keyed by user id (agents by region id); emptied when the server starts.
    private static final Map<String, Integer> promotionLevels = new HashMap<>();
    private static final Map<String, Integer> ranks = new HashMap<>();
    /** When the server first saw a user: State keeps no registration time. */
    private static final Map<String, Long> joined = new HashMap<>();
    static final List<Profit> profits = new ArrayList<>();
    private static final List<Withdrawal> withdrawals = new ArrayList<>();
    private static final Map<String, Agent> agents = new LinkedHashMap<>();

    private TeamApi() {
    }

    static void register() {
        synchronized (State.class) {
            promotionLevels.clear();
            ranks.clear();
            joined.clear();
            profits.clear();
            withdrawals.clear();
            agents.clear();
        }
        BackendServer.on("invite/invite_info", TeamApi::inviteInfo);
        BackendServer.on("invite/promotion", TeamApi::promotion);
        BackendServer.on("score/rank_upgrade", TeamApi::rankUpgrade);
        BackendServer.on("invite/invite_list", TeamApi::inviteList);
        BackendServer.on("invite/invite_statistics", TeamApi::inviteStatistics);
        BackendServer.on("profit/profit_list", TeamApi::profitList);
        BackendServer.on("agent/agent_info", TeamApi::agentInfo);
        BackendServer.on("agent/area_list", TeamApi::areaList);
        BackendServer.on("agent/add_agent", TeamApi::addAgent);
        BackendServer.on("agent/agent_list", TeamApi::agentList);
        BackendServer.on("drp_ucenter/withdrawal_list", TeamApi::withdrawalList);
        BackendServer.on("drp_ucenter/apply_withdrawl", TeamApi::applyWithdrawal);
        BackendServer.on("score/share_register", r -> Map.of("url", registerUrl(r), "is_relief", 0));
        BackendServer.on("score/share_h5_code", r -> Map.of("h5_url", registerUrl(r)));
    }

    /** ticket → ExpandLevelBean: the user's promotion level and the tiers from the seed. */
    static Object inviteInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        List<Map<String, Object>> tiers = new ArrayList<>();
        for (JsonElement e : State.seed("promotion_levels").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            tiers.add(Map.of("level", t.get("level").getAsInt(), "levelName", t.get("level_name").getAsString(),
                    "needScore", t.get("need_score").getAsString(),
                    "level_name", t.get("level_name").getAsString(), "need_score", t.get("need_score").getAsString()));
        }
        synchronized (State.class) {
            int level = promotionLevels.getOrDefault(u.id, 0);
            // The legacy PromoteActivity (invite_config, level_name ...) reads the same answer under its own names. At level N
            // it reads entry N, the next step's need; the top level has none after it, so its entry repeats the top tier.
            List<Map<String, Object>> config = new ArrayList<>(tiers);
            config.add(tiers.get(tiers.size() - 1));
            Map<String, Object> m = new LinkedHashMap<>(Map.of("level", level, "inviteConfig", tiers, "invite_config", config,
                    "avatar", u.avatar, "phone", u.phone, "invite_num", String.valueOf(team(u, 2).size())));
            m.put("level_name", level == 0 ? "普通会员" : String.valueOf(tiers.get(level - 1).get("levelName")));
            return m;
        }
    }

    /** ticket → opens the next tier for its 橘宝; the inviter earns the tier's invite reward. */
    static Object promotion(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            int level = promotionLevels.getOrDefault(u.id, 0);
            JsonObject next = null;
            for (JsonElement e : State.seed("promotion_levels").getAsJsonArray()) {
                if (e.getAsJsonObject().get("level").getAsInt() == level + 1) next = e.getAsJsonObject();
            }
            if (next == null) throw new ApiException(1000, "已是最高等级");
            long need = next.get("need_score").getAsLong();
            String name = next.get("level_name").getAsString();
            if (u.points < need) throw new ApiException(1000, "橘宝不足，开通" + name + "需要" + need + "橘宝");
            u.points -= need;
            promotionLevels.put(u.id, level + 1);
            if (!u.inviter.isEmpty()) {
                addProfit(u.inviter, "1", "1", "P" + u.id + "L" + (level + 1), new BigDecimal(next.get("invite_reward").getAsString()));
            }
            return "开通成功";
        }
    }

    /** The highest rank the user's team size has reached, if above the user's rank; else null (for the hub's is_upgrade). */
    static JsonObject dueRank(State.User u) {
        synchronized (State.class) {
            int size = team(u, 2).size();
            JsonObject due = null;
            for (JsonElement e : State.seed("ranks").getAsJsonArray()) {
                JsonObject rank = e.getAsJsonObject();
                if (rank.get("team_size").getAsInt() <= size && rank.get("level").getAsInt() > ranks.getOrDefault(u.id, 0)) due = rank;
            }
            return due;
        }
    }

    /** ticket → moves the user up to the rank the team has reached, paying its reward (profit_type 7); answers "成功". */
    static Object rankUpgrade(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            JsonObject due = dueRank(u);
            if (due == null) throw new ApiException(1000, "暂无可升级的段位");
            ranks.put(u.id, due.get("level").getAsInt());
            addProfit(u.id, "7", "1", "", new BigDecimal(due.get("reward").getAsString()));
            return "成功";
        }
    }

    /** ticket, type (1 direct, 2 whole team), page, page_size → ListBean of TeamBean, newest first. */
    static Object inviteList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        int page = Math.max(1, intParam(r, "page", 1)), size = Math.max(1, intParam(r, "page_size", 10));
        synchronized (State.class) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.User m : team(u, intParam(r, "type", 1))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", m.id);
                row.put("nickname", m.nickname);
                row.put("phone", m.phone.substring(0, 3) + "****" + m.phone.substring(7));
                row.put("avatar", m.avatar);
                row.put("level", String.valueOf(promotionLevels.getOrDefault(m.id, 0)));
                row.put("grade", u.id.equals(m.inviter) ? "1" : "2");
                row.put("create_time", joinedAt(m));
                row.put("is_member", promotionLevels.getOrDefault(m.id, 0) > 0 ? 1 : 0);
                list.add(row);
            }
            // next_page: the legacy MyTeamActivity reads it beside err_msg.
            return new BackendServer.WithExtra(Map.of("list", page(list, page, size), "point_balance", String.valueOf(u.points)),
                    Map.of("next_page", list.size() > page * size));
        }
    }

    /** ticket, type → NumberBean: members in all, joined today, joined this month. */
    static Object inviteStatistics(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            List<State.User> team = team(u, intParam(r, "type", 1));
            long day = since("day"), month = since("month");
            return Map.of("total_num", String.valueOf(team.size()),
                    "day_num", String.valueOf(team.stream().filter(m -> joinedAt(m) >= day).count()),
                    "month_num", String.valueOf(team.stream().filter(m -> joinedAt(m) >= month).count()));
        }
    }

    /** ticket, type (0 all, else profit_type), time_type (day|week|month|year|all), page, page_size → MyEarningsBean. */
    static Object profitList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String type = r.get("type").isEmpty() ? "0" : r.get("type");
        long from = since(r.get("time_type"));
        int page = Math.max(1, intParam(r, "page", 1)), size = Math.max(1, intParam(r, "page_size", 10));
        synchronized (State.class) {
            List<Map<String, Object>> list = profits.stream()
                    .filter(p -> p.uid.equals(u.id) && p.time >= from && (type.equals("0") || type.equals(p.profitType)))
                    .sorted(Comparator.comparingLong((Profit p) -> p.time).reversed())
                    .map(p -> Map.<String, Object>of("id", p.id, "order_no", p.orderNo, "complate_time", p.time,
                            "fx_profit", money(p.amount), "profit_type", p.profitType, "type", p.type))
                    .collect(Collectors.toList());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", money(balance(u)));
            m.put("total_withdrawal", money(withdrawn(u)));
            m.put("total_profit", money(earned(u)));
            m.put("profit_list", page(list, page, size));
            return new BackendServer.WithExtra(m, Map.of("next_page", list.size() > page * size));
        }
    }

    /** ticket → WithdrawlRecoredBean: the user's withdrawals, newest first. */
    static Object withdrawalList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = withdrawals.size() - 1; i >= 0; i--) {
                Withdrawal w = withdrawals.get(i);
                if (w.uid.equals(u.id)) list.add(Map.of("amount", money(w.amount), "status", "审核中", "create_time", w.time));
            }
            return Map.of("store_withdrawal_list", list);
        }
    }

    /** ticket, amount (whole yuan, 1 to the balance) → records the withdrawal. */
    static Object applyWithdrawal(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        int amount = intParam(r, "amount", 0);
        if (amount < 1) throw new ApiException(1000, "单笔提现金额不能少于一元");
        synchronized (State.class) {
            if (BigDecimal.valueOf(amount).compareTo(balance(u)) > 0) throw new ApiException(1000, "提现金额超过可提现余额" + money(balance(u)) + "元");
            Withdrawal w = new Withdrawal();
            w.uid = u.id;
            w.amount = BigDecimal.valueOf(amount);
            w.time = now();
            withdrawals.add(w);
            return "提现申请已提交";
        }
    }

    /** ticket, area_id ("0": provinces) → ListBean of AreaBean: the areas inside that one. */
    static Object areaList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String parent = r.need("area_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : State.seed("areas").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("parent").getAsString().equals(parent)) {
                list.add(Map.of("id", a.get("id").getAsString(), "name", a.get("name").getAsString(),
                        "openingValue", a.get("opening_value").getAsString(), "opening_value", a.get("opening_value").getAsString()));
            }
        }
        return Map.of("list", list, "point_balance", String.valueOf(u.points));
    }

    /** ticket, region_id, province_id, city_id?, area_id?, region → the user becomes the region's agent for its 橘宝. */
    static Object addAgent(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String id = r.need("region_id");
        JsonObject area = null;
        for (JsonElement e : State.seed("areas").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) area = e.getAsJsonObject();
        }
        if (area == null) throw new ApiException(1000, "地区不存在");
        int cost = area.get("opening_value").getAsInt();
        synchronized (State.class) {
            if (agents.containsKey(id)) throw new ApiException(1000, "该地区已有代理");
            // 1001: too few 橘宝, which the app answers with its own dialog
            if (u.points < cost) throw new ApiException(1001, "橘宝不足");
            u.points -= cost;
            Agent a = new Agent();
            a.uid = u.id;
            a.region = area.get("name").getAsString();
            a.openingValue = cost;
            a.time = now();
            agents.put(id, a);
            return "申请成功";
        }
    }

    /** ticket, type → ListBean of OfflineAgentBean.Bean: the regions the user is the agent of. */
    static Object agentList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            List<Map<String, Object>> list = agents.values().stream().filter(a -> a.uid.equals(u.id))
                    .map(a -> Map.<String, Object>of("region", a.region, "openingValue", String.valueOf(a.openingValue), "create_time", a.time,
                            "total_profit", money(regionProfit(u, a.region))))
                    .collect(Collectors.toList());
            return Map.of("list", list, "point_balance", String.valueOf(u.points));
        }
    }

    /**
     * ticket → the agent levels' shares (profitValue, and profit_value for the legacy OfflineAgentActivity),
     * with the user's agent earnings (profit_type 3) and number of regions.
     */
    static Object agentInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        List<Map<String, Object>> levels = new ArrayList<>();
        for (JsonElement e : State.seed("agent_levels").getAsJsonArray()) {
            String v = e.getAsJsonObject().get("profitValue").getAsString();
            levels.add(Map.of("profitValue", v, "profit_value", v));
        }
        synchronized (State.class) {
            return Map.of("list", levels, "total_profit", money(regionProfit(u, null)),
                    "agent_count", String.valueOf(agents.values().stream().filter(a -> a.uid.equals(u.id)).count()));
        }
    }

    /** The user's agent earnings (profit_type 3), of one region (named in order_no) or of all (region null). */
    private static BigDecimal regionProfit(State.User u, String region) {
        return profits.stream().filter(p -> p.uid.equals(u.id) && p.profitType.equals("3") && (region == null || region.equals(p.orderNo)))
                .map(p -> p.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Records an earning (amount in yuan) for the user; order_no may be empty. */
    static void addProfit(String uid, String profitType, String type, String orderNo, BigDecimal amount) {
        synchronized (State.class) {
            Profit p = new Profit();
            p.id = String.valueOf(profits.size() + 1);
            p.uid = uid;
            p.orderNo = orderNo;
            p.profitType = profitType;
            p.type = type;
            p.amount = amount;
            p.time = now();
            profits.add(p);
        }
    }

    static String registerUrl(BackendServer.Req r) throws ApiException {
        return State.withBase(State.seed("register_url").getAsString(), r.base).replace("{code}", r.user().inviteCode);
    }

    /** type 1: the users the user invited; type 2: those and the users they invited. Newest first. */
    static List<State.User> team(State.User u, int type) {
        List<State.User> all = State.users();
        List<String> direct = all.stream().filter(m -> u.id.equals(m.inviter)).map(m -> m.id).collect(Collectors.toList());
        return all.stream().filter(m -> direct.contains(m.id) || (type == 2 && direct.contains(m.inviter)))
                .sorted(Comparator.comparingLong(TeamApi::joinedAt).reversed().thenComparing(m -> m.id, Comparator.reverseOrder()))
                .collect(Collectors.toList());
    }

    static long joinedAt(State.User u) {
        return joined.computeIfAbsent(u.id, k -> now());
    }

    static BigDecimal earned(State.User u) {
        return profits.stream().filter(p -> p.uid.equals(u.id)).map(p -> p.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static BigDecimal withdrawn(State.User u) {
        return withdrawals.stream().filter(w -> w.uid.equals(u.id)).map(w -> w.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static BigDecimal balance(State.User u) {
        return earned(u).subtract(withdrawn(u));
    }

    /** Start of the period (server's time zone) in Unix seconds: today, this week (Monday), month, year; else 0. */
    static long since(String timeType) {
        LocalDate today = LocalDate.now();
        LocalDate start;
        switch (timeType) {
            case "day": start = today; break;
            case "week": start = today.with(DayOfWeek.MONDAY); break;
            case "month": start = today.withDayOfMonth(1); break;
            case "year": start = today.withDayOfYear(1); break;
            default: return 0;
        }
        return start.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static int intParam(BackendServer.Req r, String name, int dflt) throws ApiException {
        if (r.get(name).isEmpty()) return dflt;
        try {
            return Integer.parseInt(r.get(name));
        } catch (NumberFormatException e) {
            throw new ApiException(1000, name + " 不是整数");
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
