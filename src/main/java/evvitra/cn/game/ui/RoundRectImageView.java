/*
 * An ImageView clipped to a rounded rectangle whose corner radius is a tenth of its width, the
 * same outline as EvvitraRoundAngleImageView.
 */
package evvitra.cn.game.ui;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/** The user's avatar, with rounded corners. */
public class RoundRectImageView extends ImageView {

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is computed from the current size each time the outline is asked for.
                // For example, an 80 px wide view gets 8 px corners.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 10f);
            }
        });
        setClipToOutline(true);
    }
}
