/*
 * Exposes an IconButton and a progress bar inside a ConstraintLayout, and inflates that layout
 * with a caller-chosen parent and attach flag. The ConstraintLayout is the layout's root, held as
 * rootLayout. The button and progress bar are plain view references, so any loading state is
 * switched by the caller, not by bound data.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingButtonBinding extends ViewDataBinding {
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.IconButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar progressBar;
    /**
     * Each reference is assigned once. LoadingButtonBindingImpl passes the root view as
     * rootLayout.
     */
    protected LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.widget.button.IconButton button
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    /**
     * Shortcut for inflateWithComponent with a null component.
     */
    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * root may be null only when the caller will attach the view itself. With attachToRoot true,
     * inflation adds the view to root.
     */
    @NonNull
    public static LoadingButtonBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return (LoadingButtonBinding) ViewDataBinding.inflateInternal(inflater, com.norsarel.ao.core.R.layout.view_engage_button, root, attachToRoot, component);
    }

}
