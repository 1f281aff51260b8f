package res;

/**
 * Data-binding property ids, as the data-binding compiler would generate them: 0 stands for "all
 * properties", the bindable properties follow in alphabetical order. The bindings in app.ui.binding
 * compare the field id passed to onFieldChange against these.
 */
public class BR {
    public static final int _all = 0;

    /** Same id as {@link #_all}; MapCheckoutFormBinding reads the catch-all id under this name. */
    public static final int all = _all;

    public static final int checked = 1;

    public static final int viewModel = 2;
}
