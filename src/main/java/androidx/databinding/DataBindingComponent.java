package androidx.databinding;

/**
 * The component that data binding hands to bindings for instance binding adapters. The
 * data-binding compiler writes this interface into every app, with one getter per class of
 * instance adapters; the project's bindings use static adapters only, so it declares none.
 */
public interface DataBindingComponent {
}
