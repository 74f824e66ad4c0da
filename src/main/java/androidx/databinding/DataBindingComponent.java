// What the data-binding compiler generates for an app without @BindingAdapter instance methods:
// the empty component interface that the runtime's ViewDataBinding and DataBindingUtil refer to.
package androidx.databinding;

/**
 * There are no instance binding adapters, so the interface has no getters to declare and stays
 * empty.
 */
public interface DataBindingComponent {
}
