/*
 * Wraps one ErrMsgBean under err_msg, which carries the coin balance and coin name plus the flags
 * and texts that govern withdrawing and gold-coin use. Every field has a plain getter and setter.
 */
package com.quaviren.dldp.entity;

/**
 * Coin tab reply. err_msg holds the coin balance and the exchange rate settings.
 */
public class CoinTab {
    /**
     * Null until set or filled, so callers must check it before reading the balance.
     */
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {
        /**
         * The balance is kept as text, not a number, so any arithmetic on it needs parsing first.
         */
        private String coin_total;
        private String coin_name;
        /**
         * no_withdraw and get_money are text like the balance; a missing key leaves them null
         * rather than empty.
         */
        private String no_withdraw;
        /**
         * The int flags here default to 0 when the reply omits them.
         */
        private int is_anchor;
        private int use_gold_coin;
        private String get_money;

        public String getCoin_total() {
            return coin_total;
        }

        public void setCoin_total(String coin_total) {
            this.coin_total = coin_total;
        }

        public String getCoin_name() {
            return coin_name;
        }

        public void setCoin_name(String coin_name) {
            this.coin_name = coin_name;
        }

        public String getNo_withdraw() {
            return no_withdraw;
        }

        public void setNo_withdraw(String no_withdraw) {
            this.no_withdraw = no_withdraw;
        }

        public int getIs_anchor() {
            return is_anchor;
        }

        public void setIs_anchor(int is_anchor) {
            this.is_anchor = is_anchor;
        }

        public int getUse_gold_coin() {
            return use_gold_coin;
        }

        public void setUse_gold_coin(int use_gold_coin) {
            this.use_gold_coin = use_gold_coin;
        }

        public String getGet_money() {
            return get_money;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
        }
    }
}
