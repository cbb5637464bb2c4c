/*
 * Binds one single-game entry of the custom page to a RecyclerView row: a heading, a description,
 * an image and the game name, with a click that opens the game. The constructor looks up the row's
 * views once and keeps the context used for Glide and for starting the game screen. bind then
 * fills the views from a SettingBean and the entry's click url.
 */
package evvitra.cn.game.custom.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import evvitra.cn.game.R;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.game.EvvitraGameActivity;
import evvitra.cn.game.reward.javabean.EvvitraGameRewardListBean;
import evvitra.cn.game.utils.EvvitraGameUtil;

public final class RewardGameViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private TextView nameView;
    private TextView detailView;
    private ImageView imageView;
    private TextView titleView;

    public RewardGameViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        nameView = view.findViewById(R.id.tv_name);
        detailView = view.findViewById(R.id.tv_detail);
        titleView = view.findViewById(R.id.tv_title);
        imageView = view.findViewById(R.id.evvitra_one_game_image);
    }

    public final void bind(final RewardCustomBean.ListBean.SettingBean settingBean, String clickUrl) {
        // A null setting returns before any view is touched, leaving whatever the recycled row
        // showed before.
        if (settingBean == null) {
            return;
        }
        // The heading view is hidden when the title or its text is null, so a recycled row does
        // not keep an old heading.
        if (settingBean.getTitle() != null && settingBean.getTitle().getText() != null) {
            nameView.setText(settingBean.getTitle().getText());
            nameView.setVisibility(View.VISIBLE);
        } else {
            nameView.setVisibility(View.GONE);
        }
        detailView.setText(settingBean.getDesc().getText());

        Glide.with(this.context).load(settingBean.getImg()).into(imageView);

        titleView.setText(settingBean.getGame().getName());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String url;
                // The click url is the one passed to bind. "__vgid__" becomes the game id, so
                // "...?id=__vgid__" with id "42" gives "...?id=42", and an empty url gives null.
                // Unlike the top-pull paths, the game's own name is kept.
                if (!TextUtils.isEmpty(clickUrl)) {
                    url = clickUrl.replace("__vgid__", settingBean.getGame().getId());
                } else {
                    url = null;
                }
                EvvitraGameRewardListBean.ListBean.GameBean game = settingBean.getGame();
                game.setClk_url(url);
                EvvitraGameUtil.recordGame(context.getApplicationContext(), game);
                context.startActivity(new Intent(context, EvvitraGameActivity.class).putExtra("urlString", url)
                        .putExtra("gameId", settingBean.getGame().getId())
                        .putExtra("orientation", settingBean.getGame().getOrientation()));
            }
        });
    }
}
