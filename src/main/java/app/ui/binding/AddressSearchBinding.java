/*
 * Declares typed references to the views of an address search page's layout and the two values it
 * can bind: an AddressViewModel and a FragmentActivity. Each view reference is final and is handed
 * in once through the constructor. The view model and activity are set later through their
 * setters. Two nested bindings, searchBarBinding and deliveryButtonsBinding, are exposed as fields
 * so callers can reach their views directly. DeliveryButtonsBinding, below, binds the same
 * AddressViewModel type. The class is abstract, so an instance always comes from a concrete
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.AddressViewModel;

public abstract class AddressSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout slidingLayout;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.location.CurrentLocationWidget locationWidget;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ListView suggestionList;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar progressBar;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.address.AddressSearchWidget addressSearch;
    @NonNull
    public final android.widget.ListView recentAddressList;
    @NonNull
    public final MapCheckoutBinding searchBarBinding;
    @NonNull
    public final DeliveryButtonsBinding deliveryButtonsBinding;
    @Bindable
    protected AddressViewModel viewModel;
    /**
     * The base constructor takes the count of observed local fields. DeliveryButtonsBindingImpl,
     * for example, passes 2: slot 0 for its model and slot 1 for the model's LiveData.
     */
    protected AddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout slidingLayout
        , com.norsarel.ao.core.ui.custom.widget.location.CurrentLocationWidget locationWidget
        , android.widget.FrameLayout frameLayout, android.widget.ListView suggestionList
        , com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar progressBar
        , com.norsarel.ao.core.ui.custom.widget.address.AddressSearchWidget addressSearch
        , android.widget.ListView recentAddressList
        , MapCheckoutBinding searchBarBinding
        , DeliveryButtonsBinding deliveryButtonsBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.slidingLayout = slidingLayout;
        this.locationWidget = locationWidget;
        this.frameLayout = frameLayout;
        this.suggestionList = suggestionList;
        this.progressBar = progressBar;
        this.addressSearch = addressSearch;
        this.recentAddressList = recentAddressList;
        this.searchBarBinding = searchBarBinding;
        this.deliveryButtonsBinding = deliveryButtonsBinding;
    }

    /**
     * The concrete subclass decides how storing the model triggers a rebind.
     * DeliveryButtonsBindingImpl below shows that pattern for its own model.
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    /**
     * The activity the page's handlers reach (keyboard, back); no view of the layout reads it.
     */
    @Nullable
    protected androidx.fragment.app.FragmentActivity activity;

    /**
     * Only stores the reference and requests no rebind, so setting it changes no view by itself.
     */
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }

}
