/*
 * Ties an AddressViewModel to four views: the button block's right button state, the visibility of
 * two constraint groups, and the checkbox's checked state in both directions. Changes set bits in
 * dirtyFlags through onFieldChange or setViewModel. executeBindings then snapshots and clears
 * those bits and updates only the views whose bits are set. Three sources are observed in numbered
 * slots: the button-state LiveData at 0, the model at 1 and the visibilities LiveData at 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.MapView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import res.BR;
import com.norsarel.ao.core.R;
import viewmodel.AddressViewModel;

public class MapCheckoutFormBinding extends MapCheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 button state, 0x2 view model, 0x4 visibilities, 0x8 checked state, 0x10 full rebind.
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    /**
     * Second group from slot 2, kept here because the base has no field for it. Its visibility
     * comes from key 7 of the visibilities map.
     */
    private final Group subGroup;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are absent here because the checkbox, both groups and the button block are
        // found through their binding tags rather than ids. That is why the constructor clears
        // their tags.
        sViewsWithIds.put(R.id.mapCheckoutScrollView, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.mapCheckoutSeparatorThree, 7);
        sViewsWithIds.put(R.id.delivery_instructions, 8);
        sViewsWithIds.put(R.id.mapCheckoutSeparatorFive, 9);
        sViewsWithIds.put(R.id.favorite_address_name, 10);
        sViewsWithIds.put(R.id.mapCheckoutSeparatorFour, 11);
        sViewsWithIds.put(R.id.mapCheckoutTitleText, 12);
        sViewsWithIds.put(R.id.mapCheckoutSeparatorTwo, 13);
        sViewsWithIds.put(R.id.apartment_entry, 14);
        sViewsWithIds.put(R.id.mapCheckoutSeparatorOne, 15);
        sViewsWithIds.put(R.id.mapCheckoutGuideline, 16);
    }

    public MapCheckoutFormBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover the root at 0, the tagged views at 1 to 4, and the ids up to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MapCheckoutFormBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        super(bindingComponent, root, 3
        , (ButtonBlock) bindings[4]
        , (Guideline) bindings[16]
        , (Group) bindings[3]
        , (FloatingEditText) bindings[14]
        , (FloatingEditText) bindings[8]
        , (CustomCheckBox) bindings[1]
        , (CustomTextView) bindings[12]
        , (FloatingEditText) bindings[10]
        , (MapView) bindings[6]
        , (ScrollView) bindings[5]
        , (View) bindings[15]
        , (View) bindings[13]
        , (View) bindings[7]
        , (View) bindings[11]
        , (View) bindings[9]
        );
        this.buttonBlock.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subGroup = (Group) bindings[2];
        this.subGroup.setTag(null);
        this.group.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pushes user toggles back to the model by reading the checkbox and passing the value to
     * setChecked; the value is dropped while no model is set. If the model then notifies
     * BR.checked, the next pass reapplies the value. CompoundButtonBindingAdapter.setChecked skips
     * a view already in that state, so the round trip stops there.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = MapCheckoutFormBinding.this.checkBox.isChecked();
            AddressViewModel viewModel = MapCheckoutFormBinding.this.viewModel;

            if (viewModel != null) {
                viewModel.setChecked(callbackArg_0);
            }
        }
    };

    /**
     * Slot 1 handler. BR.all, a whole-object change, sets 0x2 so every model-derived view is
     * recomputed. BR.checked sets only 0x8, for the checkbox. Any other property id returns false,
     * so no rebind is requested.
     */
    private boolean onChangeViewModel(AddressViewModel ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.checked) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Both LiveData slots report changes as BR.all. This handler sets 0x1 for the button; the next
     * one sets 0x4 for the visibilities.
     */
    private boolean onChangeViewModelButtonState(androidx.lifecycle.MutableLiveData ViewModelButtonState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisibilities(androidx.lifecycle.MutableLiveData ViewModelVisibilities, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AddressViewModel viewModel) {
        // Moves observation slot 1 to the new model, dropping the old one, before the field is
        // replaced.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 makes the next pass re-read the checked state, button state and visibilities,
            // and re-register both LiveData slots against the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets bits for a
            // later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressViewModel viewModel = this.viewModel;
        boolean viewModelIsChecked;
        int viewModelVisibility2;
        int viewModelVisibility;
        int buttonStateValue;

        // Reads run only if some bit in 0x1f is set. The defaults below never reach a view,
        // because each apply step tests the same mask as its read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a combines full rebind, model and checked. For example, flags 0x8 alone pass this
            // test but fail 0x13 and 0x16, so only the checkbox is touched.
            if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                viewModelIsChecked = viewModel.isChecked();
            } else {
                viewModelIsChecked = false;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                LiveData viewModelButtonState;
                if (viewModel != null) {
                    viewModelButtonState = viewModel.getButtonState();
                } else {
                    viewModelButtonState = null;
                }
                // Re-registering slot 0 on each pass switches observation to whatever LiveData the
                // model now returns, or drops it for null. A null LiveData or null value then
                // unboxes to 0. LiveData changes are delivered only once a lifecycle owner is set
                // on the binding.
                updateLiveDataRegistration(0, viewModelButtonState);
                buttonStateValue = ViewDataBinding.safeUnbox(viewModelButtonState != null ? (Integer) viewModelButtonState.getValue() : null);
            } else {
                buttonStateValue = 0;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData viewModelVisibilities;
                if (viewModel != null) {
                    viewModelVisibilities = viewModel.getVisibilities();
                } else {
                    viewModelVisibilities = null;
                }
                updateLiveDataRegistration(2, viewModelVisibilities);
                SparseIntArray viewModelVisibilitiesF;
                if (viewModelVisibilities != null) {
                    viewModelVisibilitiesF = (SparseIntArray) viewModelVisibilities.getValue();
                } else {
                    viewModelVisibilitiesF = null;
                }
                int viewModelVisibilityVisibilityInt;
                int viewModelVisibilityVisibility2Int;
                if (viewModelVisibilitiesF != null) {
                    // SparseIntArray.get returns 0 for a missing key, and 0 equals View.VISIBLE.
                    // So a null map, or one lacking key 7 or 8, leaves the matching group shown.
                    viewModelVisibilityVisibilityInt = viewModelVisibilitiesF.get(7);
                    viewModelVisibilityVisibility2Int = viewModelVisibilitiesF.get(8);
                } else {
                    viewModelVisibilityVisibility2Int = 0;
                    viewModelVisibilityVisibilityInt = 0;
                }
                viewModelVisibility = ViewDataBinding.safeUnbox(viewModelVisibilityVisibilityInt);
                viewModelVisibility2 = ViewDataBinding.safeUnbox(viewModelVisibilityVisibility2Int);
            } else {
                viewModelVisibility = 0;
                viewModelVisibility2 = 0;
            }
        } else {
            viewModelVisibility = 0;
            viewModelVisibility2 = 0;
            viewModelIsChecked = false;
            buttonStateValue = 0;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ButtonBlock.applyRightButtonState(this.buttonBlock, buttonStateValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.subGroup.setVisibility(viewModelVisibility);
            this.group.setVisibility(viewModelVisibility2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsChecked);
        }
        // Only a full rebind installs the listener, which happens once after construction unless
        // invalidateAll is called again.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10. Every mask in executeBindings includes that bit, so this forces all
            // reads and applies.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        if (BR.viewModel == variableId) {

            setViewModel((AddressViewModel) variable);

        } else {

            // Unknown ids return false so the caller can tell the layout has no such variable.
            variableSet = false;

        }

        return variableSet;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object _obj, int fieldId) {
        // Slot numbers match the registration calls in setViewModel and executeBindings. Returning
        // true makes the runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonState((androidx.lifecycle.MutableLiveData) _obj, fieldId);
            case 1 :
                return onChangeViewModel((AddressViewModel) _obj, fieldId);
            case 2 :
                return onChangeViewModelVisibilities((androidx.lifecycle.MutableLiveData) _obj, fieldId);
        }
        return false;
    }

}
