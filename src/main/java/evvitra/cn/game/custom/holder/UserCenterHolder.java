/*
 * Drives the user header row: avatar, name, gold balance with a cash estimate, a login area and a
 * cash-out button. bind loads the avatar. When a uid is stored, it refreshes the cached user from
 * the server through UserInfoCallback; otherwise it shows a login prompt and draws the cached
 * data. bindUserInfo installs the click handlers, which share lastClickTime to ignore repeated
 * taps. A result listener on the fragment redraws the row from returned user info, or re-queries
 * the server while an account binding is pending.
 */
package evvitra.cn.game.custom.holder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import evvitra.cn.base.network.util.EvvitraNetCallBack;
import evvitra.cn.base.utils.AppUtil;
import evvitra.cn.game.R;
import evvitra.cn.game.custom.listener.ResultListener;
import evvitra.cn.game.custom.fragment.RewardCustomFragment;
import evvitra.cn.game.reward.EvvitraGetCashActivity;
import evvitra.cn.game.reward.EvvitraRegisterActivity;
import evvitra.cn.game.reward.EvvitraUserCashActivity;
import evvitra.cn.game.reward.javabean.EvvitraGameUserInfo;
import evvitra.cn.game.ui.RoundRectImageView;
import evvitra.cn.game.utils.EvvitraGameApi;
import evvitra.cn.game.utils.EvvitraGameUtil;

public class UserCenterHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "evvitra.cn.game.custom.b.g";
    private RoundRectImageView avatar;
    /**
     * Package-visible, like context, so UserInfoCallback can update the name and save the
     * refreshed user.
     */
    TextView userName;
    private LinearLayout loginLayout;
    private TextView goldText;
    private TextView cashText;
    private TextView getCashButton;
    private RewardCustomFragment fragment;

    // 解决绑定后继续点击绑定的标识
    private boolean pendingBind = false;
    //上一次点击的时间
    private long lastClickTime = System.currentTimeMillis();
    //是否重复点击的时间间隔
    private static final int DELAY = 1000;

    Context context;
    private Activity activity;

    public UserCenterHolder(View view, Context context, Activity activity, RewardCustomFragment fragment) {
        super(view);
        this.context = context;
        this.activity = activity;
        this.fragment = fragment;

        avatar = (RoundRectImageView) view.findViewById(R.id.m_top_pull_image);
        userName = (TextView) view.findViewById(R.id.tv_user_name);
        loginLayout = (LinearLayout) view.findViewById(R.id.ll_uer_login);
        goldText = (TextView) view.findViewById(R.id.tv_user_gold);
        cashText = (TextView) view.findViewById(R.id.tv_user_cash);
        getCashButton = (TextView) view.findViewById(R.id.tv_get_cash);

    }

    public void bind(String url) {

        Glide.with(context).load(url).into(avatar);
        // 用户取不到或者ID取不到或为null的方式来判断是第一次登陆，免登陆
        final EvvitraGameUserInfo userInfo = EvvitraGameUtil.getUserInfo(activity.getApplicationContext());

        // Only a stored uid triggers a server refresh. The callback then saves and draws the
        // response, or falls back to this cached info on failure.
        if (userInfo != null && userInfo.getData() != null && !TextUtils.isEmpty(userInfo.getData().getUid())) {
            EvvitraGameUserInfo.DataBean dataBean = userInfo.getData();
            EvvitraGameApi.requestUserInfo(EvvitraGameApi.UserAction.GET, dataBean.getUid(), new UserInfoCallback(this, userInfo));
        } else {
            if (userName != null) {
                userName.setText("请登录");
            }
            // Here userInfo may be null, may lack data, or may have data without a uid.
            // bindUserInfo draws the data when present, which replaces the prompt, and otherwise
            // installs the login handler.
            bindUserInfo(userInfo);
        }

        //设置用户监听
        if (fragment != null) {
            // An intent carrying "evvitraGameUserInfo" is shown directly. A null intent re-checks a
            // pending Alipay binding, then redraws from EvvitraGameUtil.currentUserInfo when
            // RewardCustomFragment.isChange is set.
            fragment.setResultListener(new ResultListener() {
                @Override
                public void onResult(Intent intent) {
                    if (intent != null) {
                        EvvitraGameUserInfo userInfo = (EvvitraGameUserInfo) intent.getSerializableExtra("evvitraGameUserInfo");
                        if (userInfo != null) {
                            bindUserInfo(userInfo);
                        }
                    } else {
                        // With no intent and a binding pending, the server is queried with the
                        // stored uid. The row is redrawn only once the response carries an Ali id,
                        // which also clears pendingBind.
                        if (pendingBind) {
                            final EvvitraGameUserInfo userInfo = EvvitraGameUtil.getUserInfo(activity.getApplicationContext());
                            EvvitraGameUserInfo.DataBean dataBean = null;
                            if (userInfo != null) {
                                dataBean = userInfo.getData();
                            }
                            // Without a stored uid there is nothing to query, and this return also
                            // skips the isChange redraw below.
                            if (dataBean == null || TextUtils.isEmpty(dataBean.getUid())) {
                                return;
                            }
                            EvvitraGameApi.requestUserInfo(EvvitraGameApi.UserAction.GET, dataBean.getUid(), new EvvitraNetCallBack() {
                                @Override
                                public void onSuccess(Object object) {
                                    EvvitraGameUserInfo userInfo = (EvvitraGameUserInfo) object;
                                    if (userInfo != null && userInfo.getCode() == 0) {
                                        if (userInfo.getData() != null && !TextUtils.isEmpty(userInfo.getData().getAli_id())) {
                                            // The response is saved first, and the row is then
                                            // drawn from EvvitraGameUtil.currentUserInfo rather
                                            // than from the response object.
                                            EvvitraGameUtil.saveUserInfo(activity.getApplicationContext(), userInfo);
                                            AppUtil.log(TAG, "绑定支付宝账号成功，可以申请提现");
                                            bindUserInfo(EvvitraGameUtil.currentUserInfo);
                                            pendingBind = false;
                                        } else {
                                            AppUtil.log(TAG, "绑定支付宝失败++");
                                        }
                                    } else {
                                        AppUtil.log(TAG, "绑定支付宝失败+++");
                                    }
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    AppUtil.log(TAG, "绑定支付宝失败" + msg);
                                }
                            });
                        }
                        if ((EvvitraGameUtil.currentUserInfo != null && EvvitraGameUtil.currentUserInfo.getData() != null)) {
                            AppUtil.log(TAG, "isChange，isChange" + RewardCustomFragment.isChange + EvvitraGameUtil.currentUserInfo.getData().getBalance());
                        }
                        // isChange is only read here, not reset. Each null-intent result redraws
                        // from currentUserInfo for as long as it stays set.
                        if (RewardCustomFragment.isChange) {
                            bindUserInfo(EvvitraGameUtil.currentUserInfo);

                        }
                    }

                }
            });
        }
    }

    /**
     * Package-visible so UserInfoCallback can redraw. With data, it shows the name, gold and cash
     * and wires the cash button; without data, it wires the login area to open registration.
     */
    void bindUserInfo(EvvitraGameUserInfo userInfo) {

        if (userInfo != null && userInfo.getData() != null) {

            final EvvitraGameUserInfo.DataBean dataBean = userInfo.getData();
            // Prefixing an empty string turns a null user name into the text "null".
            userName.setText("" + dataBean.getUser_name());

            // A user with data gets an empty click handler on the login area, which replaces any
            // login handler set by an earlier bind.
            loginLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            int gold = dataBean.getBalance();
            // Negative balances are shown as 0, but the cash screen below still receives the raw
            // balance.
            if (gold <= 0) {
                gold = 0;
            }

            goldText.setText(gold + "金币");
            cashText.setVisibility(View.VISIBLE);
            // The factors reduce to gold / 10000: 12345 gold gives 1.2345, shown as 1.23 with two
            // decimals in the default locale.
            cashText.setText("约" + String.format("%.2f", gold * 0.01 * 100 / 10000) + "元");
            getCashButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long clickTime = System.currentTimeMillis();
                    long intervalTime = clickTime - lastClickTime;
                    // Taps within DELAY (1000 ms) of the last accepted tap on either button are
                    // dropped. A negative interval, from a clock set back, is let through.
                    if (intervalTime >= 0 && intervalTime <= DELAY) {
                        return;
                    }
                    lastClickTime = clickTime;

                    // An empty Ali id, or the text NULL in any case, counts as unbound. With a uid
                    // the user is asked to bind first; without a uid the code falls through to the
                    // cash screen.
                    if (TextUtils.isEmpty(dataBean.getAli_id()) || dataBean.getAli_id().equalsIgnoreCase("NULL")) {
                        if (!TextUtils.isEmpty(dataBean.getUid())) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                            dialog.setTitle("提现");
                            dialog.setMessage("提现申请，请您先绑定支付宝账号！");
                            dialog.setPositiveButton("绑定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Marks the binding as pending before the account screen
                                    // opens, so the next null-intent result re-checks the server.
                                    pendingBind = true;
                                    context.startActivity(new Intent(activity, EvvitraUserCashActivity.class).putExtra("game_uid", dataBean.getUid()));
                                }
                            });
                            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    pendingBind = false;
                                }
                            });
                            dialog.show();
                            return;
                        }
                    }
                    context.startActivity(new Intent(activity, EvvitraGetCashActivity.class)
                            .putExtra("game_uid", dataBean.getUid()).putExtra("game_coin", dataBean.getBalance()));
                }
            });
        } else {
            loginLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long clickTime = System.currentTimeMillis();
                    long intervalTime = clickTime - lastClickTime;
                    if (intervalTime >= 0 && intervalTime <= DELAY) {
                        return;
                    }
                    lastClickTime = clickTime;
                    // Without a fragment the tap still updates lastClickTime, but nothing opens.
                    if (fragment != null) {
                        RewardCustomFragment fragment1 = fragment;
                        //判断如果有用户名则去修改信息
                        if (EvvitraGameUtil.currentUserInfo != null && EvvitraGameUtil.currentUserInfo.getData() != null && !TextUtils.isEmpty(EvvitraGameUtil.currentUserInfo.getData().getUid()) && EvvitraGameUtil.currentUserInfo.getCode() == 0) {
                            fragment1.startActivityForResult(new Intent(fragment1.getActivity(), EvvitraRegisterActivity.class).putExtra("isRegister", true), 1000);
                        } else {
                            fragment1.startActivityForResult(new Intent(fragment1.getActivity(), EvvitraRegisterActivity.class).putExtra("isRegister", false), 1000);

                        }
                    }
                }
            });
        }
    }

}
