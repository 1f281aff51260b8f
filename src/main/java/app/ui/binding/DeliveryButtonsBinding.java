/*
 * Declares a delivery buttons panel's views and the AddressViewModel they bind to. The views are
 * two IconButtons, a message text, a detail text and a Guideline. AddressSearchBinding holds one
 * of these as deliveryButtonsBinding, and DeliveryButtonsBindingImpl below supplies the bound
 * behaviour.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.AddressViewModel;

public abstract class DeliveryButtonsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView messageText;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.IconButton primaryButton;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView detailText;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.IconButton secondaryButton;
    /**
     * The subclass writes it only from setViewModel, which also registers the model in observed
     * slot 0.
     */
    @Bindable
    protected AddressViewModel viewModel;
    protected DeliveryButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView messageText
        , com.norsarel.ao.core.ui.custom.widget.button.IconButton primaryButton
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView detailText
        , com.norsarel.ao.core.ui.custom.widget.button.IconButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.detailText = detailText;
        this.secondaryButton = secondaryButton;
    }

    /**
     * The implementation stores the model, marks its dirty bit and requests a rebind. Passing null
     * sets both buttons' click listeners to null on the next pass and leaves the primary button
     * visible.
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

}
