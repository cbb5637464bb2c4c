// Stand-in for the Support Library name that the served SmartRefreshLayout 2.x AAR still uses (it is not jetified): hands on to androidx.core.view.NestedScrollingParent.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
