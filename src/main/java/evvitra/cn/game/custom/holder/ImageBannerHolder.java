/*
 * Shows one banner image in a recycler row and opens the game screen when the row is tapped. The
 * constructor finds the image view once. bind loads the setting's image URL with Glide and
 * installs a click listener that builds the launch URL from the click template and the setting's
 * game.
 */
package evvitra.cn.game.custom.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import evvitra.cn.game.R;
import evvitra.cn.game.custom.bean.RewardCustomBean;
import evvitra.cn.game.game.EvvitraGameActivity;

public final class ImageBannerHolder extends RecyclerView.ViewHolder {

    private Context context;
    private ImageView bannerImage;

    public ImageBannerHolder(View view, Context context) {
        super(view);

        this.context = context;
        bannerImage = (ImageView) view.findViewById(R.id.pure_image);
    }

    /**
     * A null setting returns without touching the view, while an empty image URL hides the row.
     * A row with an image URL is made visible again.
     */
    public void bind(final RewardCustomBean.ListBean.SettingBean settingBean, final String clickUrl) {
        if (settingBean == null) {
            return;
        }
        if (TextUtils.isEmpty(settingBean.getImg())) {
            itemView.setVisibility(View.GONE);
            return;
        }

        itemView.setVisibility(View.VISIBLE);
        // Glide loads into bannerImage asynchronously. The click listener below is replaced on
        // every bind, so a recycled row launches the game of its latest setting.
        Glide.with(context).load(settingBean.getImg()).into(bannerImage);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = null;
                // An empty template leaves url null, so the game screen gets a null urlString.
                // Otherwise each "__vgid__" in the template is replaced with the game id.
                if (!TextUtils.isEmpty(clickUrl)) {
                    url = clickUrl.replace("__vgid__", settingBean.getGame().getId());
                }
                context.startActivity(new Intent(context, EvvitraGameActivity.class)
                        .putExtra("urlString", url)
                        .putExtra("gameId", settingBean.getGame().getId())
                        .putExtra("orientation", settingBean.getGame().getOrientation()));
            }
        });
    }
}
