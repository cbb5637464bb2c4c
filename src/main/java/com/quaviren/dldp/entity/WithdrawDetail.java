/*
 * Read-only reply of withdrawal records: the outer list and each record expose getters only.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Withdrawal records reply (drp_ucenter/withdrawal_list), newest first; create_time in Unix seconds.
 */
public class WithdrawDetail {
    private List<ListBean> store_withdrawal_list;

    public List<ListBean> getStore_withdrawal_list() {
        return store_withdrawal_list;
    }

    public static class ListBean {
        /**
         * amount and status stay text as sent.
         */
        private String amount;
        private String status;
        /**
         * In seconds, so multiply by 1000 before building a java.util.Date: 60 seconds becomes
         * 60000 ms.
         */
        private long create_time;

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
