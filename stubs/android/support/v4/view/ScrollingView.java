// Stand-in for the Support Library name that the served SmartRefreshLayout 2.x AAR still uses (it is not jetified): hands on to androidx.core.view.ScrollingView.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
