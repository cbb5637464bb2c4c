// Stand-in for the Android support library (the served SmartRefresh 2.x kernel is built against it, this app uses its androidx successor): the androidx helper under the old name.
package android.support.v4.view;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(android.view.ViewGroup viewGroup) {
        super(viewGroup);
    }
}
