package androidx.databinding;

/**
 * The app's binding component, in the form the data binding compiler gives: it lists the binding
 * adapters that are instance methods, and this app has none.
 */
public interface DataBindingComponent {
}
