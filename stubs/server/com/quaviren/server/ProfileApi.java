// Stand-in for the shop backend (no real server can be had here): profile endpoints — real-name
// check and submit, anchor application, shop application and its categories, nickname and avatar,
// the rural-revitalisation page.
package com.quaviren.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

final class ProfileApi {

    /** A refused check's status: any but "1" is a refusal; the legacy VerifiedActivity shows "2" with its reason. */
    private static final String REFUSED = "2";

    /** Accepted real-name checks: user id → the ID photo's URL. */
    private static final Map<String, String> authImages = new LinkedHashMap<>();
    /** Shop applications: user id → status (0 waiting for the fee, 1 open). */
    private static final Map<String, Integer> stores = new LinkedHashMap<>();

    private ProfileApi() {
    }

    static void register() {
        BackendServer.on("authentication/check", ProfileApi::realCheck);
        BackendServer.on("authentication/index", ProfileApi::realAuth);
        BackendServer.on("drp/save_agent", ProfileApi::saveAgent);
        BackendServer.on("my/user_store_info", ProfileApi::userStoreInfo);
        BackendServer.on("team/get_store_category", r -> State.seed("store_categories"));
        BackendServer.on("team/create_store", ProfileApi::createStore);
        BackendServer.on("info/save_user_info", ProfileApi::saveUserInfo);
        BackendServer.on("new_login/village", r -> withBase(State.seed("village"), r.base));
    }

    /** True once the user's shop is open (its fee paid). */
    static synchronized boolean storeOpen(State.User u) {
        return stores.getOrDefault(u.id, -1) == 1;
    }

    /** True once the user's real-name check was accepted. */
    static synchronized boolean isAuthenticated(State.User u) {
        return authImages.containsKey(u.id);
    }

    /** ticket → RealAuthBean: {info: {isAuthentication, idCard (masked later by the app), name, image, msg}, status, msg}. */
    static synchronized Object realCheck(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        boolean done = isAuthenticated(u);
        return realAuthBean(u, done ? "1" : "0", done ? "已实名认证" : "未实名认证");
    }

    /**
     * ticket, name, idCard, image (an upload of this server) → RealAuthBean with status "1" when
     * accepted; a refused check answers status "2" and the reason in msg.
     */
    static synchronized Object realAuth(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String name = r.need("name"), idCard = r.need("idCard").toUpperCase(), image = r.need("image");
        if (isAuthenticated(u)) return realAuthBean(u, REFUSED, "已完成实名认证，请勿重复提交");
        if (!image.startsWith(r.base + "/upload/")) return realAuthBean(u, REFUSED, "请上传身份证照片");
        if (name.length() < 2 || name.length() > 20) return realAuthBean(u, REFUSED, "姓名格式不正确");
        if (!validIdCard(idCard)) return realAuthBean(u, REFUSED, "身份证号码不正确");
        for (String id : authImages.keySet()) {
            if (idCard.equals(State.userById(id).idCard)) return realAuthBean(u, REFUSED, "该身份证号已被认证");
        }
        u.realName = name;
        u.idCard = idCard;
        authImages.put(u.id, image);
        return realAuthBean(u, "1", "认证成功");
    }

    /** ID card number (GB 11643): 17 digits and a check character from their weighted sum. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static Map<String, Object> realAuthBean(State.User u, String status, String msg) {
        boolean done = isAuthenticated(u);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isAuthentication", done ? "1" : "0");
        info.put("idCard", done ? u.idCard : "");
        info.put("name", done ? u.realName : "");
        info.put("image", done ? authImages.get(u.id) : "");
        info.put("msg", "");
        // The legacy VerifiedActivity reads the same answer under these names.
        info.put("is_authentication", info.get("isAuthentication"));
        info.put("id_card", info.get("idCard"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("info", info);
        m.put("status", status);
        m.put("msg", msg);
        return m;
    }

    /**
     * Anchor application: ticket, province, city, area (area codes), bank_open_name, bank_card,
     * bank_name → the application waits for its fee (my/user_info apply_status 0).
     */
    static synchronized Object saveAgent(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        for (String p : new String[] {"province", "city", "area", "bank_open_name", "bank_name"}) r.need(p);
        if (!r.need("bank_card").matches("\\d{12,19}")) throw new ApiException(1000, "银行卡号格式不正确");
        if (!isAuthenticated(u)) throw new ApiException(1000, "请先实名认证");
        if (u.applyStatus >= 0) throw new ApiException(1000, u.applyStatus == 1 ? "您已是主播" : "申请已提交，请支付开通费用");
        u.applyStatus = 0;
        return "申请已提交";
    }

    /** ticket → OpenAnchorOrShopBean of the user's shop application (status -1 none, 0 fee due, 1 open). */
    static synchronized Object userStoreInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject shop = State.seed("shop").getAsJsonObject();
        JsonObject product = shop.getAsJsonObject("product");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("apply_status", Map.of("status", stores.getOrDefault(u.id, -1),
                "download", State.withBase(shop.get("download").getAsString(), r.base)));
        m.put("user", Map.of("name", u.realName, "id_card", u.idCard, "phone", u.phone));
        m.put("product", Map.of("priceStr", product.get("priceStr").getAsString(),
                "image", State.withBase(product.get("image").getAsString(), r.base)));
        return m;
    }

    /**
     * Shop application, for anchors only: ticket, province, city, area, sale_category_fid and
     * sale_category_id (a child of that category), address → waits for its fee.
     */
    static synchronized Object createStore(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        for (String p : new String[] {"province", "city", "area", "address"}) r.need(p);
        String fid = r.need("sale_category_fid"), cid = r.need("sale_category_id");
        if (!isCategory(fid, cid)) throw new ApiException(1000, "请选择主营类目");
        if (u.applyStatus != 1) throw new ApiException(1000, "请先开通主播");
        if (stores.containsKey(u.id)) throw new ApiException(1000, "店铺申请已提交");
        stores.put(u.id, 0);
        return "店铺申请已提交";
    }

    private static boolean isCategory(String fid, String cid) {
        for (JsonElement c : State.seed("store_categories").getAsJsonArray()) {
            if (!c.getAsJsonObject().get("cat_id").getAsString().equals(fid)) continue;
            for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("children")) {
                if (ch.getAsJsonObject().get("cat_id").getAsString().equals(cid)) return true;
            }
        }
        return false;
    }

    /** ticket, nickname and/or avatar (an upload of this server) → saves what was sent. */
    static synchronized Object saveUserInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String nickname = r.get("nickname"), avatar = r.get("avatar");
        if (nickname.isEmpty() && avatar.isEmpty()) throw new ApiException(1000, "缺少参数 nickname");
        if (nickname.length() > 20) throw new ApiException(1000, "昵称不能超过20个字");
        if (!avatar.isEmpty() && !avatar.startsWith(r.base + "/upload/")) throw new ApiException(1000, "头像地址无效");
        if (!nickname.isEmpty()) u.nickname = nickname;
        if (!avatar.isEmpty()) u.avatar = avatar;
        return "保存成功";
    }

    private static JsonElement withBase(JsonElement seed, String base) {
        return com.google.gson.JsonParser.parseString(State.withBase(seed.toString(), base));
    }
}
