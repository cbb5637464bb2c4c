/*
 * Holds the recharge levels as a list of ListBean entries, each pairing an id, a coin count and a
 * money text.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Coin recharge levels reply (user_coin/get_recharge_level): coins and their price.
 */
public class CoinGrade {
    /**
     * Has no setter, so it stays null unless filled by reflection; getList returns this same list,
     * not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private int coin;
        private String money;

        public String getId() {
            return id;
        }

        public int getCoin() {
            return coin;
        }

        public String getMoney() {
            return money;
        }
    }
}
