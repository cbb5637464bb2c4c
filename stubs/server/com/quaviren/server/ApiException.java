// Stand-in for the shop backend (no real server can be had here): a failed request's err_code and
// its text message (1000 bad input, 10000 missing or unknown ticket, 404 unknown endpoint).
package com.quaviren.server;

public final class ApiException extends Exception {
    private static final long serialVersionUID = 1L;
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
