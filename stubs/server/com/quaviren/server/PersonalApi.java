// Stand-in for the shop backend (no real server can be had here): the personal centre (my/index), membership (its
// card and rights) and invite progress, WeChat binding, fans, the account overview, the stored balance and its payment password, and
// the live coins (balance, recharge levels and records, exchange to money). Earnings and withdrawals are TeamApi's.
package com.quaviren.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class PersonalApi {

    private static final class CoinRecord {
        String uid, title;
        long coin, time;
    }

    // This area's state, keyed by user id; emptied when the server starts.
    private static final Map<String, String> wxNicknames = new HashMap<>();
    private static final Map<String, String> wxOpenids = new HashMap<>();
    private static final Map<String, String> payPasswords = new HashMap<>();
    /** Coins received as live rewards (the part that can be exchanged); the live area adds to it. */
    static final Map<String, Long> rewardCoins = new HashMap<>();
    private static final List<CoinRecord> exchanges = new ArrayList<>();

    private PersonalApi() {
    }

    static void register() {
        synchronized (State.class) {
            wxNicknames.clear();
            wxOpenids.clear();
            payPasswords.clear();
            rewardCoins.clear();
            exchanges.clear();
        }
        BackendServer.on("my/index", PersonalApi::index);
        BackendServer.on("ucenter/check_member", r -> Map.of("is_skip", isMember(r.user()) ? "0" : "1"));
        BackendServer.on("ucenter/share_info", PersonalApi::shareInfo);
        BackendServer.on("user/bind_auth_info", PersonalApi::bindWx);
        BackendServer.on("my/my_fans", PersonalApi::myFans);
        BackendServer.on("my/card", PersonalApi::card);
        BackendServer.on("my/gift_member", PersonalApi::giftMember);
        BackendServer.on("drp_ucenter/get_account_overview", PersonalApi::accountOverview);
        BackendServer.on("drp_ucenter/details_of_commission", PersonalApi::commissions);
        BackendServer.on("cash/get_recharge_set", PersonalApi::rechargeSet);
        BackendServer.on("cash/set_balance_pay_pwd", PersonalApi::setPayPassword);
        BackendServer.on("user_coin/coin_exchange", PersonalApi::coinAccount);
        BackendServer.on("user_coin/get_recharge_level", r -> Map.of("list", section().get("coin_levels")));
        BackendServer.on("user_coin/get_recharge_record", PersonalApi::rechargeRecords);
        BackendServer.on("user_coin/get_exchange_list", PersonalApi::exchangeList);
        BackendServer.on("user_coin/coin_withdraw", PersonalApi::exchange);
    }

    private static JsonObject section() {
        return State.seed("personal_centre").getAsJsonObject();
    }

    /** A member from level 2 (invite_levels) on. */
    private static boolean isMember(State.User u) {
        return u.level >= 2;
    }

    private static String levelName(int level) {
        for (JsonElement e : State.seed("invite_levels").getAsJsonArray()) {
            if (e.getAsJsonObject().get("level").getAsInt() == level) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private static String date(long unixSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(unixSeconds * 1000));
    }

    /** ticket → the member card: its number, holder, level and points. */
    static Object card(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        return Map.of("card_no", String.format("VIP%08d", Long.parseLong(u.id)), "nickname", u.nickname,
                "degree_name", levelName(u.level), "point", u.points, "is_member", isMember(u) ? 1 : 0);
    }

    /** ticket → the member rights (seed shop_vip) and whether the user has them. */
    static Object giftMember(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        return Map.of("is_member", isMember(u) ? 1 : 0, "degree_name", levelName(u.level),
                "rights", State.seed("shop_vip").getAsJsonObject().get("rights"));
    }

    /** ticket → PersonalCenterMsg: profile, flags, account figures, fans, inviter, WeChat app settings. */
    static Object index(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            State.User inviter = State.userById(u.inviter);
            String wx = wxNicknames.get(u.id);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("uid", u.id);
            user.put("nickname", u.nickname);
            user.put("avatar", u.avatar);
            user.put("degree_name", levelName(u.level));
            user.put("degree_logo", "");
            user.put("invite_nickname", inviter == null ? "" : inviter.nickname);
            user.put("wx_nickname", wx == null ? "" : wx);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user", user);
            m.put("invite_code", u.inviteCode);
            m.put("app_share_url", TeamApi.registerUrl(r));
            m.put("is_bind", wx == null ? 0 : 1);
            m.put("is_need_auth", wx == null ? 1 : 0);
            m.put("is_auth", ProfileApi.isAuthenticated(u) ? 1 : 0);
            m.put("is_anchor", u.applyStatus == 1 ? 1 : 0);
            m.put("show_store_tips", ProfileApi.storeOpen(u) ? 0 : 1);
            m.put("show_member_benfites", isMember(u) ? 1 : 0);
            m.put("show_gift", isMember(u) ? 1 : 2);
            m.put("hide_myaccount", 0);
            m.put("open_reward", "0");
            m.put("display_distribution", "0");
            m.put("my_account", Map.of("store_income", TeamApi.money(TeamApi.earned(u)),
                    "balance", TeamApi.money(TeamApi.balance(u)), "unbalance", TeamApi.money(BigDecimal.ZERO)));
            List<State.User> fans = TeamApi.team(u, 1);
            long today = TeamApi.since("day"), yesterday = today - 86400;
            m.put("fans_module", Map.of("fans_num", String.valueOf(fans.size()),
                    "today_fans_num", String.valueOf(fans.stream().filter(f -> TeamApi.joinedAt(f) >= today).count()),
                    "yesterday_fans_num", String.valueOf(fans.stream().filter(f -> TeamApi.joinedAt(f) >= yesterday && TeamApi.joinedAt(f) < today).count())));
            m.put("invite_module", inviter == null ? Map.of("show_inviter", 0) : Map.of("show_inviter", 1,
                    "inviter", Map.of("nickname", inviter.nickname, "avatar", inviter.avatar, "reg_time", date(TeamApi.joinedAt(inviter)))));
            m.put("weixin_config", section().get("weixin_config"));
            return m;
        }
    }

    /** ticket → SharePosterMsg: invitees so far and needed to become a member, and the member level's name. */
    static Object shareInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        return Map.of("now_num", TeamApi.team(u, 1).size(), "num", section().get("member_invite_num").getAsInt(),
                "member_alias", levelName(2));
    }

    /** ticket, openid, nickname ... (WeChat's user info) → binds one WeChat to the account (again the same one is fine). */
    static Object bindWx(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String openid = r.need("openid");
        String nickname = r.need("nickname");
        synchronized (State.class) {
            if (wxOpenids.containsKey(u.id) && !wxOpenids.get(u.id).equals(openid)) throw new ApiException(1000, "已绑定微信");
            wxOpenids.put(u.id, openid);
            wxNicknames.put(u.id, nickname);
        }
        return "绑定成功";
    }

    /** ticket, user_type (1 direct, 2 whole team), keyword (nickname or phone), page → Myfans, newest first. */
    static Object myFans(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String keyword = r.get("keyword");
        int page = Math.max(1, TeamApi.intParam(r, "page", 1));
        synchronized (State.class) {
            List<Map<String, Object>> list = TeamApi.team(u, TeamApi.intParam(r, "user_type", 1)).stream()
                    .filter(f -> f.nickname.contains(keyword) || f.phone.contains(keyword))
                    .map(f -> Map.<String, Object>of("avatar", f.avatar, "nickname", f.nickname, "user_type", levelName(f.level),
                            "add_time", date(TeamApi.joinedAt(f)), "fans_num", TeamApi.team(f, 1).size()))
                    .collect(Collectors.toList());
            return Map.of("fans_list", TeamApi.page(list, page, 10));
        }
    }

    /** ticket → AccountOverview: earnings in all and by period and kind, withdrawn, withdrawable, unsettled. */
    static Object accountOverview(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total_commission", TeamApi.money(TeamApi.earned(u)));
            for (String period : new String[] {"day", "week", "month", "year"}) {
                long from = TeamApi.since(period);
                m.put(period + "_commission", sum(u, p -> p.time >= from));
            }
            m.put("performance_bonus", sum(u, p -> p.profitType.equals("3")));
            m.put("distribution_bonus", sum(u, p -> p.profitType.equals("1") || p.profitType.equals("2")));
            m.put("talent_bonus", sum(u, p -> p.profitType.equals("7")));
            m.put("withdrawn", TeamApi.money(TeamApi.withdrawn(u)));
            m.put("balance", TeamApi.money(TeamApi.balance(u)));
            // Every earning here is settled when it is made, so nothing waits for settlement.
            m.put("unbalance", TeamApi.money(BigDecimal.ZERO));
            return m;
        }
    }

    private static String sum(State.User u, java.util.function.Predicate<TeamApi.Profit> which) {
        return TeamApi.money(TeamApi.profits.stream().filter(p -> p.uid.equals(u.id) && which.test(p))
                .map(p -> p.amount).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    /** ticket, page → the user's earnings, newest first: {list: [{title, money, add_time}], next_page}. */
    static Object commissions(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        int page = Math.max(1, TeamApi.intParam(r, "page", 1));
        Map<String, String> kinds = Map.of("1", "分享奖励", "2", "团队奖励", "3", "区域代理", "4", "游戏收益", "7", "段位奖励");
        synchronized (State.class) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = TeamApi.profits.size() - 1; i >= 0; i--) {
                TeamApi.Profit p = TeamApi.profits.get(i);
                if (p.uid.equals(u.id)) list.add(Map.of("title", kinds.getOrDefault(p.profitType, "收益"),
                        "money", "+" + TeamApi.money(p.amount), "add_time", date(p.time)));
            }
            return Map.of("list", TeamApi.page(list, page, 10), "next_page", list.size() > page * 10 ? 1 : 0);
        }
    }

    /** ticket → Recharg: the stored balance, whether a payment password is set, the recharge options. */
    static Object rechargeSet(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonElement b = section().getAsJsonObject("balances").get(u.id);
        synchronized (State.class) {
            return Map.of("balance", b == null ? "0.00" : b.getAsString(), "has_pay_pwd", payPasswords.containsKey(u.id) ? 1 : 0,
                    "recharge_set", section().get("recharge_set"));
        }
    }

    /** ticket, password, confirm_password (6 digits) → sets or replaces the balance's payment password. */
    static Object setPayPassword(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String pwd = r.need("password");
        if (!pwd.matches("\\d{6}")) throw new ApiException(1000, "支付密码须为6位数字");
        if (!pwd.equals(r.get("confirm_password"))) throw new ApiException(1000, "两次输入的密码不一致");
        synchronized (State.class) {
            payPasswords.put(u.id, pwd);
        }
        return "支付密码设置成功";
    }

    /** The user's coins: recharged (seed records), received as rewards, minus those exchanged. */
    private static long recharged(State.User u) {
        long n = 0;
        for (JsonElement e : section().getAsJsonArray("coin_recharges")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(u.id)) n += e.getAsJsonObject().get("coin").getAsLong();
        }
        return n;
    }

    private static long exchanged(State.User u) {
        return exchanges.stream().filter(x -> x.uid.equals(u.id)).mapToLong(x -> x.coin).sum();
    }

    /** ticket → CoinTab: coin balance, the part that cannot be exchanged (recharged), the exchange rate, is_anchor. */
    static Object coinAccount(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject coin = section().getAsJsonObject("coin");
        synchronized (State.class) {
            long rewards = rewardCoins.getOrDefault(u.id, 0L);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coin_total", String.valueOf(recharged(u) + rewards - exchanged(u)));
            m.put("coin_name", coin.get("coin_name").getAsString());
            m.put("no_withdraw", String.valueOf(recharged(u)));
            m.put("is_anchor", u.applyStatus == 1 ? 1 : 0);
            m.put("use_gold_coin", coin.get("use_gold_coin").getAsInt());
            m.put("get_money", coin.get("get_money").getAsString());
            return m;
        }
    }

    /** ticket → Recharge: the user's paid coin recharges, newest first. */
    static Object rechargeRecords(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : section().getAsJsonArray("coin_recharges")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(u.id)) list.add(0, e);
        }
        return Map.of("list", list);
    }

    /** ticket, page → RechargeDetail: the user's coin exchanges, newest first. */
    static Object exchangeList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        int page = Math.max(1, TeamApi.intParam(r, "page", 1));
        synchronized (State.class) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = exchanges.size() - 1; i >= 0; i--) {
                CoinRecord x = exchanges.get(i);
                if (x.uid.equals(u.id)) list.add(Map.of("title", x.title, "coin", "-" + x.coin, "add_time", date(x.time)));
            }
            return Map.of("list", TeamApi.page(list, page, 10), "next_page", list.size() > page * 10 ? 1 : 0);
        }
    }

    /**
     * ticket, coin → exchanges reward coins (anchors only; a whole number of exchange units, at most the
     * rewards not yet exchanged) for money: use_gold_coin coins make get_money yuan.
     */
    static Object exchange(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        long n = TeamApi.intParam(r, "coin", 0);
        JsonObject coin = section().getAsJsonObject("coin");
        int unit = coin.get("use_gold_coin").getAsInt();
        String name = coin.get("coin_name").getAsString();
        if (u.applyStatus != 1) throw new ApiException(1000, "开通主播后才能兑换");
        if (n < unit || n % unit != 0) throw new ApiException(1000, "兑换数量须为" + unit + "的整数倍");
        synchronized (State.class) {
            long free = rewardCoins.getOrDefault(u.id, 0L) - exchanged(u);
            if (n > free) throw new ApiException(1000, "可兑换" + name + "不足，当前可兑换" + free);
            CoinRecord x = new CoinRecord();
            x.uid = u.id;
            x.coin = n;
            x.time = TeamApi.now();
            String yuan = TeamApi.money(new BigDecimal(coin.get("get_money").getAsString()).multiply(BigDecimal.valueOf(n / unit)));
            x.title = "兑换" + yuan + "元";
            exchanges.add(x);
            return "兑换成功，共" + yuan + "元";
        }
    }
}
