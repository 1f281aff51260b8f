/*
 * Wraps a layout that keeps only its LinearLayout root. mapBindings fills a one-slot array, and
 * that slot becomes mboundView0, while the ViewDataBinding base gets no child views. invalidateAll
 * raises the dirty flag once in the constructor, and executeBindings lowers it without touching
 * any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.frag_dev_settings ("layout/frag_dev_settings_0"). No view of it is looked up and no variable is
 * bound, so only the root is kept.
 */
public class FragDevSettingsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, which already counts as pending, until the constructor's invalidateAll
     * replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public FragDevSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragDevSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root (slot 0, tag "layout/frag_dev_settings_0") is bound.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the binding's own monitor, as invalidateAll and hasPendingBindings do, so this
        // reset cannot interleave with a new invalidation on another thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
