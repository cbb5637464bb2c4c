package com.quaviren.common;

/**
 * jubao's name for the session store: it inherits every static field of
 * com.quaviren.dldp.constants.Constant, so both names read and write the same values.
 */
public class Constant extends com.quaviren.dldp.constants.Constant {

    /** Tabs of the order list (AllOrderActivity's CURR_POSITION). */
    public static class Order {
        public static final int all = 0;
        public static final int daifukuan = 1;
        public static final int daifahuo = 2;
        public static final int yifahuo = 3;
        public static final int yiwancheng = 4;
    }
}
