/*
 * Runs a prize wheel screen. initGui binds the views, sets the title and creates the
 * UserController, and it must run before initAction, which uses that controller. initAction loads
 * the start rotation and requests the wheel data; getTab keeps only the entries with status 1,
 * then toasts each id and logs each reward. initData wires the go button to the LuckyPanView: a
 * tap starts the spin if the wheel is idle, or asks it to stop and toasts the string the wheel
 * reports.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.TurnTableBean;
import com.quaviren.dldp.binner.LuckyPanView;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BigTurntableActivity extends BABaseActivity {
    @BindView(R.id.mLuckyTurntable)
    ImageView mLuckyTurntable;
    @BindView(R.id.tv_go)
    ImageView tv_go;
    @BindView(R.id.id_luckypan)
    LuckyPanView id_luckypan;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    // 指定items的个数
    private int mItemCount = 3;
    // 各奖品等级在转盘上对应的位置
    private int mPrizePosition[] = new int[]{0, 4, 2, 1, 5, 3};
    /**
     * Cleared when the end animation finishes and by stopAnimation, which acts only while this is
     * true.
     */
    private boolean isRunning = false;
    // 用户每一次转动所转到的奖品的种类
    private int mPrizeGrade = 6;
    private Animation mStartAnimation;
    private Animation mEndAnimation;

    private TextView[] tab_tv = {};
    private List<TurnTableBean.ErrMsgBean.ListBean> listBeans;
    private UserController controller;
    /**
     * Holds only the status-1 entries from the latest response. It is cleared before each refill,
     * so repeated loads do not pile up entries.
     */
    private List<TurnTableBean.ErrMsgBean.ListBean> navDataBeans = new ArrayList<>();
    @Override
    protected int getContentLayout() {
        return R.layout.activity_big_turntable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        webviewTitleText.setText("欢乐大转盘");
        controller = new UserController();
    }

    @Override
    protected void initAction() {
        // 开始动画
        mStartAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        mStartAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        // A null bean is ignored and a failure does nothing, so in either case navDataBeans keeps
        // its previous contents.
        controller.getDZP(new IServiece.DZP() {
            @Override
            public void onSuccess(TurnTableBean bean) {
                if (bean!=null){

                    // Expects err_msg to be present whenever the bean is non-null. getTab itself
                    // handles a null or empty list.
                    getTab(bean.getErr_msg().getList());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });


    }

    @Override
    protected void initData() {

        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LuckyPanView keeps its own spin state. A tap while it is idle starts it; a tap
                // while it is spinning and not already stopping asks it to end.
                if (!id_luckypan.isStart()){
                    id_luckypan.luckyStart(2);
                }else {
                    // This check stops a wheel that is already slowing from being told to end
                    // again, so further taps during the slowdown do nothing.
                    if (!id_luckypan.isShouldEnd()){
                        id_luckypan.luckyEnd();
                        // The listener is registered on every stop request, and the string the
                        // wheel reports is shown as a toast.
                        id_luckypan.setListener(new LuckyPanView.RotateListener() {
                            @Override
                            public void value(String s) {
                                Toast.makeText(activity, ""+s, Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                }

            }
        });


    }

    private void getTab(List<TurnTableBean.ErrMsgBean.ListBean> list) {
        // A null or empty list leaves navDataBeans unchanged.
        if (list != null && list.size() > 0) {
            navDataBeans.clear();
            for (TurnTableBean.ErrMsgBean.ListBean bean :
                    list) {
                if (bean.getStatus()!=1){
                    continue;
                }
                navDataBeans.add(bean);

            }


            for (int i = 0; i < navDataBeans.size(); i++) {

                TurnTableBean.ErrMsgBean.ListBean bean = navDataBeans.get(i);
                // Shows one toast per kept entry.
                Toast.makeText(activity, ""+bean.getId(), Toast.LENGTH_SHORT).show();

                Log.d("asdadasdasdasda", navDataBeans.get(i).getReward()+": ");
            }
        }
    }



    private void endAnimation() {
        // mPrizeGrade must be between 1 and 6 to index the six positions. With grade 6, position
        // is mPrizePosition[5] = 3.
        int position = mPrizePosition[mPrizeGrade - 1];
        // 根据不同的奖品等级，计算所要转的角度
        float toDegrees = 360 / mItemCount * ((float) position - 0.5f) + 1;
        new Random().nextInt((360 / mItemCount) - 1);
        // Rotates from 0 to toDegrees around the image's centre, which is half its own width and
        // half its height.
        mEndAnimation = new RotateAnimation(0, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mEndAnimation.setDuration(3000);
        mEndAnimation.setRepeatCount(0);
        // Fill-after keeps the wheel at its final angle once the animation ends, rather than
        // snapping back.
        mEndAnimation.setFillAfter(true);
        // 设置减速器
        mEndAnimation.setInterpolator(new DecelerateInterpolator());
        mEndAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isRunning = false;
                Toast.makeText(BigTurntableActivity.this, "富光350ml水杯", Toast.LENGTH_SHORT).show();
            }
        });
        mLuckyTurntable.startAnimation(mEndAnimation);
        mStartAnimation.cancel();
    }

    /**
     * 停止旋转动画
     */
    private void stopAnimation() {
        if (isRunning) {
            mStartAnimation.cancel();
            // Removes any running animation from the image, not only the start rotation.
            mLuckyTurntable.clearAnimation();
            isRunning = false;
        }
    }


}
