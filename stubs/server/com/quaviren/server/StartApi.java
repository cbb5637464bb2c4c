// Stand-in for the shop backend (no real server can be had here): the app frame — the main tabs
// with the theme colour, the store's home page.
package com.quaviren.server;

final class StartApi {

    private StartApi() {
    }

    static void register() {
        BackendServer.on("wxapp/get_theme_color", StartApi::themeColor);
        BackendServer.on("store/index", StartApi::storeHome);
        BackendServer.on("wxapp/get_agreement", r -> State.seed("agreements"));
    }

    /** The store's home page: its name and sections, each with its products from the seed. */
    static Object storeHome(BackendServer.Req r) {
        return State.seed("home");
    }

    /** The theme and the five bottom tabs (HomeNav); a tab with status 0 is switched off. */
    static Object themeColor(BackendServer.Req r) {
        return State.seed("main_tab");
    }
}
