/*
 * Builds the binding for a scrollable layout of three radio groups and an apply button.
 * mapBindings fills a five-slot array from the tagged ScrollView root and the four ids in
 * sViewsWithIds. Slots 1–4 go to FontSettingsBinding in that order, and slot 0 stays here as
 * mboundView0. No variable or observable is wired to any view, so the dirty flag only carries the
 * constructor's invalidateAll through to a later executeBindings that resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;

/**
 * Binds R.layout.frag_dev_settings_custom_fonts ("layout/frag_dev_settings_custom_fonts_0"). No variables are bound; the dirty flag only records
 * the pending first pass.
 */
public class FragDevSettingsCustomFontsBinding extends FontSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots of the array that mapBindings fills; slot 0 is the root, which
        // carries the tag "layout/frag_dev_settings_custom_fonts_0" instead of an id.
        sViewsWithIds = new SparseIntArray();
        // Slots 1–3 are the three groups in order. The constructor casts each to RadioGroup, so a
        // view of another type under one of these ids fails the cast at construction.
        sViewsWithIds.put(R.id.fontGroup0, 1);
        sViewsWithIds.put(R.id.fontGroup1, 2);
        sViewsWithIds.put(R.id.fontGroup2, 3);
        sViewsWithIds.put(R.id.applyButton, 4);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1L;

    public FragDevSettingsCustomFontsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is one root slot plus the four mapped ids, giving indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragDevSettingsCustomFontsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[1]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.Button) bindings[4]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it to identify slot 0.
        this.mboundView0.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
