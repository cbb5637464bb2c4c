// Stand-in for AgentWeb (not served): clears the platform WebView's caches.
package com.just.agentweb;

import android.content.Context;

public class AgentWebConfig {
    public static void clearDiskCache(Context context) {
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }
}
