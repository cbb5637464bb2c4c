// Stand-in for the Support Library name that the served SmartRefreshLayout 2.x AAR still uses (it is not jetified): hands on to androidx.core.view.NestedScrollingParentHelper.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
