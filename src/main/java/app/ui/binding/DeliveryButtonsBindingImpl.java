/*
 * Binds the delivery buttons panel to an AddressViewModel. Both buttons get click listeners from
 * the model's navigate method, and the primary button's visibility comes from the model's
 * visibilities LiveData. Three dirty bits track what changed: 0x1 for a new model, 0x2 for a new
 * visibilities value and 0x4 for a full invalidation. Setting the model or a LiveData change marks
 * a bit and schedules executeBindings. That method snapshots and clears the bits, re-registers the
 * LiveData and writes only the views whose bits are set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationTarget;
import res.BR;
import viewmodel.AddressViewModel;

public class DeliveryButtonsBindingImpl extends DeliveryButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views found by id, and slot 0 is the root. Slots 1 and 2 are the two
        // buttons, which carry bound values and are located through their tags instead.
        sViewsWithIds.put(com.norsarel.ao.core.R.id.GUIDELINE, 3);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.DETAIL_TEXT, 4);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.MESSAGE_TEXT, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L marks every bit dirty until invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DeliveryButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeliveryButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the view model and 1 for its
        // visibilities LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[5]
                , (com.norsarel.ao.core.ui.custom.widget.button.IconButton) bindings[2]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[4]
                , (com.norsarel.ao.core.ui.custom.widget.button.IconButton) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The buttons were mapped by tag, so their tags are cleared once the fields hold them.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 and 0x7 masks in executeBindings, so the first pass
            // sets the listeners and the visibility.
            mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((AddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressViewModel ViewModel) {
        // Registers the new model in slot 0, replacing any earlier registration there, before the
        // field is updated.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 selects both the listener block (mask 0x5) and the visibility block (mask
            // 0x7) on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged tells observers of this binding that viewModel changed, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AddressViewModel) object, fieldId);
            case 1:
                return onChangeViewModelVisibilities((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AddressViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A change to one named
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibilities(androidx.lifecycle.MutableLiveData ViewModelVisibilities, int fieldId) {
        // A LiveData change arrives as BR._all and sets bit 0x2. Of the two masks, only 0x7
        // contains that bit, so a new visibilities value rewrites the visibility but not the
        // listeners.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.util.SparseIntArray> viewModelVisibilities = null;
        android.util.SparseIntArray viewModelVisibilitiesGetValue = null;
        AddressViewModel viewModel = this.viewModel;
        int primaryButtonVisibility = 0;
        android.view.View.OnClickListener viewModelNavigateDELIVERYFINDSITESPRESSED = null;
        android.view.View.OnClickListener viewModelNavigateDELIVERYRETURNHOMEPRESSED = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners are rebuilt only for a new model (0x1) or a full invalidation (0x4). A
            // visibilities update alone (0x2) skips both navigate calls.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    viewModelNavigateDELIVERYFINDSITESPRESSED = viewModel.navigate(NavigationTarget.DELIVERY_FIND_SITES_PRESSED);
                    viewModelNavigateDELIVERYRETURNHOMEPRESSED = viewModel.navigate(NavigationTarget.DELIVERY_RETURN_HOME_PRESSED);
                }
            }

            if (viewModel != null) {
                viewModelVisibilities = viewModel.getVisibilities();
            }
            // Re-registering slot 1 on every pass makes it follow whichever LiveData the current
            // model returns. With a null model, nothing is observed in that slot.
            updateLiveDataRegistration(1, viewModelVisibilities);

            if (viewModelVisibilities != null) {
                viewModelVisibilitiesGetValue = viewModelVisibilities.getValue();
            }

            // With no model, no LiveData or no value yet, primaryButtonVisibility stays 0, which
            // is View.VISIBLE. A SparseIntArray that lacks the key also returns 0.
            if (viewModelVisibilitiesGetValue != null) {
                // visibility of the primary button is stored under key 6
                primaryButtonVisibility = viewModelVisibilitiesGetValue.get(6);
            }
        }
        // With a null model, both listeners are set to null, which removes any earlier click
        // handling.
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryButton.setOnClickListener(viewModelNavigateDELIVERYFINDSITESPRESSED);
            this.secondaryButton.setOnClickListener(viewModelNavigateDELIVERYRETURNHOMEPRESSED);
        }
        // Any of the three bits passes this mask, so a new model, a new visibilities value or a
        // full invalidation each rewrite the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
        }
    }
}
