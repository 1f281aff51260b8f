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
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupAutoSelector;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import delivery.DeliveryZonesCoordinator;
import res.BR;

/**
 * State of the delivery address screens: the address picked and its details, the search results,
 * the customer's saved addresses, and what the bound views show. Views bind to it through data
 * binding; the screen observes its live data. Continuing with a picked address checks the delivery
 * zones: inside one the order setup goes on with the site that delivers there, outside all of them
 * the out-of-zone message shows.
 */
public class AddressViewModel extends ViewModel implements Observable {

    /**
     * The key of the visibilities under which the out-of-zone message (with its find-sites and
     * return-home buttons) shows.
     */
    public static final int OUT_OF_ZONE_MESSAGE = 9;

    /**
     * Told which address the customer picked from a list.
     */
    public interface AddressSelectListener {
        void onAddressSelected(CustomerAddress address);
    }

    public ICustomerButler customerButler;

    public ISettingsButler settingsButler;

    public DeliveryZonesCoordinator deliveryZonesCoordinator;

    public OrderSetupAutoSelector orderSetupAutoSelector;

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private boolean checked;
    private final MutableLiveData<Integer> buttonState = new MutableLiveData<>(0);
    private final MutableLiveData<SparseIntArray> visibilities = new MutableLiveData<>(visibilitiesOf(false));
    private final MutableLiveData<SparseIntArray> statusCodes = new MutableLiveData<>(new SparseIntArray());
    private final MutableLiveData<CustomerAddress> selectedAddress = new MutableLiveData<>();
    private final MutableLiveData<List<CustomerAddress>> searchResults = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<NavigationTarget> navigationTarget = new MutableLiveData<>();
    private NavigationParams navigationParams;
    private final MutableLiveData<Notification> notification = new MutableLiveData<>();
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
     * The params that go with the latest navigation target, or null.
     */
    public NavigationParams getNavigationParams() {
        return navigationParams;
    }

    /**
     * A message for the screen to show.
     */
    public MutableLiveData<Notification> getNotification() {
        return notification;
    }

    /**
     * A click listener that asks the screen to go to target.
     */
    public View.OnClickListener navigate(final NavigationTarget target) {
        return view -> navigateTo(target, null);
    }

    private void navigateTo(NavigationTarget target, NavigationParams params) {
        navigationParams = params;
        navigationTarget.setValue(target);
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
        checkDeliveryZone(address);
    }

    /**
     * The zone check as the automatic site choice makes it. Inside a zone the order setup resumes
     * with the site found and this address; outside every zone the out-of-zone message shows.
     */
    private void checkDeliveryZone(CustomerAddress address) {
        buttonState.setValue(2);
        deliveryZonesCoordinator.checkDeliveryZone(address, !settingsButler.shouldSelectDeliveryAddressFirstFromHome(),
                new DeliveryZonesCoordinator.DeliveryZoneLoadedCallback() {
                    @Override
                    public void onSuccess(boolean isInDeliveryZone) {
                        visibilities.setValue(visibilitiesOf(!isInDeliveryZone));
                        callbacks.notifyCallbacks(AddressViewModel.this, BR._all, null);
                        if (isInDeliveryZone) {
                            orderSetupAutoSelector.resumeAutoSelection(navigationListener);
                        } else {
                            buttonState.setValue(0);
                        }
                    }

                    @Override
                    public void onFailure(Notification failure) {
                        buttonState.setValue(0);
                        notification.setValue(failure);
                    }
                });
    }

    private final NavigationRequest.NavigationRequestListener navigationListener = new NavigationRequest.NavigationRequestListener() {
        @Override
        public void onNavigate(NavigationTarget target, NavigationParams params) {
            buttonState.setValue(0);
            navigateTo(target, params);
        }

        @Override
        public void onNotify(Notification message) {
            notification.setValue(message);
        }

        @Override
        public void onCancel() {
            buttonState.setValue(0);
        }
    };

    private static SparseIntArray visibilitiesOf(boolean outOfZone) {
        SparseIntArray visibilities = new SparseIntArray();
        visibilities.put(OUT_OF_ZONE_MESSAGE, outOfZone ? View.VISIBLE : View.GONE);
        return visibilities;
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
