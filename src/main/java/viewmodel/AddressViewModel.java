package viewmodel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.customer.CustomerAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.navigation.NavigationTarget;
import res.BR;

/**
 * State of the delivery address screens: the address picked and its details, the search results,
 * the customer's saved addresses, and what the bound views show. Views bind to it through data
 * binding; the screen observes its live data.
 */
public class AddressViewModel extends ViewModel implements Observable {

    /**
     * Told which address the customer picked from a list.
     */
    public interface AddressSelectListener {
        void onAddressSelected(CustomerAddress address);
    }

    public ICustomerButler customerButler;

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private boolean checked;
    private final MutableLiveData<Integer> buttonState = new MutableLiveData<>(0);
    private final MutableLiveData<SparseIntArray> visibilities = new MutableLiveData<>(new SparseIntArray());
    private final MutableLiveData<SparseIntArray> statusCodes = new MutableLiveData<>(new SparseIntArray());
    private final MutableLiveData<CustomerAddress> selectedAddress = new MutableLiveData<>();
    private final MutableLiveData<List<CustomerAddress>> searchResults = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<NavigationTarget> navigationTarget = new MutableLiveData<>();
    private final AddressSelectListener addressSelectListener = this::selectAddress;

    public AddressViewModel() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            callbacks.notifyCallbacks(this, BR.checked, null);
        }
    }

    /**
     * The state of the screen's continue button (0 ready, 1 disabled, 2 busy).
     */
    public MutableLiveData<Integer> getButtonState() {
        return buttonState;
    }

    /**
     * View visibilities keyed by the view's number on the screen.
     */
    public MutableLiveData<SparseIntArray> getVisibilities() {
        return visibilities;
    }

    /**
     * Status codes keyed by what they report on.
     */
    public MutableLiveData<SparseIntArray> getStatusCodes() {
        return statusCodes;
    }

    public MutableLiveData<CustomerAddress> getSelectedAddress() {
        return selectedAddress;
    }

    /**
     * The picked address's id, or 0 with none picked.
     */
    public long getSelectedAddressId() {
        CustomerAddress address = selectedAddress.getValue();
        return address != null && address.getAddress() != null ? address.getAddress().getAddressId() : 0L;
    }

    public MutableLiveData<List<CustomerAddress>> getSearchResults() {
        return searchResults;
    }

    /**
     * Where a bound button asked to go; the screen observes it and navigates.
     */
    public MutableLiveData<NavigationTarget> getNavigationTarget() {
        return navigationTarget;
    }

    /**
     * A click listener that asks the screen to go to target.
     */
    public View.OnClickListener navigate(final NavigationTarget target) {
        return view -> navigationTarget.setValue(target);
    }

    /**
     * The customer's saved (favorite) addresses; empty for a guest.
     */
    public List<CustomerAddress> getSavedAddresses() {
        Customer customer = customerButler != null ? customerButler.getCustomer() : null;
        List<CustomerAddress> favorites = customer != null ? customer.getFavoriteAddresses() : null;
        return favorites != null ? favorites : Collections.emptyList();
    }

    /**
     * Addresses delivered to lately that are not saved. None are kept, so the list is empty.
     */
    public List<CustomerAddress> getRecentAddresses() {
        return Collections.emptyList();
    }

    /**
     * The saved addresses followed by the recent ones, as the address list shows them.
     */
    public List<CustomerAddress> getDeliveryAddresses() {
        List<CustomerAddress> addresses = new ArrayList<>(getSavedAddresses());
        addresses.addAll(getRecentAddresses());
        return addresses;
    }

    public AddressSelectListener getAddressSelectListener() {
        return addressSelectListener;
    }

    public void selectAddress(CustomerAddress address) {
        selectedAddress.setValue(address);
    }

    /**
     * Writes the details the customer typed onto the picked address; the favorite name only when
     * it is to be saved as a favorite.
     */
    public void updateAddressDetails(String apartment, String instructions, String favoriteName) {
        CustomerAddress address = selectedAddress.getValue();
        if (address == null) {
            return;
        }
        address.setUnitNumber(apartment);
        address.setDeliveryInstructions(instructions);
        if (checked) {
            address.setFavoriteAddressName(favoriteName);
        }
        selectedAddress.setValue(address);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
