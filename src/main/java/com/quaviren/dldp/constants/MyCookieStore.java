package com.quaviren.dldp.constants;

/**
 * Web-session leftovers of the legacy pages: the cookie of a logged-in web session (none while the
 * app logs in with a ticket) and the page to return to after a login.
 */
public class MyCookieStore {
    public static String cookie;
    public static String callBackUrl = "";
}
