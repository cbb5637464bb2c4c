package com.quaviren.dldp.adapter;

/**
 * Banner links: a banner's target is opened through JumpWebView, by title and URL, optionally
 * without the title bar or scrolling.
 */
public class DynamicBannersViewFlowAdapter {

    public interface JumpWebView {
        void jump(String title, String url);

        void jump(String title, String url, Boolean noneTitle, Boolean noScroll);
    }
}
