/*
 * Exposes the button block, title text and list view of a list-with-buttons layout, and inflates
 * that layout into a new binding. Both factory paths end in ViewDataBinding.inflateInternal with
 * no parent and attachToRoot false. The caller must therefore add the returned root view to a
 * hierarchy itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock buttonBlock;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView titleText;
    @NonNull
    public final android.widget.ListView listView;
    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock buttonBlock
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView titleText
        , android.widget.ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBlock = buttonBlock;
        this.titleText = titleText;
        this.listView = listView;
    }

    /**
     * Shortcut for inflateWithComponent with a null component, so no custom DataBindingComponent
     * reaches the inflated binding.
     */
    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    /**
     * inflateInternal picks the concrete binding class from the layout resource, so the cast holds
     * only while that layout maps to a ButtonListBinding subclass.
     */
    @NonNull
    public static ButtonListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (ButtonListBinding) ViewDataBinding.inflateInternal(inflater, com.norsarel.ao.core.R.layout.frag_clutch_loyalty_offer_selection, null, false, component);
    }

}
