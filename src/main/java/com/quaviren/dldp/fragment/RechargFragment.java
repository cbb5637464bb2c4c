/*
 * Shows a screen built around a CoinAdapter list with pull-to-refresh and load-more, and asks the
 * controller for the recharge settings when it is set up. When the first setting's type is "1", it
 * fetches the fixed levels and writes one text row per level into is_fixation. As the user types
 * an integer amount into coin_num, send_coin shows that amount divided by dw, rounded half-up to
 * two decimals by div. The refresh and load-more listeners keep the paging position in page.
 */
package com.quaviren.dldp.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.CoinAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.entity.Recharg;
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

public class RechargFragment extends BaseFragment2 {

    @BindView(R.id.myCoinn)
    TextView myCoinn;
    @BindView(R.id.my_recharge)
    TextView myRecharge;
    @BindView(R.id.my_coin)
    RelativeLayout myCoin;
    @BindView(R.id.send_name)
    TextView sendName;
    @BindView(R.id.coin_num)
    EditText coinNum;
    @BindView(R.id.send_coin)
    TextView sendCoin;
    @BindView(R.id.recharge_detail)
    TextView rechargeDetail;
    @BindView(R.id.explain)
    EditText explain;
    @BindView(R.id.is_fixation)
    LinearLayout isFixation;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.view_)
    View view;
    @BindView(R.id.rv_coin)
    RecyclerView rvCoin;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    LiveController controller;
    private CoinAdapter adap;
    /**
     * Created in initView before the adapter, so the adapter is built over this list.
     */
    private List<RechargeDetail.ErrMsgBean.ListBean> list;
    /**
     * Page counter. Refresh resets it to 1, and load-more adds one only when isNext equals 1.
     */
    int page=1;
    int isNext;
    LinearLayoutManager manager;
    int anchor;
    /**
     * Divisor for the amount conversion. While it is 0, the text watcher writes nothing, because
     * BigDecimal.divide by zero would throw ArithmeticException.
     */
    int dw=0;

    @OnClick({R.id.send_coin, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.confirm:

                break;
            case R.id.send_coin:
                break;
        }
    }
    @Override
    public int getMianLayout() {
        return R.layout.recharg_fragment;
    }

    @Override
    public void initView() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The controller must exist before getRechargeSet runs further down, since that call and
        // the level lookup it may start both go through it.
        controller=new LiveController();
        confirm.setBackground(SizeUtil.getRoundDrawable(confirm,15));
        view.setBackground(SizeUtil.getRoundDrawable(view));
        list=new ArrayList<>();
        adap=new CoinAdapter(list, getContext());
        manager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rvCoin.setLayoutManager(manager);
        rvCoin.setAdapter(adap);
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Both branches close the footer after a 500 ms delay. The page number moves only
                // when isNext is 1.
                if (isNext == 1) {
                    page+=1;
                    refreshlayout.finishLoadMore(500);
                } else {
                    refreshlayout.finishLoadMore(500);
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 and closes the header after 500 ms.
                page=1;
                refreshlayout.finishRefresh(500);
            }
        });
        getRechargeSet();
        coinNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips empty input and a zero divisor. Input 100 with dw 3 gives div(100, 3, 2) =
                // 33.33 in send_coin, and input 2 gives 0.67 after half-up rounding.
                if (!coinNum.getText().toString().equals("") && dw!=0){
                    double n=div(Integer.parseInt(coinNum.getText().toString()),dw,2);
                    sendCoin.setText(n+"");//填充转换值
                }

            }
        });
    }
    /**
     * Divides v1 by v2 as BigDecimals and rounds half-up to scale decimals. Going through
     * Double.toString keeps the short decimal form of each double, so 0.1 becomes exactly 0.1 and
     * not its long binary expansion. A negative scale throws IllegalArgumentException, and a zero
     * v2 makes divide throw ArithmeticException.
     */
    public static double div(double v1,double v2,int scale){
        if(scale<0){
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private void getTab(){
        controller.getCoinTab(new IServiece.ICoin() {
            @Override
            public void onSuccess(CoinTab coinTab) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** Fills is_fixation with the fixed recharge levels: coins and price, one line each. */
    private void showLevels() {
        controller.getCoinGrade(new IServiece.ICoinGrade() {
            @Override
            public void onSuccess(CoinGrade coinGrade) {
                // Old rows are removed first, so a repeated call replaces the levels instead of
                // adding duplicates.
                isFixation.removeAllViews();
                for (CoinGrade.ListBean level : coinGrade.getList()) {
                    TextView item = new TextView(getContext());
                    // Each row is the coin count, the name stored under key "name", two spaces, ￥
                    // and the price. For coin 100, stored name N and money 10, the row reads 100N
                    // ￥10.
                    item.setText(level.getCoin() + SharedPreferencesUtils.getName(getContext(), "name") + "  ￥" + level.getMoney());
                    isFixation.addView(item);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastTools.showShort(errorMsg);
            }
        });
    }

    private void getRechargeSet() {
        controller.getRechargeSet(new IServiece.IRecharg() {
            @Override
            public void onSuccess(Recharg recharg) {
                // Only the first setting decides the mode. An empty set leaves is_fixation as it
                // is, and only type "1" loads the fixed levels.
                if (recharg.getErr_msg().getRecharge_set().size()>0){
               String type= recharg.getErr_msg().getRecharge_set().get(0).getType();

                if (type.equals("1")){
                    showLevels();
                }
                }
            }

            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
            }
        });
    }

}
