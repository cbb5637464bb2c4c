/*
 * Shows one top-pull promotion full-screen, filled from a RewardCustomBean.ListBean passed as a
 * Serializable extra under RewardTypes.topPullPrimary. onCreate binds the views, then copies onto
 * them the entry's button text and color, the game name, description, banner and icon, and the
 * title text and color. Tapping the action button records the game and opens EvvitraGameActivity
 * with the resolved click url. The back icon or a bottom-to-top drag on BottomToTopFinishLayout
 * closes the screen.
 */
package evvitra.cn.game.custom.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import evvitra.cn.game.R;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.game.EvvitraGameActivity;
import evvitra.cn.game.game.EvvitraRoundRectImageView;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;
import evvitra.cn.game.ui.BottomToTopFinishLayout;
import evvitra.cn.game.utils.EvvitraGameUtil;

public class EvvitraTopPullActivity extends AppCompatActivity {
    private EvvitraRoundRectImageView bigImage;
    private EvvitraRoundRectImageView smallImage;
    private TextView nameView;
    private TextView detailView;
    private TextView actionView;
    private TextView titleView;
    private BottomToTopFinishLayout finishLayout;
    private RewardCustomBean.ListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evvitra_top_pull_main);
        bigImage = (EvvitraRoundRectImageView) findViewById(R.id.evvitra_game_big_image);
        smallImage = (EvvitraRoundRectImageView) findViewById(R.id.evvitra_game_small_image);
        nameView = (TextView) findViewById(R.id.tv_name);
        titleView = (TextView) findViewById(R.id.evvitra_title);
        detailView = (TextView) findViewById(R.id.tv_detail);
        actionView = (TextView) findViewById(R.id.tv_action);
        bean = (RewardCustomBean.ListBean) this.getIntent().getSerializableExtra(RewardTypes.topPullPrimary);
        // All binding, including the finish and back handlers, sits inside this check, so a
        // missing entry or setting leaves the layout with its default contents and attaches no
        // back or drag handlers.
        if (bean != null && bean.getSetting() != null) {
            if (bean.getSetting().getButton() != null) {
                actionView.setText(bean.getSetting().getButton().getText());
                if (!TextUtils.isEmpty(bean.getSetting().getButton().getBg_color())) {
                    // Colors arrive without a leading hash, so a bg_color of "FF8800" becomes
                    // "#FF8800" before parsing; a string Color.parseColor cannot read makes it
                    // throw.
                    int num = Color.parseColor("#" + bean.getSetting().getButton().getBg_color());
                    // mutate() gives this view its own copy of the drawable's state, so recoloring
                    // it does not change other places that load evvitra_game_open_back.
                    GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.evvitra_game_open_back).mutate();
                    myGrad.setColor(num);
                    actionView.setBackground(myGrad);
                }
            }
            if (bean.getSetting().getGame() != null) {
                nameView.setText(bean.getSetting().getGame().getTitle());
                detailView.setText(bean.getSetting().getGame().getDesc());
                // Glide decodes the banner to a Bitmap asynchronously, and the SimpleTarget passes
                // it to the view's setBitmap when ready; the icon below takes the same path.
                Glide.with(this).asBitmap().load(bean.getSetting().getGame().getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        bigImage.setBitmap(resource, false);
                    }
                });
                Glide.with(this).asBitmap().load(bean.getSetting().getGame().getIcon()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        smallImage.setBitmap(resource, false);
                    }
                });
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url;
                        // The "__vgid__" placeholder in the click url is replaced with the game
                        // id, so "...&g=__vgid__" with id "42" becomes "...&g=42"; an empty or
                        // null click url yields a null url.
                        if (!TextUtils.isEmpty(bean.getClk_url())) {
                            url = bean.getClk_url().replace("__vgid__", bean.getSetting().getGame().getId());
                        } else {
                            url = null;
                        }
                        // The GameBean is the one held by the entry, so the url and name set here
                        // stay on the entry for later taps.
                        EvvitraGameRewardListBean.ListBean.GameBean game = bean.getSetting().getGame();
                        game.setClk_url(url);
                        game.setName(bean.getSetting().getGame().getTitle());
                        // The game is recorded with the application context before the game screen
                        // starts, using the updated url and name.
                        EvvitraGameUtil.recordGame(EvvitraTopPullActivity.this.getApplicationContext(), game);
                        startActivity(new Intent(EvvitraTopPullActivity.this, EvvitraGameActivity.class).putExtra("urlString", url)
                                .putExtra("gameId", bean.getSetting().getGame().getId())
                                .putExtra("orientation", bean.getSetting().getGame().getOrientation()));
                    }
                });
            }
            // Drag and back both just close this activity; no result is returned to the caller.
            finishLayout = (BottomToTopFinishLayout) findViewById(R.id.finish_back);
            finishLayout.setOnFinishListener(new BottomToTopFinishLayout.OnFinishListener() {
                @Override
                public void onFinish() {
                    finish();
                }
            });
            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            if (bean.getSetting().getTitle() != null) {
                if (!TextUtils.isEmpty(bean.getSetting().getTitle().getColor())) {
                    int num = Color.parseColor("#" + bean.getSetting().getTitle().getColor());
                    titleView.setTextColor(num);
                }
                titleView.setText(bean.getSetting().getTitle().getText());
            }
        }
    }
}
