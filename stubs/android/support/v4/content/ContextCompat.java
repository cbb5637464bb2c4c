// Stand-in for the Support Library name that the served SmartRefreshLayout 2.x AAR still uses (it is not jetified): hands on to androidx.core.content.ContextCompat (its static methods).
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
