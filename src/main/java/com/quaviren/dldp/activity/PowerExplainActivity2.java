package com.quaviren.dldp.activity;

/**
 * Member rights, for members and member stores (is_gift 1 or storeType 2): the same page as
 * PowerExplainActivity1.
 */
public class PowerExplainActivity2 extends PowerExplainActivity1 {
}
