// Stand-in for the Android support library (the served SmartRefresh 2.x kernel is built against it, this app uses its androidx successor): the androidx view under the old name.
package android.support.design.widget;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
