/*
 * Wraps one page of coin records under err_msg, which holds the next-page flag and the list; each
 * record has a title, a coin amount and a time, all text. Callers reach both through getErr_msg,
 * which is null when the key is absent.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * One page of coin exchange records. next_page is an int flag; 1 means another page exists.
 */
public class RechargeDetail {
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        /**
         * A missing key gives 0, the same as no further page, so paging stops on a reply that
         * omits the flag.
         */
        private int next_page;
        private List<ListBean> list;

        public int getNext_page() {
            return next_page;
        }

        public void setNext_page(int next_page) {
            this.next_page = next_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String title;
            /**
             * Coin amount as text; parse before adding amounts across records.
             */
            private String coin;
            /**
             * Time as the reply's text, not a date.
             */
            private String add_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}
