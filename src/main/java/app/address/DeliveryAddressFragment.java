/*
 * Lets the user edit one saved delivery address. The address arrives as JSON in the fragment
 * arguments and is shown on a map that can't be clicked. The user can replace its location through
 * a text search or the current-location widget, then edit the unit number, delivery instructions
 * and favorite name. Any picked location goes through applyAddress, which copies it into
 * currentAddress and redraws the form and map through populateFields. Continue writes the edited
 * address into the customer's favorite list, replacing the entry with the same address id, and
 * sends the customer through ISetCustomerInfoTasker; tapping the favorite checkbox of a favorite
 * address asks for confirmation and sends the list with that address removed. Both saves call
 * systemOnBackPressed on success, and on failure they return the continue button to its initial
 * state and show an error notification.
 */
package app.address;

import kotlin.Unit;

import util.FavoriteCheckBoxUtil;

import styling.ButtonStyler;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.address.AddressSearchWidget;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.button.IconButton;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar;
import com.norsarel.ao.core.ui.custom.widget.location.CurrentLocationWidget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.bumptech.glide.request.transition.Transition;

import com.norsarel.ao.core.R;

import com.bumptech.glide.request.target.CustomTarget;

import addresssearch.AddressSearchAdapter;

import contracts.FavoriteAddressContract;

import app.login.GeocodeHelper;

/* Manual manage delivery address in 4 steps:
 *  1. Search address by textual address
 *  2. Use current location to select address
 *  3. Show selected address on a map
 *  4. Edit unit number, delivery instructions and favorite address name
 *  */
public final class DeliveryAddressFragment extends BasePageFragment {

    @Inject
    public GeocodeHelper customerDataStore;
    @Inject
    public FavoriteAddressContract appSettings;
    /**
     * Sends the updated customer for both the detail save and the favorite removal; it is read
     * through getCustomerInfoTasker.
     */
    @Inject
    public ISetCustomerInfoTasker setCustomerInfoTasker;
    @Inject
    public FavoriteCheckBoxUtil stringLookup;

    /**
     * The address as it was passed in. It is parsed separately from currentAddress, so later edits
     * to currentAddress leave it unchanged. It stays null when no argument was given.
     */
    private CustomerAddress originalAddress;
    /**
     * The address being edited. applyAddress and saveAddressDetails write into it, and each save
     * method sends nothing while it is null.
     */
    private CustomerAddress currentAddress;
    private AddressSearchWidget addressSearchInput;
    private ListView addressSearchResults;
    private CurrentLocationWidget currentLocationWidget;
    private FloatingEditText apartmentEntry;
    private FloatingEditText deliveryInstructionsEntry;
    private FloatingEditText favoriteAddressEntry;
    private CustomCheckBox favoriteAddressCheckBox;
    private ButtonBlock continueButton;
    private MapView mapView;
    private CustomProgressBar addressLoadingBar;
    private Group addressNameGroup;
    private View deliveryDetailsView;
    private View deliveryMessageView;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    ////////////
    // Life Cycle
    ////////////

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ACCOUNT;
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.manageAddressTitle);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The address comes as a JSON string under the manage_address key. Without that key
            // both address fields stay null, and populateFields then only hides the search list
            // and the location widget.
            String raw = getArguments().getString("manage_address");
            if (raw != null) {
                // Parsing the string twice, instead of assigning one object to both fields, gives
                // two separate instances, so editing currentAddress can't change originalAddress.
                originalAddress = parseAddress(raw);
                currentAddress = parseAddress(raw);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_address, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addressSearchInput = view.findViewById(R.id.fetAddressSearchInput);
        addressSearchResults = view.findViewById(R.id.lvAddressSearchResults);
        currentLocationWidget = view.findViewById(R.id.clwCurrentLocationWidget);
        apartmentEntry = view.findViewById(R.id.fetApartmentEntry);
        deliveryInstructionsEntry = view.findViewById(R.id.fetDeliveryInstructions);
        favoriteAddressEntry = view.findViewById(R.id.fetFavoriteAddress);
        favoriteAddressCheckBox = view.findViewById(R.id.cbFavoriteAddress);
        continueButton = view.findViewById(R.id.bbContinueButton);
        mapView = view.findViewById(R.id.mvAddress);
        addressLoadingBar = view.findViewById(R.id.pbAddressLoading);
        addressNameGroup = view.findViewById(R.id.groupAddressName);
        deliveryDetailsView = view.findViewById(R.id.includeDeliveryDetails);
        deliveryMessageView = view.findViewById(R.id.cvDeliveryMessage);

        //Set Views
        deliveryDetailsView.setBackgroundColor(colorsManager.getColor(R.color.deliveryDetailsBackground));
        deliveryMessageView.setVisibility(View.GONE);
        IconButton allUpdatesButton = view.findViewById(R.id.btnAllOrderUpdates);
        IconButton twoUpdatesButton = view.findViewById(R.id.btnTwoOrderUpdates);
        allUpdatesButton.setText(stringsManager.get(R.string.allOrderUpdates));
        twoUpdatesButton.setText(stringsManager.get(R.string.twoOrderUpdates));
        // One button color is used for the first button's styling and text, the second button's
        // background tint and the progress bar.
        int color = colorsManager.getColor(R.color.buttonColor);
        ButtonStyler.styleButton(getActivity(), allUpdatesButton, 2, color);
        allUpdatesButton.setTextColor(color);
        colorsManager.tintDrawable(twoUpdatesButton.getBackground(), R.color.buttonColor);
        addressLoadingBar.setProgressColor(color);

        //Add listeners
        addressSearchInput.setOnFocusChange(focused -> {
            onSearchFocusGained();
            return Unit.INSTANCE;
        });
        // Clearing the search text shows an empty result list again and brings back the location
        // widget.
        addressSearchInput.setOnClear(() -> {
            showSearchResultsAndLocation();
            return Unit.INSTANCE;
        });
        // Each new set of geocode results replaces the list adapter, so only the latest results
        // are shown. Tapping one of them goes to applyAddress.
        addressSearchInput.setOnGeocode(addresses -> {
            addressSearchResults.setAdapter(
                    new AddressSearchAdapter(context, addresses, createResultCallback()));
            return Unit.INSTANCE;
        });

        // The location widget is wired up and shown only when this setting is on.
        // showSearchResultsAndLocation checks the same setting again when the search is cleared.
        if (settingsButler.isDeliverCurrentLocationEnabled()) {
            currentLocationWidget.attachHost(getBaseActivity(), this);
            currentLocationWidget.setOnClick(address -> {
                onLocationPicked(address);
                return Unit.INSTANCE;
            });
            currentLocationWidget.setVisibility(View.VISIBLE);
        } else {
            currentLocationWidget.setVisibility(View.GONE);
        }
        // MapView needs the fragment's lifecycle forwarded to it: onCreate here, then onResume,
        // onPause and onDestroyView below.
        mapView.onCreate(savedInstanceState);

        //On Init
        addressSearchInput.setHintText(R.string.addressSearchHint);
        continueButton.setRightButtonColor(R.color.buttonColor);
        continueButton.setTextRight(stringsManager.get(R.string.continueButtonText));
        // Starts in state 0, the same state that setContinueButtonState(false) restores after a
        // failed save.
        continueButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        continueButton.setOnClickListener(v -> onContinueClicked());

        // Loads the favorite icon into the checkbox under a primary and an alternate image name,
        // with a tinted placeholder until the image is ready.
        imageLoader.load(ImageLoadConfig.newBuilder(favoriteAddressCheckBox)
                .setImageName(context.getString(R.string.favoriteIconName))
                .setImageNameAlt(context.getString(R.string.favoriteIconNameAlt))
                .setPlaceholderDrawableResourceId(R.drawable.favoritePlaceholder)
                .setPlaceholderDrawableTintResourceId(R.color.favoritePlaceholderTint)
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // populateFields runs on every resume, so the form is filled again from currentAddress,
        // the search list and location widget are hidden, and the map is redrawn.
        mapView.onResume();
        populateFields();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own pause, the reverse of the order used in
        // onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        // The map and the search widget's subscription are released before the base class destroys
        // the view.
        addressSearchInput.disposeSubscription();
        super.onDestroyView();
    }


    ///////////
    // Methods
    //////////

    private CustomerAddress parseAddress(String raw) {
        // Returns null when raw is the JSON literal null. Gson throws if the string is malformed.
        return new Gson().fromJson(raw, CustomerAddress.class);
    }

    /**
     * Resets the result list to an empty adapter and shows the location widget above it again when
     * the setting allows.
     */
    private void showSearchResultsAndLocation() {
        addressSearchResults.setVisibility(View.VISIBLE);
        addressSearchResults.setAdapter(
                new AddressSearchAdapter(context, new ArrayList<>(), createResultCallback()));
        currentLocationWidget.setVisibility(settingsButler.isDeliverCurrentLocationEnabled()
                ? View.VISIBLE : View.GONE);
        currentLocationWidget.bringToFront();
    }

    /**
     * A null location is ignored. Otherwise the platform Address is wrapped in a CustomerAddress
     * and applied the same way as a search result.
     */
    private void onLocationPicked(Address address) {
        if (address != null) {
            applyAddress(new CustomerAddress(address));
        }
    }

    /**
     * Search results and the location widget both end up in applyAddress.
     */
    private AddressSearchAdapter.NavigationListener createResultCallback() {
        return address -> applyAddress(address);
    }

    /**
     * On focus, the result list replaces the location widget and the keyboard opens. On loss of
     * focus, the list, the keyboard and the clear icon are hidden.
     */
    private void onSearchFocusGained() {
        if (addressSearchInput.isSearchFocused()) {
            currentLocationWidget.setVisibility(View.GONE);
            addressSearchResults.setVisibility(View.VISIBLE);
            addressSearchResults.bringToFront();
            addressSearchInput.showKeyboard();
        } else {
            addressSearchResults.setVisibility(View.GONE);
            addressSearchInput.dismissKeyboard();
            addressSearchInput.setClearIconVisible(false);
        }
    }

    /**
     * Removes the current address from the customer's favorites and sends the customer. The button
     * state is set first, before the null check.
     */
    private void saveFavoriteAddress() {
        setContinueButtonState(true);
        if (currentAddress != null) {
            Customer customer = customerButler.getCustomer();
            // The old list is kept because the customer object is changed before the request, so a
            // failed update can put the old list back on it.
            List<CustomerAddress> previousFavorites = customer.getFavoriteAddresses();
            List<CustomerAddress> favorites = favoritesWithoutAddress(currentAddress.getAddress().getAddressId(), customer);
            customer.setFavoriteAddresses(favorites);

            getCustomerInfoTasker().setCustomerInfo(customer, new ISetCustomerInfoTasker.SetCustomerInfoCallback() {
                @Override
                public void onSuccess() {
                    showNotification(Notification.buildFromStringResource(R.string.favoriteAddressRemoved)
                            .setDisplayType(Notification.DisplayType.SNACKBAR)
                            .build());
                    systemOnBackPressed();
                }

                @Override
                public void onFailure(@NonNull Notification notification) {
                    setContinueButtonState(false);
                    // Puts the old list back on the same customer object. populateFields then
                    // redraws the form from currentAddress, which this path never changed.
                    customer.setFavoriteAddresses(previousFavorites);
                    populateFields();
                    showNotification(Notification.buildFromStringResource(R.string.addressUpdateFailed)
                            .build());
                }
            });
        }
    }

    /**
     * Copies the entered texts into currentAddress, puts it in the favorites in place of any entry
     * with the same address id, and sends the customer. Example: favorites with ids 3 and 8 and a
     * current id of 3 become 8 followed by the edited address, because buildCustomerWithAddress
     * adds the replacement at the end.
     */
    private void saveAddressDetails(String unitNumber, String deliveryInstructions, String favoriteAddressName) {
        if (currentAddress != null) {
            currentAddress.setUnitNumber(unitNumber);
            currentAddress.setDeliveryInstructions(deliveryInstructions);
            currentAddress.setFavoriteAddressName(favoriteAddressName);

            Customer customer = buildCustomerWithAddress(currentAddress);
            getCustomerInfoTasker().setCustomerInfo(customer, new ISetCustomerInfoTasker.SetCustomerInfoCallback() {
                @Override
                public void onSuccess() {
                    showNotification(Notification.buildFromStringResource(R.string.addressUpdated)
                            .setDisplayType(Notification.DisplayType.FRENCH_TOAST)
                            .build());
                    systemOnBackPressed();
                }

                @Override
                public void onFailure(@NonNull Notification notification) {
                    if (originalAddress != null) {
                        buildCustomerWithAddress(originalAddress);
                    }
                    setContinueButtonState(false);
                    showNotification(Notification.buildFromStringResource(R.string.addressUpdateFailed)
                            .build());
                }
            });
        }
    }

    /**
     * The button state is set before the fields are read. Only the failure callback of
     * saveAddressDetails sets it back, so it stays changed while the request runs.
     */
    private void onContinueClicked() {
        setContinueButtonState(true);
        String unitNumber = apartmentEntry.getText();
        String deliveryInstructions = deliveryInstructionsEntry.getText();
        String favoriteAddressName = favoriteAddressEntry.getText();
        saveAddressDetails(unitNumber, deliveryInstructions, favoriteAddressName);
    }

    /**
     * Only non-empty values are written into the text fields, so an empty unit number, instruction
     * or name leaves the field's existing text as it is. The checkbox listener and the name group
     * are set up only when the address is a favorite.
     */
    private void populateFields() {
        currentLocationWidget.setVisibility(View.GONE);
        addressSearchResults.setVisibility(View.GONE);
        if (currentAddress != null) {
            addressSearchInput.setText(currentAddress.getStreetAddress());
            showAddressOnMap(currentAddress);
            if (currentAddress.hasUnitNumber()) {
                apartmentEntry.setText(currentAddress.getUnitNumber());
            }
            String deliveryInstructions = currentAddress.getDeliveryInstructions();
            if (deliveryInstructions != null && deliveryInstructions.length() != 0) {
                deliveryInstructionsEntry.setText(currentAddress.getDeliveryInstructions());
            }
            String favoriteAddressName = currentAddress.getFavoriteAddressName();
            if (favoriteAddressName != null && favoriteAddressName.length() != 0) {
                favoriteAddressEntry.setText(currentAddress.getFavoriteAddressName());
            }

            if (currentAddress.isFavorite()) {
                favoriteAddressCheckBox.setOnClickListener(view
                        -> onFavoriteClicked());
                checkFavoriteAndShowName();
            }
        }
    }

    /**
     * Hides the name group at once and asks for confirmation. Confirm runs saveFavoriteAddress to
     * drop the address from the favorites; cancel checks the box again and shows the name group.
     */
    private void onFavoriteClicked() {
        showNotification(Notification.buildFromStringResource(R.string.removeFavoriteMessage)
                .setHeaderStringResource(R.string.removeFavoriteTitle)
                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                .setCancelStringResource(R.string.removeFavoriteCancel)
                .setConfirmStringResource(R.string.removeFavoriteConfirm)
                .setActionOnConfirm(this::saveFavoriteAddress)
                .setActionOnCancel(this::checkFavoriteAndShowName)
                .build());
        addressNameGroup.setVisibility(View.GONE);
    }

    private void checkFavoriteAndShowName() {
        favoriteAddressCheckBox.setChecked(true);
        addressNameGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Works on a copy of the customer's list, so the customer isn't changed until the caller sets
     * the result.
     */
    private List<CustomerAddress> favoritesWithoutAddress(int addressId, Customer customer) {
        List<CustomerAddress> favorites = new ArrayList<>(customer.getFavoriteAddresses());
        // Maps each address id to its index; a later duplicate id wins
        Map<Integer, Integer> favoriteIds = new LinkedHashMap<>();
        for (int index = 0; index < favorites.size(); index++) {
            favoriteIds.put(favorites.get(index).getAddress().getAddressId(), index);
        }
        // Only one entry is removed, even when the id appears more than once. Example: ids 5, 7, 5
        // give the map {5 to index 2, 7 to index 1}, so removing id 5 drops index 2 and leaves 5,
        // 7.
        if (favoriteIds.containsKey(addressId)) {
            Integer addressToRemove = favoriteIds.get(addressId);
            if (addressToRemove != null) {
                // intValue selects List.remove(int index). Passing the Integer itself would call
                // remove(Object) and look for an equal element instead.
                favorites.remove(addressToRemove.intValue());
            }
        }
        return favorites;
    }

    /**
     * Sets the favorites of the customer from customerButler to a list in which the given address
     * replaces any entry with its id and is appended last. Returns that same customer.
     */
    private Customer buildCustomerWithAddress(CustomerAddress address) {
        Customer customer = customerButler.getCustomer();
        List<CustomerAddress> favorites = favoritesWithoutAddress(address.getAddress().getAddressId(), customer);
        favorites.add(address);
        customer.setFavoriteAddresses(favorites);
        return customer;
    }

    /**
     * The marker is drawn only once getMapAsync calls back with a ready map.
     */
    private void showAddressOnMap(CustomerAddress addressToShow) {
        mapView.setClickable(false);
        mapView.getMapAsync(googleMap -> drawAddressMarker(addressToShow, googleMap));
    }

    /**
     * Without an address or coordinates, the camera, the marker and the loading bar are left as
     * they are.
     */
    private void drawAddressMarker(CustomerAddress addressToShow, GoogleMap googleMap) {
        if (addressToShow != null) {
            LatLng coordinates = addressToShow.getLatLng();
            if (coordinates != null) {
                // The camera is centered on the address at zoom level 16.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 16));
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                //Draw marker
                Drawable markerDrawable = ContextCompat.getDrawable(context, R.drawable.mapMarker);
                if (markerDrawable != null) {
                    Bitmap bitmap = Bitmap.createBitmap(
                            markerDrawable.getIntrinsicWidth(),
                            markerDrawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888
                    );
                    Canvas canvas = new Canvas(bitmap);
                    // The bounds match the bitmap, so the drawable fills it at its intrinsic size.
                    markerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    int markerColor = colorsManager.getColor(R.color.mapMarkerTint);
                    DrawableCompat.setTint(markerDrawable, markerColor);
                    markerDrawable.draw(canvas);

                    // Removes the markers of an earlier address before the asynchronous load adds
                    // the new one.
                    googleMap.clear();
                    CustomTarget target = createMarkerTarget(googleMap, coordinates, markerColor, bitmap);
                    imageLoader.load(ImageLoadConfig.newBuilder(target)
                            .setImageName(context.getString(R.string.mapMarkerIconName))
                            .build());
                }
                // The loading bar is hidden whenever coordinates exist, even when the marker
                // drawable is missing.
                addressLoadingBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each outcome adds one marker at the address. A loaded icon is tinted and scaled first; on
     * failure the prepared local bitmap is used as it is.
     */
    @NonNull
    private CustomTarget createMarkerTarget(GoogleMap googleMap, LatLng coordinates, int markerColor,
                                            Bitmap bitmap) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(coordinates);
        return new CustomTarget<BitmapDrawable>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull BitmapDrawable resource, Transition transition) {
                resource.setTint(markerColor);
                Bitmap source = resource.getBitmap();
                // Drawing the drawable into a new bitmap applies the tint set above, which the
                // source bitmap from getBitmap doesn't include.
                Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                resource.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                resource.draw(new Canvas(bitmap));
                // Scales the marker to 48 dp high and keeps its aspect ratio. Example: a density
                // of 2.0 gives 96 px, so a 60×80 source gets a width of 96×60/80 = 72.
                int desiredDimension = (int) (48 * context.getResources().getDisplayMetrics().density);
                int finalWidth = desiredDimension * bitmap.getWidth() / bitmap.getHeight();
                Bitmap shrinkedBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, desiredDimension, true);

                googleMap.addMarker(
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(shrinkedBitmap))
                );
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                googleMap.addMarker(
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                );
            }
        };
    }

    /**
     * true maps to state 2, and false maps to state 0, the initial state set in onViewCreated.
     */
    private void setContinueButtonState(boolean isEnabled) {
        continueButton.setButtonRightState(isEnabled ? 2 : 0);
    }

    /**
     * Copies street, city, state, postal code and unit number into the nested address of
     * currentAddress and replaces its coordinates. Its id, instructions and favorite name stay as
     * they were. When currentAddress is null, only the form redraw runs.
     */
    private void applyAddress(CustomerAddress address) {
        if (address != null) {
            //Update customer address fields
            if (currentAddress != null) {
                currentAddress.getAddress().setStreetAddress(address.getStreetAddress());
                currentAddress.getAddress().setCity(address.getCity());
                currentAddress.getAddress().setState(address.getState());
                currentAddress.getAddress().setPostal(address.getPostal());
                currentAddress.getAddress().setUnitNumber(address.getUnitNumber());
                currentAddress.setLatLng(address.getLatLng());
            }
            populateFields();
        }
    }

    ////////////
    // Getters
    ///////////

    public ISetCustomerInfoTasker getCustomerInfoTasker() {
        return setCustomerInfoTasker;
    }
}
