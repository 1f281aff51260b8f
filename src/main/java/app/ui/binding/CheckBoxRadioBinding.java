/*
 * Holds typed references to a selectable row layout: a check box, a radio button, a counter text
 * and a description text inside a ConstraintLayout container. It also inflates that layout. Unlike
 * the page-level factories in this package, both inflate methods take a parent and an attachToRoot
 * flag. The row can therefore be built for a list or container and optionally added to it at once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRadioBinding extends ViewDataBinding {
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.textview.CounterTextView counterText;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView descriptionText;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.CustomRadioButton radioButton;
    /**
     * Fields are assigned once here and never changed, so each reference lasts as long as the
     * binding.
     */
    protected CheckBoxRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.norsarel.ao.core.ui.custom.widget.textview.CounterTextView counterText
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView descriptionText
        , com.norsarel.ao.core.ui.custom.widget.button.CustomRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.counterText = counterText;
        this.descriptionText = descriptionText;
        this.radioButton = radioButton;
    }

    /**
     * Same as inflateWithComponent with a null component. When root is given, it supplies the
     * LayoutParams for the row's root element.
     */
    @NonNull
    public static CheckBoxRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * With attachToRoot true, the row is added to root during inflation; with false, the caller
     * adds the returned root view.
     */
    @NonNull
    public static CheckBoxRadioBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return (CheckBoxRadioBinding) ViewDataBinding.inflateInternal(inflater, com.norsarel.ao.core.R.layout.view_payment_checkbox, root, attachToRoot, component);
    }

}
