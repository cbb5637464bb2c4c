/*
 * Shows the account screen as a ViewPager of fragments, with a row of text tabs kept in step with
 * it. initData picks the page set from Constant.is_gift and Constant.storeType: with is_gift 1 or
 * storeType 2 there are four pages led by an overview page; otherwise there are three and the
 * overview tab is hidden. Tab taps, page swipes and the overview fragment's callback all go
 * through clickTab or setCurrentItem, so the highlighted tab follows the visible page.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.FragPagerAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.MyAccountCashFragment;
import com.quaviren.dldp.fragment.MyAccountFragment;
import com.quaviren.dldp.fragment.MyAccountOverViewFragment;
import com.quaviren.dldp.fragment.MyAccountUnaccountedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户
 */
public class MyAccountActivity extends BABaseActivity {

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tab_account_detail)
    TextView tabAccountDetail;
    @BindView(R.id.tab_account_cash)
    TextView tabAccountCash;
    @BindView(R.id.tab_account_unaccounted)
    TextView tabAccountUnaccounted;
    @BindView(R.id.tab_account_overview)
    TextView tab_account_overview;
    @BindView(R.id.vp_my_account)
    ViewPager vpMyAccount;
    private List<Fragment> pages;
    private FragPagerAdap pagerAdap;
    /**
     * Tabs in page order; entry i colours the tab for page i, so its length equals pages.size() in
     * both layouts.
     */
    private TextView[] tabArr;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_account;

    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        webviewTitleText.setText(getResString(R.string.user_center_my_accout));


    }

    @Override
    protected void initData() {
        pages = new ArrayList<>();
        if(Constant.is_gift==1||Constant.storeType==2){
            tabArr = new TextView[]{tab_account_overview,tabAccountDetail, tabAccountCash, tabAccountUnaccounted};
            Fragment f0 = new MyAccountOverViewFragment();
            Fragment f1 = new MyAccountFragment();
            Fragment f2 = new MyAccountCashFragment();
            Fragment f3 = new MyAccountUnaccountedFragment();
            pages.add(f0);
            pages.add(f1);
            pages.add(f2);
            pages.add(f3);
            // The limit equals the page count, so every fragment stays alive instead of being
            // rebuilt when swiped away.
            vpMyAccount.setOffscreenPageLimit(4);
            ((MyAccountOverViewFragment) f0).setiSetCurrent(new MyAccountOverViewFragment.ISetCurrent() {
                @Override
                public void setCurrent(int i) {
                    // Lets the overview page switch pages; the page-change listener then
                    // highlights the matching tab.
                    vpMyAccount.setCurrentItem(i);


                }
            });
        }else {
            tab_account_overview.setVisibility(View.GONE);
            tabArr = new TextView[]{tabAccountDetail, tabAccountCash, tabAccountUnaccounted};
            Fragment f1 = new MyAccountFragment();
            Fragment f2 = new MyAccountCashFragment();
            Fragment f3 = new MyAccountUnaccountedFragment();
            pages.add(f1);
            pages.add(f2);
            pages.add(f3);
            vpMyAccount.setOffscreenPageLimit(3);

        }
         pagerAdap = new FragPagerAdap(getSupportFragmentManager(), pages);
        vpMyAccount.setAdapter(pagerAdap);
        // Opens on the first page of whichever set was built: the overview in the four-page
        // layout, account details otherwise.
        clickTab(0);
    }

    @Override
    protected void initAction() {
        onPageChange();
    }


    private void onPageChange() {
        vpMyAccount.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                clickTab(position);

                vpMyAccount.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Greys every tab, then colours the chosen one with the main colour and shows its page.
     * checkPosition must be below tabArr.length, so in the three-page layout an index of 3 would
     * throw.
     */
    private void clickTab(int checkPosition) {
        for (TextView tab : tabArr) {
            tab.setTextColor(getResources().getColor(R.color.black_666));
        }
        tabArr[checkPosition].setTextColor(Constant.getMaincolor());
        vpMyAccount.setCurrentItem(checkPosition);

    }
    /**
     * Tab ids map to pages by layout: with the overview present, details, cash and unaccounted are
     * pages 1, 2 and 3; without it they shift down to 0, 1 and 2. The overview tab is GONE in the
     * three-page layout, so its case only runs when page 0 is the overview.
     */
    @OnClick({ R.id.tab_account_detail, R.id.tab_account_cash, R.id.tab_account_unaccounted,R.id.tab_account_overview })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tab_account_detail:
                if(Constant.is_gift==1||Constant.storeType==2) {
                    clickTab(1);
                }else {
                    clickTab(0);
                }

                break;
            case R.id.tab_account_cash:
                if(Constant.is_gift==1||Constant.storeType==2) {
                    clickTab(2);
                }else {
                    clickTab(1);

                }

                break;
            case R.id.tab_account_unaccounted:
                if(Constant.is_gift==1||Constant.storeType==2) {
                    clickTab(3);
                }else {
                    clickTab(2);

                }

                break;
            case R.id.tab_account_overview:

                clickTab(0);

                break;
        }
    }

}
