// Stand-in for the shop backend (no real server can be had here): the in-memory state behind
// BackendServer (users, sessions, SMS codes, app settings, uploads), loaded from seed.json.
package com.quaviren.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {

    /** A shop user; JSON names in seed.json are the snake_case forms of these fields. */
    public static final class User {
        public String id, phone, password, nickname, avatar, inviteCode, inviter = "", realName = "", idCard = "";
        public long points;
        public int level, storeType, applyStatus = -1;
    }

    private static final Gson SEED_GSON =
            new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<User> users = new ArrayList<>();
    private static final Map<String, User> sessions = new LinkedHashMap<>();
    private static final Map<String, String> smsCodes = new LinkedHashMap<>();
    private static final Map<String, Map<String, String>> versions = new LinkedHashMap<>();
    private static final List<byte[]> uploads = new ArrayList<>();
    private static JsonObject seed;
    private static long lastUserId;

    private State() {
    }

    /** Back to the seed: seeded users only, no sessions, SMS codes or uploads. */
    public static synchronized void reset() {
        seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        users.clear();
        sessions.clear();
        smsCodes.clear();
        versions.clear();
        uploads.clear();
        for (JsonElement u : seed.getAsJsonArray("users")) users.add(SEED_GSON.fromJson(u, User.class));
        for (Map.Entry<String, JsonElement> v : seed.getAsJsonObject("versions").entrySet()) {
            Map<String, String> info = new LinkedHashMap<>();
            v.getValue().getAsJsonObject().entrySet().forEach(e -> info.put(e.getKey(), e.getValue().getAsString()));
            versions.put(v.getKey(), info);
        }
    }

    private static String readSeed() {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Maven does not copy non-java files from source roots, so fall back to the source tree.
            return Files.readString(Path.of("stubs/server/com/quaviren/server/seed.json"));
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: seed.json not found", e);
        }
    }

    /** A seed section (e.g. "anchor", "invite_levels"), as parsed JSON. */
    static synchronized JsonElement seed(String key) {
        return seed.get(key);
    }

    /** Replaces "{base}" in seed URLs by the server's base URL. */
    static String withBase(String s, String base) {
        return s.replace("{base}", base);
    }

    public static synchronized User userByPhone(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    static synchronized User userById(String id) {
        return users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
    }

    static synchronized User userByInviteCode(String code) {
        return users.stream().filter(u -> u.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    static synchronized User addUser(String phone, String password) {
        User u = new User();
        // ids are never given twice, not even after a reset (other areas keep state per user id)
        lastUserId = Math.max(lastUserId, users.stream().mapToLong(x -> Long.parseLong(x.id)).max().orElse(10000)) + 1;
        u.id = String.valueOf(lastUserId);
        u.phone = phone;
        u.password = password;
        u.nickname = "用户" + phone.substring(phone.length() - 4);
        u.avatar = "";
        u.inviteCode = "QV" + u.id;
        u.level = 1;
        users.add(u);
        return u;
    }

    /** Opens a session for the user and returns its new ticket. */
    static synchronized String login(User u) {
        String ticket = String.format("%016x%016x", RANDOM.nextLong(), RANDOM.nextLong());
        sessions.put(ticket, u);
        return ticket;
    }

    static synchronized User userOfTicket(String ticket) {
        return ticket == null ? null : sessions.get(ticket);
    }

    static synchronized void logout(String ticket) {
        sessions.remove(ticket);
    }

    /** "Sends" an SMS: a fresh random 6-digit code for the phone, printed to System.out. */
    static synchronized String sendSms(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": " + code);
        return code;
    }

    /** The last SMS code sent to the phone and not used yet, or null. */
    public static synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True if the code is the phone's pending SMS code; a matching code is used up. */
    static synchronized boolean useSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** Latest version info for an app_type ("android_user"), or null. */
    static synchronized Map<String, String> version(String appType) {
        Map<String, String> v = versions.get(appType);
        return v == null ? null : new LinkedHashMap<>(v);
    }

    /** Lets a test announce a newer app version for android_user (isForce: mandatory update). */
    public static synchronized void setLatestVersion(String version, boolean isForce, String url, String remarks) {
        Map<String, String> v = versions.computeIfAbsent("android_user", k -> new LinkedHashMap<>());
        v.put("version", version);
        v.put("is_force", isForce ? "1" : "0");
        v.put("url", url);
        v.put("remarks", remarks);
    }

    /** Stores an uploaded file; returns its number n (served at /upload/n.png). */
    static synchronized int addUpload(byte[] bytes) {
        uploads.add(bytes);
        return uploads.size();
    }

    public static synchronized byte[] upload(int n) {
        return n >= 1 && n <= uploads.size() ? uploads.get(n - 1) : null;
    }

    /** Every user, in the order they were added (a copy). */
    static synchronized List<User> users() {
        return new ArrayList<>(users);
    }
}
