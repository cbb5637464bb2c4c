package com.quaviren.dldp.activity;

import com.quaviren.dldp.activity.base.ExtrasActivity;

/**
 * A seckill product (skillId_TAG). Shows the title and what the caller handed in.
 */
public class SeckillActivity extends ExtrasActivity {
    public static final String skillId_TAG = "skillId";

    @Override
    protected String getScreenTitle() {
        return "秒杀";
    }
}
