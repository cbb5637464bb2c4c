/*
 * Binds ProfitDescriptionActivity's webviewTitleText to the view with id webview_title_text when
 * constructed, and nulls it on unbind. The one-argument constructor searches the window's decor
 * view.
 */
package com.quaviren;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ProfitDescriptionActivity_ViewBinding implements Unbinder {
  private ProfitDescriptionActivity target;

  public ProfitDescriptionActivity_ViewBinding(ProfitDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfitDescriptionActivity_ViewBinding(ProfitDescriptionActivity target, View source) {
    this.target = target;

    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfitDescriptionActivity target = this.target;
    // The first unbind nulls target, so any later call throws here instead of touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
  }
}
