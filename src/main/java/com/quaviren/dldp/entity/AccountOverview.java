/*
 * Holds one account overview as eleven text fields with getters only; nothing is computed here, so
 * totals and balances are as the reply states them.
 */
package com.quaviren.dldp.entity;

/**
 * Account overview reply (drp_ucenter/get_account_overview): earnings in all, by period and by kind,
 * withdrawn, withdrawable (balance) and unsettled, in yuan.
 */
public class AccountOverview {
    private String total_commission;
    /**
     * day, week, month and year are separate values from the reply; no field is derived from
     * another here.
     */
    private String day_commission;
    private String week_commission;
    private String month_commission;
    private String year_commission;
    /**
     * The three bonus kinds are text amounts like the rest, so any arithmetic needs parsing first,
     * e.g. "12.50" to a decimal.
     */
    private String performance_bonus;
    private String distribution_bonus;
    private String talent_bonus;
    private String withdrawn;
    private String balance;
    private String unbalance;

    public String getTotal_commission() {
        return total_commission;
    }

    public String getDay_commission() {
        return day_commission;
    }

    public String getWeek_commission() {
        return week_commission;
    }

    public String getMonth_commission() {
        return month_commission;
    }

    public String getYear_commission() {
        return year_commission;
    }

    public String getPerformance_bonus() {
        return performance_bonus;
    }

    public String getDistribution_bonus() {
        return distribution_bonus;
    }

    public String getTalent_bonus() {
        return talent_bonus;
    }

    public String getWithdrawn() {
        return withdrawn;
    }

    public String getBalance() {
        return balance;
    }

    public String getUnbalance() {
        return unbalance;
    }
}
