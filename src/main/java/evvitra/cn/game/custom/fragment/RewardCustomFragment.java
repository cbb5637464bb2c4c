/*
 * Loads the custom game page for a media id from the list endpoint and renders it as a vertical
 * RecyclerView of entries through RewardListAdapter. An inline top-pull card above the list is
 * shown at most once per calendar day. newInstance keeps a single shared fragment whose vmedia
 * drives every loadList call, both from onCreateView and from the retry text. The network callback
 * either fills the card and the list or, on failure, shows the retry layout. Hosts register a
 * ResumeListener and a ResultListener through the setters, and onResume and onActivityResult
 * forward to them.
 */
package evvitra.cn.game.custom.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

import evvitra.cn.base.network.HttpUtils;
import evvitra.cn.base.network.util.HttpCallBack;
import evvitra.cn.base.utils.AppUtil;
import evvitra.cn.game.R;
import evvitra.cn.game.core.EvvitraGameManager;
import evvitra.cn.game.custom.adapter.RewardListAdapter;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.custom.listener.ResultListener;
import evvitra.cn.game.custom.listener.ResumeListener;
import evvitra.cn.game.game.EvvitraGameActivity;
import evvitra.cn.game.game.EvvitraRoundRectImageView;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;
import evvitra.cn.game.ui.BottomToTopFinishLayout;
import evvitra.cn.game.utils.SpUtil;
import evvitra.cn.game.utils.EvvitraGameUtil;

public class RewardCustomFragment extends Fragment {
    /**
     * Tag for every AppUtil.log call in this class.
     */
    private static final String logTag = "evvitra.cn.game.custom.fragment.a";
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private RewardListAdapter adapter;
    private ResumeListener resumeListener;//返回景象的监听
    private ResultListener resultListener;//结果返回

    public void setResumeListener(ResumeListener resumeListener) {
        this.resumeListener = resumeListener;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    private LinearLayout retryLayout;
    TextView retryText;
    ProgressBar progressBar;
    String vmedia;
    LinearLayout pullLayout;
    EvvitraRoundRectImageView bigImage;
    EvvitraRoundRectImageView smallImage;
    RewardCustomBean.ListBean topPullBean;
    private TextView nameView;
    private TextView detailView;
    private TextView actionView;
    private TextView titleView;
    private BottomToTopFinishLayout finishLayout;
    private ImageView backView;
    /**
     * Shared instance returned by newInstance and handed to RewardListAdapter when the list is
     * built.
     */
    private static RewardCustomFragment instance;

    //单实例
    public static RewardCustomFragment newInstance(String vmedia) {
        // Only the first call creates the fragment and stores vmedia; calling newInstance("b")
        // after newInstance("a") returns the same fragment, which still loads "a".
        if (instance == null) {
            instance = new RewardCustomFragment();
            instance.vmedia = vmedia;
            AppUtil.log(logTag, "initFragment vmedia:" + vmedia);
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout holds the recycler list and the inline top-pull card views, all looked up
        // here before loadList runs.
        View view = inflater.inflate(R.layout.fragment_evvitra_reward_custom, container, false);
        retryLayout = (LinearLayout) view.findViewById(R.id.evvitra_retry);
        retryText = (TextView) view.findViewById(R.id.evvitra_click_retry);
        progressBar = (ProgressBar) view.findViewById(R.id.evvitra_progressbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_custom_game);
        // The layout manager is created here but attached only once a list arrives in onSuccess.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bigImage = (EvvitraRoundRectImageView) view.findViewById(R.id.evvitra_game_big_image);
        smallImage = (EvvitraRoundRectImageView) view.findViewById(R.id.evvitra_game_small_image);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        titleView = (TextView) view.findViewById(R.id.evvitra_title);
        detailView = (TextView) view.findViewById(R.id.tv_detail);
        actionView = (TextView) view.findViewById(R.id.tv_action);
        finishLayout = (BottomToTopFinishLayout) view.findViewById(R.id.finish_back);
        backView = (ImageView) view.findViewById(R.id.back);
        pullLayout = (LinearLayout) view.findViewById(R.id.evvitra_pull_linear);
        // The request starts as soon as the views exist, so each new view from onCreateView
        // triggers a fresh load.
        loadList(vmedia);
        //重试
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry swaps the retry text for the spinner before reloading; onFail restores the
                // text if this attempt fails too.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (retryText != null) {
                    retryText.setVisibility(View.GONE);
                }
                loadList(vmedia);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtil.log(logTag, "onActivityResultrequestCode=" + requestCode + "+++resultCode:" + resultCode);
        // Only the pair of request code 1000 and result code 1001 is forwarded; any other result
        // is logged and dropped.
        if (requestCode == 1000 && resultCode == 1001) {
            if (resultListener != null) {
                resultListener.onResult(data);
            }
        }
    }

    public static boolean isChange = false;

    //加载列表
    final void loadList(String vmedia) {
        // The url is the system property evvitra.game.base.url, or the default when it is unset,
        // plus /list with vmedia, the manager's vdid and custom_page=1. With vmedia "abc" the
        // query reads ?vmedia=abc&vdid=...&custom_page=1.
        HttpUtils.getInstance().get(System.getProperty("evvitra.game.base.url", "https://api.gamecenter.example") + "/list?vmedia=" + vmedia + "&vdid=" + EvvitraGameManager.getInstance().getVdid() + "&custom_page=1", null, true, new HttpCallBack() {
            @Override
            public void onSuccess(String response, String stringUrl) {
                // A page left before the list arrived has no activity, resources or child
                // fragment manager for the card and rows.
                if (getActivity() == null) {
                    return;
                }
                if (retryLayout != null) {
                    retryLayout.setVisibility(View.GONE);
                }
                AppUtil.log(logTag, "onSuccess:" + response);
                AppUtil.log(logTag, "stringUrl:" + stringUrl);
                RewardCustomBean bean = new Gson().fromJson(response, RewardCustomBean.class);
                // A null parse result or a null list ends here without creating an adapter, so the
                // RecyclerView stays empty.
                if (bean == null) {
                    return;
                }
                if (bean.getList() == null) {
                    AppUtil.log(logTag, "onSuccess:" + "List=" + bean.getList());
                    return;
                }

                // Every entry whose type equals RewardTypes.topPullType is handled here. Each one
                // overwrites topPullBean, so with several matches the last one fills the card and
                // drives its click handler.
                for (int i = 0; i < bean.getList().size(); i++) {
                    if (RewardTypes.topPullType.equals(bean.getList().get(i).getType())) {
                        topPullBean = bean.getList().get(i);
                        // The day key is today's date formatted as yyyy-MM-dd in the device's
                        // default time zone.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = new Date();
                        String result = simpleDateFormat.format(date);

                        SpUtil spUtil = new SpUtil(getActivity(), "time");
                        // The card shows only when the stored day differs from today. The day is
                        // written after the check whatever the outcome, so a second load on the
                        // same day, or a second top-pull entry, hides the card.
                        if (!result.equals(spUtil.getString("time", ""))) {
                            // pullLayout is made visible before its contents are filled, and the
                            // handlers below are replaced on each load.
                            pullLayout.setVisibility(View.VISIBLE);
                            // topPullBean is already non-null here because getType was called on
                            // it, so the check that matters is on the setting.
                            if (topPullBean != null && topPullBean.getSetting() != null) {
                                if (topPullBean.getSetting().getButton() != null) {
                                    actionView.setText(topPullBean.getSetting().getButton().getText());
                                    if (!TextUtils.isEmpty(topPullBean.getSetting().getButton().getBg_color())) {
                                        // As in the top-pull activity, a color such as "FF8800"
                                        // gets a "#" prefix before parsing, and mutate() keeps the
                                        // recolor off other users of the drawable.
                                        int num = Color.parseColor("#" + topPullBean.getSetting().getButton().getBg_color());
                                        GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.evvitra_game_open_back).mutate();
                                        myGrad.setColor(num);
                                        actionView.setBackground(myGrad);
                                    }
                                }
                                if (topPullBean.getSetting().getGame() != null) {
                                    nameView.setText(topPullBean.getSetting().getGame().getTitle());
                                    detailView.setText(topPullBean.getSetting().getGame().getDesc());
                                    // Glide is bound to this fragment's lifecycle, and each
                                    // decoded Bitmap goes into the rounded image view through
                                    // setBitmap.
                                    Glide.with(RewardCustomFragment.this).asBitmap().load(topPullBean.getSetting().getGame().getImg()).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            bigImage.setBitmap(resource, false);
                                        }
                                    });
                                    Glide.with(RewardCustomFragment.this).asBitmap().load(topPullBean.getSetting().getGame().getIcon()).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            smallImage.setBitmap(resource, false);
                                        }
                                    });
                                    // Tapping the button replaces "__vgid__" in the entry's click
                                    // url with the game id. It then copies the title into the
                                    // name, records the game and opens EvvitraGameActivity.
                                    actionView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String url;
                                            // topPullBean is read at tap time, so a url like
                                            // "...&g=__vgid__" with game id "7" becomes "...&g=7";
                                            // an empty click url gives null.
                                            if (!TextUtils.isEmpty(topPullBean.getClk_url())) {
                                                url = topPullBean.getClk_url().replace("__vgid__", topPullBean.getSetting().getGame().getId());
                                            } else {
                                                url = null;
                                            }
                                            EvvitraGameRewardListBean.ListBean.GameBean game = topPullBean.getSetting().getGame();
                                            game.setClk_url(url);
                                            game.setName(topPullBean.getSetting().getGame().getTitle());
                                            EvvitraGameUtil.recordGame(getActivity().getApplicationContext(), game);
                                            startActivity(new Intent(getActivity(), EvvitraGameActivity.class).putExtra("urlString", url)
                                                    .putExtra("gameId", topPullBean.getSetting().getGame().getId())
                                                    .putExtra("orientation", topPullBean.getSetting().getGame().getOrientation()));
                                        }
                                    });
                                }

                                // Closing the card, by drag or by the back icon, only hides
                                // pullLayout, and the list below stays in place.
                                finishLayout.setOnFinishListener(new BottomToTopFinishLayout.OnFinishListener() {
                                    @Override
                                    public void onFinish() {
                                        pullLayout.setVisibility(View.GONE);
                                    }
                                });
                                backView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pullLayout.setVisibility(View.GONE);
                                    }
                                });
                                if (topPullBean.getSetting().getTitle() != null) {
                                    if (!TextUtils.isEmpty(topPullBean.getSetting().getTitle().getColor())) {
                                        int num = Color.parseColor("#" + topPullBean.getSetting().getTitle().getColor());
                                        titleView.setTextColor(num);
                                    }
                                    titleView.setText(topPullBean.getSetting().getTitle().getText());
                                }
                            }

                        } else {
                            pullLayout.setVisibility(View.GONE);
                        }
                        // The day is stored under key "time" in the SpUtil store named "time", the
                        // same pair read above.
                        spUtil.putString("time", result);
                    }
                }

                // The adapter receives the full list, including the top-pull entry, together with
                // the activity, the child fragment manager and the shared instance.
                adapter = new RewardListAdapter(bean.getList(), getActivity(), getActivity(), getChildFragmentManager(), instance);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // setHasFixedSize(true) lets the RecyclerView skip remeasuring itself when adapter
                // contents change. Disabling nested scrolling stops it from dispatching nested
                // scroll events to its parents.
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
            }

            @Override
            public void onFail(int i, String s, String s1) {
                AppUtil.log(logTag, "Response fail:" + i + "++errorMessage:" + s);
                if (retryLayout != null) {
                    retryLayout.setVisibility(View.VISIBLE);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (retryText != null) {
                    retryText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume listener fires only after a list has loaded and while
        // EvvitraGameUtil.needRefresh is set. This method does not clear that flag.
        if (adapter != null && EvvitraGameUtil.needRefresh) {
            if (resumeListener != null) {
                resumeListener.onResumed();
            }
        }

        // Every resume calls onResult with null, so a ResultListener must accept null data, unlike
        // the onActivityResult path, which passes the returned Intent.
        if (resultListener != null) {
            resultListener.onResult(null);
        }
    }
}
