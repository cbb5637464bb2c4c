package com.quaviren.jubao.util;

/**
 * Text helpers for server-sent HTML.
 */
public class StringTools {
    /**
     * Fits a product description into the web view: every image is scaled to the page width.
     * A null description gives an empty page.
     */
    public static String getNewContent(String html) {
        String body = html == null ? "" : html.replaceAll("(?i)<img", "<img style=\"max-width:100%;height:auto\"");
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>";
    }
}
