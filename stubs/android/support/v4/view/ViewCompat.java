// Stand-in for the Android support library (the served SmartRefresh 2.x kernel is built against it, this app uses its androidx successor): androidx ViewCompat's static helpers under the old name.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
