package com.quaviren.dldp.utils;

/** HTML fix-up before WebView.loadData. */
public class StringTools {

    /**
     * Wraps a product description fragment into a page whose images and tables fit the screen
     * width.
     */
    public static String getNewContent(String htmlText) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}table{max-width:100%;}body{margin:0;}</style>"
                + "</head><body>" + htmlText + "</body></html>";
    }
}
