/*
 * Mutable holder for navigation settings; each field has a getter and a setter that stores the
 * given value, and the tabs are NavDataBean entries.
 */
package com.quaviren.dldp.entity.home;

import java.util.List;

/**
 * Home navigation settings: theme colour, bar type and the bottom tabs. A tab with status 1 is shown.
 */
public class HomeNav {
    /**
     * Colour and bar type are kept as raw text; unlike the other beans, these two use camelCase
     * keys.
     */
    private String themeColor;
    private String navigatorBarType;
    private List<NavDataBean> store_nav_list;

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getNavigatorBarType() {
        return navigatorBarType;
    }

    public void setNavigatorBarType(String navigatorBarType) {
        this.navigatorBarType = navigatorBarType;
    }

    public List<NavDataBean> getStore_nav_list() {
        return store_nav_list;
    }

    public void setStore_nav_list(List<NavDataBean> store_nav_list) {
        this.store_nav_list = store_nav_list;
    }

    public static class NavDataBean {
        /**
         * An int, so a tab whose status is missing reads as 0 and counts as not shown.
         */
        private int status;
        /**
         * icon holds the tab's image as text.
         */
        private String icon;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
