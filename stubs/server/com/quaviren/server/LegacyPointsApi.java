// Stand-in for the shop backend (no real server can be had here): the older 橘宝 screens' endpoints
// (ServiceUrlManager.getHome, getorange). They are the hub's and the manor's state in the older
// shape: the points page is HubApi's, its actions carry the older button labels (seed
// "legacy_points_buttons") and its video tasks the older type "4"; the manor is GameApi's.
package com.quaviren.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LegacyPointsApi {

    private LegacyPointsApi() {
    }

    static void register() {
        BackendServer.on("score/score_info", LegacyPointsApi::scoreInfo);
        BackendServer.on("manor/manor_info", r -> {
            synchronized (State.class) {
                return GameApi.manorInfo(r);
            }
        });
    }

    /** ticket → JuBaoHomeBean / JuBaoBean / JuBaoBanner in one answer: the hub page in the older shape. */
    @SuppressWarnings("unchecked")
    static Object scoreInfo(BackendServer.Req r) throws ApiException {
        Map<String, Object> m = (Map<String, Object>) HubApi.scoreInfo(r);
        JsonObject buttons = State.seed("legacy_points_buttons").getAsJsonObject();
        Map<String, Object> actions = new LinkedHashMap<>((Map<String, Object>) m.get("score_config_list"));
        JsonElement value = ((JsonElement) actions.get("value")).deepCopy();
        for (JsonElement a : value.getAsJsonArray()) {
            JsonObject o = a.getAsJsonObject();
            o.addProperty("button", buttons.get(o.get("type").getAsString()).getAsString());
        }
        actions.put("value", value);
        m.put("score_config_list", actions);
        for (JsonElement t : (List<JsonElement>) m.get("task_config_list")) {
            JsonObject o = t.getAsJsonObject();
            if (o.get("task_type").getAsInt() == 5) o.addProperty("task_type", "4");
        }
        return m;
    }
}
