// Stand-in for the shop backend (no real server can be had here): account endpoints — version
// check, SMS codes, login/register/reset password, inviter binding, profile, logout, upload.
package com.quaviren.server;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

final class AccountApi {

    private AccountApi() {
    }

    static void register() {
        BackendServer.on("new_login/version_info", AccountApi::versionInfo);
        BackendServer.on("user/check_user", AccountApi::checkUser);
        BackendServer.on("new_login/login", AccountApi::login);
        BackendServer.on("new_login/register", AccountApi::register);
        BackendServer.on("new_login/forget_password", AccountApi::forgetPassword);
        BackendServer.on("info/check_code", AccountApi::checkInviter);
        BackendServer.on("info/invite_code", AccountApi::bindInviter);
        BackendServer.on("drp/check_code", AccountApi::drpCheckCode);
        BackendServer.on("store/get_invite_code", AccountApi::suggestedInviteCode);
        BackendServer.on("drp/check_invite_code", AccountApi::bindInviteCode);
        BackendServer.on("my/user_info", AccountApi::userInfo);
        BackendServer.on("user/logout", AccountApi::logout);
        BackendServer.on("upload/upload", AccountApi::upload);
    }

    /** app_type → {"info": {version, is_force, url, remarks}} (VersionInfoBean). */
    static Object versionInfo(BackendServer.Req r) throws ApiException {
        Map<String, String> info = State.version(r.need("app_type"));
        if (info == null) throw new ApiException(1000, "未知的 app_type: " + r.get("app_type"));
        info.replaceAll((k, v) -> State.withBase(v, r.base));
        return Map.of("info", info);
    }

    /** phone, type (new_login | reg | forget) → sends an SMS code, answers a text. */
    static Object checkUser(BackendServer.Req r) throws ApiException {
        String phone = phone(r);
        boolean known = State.userByPhone(phone) != null;
        switch (r.need("type")) {
            case "reg":
                if (known) throw new ApiException(1000, "该手机号已注册");
                break;
            case "new_login":
            case "forget":
                if (!known) throw new ApiException(1000, "该手机号未注册");
                break;
            default:
                throw new ApiException(1000, "未知的 type: " + r.get("type"));
        }
        State.sendSms(phone);
        return "发送成功";
    }

    /** login_type (password | message), phone, password or code → UserBean with a new ticket. */
    static Object login(BackendServer.Req r) throws ApiException {
        String phone = phone(r);
        State.User u = State.userByPhone(phone);
        if (u == null) throw new ApiException(1000, "该手机号未注册");
        switch (r.need("login_type")) {
            case "password":
                if (!u.password.equals(r.need("password"))) throw new ApiException(1000, "密码错误");
                break;
            case "message":
                if (!State.useSms(phone, r.need("code"))) throw new ApiException(1000, "验证码错误");
                break;
            default:
                throw new ApiException(1000, "未知的 login_type: " + r.get("login_type"));
        }
        return session(u);
    }

    /** phone, code, password, confirm_password, invite_code (may be empty) → UserBean, logged in. */
    static Object register(BackendServer.Req r) throws ApiException {
        String phone = phone(r);
        if (State.userByPhone(phone) != null) throw new ApiException(1000, "该手机号已注册");
        String password = newPassword(r);
        State.User inviter = null;
        if (!r.get("invite_code").isEmpty()) {
            inviter = State.userByInviteCode(r.get("invite_code"));
            if (inviter == null) throw new ApiException(1000, "邀请码不存在");
        }
        if (!State.useSms(phone, r.need("code"))) throw new ApiException(1000, "验证码错误");
        State.User u = State.addUser(phone, password);
        if (inviter != null) u.inviter = inviter.id;
        return session(u);
    }

    /** phone, code, password, confirm_password → sets the password; answers an object (OrderFormInfoBean). */
    static Object forgetPassword(BackendServer.Req r) throws ApiException {
        State.User u = State.userByPhone(phone(r));
        if (u == null) throw new ApiException(1000, "该手机号未注册");
        String password = newPassword(r);
        if (!State.useSms(u.phone, r.need("code"))) throw new ApiException(1000, "验证码错误");
        u.password = password;
        return Map.of("msg", "密码已重置");
    }

    /** ticket, password (own), code (someone's invite code) → CheckCodeBean of that inviter. */
    static Object checkInviter(BackendServer.Req r) throws ApiException {
        State.User me = r.user();
        if (!me.password.equals(r.need("password"))) throw new ApiException(1000, "密码错误");
        State.User inviter = State.userByInviteCode(r.need("code"));
        if (inviter == null) throw new ApiException(1000, "邀请码不存在");
        checkBindable(me, inviter);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", inviter.id);
        m.put("avatar", inviter.avatar);
        m.put("nickname", inviter.nickname);
        m.put("phone", inviter.phone.substring(0, 3) + "****" + inviter.phone.substring(7));
        return m;
    }

    /** ticket, uid (inviter) → binds the inviter once; answers a text. */
    static Object bindInviter(BackendServer.Req r) throws ApiException {
        State.User me = r.user();
        State.User inviter = State.userById(r.need("uid"));
        if (inviter == null) throw new ApiException(1000, "邀请人不存在");
        synchronized (State.class) {
            checkBindable(me, inviter);
            me.inviter = inviter.id;
        }
        return "绑定成功";
    }

    /** Legacy sign-up (BindingActivity): a code the user may fill in when nobody invited them — the first user's. */
    static Object suggestedInviteCode(BackendServer.Req r) {
        return Map.of("code", State.users().get(0).inviteCode);
    }

    /** Legacy sign-up: ticket + an inviter's code binds that inviter (1009: one is already bound). */
    static Object bindInviteCode(BackendServer.Req r) throws ApiException {
        State.User me = r.user();
        State.User inviter = State.userByInviteCode(r.need("code"));
        if (inviter == null) throw new ApiException(1000, "邀请码不存在");
        synchronized (State.class) {
            if (!me.inviter.isEmpty()) throw new ApiException(1009, "已绑定邀请人");
            checkBindable(me, inviter);
            me.inviter = inviter.id;
        }
        return "绑定成功";
    }

    /** Legacy live-team invite check: code → the level list, plus err_dom = the inviter's level. */
    static Object drpCheckCode(BackendServer.Req r) throws ApiException {
        State.User inviter = State.userByInviteCode(r.need("code"));
        if (inviter == null) throw new ApiException(1000, "邀请码无效");
        return new BackendServer.WithExtra(State.seed("invite_levels"), Map.of("err_dom", String.valueOf(inviter.level)));
    }

    /** ticket → OpenAnchorOrShopBean (apply_status, user, product) plus the profile fields. */
    static Object userInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject anchor = State.seed("anchor").getAsJsonObject();
        JsonObject product = anchor.getAsJsonObject("product");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("apply_status", Map.of("status", u.applyStatus,
                "download", State.withBase(anchor.get("download").getAsString(), r.base)));
        m.put("user", Map.of("name", u.realName, "id_card", u.idCard, "phone", u.phone));
        m.put("product", Map.of("priceStr", product.get("priceStr").getAsString(),
                "image", State.withBase(product.get("image").getAsString(), r.base)));
        m.put("uid", u.id);
        m.put("phone", u.phone);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("invite_code", u.inviteCode);
        m.put("inviter", u.inviter);
        m.put("points", u.points);
        m.put("level", u.level);
        m.put("storeType", u.storeType);
        return m;
    }

    /** ticket → ends the session (legacy PERSONAL_CENTER_GRZX_TC, "退出"). */
    static Object logout(BackendServer.Req r) throws ApiException {
        r.user();
        State.logout(r.get("ticket"));
        return "退出成功";
    }

    /** Multipart ticket, store_id, file_name, file → {"img_url": base/upload/n.png}. */
    static Object upload(BackendServer.Req r) throws ApiException {
        r.user();
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) throw new ApiException(1000, "请选择上传的文件");
        return Map.of("img_url", r.base + "/upload/" + State.addUpload(file) + ".png");
    }

    private static void checkBindable(State.User me, State.User inviter) throws ApiException {
        if (!me.inviter.isEmpty()) throw new ApiException(1000, "已绑定邀请人，不能重复绑定");
        if (inviter.id.equals(me.id)) throw new ApiException(1000, "不能填写自己的邀请码");
        if (me.id.equals(inviter.inviter)) throw new ApiException(1000, "不能绑定自己邀请的用户");
    }

    private static String phone(BackendServer.Req r) throws ApiException {
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiException(1000, "手机号格式错误");
        return phone;
    }

    private static String newPassword(BackendServer.Req r) throws ApiException {
        String password = r.need("password");
        if (password.length() < 6) throw new ApiException(1000, "密码不能少于6位");
        if (!password.equals(r.get("confirm_password"))) throw new ApiException(1000, "两次输入的密码不一致");
        return password;
    }

    private static Map<String, Object> session(State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ticket", State.login(u));
        m.put("uid", u.id);
        m.put("storeType", u.storeType);
        return m;
    }
}
