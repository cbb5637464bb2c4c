package com.quaviren.dldp.activity;

/**
 * Withdrawal from the income screen (PromoteHomeActivity): the same earnings balance and form as
 * CashWithDrawalActivity.
 */
public class withdrawActivity extends CashWithDrawalActivity {
}
