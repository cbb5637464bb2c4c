// Stand-in for the Android support library (the served SmartRefresh 2.x kernel is built against it, this app uses its androidx successor): androidx ContextCompat's static helpers under the old name.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
