// Stand-in for the Support Library name that the served SmartRefreshLayout 2.x AAR still uses (it is not jetified): hands on to androidx.core.view.ViewCompat (its static methods).
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
