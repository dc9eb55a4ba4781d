/**
 * Stand-in for the data binding runtime's DataBindingComponent: the holder of binding adapters
 * that a binding may be given. This app gives none, so the interface is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
