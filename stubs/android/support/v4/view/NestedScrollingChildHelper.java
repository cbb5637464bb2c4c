// Stand-in for the Support Library name that the served SmartRefreshLayout 2.x AAR still uses (it is not jetified): hands on to androidx.core.view.NestedScrollingChildHelper.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
