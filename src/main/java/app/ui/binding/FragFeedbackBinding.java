/*
 * Builds the binding for a form layout with a background, a logo, header and prompt texts, a
 * customer-voice widget, a comment field, a disclaimer and a submit button. mapBindings gathers
 * the ConstraintLayout root and the eight ids into nine slots. The private constructor casts slots
 * 1–8 and hands them to FeedbackBinding in slot order, and the root stays in mboundView0. Nothing
 * is bound from data; the dirty flag only lets the scheduled first pass run once and be cleared.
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
 * Binds R.layout.frag_feedback ("layout/frag_feedback_0"). No variables are bound; the dirty flag only records
 * the pending first pass.
 */
public class FragFeedbackBinding extends FeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots of the array that mapBindings fills; slot 0 is the root, which
        // carries the tag "layout/frag_feedback_0" instead of an id.
        sViewsWithIds = new SparseIntArray();
        // backgroundView is cast to plain View, so any view type is accepted in slot 1. Every
        // other slot needs the class named in the constructor's cast, or a subclass of it.
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.logoImage, 2);
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.ratingPrompt, 4);
        sViewsWithIds.put(R.id.customerVoice, 5);
        sViewsWithIds.put(R.id.comment, 6);
        sViewsWithIds.put(R.id.disclaimerText, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1L;

    public FragFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is one root slot plus eight mapped ids, so indexes run 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[3]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[4]
                , (com.norsarel.ao.core.ui.custom.widget.customerVoice.CustomerVoiceWidget) bindings[5]
                , (com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText) bindings[6]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[7]
                , (com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it requests sees a complete binding;
        // it also turns the -1 flag into 1.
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
        // Reports success for any id, yet keeps no value, since no variable field exists to hold
        // one.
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
