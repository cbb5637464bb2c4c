/*
 * Shows a coin balance, previews the amount a typed coin count converts to, submits the exchange,
 * and lists records in a paged, pull-to-refresh list. initView wires the refresh layout, adapter
 * and text watcher, then starts getTab and getDetail for page 1. getTab fills the balance labels,
 * shows or hides the exchange controls by is_anchor, and stores the rate in dw, which the text
 * watcher divides by. getDetail appends each fetched page to the shared list and stores next_page
 * in isNext, which onLoadMore checks before advancing page. A successful coinDh clears the list
 * and reloads from page 1.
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
import android.widget.Toast;

import androidx.cardview.widget.CardView;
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

public class CoinViewPageFragment extends BaseFragment2 {
    LinearLayoutManager manager;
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
    CardView isAnchor;
    @BindView(R.id.is_anchor1)
    LinearLayout isAnchor1;
    @BindView(R.id.is_anchor2)
    CardView isAnchor2;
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
    private CoinAdapter adap;
    /**
     * Backing rows shared with adap; every successful getDetail appends to it, and refresh or a
     * successful exchange clears it first.
     */
    private List<RechargeDetail.ErrMsgBean.ListBean> list;
    /**
     * Last requested page, starting at 1; onLoadMore increments it only when isNext is 1.
     */
    int page = 1;
    /**
     * next_page from the latest getDetail response; it stays 0 until the first page arrives, so
     * load-more does nothing before then.
     */
    int isNext;
    /**
     * Divisor for the amount preview, taken from getUse_gold_coin in getTab; while it is 0 the
     * preview is skipped, which also keeps div from dividing by zero.
     */
    int dw = 0;
    /**
     * is_anchor from getTab; 0 hides the exchange controls and the record list.
     */
    int anchor;
    LiveController controller;

    @Override
    public void initView() {
        myCoinn.setText("当前" + SharedPreferencesUtils.getName(getContext(), "name"));
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));

        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));
        controller = new LiveController();
        view_.setBackground(SizeUtil.getRoundDrawable(view_));
        tv_1.setText("1、收到打赏的" + SharedPreferencesUtils.getName(getContext(), "name") + "可提现");

        list = new ArrayList<>();
        adap = new CoinAdapter(list, getContext());
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCoin.setLayoutManager(manager);
        rvCoin.setAdapter(adap);
        // Both listeners close their indicators after a fixed 500 ms delay instead of waiting for
        // the getDetail response.
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 1 means the server reported another page; any other value only closes the
                // footer.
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
                // The page counter is reset, the rows are cleared and page 1 is requested again.
                page = 1;
                list.clear();
                // Notifying right after clearing stops the RecyclerView from showing stale
                // positions while the new page is requested.
                adap.notifyDataSetChanged();
                getDetail(page);
                refreshLayout.finishRefresh(500);
            }
        });
        // Both requests start here; dw stays 0 until getTab succeeds, so typing before then shows
        // no amount.
        getTab();
        getDetail(page);
        coinNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted, so 0 means text was only removed and
                // the amount label goes back to its default text.
                if (count == 0) {
                    coinJe.setText("兑换金额");
                }
                // The button background follows whether the field is empty, using the gray
                // drawable when it is.
                if (coinNum.length() == 0){
                    commit.setBackground(getResources().getDrawable(R.drawable.circle_gray_lijiduihuan));
                }
                else {
                    commit.setBackground(getResources().getDrawable(R.drawable.tcdlbj));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with dw = 100 and an input of 250, div(250, 100, 2) gives 2.5, shown in
                // coinJe. An empty field is skipped here because onTextChanged has already
                // restored the default label.
                if (!coinNum.getText().toString().equals("") && dw != 0) {
                    double by = div(Integer.parseInt(coinNum.getText().toString()), dw, 2);
                    Log.e("afterTextChanged", "afterTextChanged: " + by);
                    coinJe.setText(by + "");
                }
            }
        });

    }

    /**
     * Builds each BigDecimal from the double's string form so a value like 0.1 is not widened to
     * its binary expansion, then rounds half-up to scale digits: div(1, 3, 2) gives 0.33 and
     * div(2, 3, 2) gives 0.67. A negative scale throws here, and a v2 of 0 makes BigDecimal.divide
     * throw ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Fetches the coin summary and applies it on the UI thread; besides the labels it sets anchor
     * and dw, which the visibility switch and the amount preview depend on.
     */
    private void getTab() {
        controller.getCoinTab(new IServiece.ICoin() {
            @Override
            public void onSuccess(CoinTab coinTab) {
                // A fragment that is no longer attached skips the update.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        coinNumber.setText(String.format("%s", coinTab.getErr_msg().getCoin_total()));
                        un_record.setText("不可提现" + coinTab.getErr_msg().getCoin_name() + " " + coinTab.getErr_msg().getNo_withdraw());
                        coinNum.setHint("请输入" + coinTab.getErr_msg().getCoin_name() + "数");
                        anchor = coinTab.getErr_msg().getIs_anchor();
                        // 0 hides the exchange button, cards and list; any other value shows them
                        // and hides commit1 instead.
                        if (anchor == 0) {
                            commit.setVisibility(View.GONE);
                            isAnchor.setVisibility(View.GONE);
                            isAnchor1.setVisibility(View.GONE);
                            isAnchor2.setVisibility(View.GONE);
                            rvCoin.setVisibility(View.GONE);
                        }else {
                            commit1.setVisibility(View.GONE);
                            commit.setVisibility(View.VISIBLE);
                            isAnchor.setVisibility(View.VISIBLE);
                            isAnchor1.setVisibility(View.VISIBLE);
                            isAnchor2.setVisibility(View.VISIBLE);
                            rvCoin.setVisibility(View.VISIBLE);
                        }
                        dw = coinTab.getErr_msg().getUse_gold_coin();
                        coin.setText(coinTab.getErr_msg().getUse_gold_coin() + SharedPreferencesUtils.getName(getContext(), "name"));
                        money.setText(coinTab.getErr_msg().getGet_money() + "");
                        detail.setText("*"+SharedPreferencesUtils.getName(getContext(), "name") + "兑换比例为：" + coinTab.getErr_msg().getUse_gold_coin() + SharedPreferencesUtils.getName(getContext(), "name") + coinTab.getErr_msg().getGet_money() + "元人民币，" + SharedPreferencesUtils.getName(getContext(), "name") + "兑换金额直接进入直播收益，可在直播收益中提现至账户");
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

    @Override
    public int getMianLayout() {
        return R.layout.coin_vp;
    }

    /**
     * One handler for the four bound views; the binding class routes each click here and the view
     * id picks the action.
     */
    @OnClick({R.id.go_record, R.id.commit, R.id.commit1,R.id.tv_ckyy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_record:
                Intent intent = new Intent(getContext(), VoucherActivity.class);
                // The balance text currently shown is passed as the extra named coin.
                intent.putExtra("coin", coinNumber.getText().toString());
                startActivity(intent);
                break;
            case R.id.commit:
                // An empty field sends nothing; otherwise the text is parsed as an int and sent as
                // the coin count.
                if (!coinNum.getText().toString().equals("")) {
                    coinDh(Integer.parseInt(coinNum.getText().toString()));
                }
                break;
            case R.id.commit1:
                display.getLiveEarning();
                break;
            case R.id.tv_ckyy:
                Toast.makeText(getContext(),"只能提取打赏所得椒点",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Sends an exchange of num coins; on success shows the returned message and restarts the
     * record list at page 1.
     */
    private void coinDh(int num) {
        controller.coinDh(num, new IServiece.ICoinDh() {
            @Override
            public void onSuccess(String UnionToken) {
                Toast.makeText(getActivity(), UnionToken, Toast.LENGTH_SHORT).show();
                // Clears the rows and reloads page 1 so the records reflect the exchange. The page
                // field is reset to 1.
                page = 1;
                list.clear();
                getDetail(1);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Requests one page and appends its rows; callers that restart at page 1 clear list first so
     * rows are not repeated.
     */
    private void getDetail(int DetailPage) {
        controller.getDetail(DetailPage, new IServiece.IRechargeDetail() {
            @Override
            public void onSuccess(RechargeDetail rechargeDetail) {
                // Each response overwrites isNext, so the latest page's flag decides whether the
                // next load-more advances.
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
