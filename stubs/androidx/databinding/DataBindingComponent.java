// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): marker interface.
package androidx.databinding;

public interface DataBindingComponent {
}
