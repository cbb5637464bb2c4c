/*
 * Holds a reply's list of earnings rows and a next_page value; both classes have getters only, so
 * values come from the reply, not from callers.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Account detail reply (drp_ucenter/details_of_commission): one page of earnings, newest first.
 */
public class Account {
    private List<ListBean> list;
    private int next_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getNext_page() {
        return next_page;
    }

    public static class ListBean {
        private String title;
        private String money;
        /**
         * money and add_time are text, so sorting or summing needs parsing by the caller.
         */
        private String add_time;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
