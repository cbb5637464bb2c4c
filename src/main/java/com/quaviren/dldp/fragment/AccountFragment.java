/*
 * Shows the user's coin balance, lets them convert an entered number of coins and lists their
 * exchange records page by page. initView wires the views, then getTab loads the balance and
 * exchange settings while getDetail loads page 1 of the records; both requests go through one
 * LiveController and answer through callbacks. The ratio that getTab fetches is kept in dw and
 * read by the input watcher. The anchor flag from the same response decides whether the exchange
 * controls and record list are shown. Refresh, load-more and a successful exchange all feed the
 * one list behind the CoinAdapter.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.VoucherActivity;
import com.quaviren.dldp.adapter.CoinAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.entity.RechargeDetail;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.SharedPreferencesUtils;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends BaseFragment2 {
    @BindView(R.id.coin_number)
    TextView coinNumber;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.coin_num)
    EditText coinNum;
    @BindView(R.id.coin_je)
    TextView coinJe;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.myCoinn)
    TextView myCoinn;
    @BindView(R.id.un_record)
    TextView un_record;
    @BindView(R.id.send_name)
    TextView send_name;
    @BindView(R.id.rv_coin)
    RecyclerView rvCoin;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.is_anchor)
    LinearLayout isAnchor;
    @BindView(R.id.is_anchor1)
    LinearLayout isAnchor1;
    @BindView(R.id.is_anchor2)
    LinearLayout isAnchor2;
    @BindView(R.id.coin)
    TextView coin;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.commit1)
    TextView commit1;
    @BindView(R.id.view_)
    View view_;

    /**
     * Page number last requested from getDetail. Refresh and a successful exchange reset it to 1,
     * and only load-more raises it.
     */
    int page = 1;
    /**
     * next_page flag from the latest record page; load-more fetches another page only when it
     * equals 1.
     */
    int isNext;
    /**
     * is_anchor value from getTab; 0 hides the exchange controls and record list, and any other
     * value shows them.
     */
    int anchor;
    /**
     * Coins per exchange unit, copied from use_gold_coin in getTab. It stays 0 until that response
     * arrives, and the input watcher skips the division while it is 0.
     */
    int dw = 0;
    /**
     * Backing list shared with adap; it is cleared and refilled in place, so the adapter keeps
     * working on the same instance.
     */
    private List<RechargeDetail.ErrMsgBean.ListBean> list;
    LiveController controller;
    private CoinAdapter adap;
    LinearLayoutManager manager;

    @Override
    public int getMianLayout() {
        return R.layout.coin_vp;
    }

    @Override
    public void initView() {
        // The coin's display name is read from stored preferences under the key "name" and reused
        // in several labels below.
        myCoinn.setText("我的" + SharedPreferencesUtils.getName(getContext(), "name"));
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));
        controller = new LiveController();
        commit.setBackground(SizeUtil.getRoundDrawable(commit, 15));
        view_.setBackground(SizeUtil.getRoundDrawable(view_));
        commit1.setBackground(SizeUtil.getRoundDrawable(commit, 15));
        tv_1.setText("1、收到打赏的" + SharedPreferencesUtils.getName(getContext(), "name") + "可提现");
        list = new ArrayList<>();
        adap = new CoinAdapter(list, getContext());
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCoin.setLayoutManager(manager);
        rvCoin.setAdapter(adap);
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With isNext equal to 1 the next page is requested and appended; otherwise the
                // footer is only closed. finishLoadMore(500) closes the footer after a fixed delay
                // and does not wait for the request.
                if (isNext == 1) {
                    page++;
                    getDetail(page);
                    refreshLayout.finishLoadMore(500);
                } else {
                    refreshLayout.finishLoadMore(500);
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the list at once, so page 1
                // replaces the old rows instead of being appended after them.
                page = 1;
                list.clear();
                adap.notifyDataSetChanged();
                getDetail(page);
                refreshLayout.finishRefresh(500);
            }
        });
        // Both requests start together, and their results arrive independently through their
        // callbacks.
        getTab();
        getDetail(page);
        coinNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted. An edit that only deletes
                // resets the amount label to its placeholder, and afterTextChanged then writes a
                // new amount if any text remains.
                if (count == 0) {
                    coinJe.setText("兑换金额");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the entered coins divided by dw to two decimals; for example 250 entered
                // with dw 100 gives 2.5. The step is skipped while the field is empty or before
                // getTab has set dw.
                if (!coinNum.getText().toString().equals("") && dw != 0) {
                    double v = div(Integer.parseInt(coinNum.getText().toString()), dw, 2);
                    Log.e("afterTextChanged", "afterTextChanged: " + v);
                    coinJe.setText(v + "");
                }
            }
        });
    }

    /**
     * Divides BigDecimals built from the decimal strings of both doubles, to scale digits.
     * Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 1 / 3 at scale 2 gives 0.33 and 2 / 3 gives
     * 0.67. A negative scale throws IllegalArgumentException, and a zero divisor makes BigDecimal
     * throw ArithmeticException.
     */
    public static double div(double dividend, double divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal dividendDecimal = new BigDecimal(Double.toString(dividend));
        BigDecimal divisorDecimal = new BigDecimal(Double.toString(divisor));
        return dividendDecimal.divide(divisorDecimal, scale, 4).doubleValue();
    }

    /**
     * Loads the balance and exchange settings. One response fills the labels, the anchor flag and
     * dw.
     */
    private void getTab() {
        controller.getCoinTab(new IServiece.ICoin() {
            @Override
            public void onSuccess(final CoinTab coinTab) {
                // The fragment may already be detached when the response arrives. Without an
                // activity there is no UI thread to post to, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                // View updates are posted to the UI thread so they run there, whichever thread
                // delivers the callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        coinNumber.setText(coinTab.getErr_msg().getCoin_total() + "");
                        un_record.setText("不可提现" + coinTab.getErr_msg().getCoin_name() + " " + coinTab.getErr_msg().getNo_withdraw());
                        send_name.setText("输入提取" + coinTab.getErr_msg().getCoin_name());
                        coinNum.setHint("请输入" + coinTab.getErr_msg().getCoin_name() + "数");
                        anchor = coinTab.getErr_msg().getIs_anchor();
                        if (anchor == 0) {
                            commit.setVisibility(View.GONE);
                            isAnchor.setVisibility(View.GONE);
                            isAnchor1.setVisibility(View.GONE);
                            isAnchor2.setVisibility(View.GONE);
                            rvCoin.setVisibility(View.GONE);
                        } else {
                            commit.setVisibility(View.VISIBLE);
                            isAnchor.setVisibility(View.VISIBLE);
                            isAnchor1.setVisibility(View.VISIBLE);
                            isAnchor2.setVisibility(View.VISIBLE);
                            rvCoin.setVisibility(View.VISIBLE);
                        }
                        // From this point the input watcher can convert entries.
                        dw = coinTab.getErr_msg().getUse_gold_coin();
                        coin.setText(coinTab.getErr_msg().getUse_gold_coin() + SharedPreferencesUtils.getName(getContext(), "name"));
                        money.setText(coinTab.getErr_msg().getGet_money() + "");
                        detail.setText("*" + SharedPreferencesUtils.getName(getContext(), "name") + "兑换比例为：" + coinTab.getErr_msg().getUse_gold_coin() + SharedPreferencesUtils.getName(getContext(), "name") +
                                coinTab.getErr_msg().getGet_money()+"元人民币，"+ SharedPreferencesUtils.getName(getContext(), "name")+"兑换金额直接进入直播收益，可在直播收益中提现至账户");
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Routes the three bound clicks. my_coin passes the balance text as it is displayed, not as a
     * number, to VoucherActivity under the extra "coin".
     */
    @OnClick({R.id.my_coin, R.id.commit, R.id.commit1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_coin:
                Intent intent = new Intent(getContext(), VoucherActivity.class);
                intent.putExtra("coin", coinNumber.getText().toString());
                startActivity(intent);
                break;
            case R.id.commit:
                // An empty field sends nothing; otherwise the text is parsed as an int and
                // submitted.
                if (!coinNum.getText().toString().equals("")) {
                    coinDh(Integer.parseInt(coinNum.getText().toString()));
                }
                break;
            case R.id.commit1:
                display.getLiveEarning();
                break;
            default:
                break;
        }
    }

    /**
     * Submits an exchange of number coins. On success the record list restarts from page 1 so that
     * it is rebuilt from the server.
     */
    private void coinDh(int number) {
        controller.coinDh(number, new IServiece.ICoinDh() {
            @Override
            public void onSuccess(String msg) {
                ToastTools.showShort(msg);
                list.clear();
                page = 1;
                getDetail(page);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Requests one page of records, stores its next_page flag and appends its rows to list.
     * Callers that want a fresh list must clear list first, as refresh and coinDh do.
     */
    private void getDetail(int page) {
        controller.getDetail(page, new IServiece.IRechargeDetail() {
            @Override
            public void onSuccess(RechargeDetail rechargeDetail) {
                isNext = rechargeDetail.getErr_msg().getNext_page();
                list.addAll(rechargeDetail.getErr_msg().getList());
                adap.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
