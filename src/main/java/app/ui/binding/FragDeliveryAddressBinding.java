package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.model.customer.CustomerAddress;

import kotlin.Unit;

import res.BR;
import viewmodel.AddressViewModel;

/**
 * Binds R.layout.frag_delivery_address ("layout/frag_delivery_address_0") for AddressSearchBinding.
 * The address form (view_delivery_address_details) and the delivery buttons
 * (view_delivery_selection_message) are included layouts with bindings of their own; the view model
 * set here is handed on to both. The included message (the address is outside every delivery zone)
 * shows as the model's visibilities say under AddressViewModel.OUT_OF_ZONE_MESSAGE.
 */
public class FragDeliveryAddressBinding extends AddressSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit directly in the root (slot 0) and take slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"view_delivery_address_details", "view_delivery_selection_message"},
                new int[]{8, 9},
                new int[]{R.layout.view_delivery_address_details, R.layout.view_delivery_selection_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_search_input, 1);
        sViewsWithIds.put(R.id.current_location_widget, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.address_search_results, 4);
        sViewsWithIds.put(R.id.delivery_address_list, 5);
        sViewsWithIds.put(R.id.progress_spinner, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    /**
     * Bit 0x1: viewModel changed; bit 0x2: full invalidation; bit 0x4: its visibilities changed.
     */
    private long mDirtyFlags = -1L;

    public FragDeliveryAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragDeliveryAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the view model in local field 0, its visibilities in field 1.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout) bindings[0]
                , (com.norsarel.ao.core.ui.custom.widget.location.CurrentLocationWidget) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ListView) bindings[4]
                , (com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar) bindings[6]
                , (com.norsarel.ao.core.ui.custom.widget.address.AddressSearchWidget) bindings[1]
                , (android.widget.ListView) bindings[5]
                , (MapCheckoutBinding) bindings[8]
                , (DeliveryButtonsBinding) bindings[9]
        );
        this.slidingLayout.setTag(null);
        setContainedBinding(this.searchBarBinding);
        setContainedBinding(this.deliveryButtonsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        searchBarBinding.invalidateAll();
        deliveryButtonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return searchBarBinding.hasPendingBindings() || deliveryButtonsBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBarBinding.setLifecycleOwner(lifecycleOwner);
        deliveryButtonsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressViewModel viewModel = this.viewModel;
        // The included bindings take the same model; they observe it themselves.
        if ((dirtyFlags & 0x3L) != 0) {
            searchBarBinding.setViewModel(viewModel);
            deliveryButtonsBinding.setViewModel(viewModel);
        }
        // The addresses found for the typed text (GeocodeTasker delivers them on the main thread)
        // become the model's search results; a tapped result, or the current location, becomes the
        // picked address.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.addressSearch.setOnGeocode(results -> {
                viewModel.getSearchResults().setValue(results);
                return Unit.INSTANCE;
            });
            this.suggestionList.setOnItemClickListener((parent, view, position, id) ->
                    viewModel.selectAddress((CustomerAddress) parent.getItemAtPosition(position)));
            this.locationWidget.setOnClick(address -> {
                if (address != null) {
                    viewModel.selectAddress(new CustomerAddress(address));
                }
                return Unit.INSTANCE;
            });
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<SparseIntArray> viewModelVisibilities = viewModel != null ? viewModel.getVisibilities() : null;
            updateLiveDataRegistration(1, viewModelVisibilities);
            SparseIntArray visibilities = viewModelVisibilities != null ? viewModelVisibilities.getValue() : null;
            // No model or no value yet: 0, View.VISIBLE, as for any missing key.
            deliveryButtonsBinding.getRoot().setVisibility(visibilities != null
                    ? visibilities.get(AddressViewModel.OUT_OF_ZONE_MESSAGE) : 0);
        }
        executeBindingsOn(searchBarBinding);
        executeBindingsOn(deliveryButtonsBinding);
    }
}
