/*
 * Runs an address selection screen: the user searches for an address, sees it marked on a map, and
 * enters apartment, delivery instructions and a favorite name. onCreateView first builds the view
 * model and registers observers on its selected address, search results and status codes, then
 * inflates the data-bound layout. onViewCreated looks up the views, starts the map and wires the
 * list adapters and continue button. When a selected address arrives, placeMarker clears the map
 * and has the image loader fetch a marker image; createMarker's target then adds a tinted, scaled
 * marker, or a locally drawn icon if the load fails.
 */
package address.edit.ui;

import app.navigation.NavigationTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.AddressSearchBinding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.custom.widget.address.AddressSearchWidget;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.button.IconButton;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar;
import com.norsarel.ao.core.ui.custom.widget.location.CurrentLocationWidget;

import java.util.List;

import com.norsarel.ao.core.R;

import styling.ButtonStyler;

import com.bumptech.glide.request.target.CustomTarget;

import addresssearch.AddressSearchAdapter;
import deliveryaddress.DeliveryAddressAdapter;

import viewmodel.AddressViewModel;

import addressbase.AddressBaseFragment;

/**
 * This fragment allows the user to select their address and
 * add/edit any relevant address details.
 */
public final class AddressSelectionFragment extends AddressBaseFragment {

    /**
     * Passed to DeliveryAddressAdapter through managementListener, so the list can report a press
     * on its management control back to this fragment.
     */
    public interface ManagementButtonListener {
        void onPressed();
    }

    private AddressSearchWidget addressSearchInput;
    private ListView lvAddressSearchResults;
    private ListView lvDeliveryAddress;
    private CurrentLocationWidget currentLocationWidget;
    private MapView mapView;
    private FloatingEditText fetApartmentEntry;
    private FloatingEditText fetDeliveryInstructions;
    private CustomCheckBox cbFavoriteAddress;
    private FloatingEditText fetFavoriteAddress;
    private ButtonBlock bbContinueButton;

    private AddressViewModel viewModel;

    /**
     * Sends the user to the account address management target when the delivery-address list
     * reports a press.
     */
    private final ManagementButtonListener managementListener = () ->
            navigateToTargetFromInitiator(NavigationTarget.ACCOUNT_ADDRESS_MANAGEMENT_BUTTON_PRESSED);

    @NonNull
    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.address_selection_title);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    /**
     * The view model is built before inflation so its observers exist before the binding receives
     * it. The cast assumes the layout's generated binding is AddressSearchBinding; another layout
     * would fail here with a ClassCastException.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = setUpViewModel();

        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.frag_delivery_address,
                container, false);
        AddressSearchBinding addressBinding = (AddressSearchBinding) binding;

        addressBinding.setViewModel(viewModel);
        addressBinding.setActivity(getActivity());

        return addressBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView must receive the host's lifecycle calls by hand; it resumes after the fragment
        // has resumed.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the map before the fragment pauses, mirroring the order used in onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigns every view field; the observers registered in setUpViewModel use these fields
        // once the view lifecycle starts.
        initializeViews(view);

        // Forwards the saved state into the map; this must follow initializeViews, which assigns
        // mapView.
        mapView.onCreate(savedInstanceState);

        addressSearchInput.setHintText(R.string.address_search_hint);

        // With no delivery addresses, the list gets no adapter at all. The adapter receives the
        // combined list plus the sizes of the saved and recent lists.
        if (!viewModel.getDeliveryAddresses().isEmpty()) {
            lvDeliveryAddress.setAdapter(new DeliveryAddressAdapter(viewModel.getAddressSelectListener(),
                    viewModel.getDeliveryAddresses(), viewModel.getSavedAddresses().size(),
                    viewModel.getRecentAddresses().size(), managementListener));
        }

        currentLocationWidget.attachHost(getBaseActivity(), this);

        bbContinueButton.setRightButtonColor(R.color.primary_button_color);
        bbContinueButton.setOnClickListener(v -> onContinueClick(v));

        // Loads the favorite checkbox image by name, with an alternate name and a tinted
        // placeholder drawable.
        imageLoader.load(ImageLoadConfig.newBuilder(cbFavoriteAddress)
                .setImageName(context.getString(R.string.favorite_checkbox_image))
                .setImageNameAlt(context.getString(R.string.favorite_checkbox_image_alt))
                .setPlaceholderDrawableResourceId(R.drawable.ic_favorite_placeholder)
                .setPlaceholderDrawableTintResourceId(R.color.checkbox_tint_color)
                .build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
        // The search widget's subscription is released when the fragment's view is destroyed.
        addressSearchInput.disposeSubscription();
    }

    /**
     * Passes the three field values to the view model exactly as the fields return them; no checks
     * happen here.
     */
    private void onContinueClick(View view) {
        String apartment = fetApartmentEntry.getText();
        String instructions = fetDeliveryInstructions.getText();
        String favoriteName = fetFavoriteAddress.getText();

        viewModel.updateAddressDetails(apartment, instructions, favoriteName);
    }

    private void showAddressOnMap(@NonNull final CustomerAddress customerAddress) {
        // Makes the map preview non-interactive. The marker is placed only once getMapAsync
        // delivers a ready GoogleMap.
        mapView.setClickable(false);
        mapView.getMapAsync(googleMap -> placeMarker(customerAddress, this, googleMap));
    }

    /**
     * Builds the image-loader target that adds the marker once the load ends. On success it adds
     * the downloaded image, tinted and scaled. On failure it adds the fallback bitmap that
     * placeMarker drew from the local icon. Clearing a load does nothing.
     */
    private CustomTarget<BitmapDrawable> createMarker(GoogleMap googleMap, LatLng latLng, int color, Bitmap bitmap) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);

        return new CustomTarget<BitmapDrawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                googleMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
            }

            @Override
            public void onResourceReady(@NonNull BitmapDrawable bitmapDrawable,
                    @Nullable Transition<? super BitmapDrawable> transition) {
                // The tint is drawn into a new ARGB_8888 bitmap, so the colour ends up in the
                // pixels that BitmapDescriptorFactory copies.
                bitmapDrawable.setTint(color);
                Bitmap source = bitmapDrawable.getBitmap();
                Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                bitmapDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                bitmapDrawable.draw(canvas);

                // Scale the icon to a height of 48dp, keeping its aspect ratio
                int width = 48;
                // Target height in pixels, then a width that keeps the aspect ratio. With density
                // 2.0, the height is 96; a 64x128 source then gives width 64*96/128 = 48. Integer
                // division truncates any fraction.
                int density = (int)(width * context.getResources().getDisplayMetrics().density);
                int intrinsicWidth = bitmap.getWidth() * density / bitmap.getHeight();
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, intrinsicWidth, density, true);

                googleMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        scaledBitmap)));
            }
        };
    }

    private AddressViewModel setUpViewModel() {
        // The provider is scoped to this fragment, so the same AddressViewModel instance is
        // returned while the fragment lives.
        AddressViewModel viewModel = new ViewModelProvider(this).get(AddressViewModel.class);

        // Hands the view model to the base fragment before any observer is attached.
        bindViewModel(viewModel);

        viewModel.getSelectedAddress().observe(getViewLifecycleOwner(),
                new FunctionObserver((Function1<CustomerAddress, Unit>) customerAddress -> {
                    // A null selection is ignored, leaving the search text and map unchanged.
                    if (customerAddress != null) {
                        addressSearchInput.setText(customerAddress.getStreetAddress());
                        showAddressOnMap(customerAddress);
                    }

                    return Unit.INSTANCE;
                }));

        viewModel.getSearchResults().observe(getViewLifecycleOwner(),
                new FunctionObserver((Function1<List, Unit>) results -> {
                    // Each result update replaces the whole adapter, passing the currently
                    // selected address id so the new list can use it.
                    lvAddressSearchResults.setAdapter(new AddressSearchAdapter(context, results,
                            viewModel.getSelectedAddressId()));
                    return Unit.INSTANCE;
                }));

        viewModel.getStatusCodes().observe(getViewLifecycleOwner(),
                new FunctionObserver((Function1<SparseIntArray, Unit>) statusCodes -> {
                    // Status key 5 reporting 0 hides the search keyboard
                    if (statusCodes != null && statusCodes.get(5) == 0) {
                        addressSearchInput.dismissKeyboard();
                    }
                    return Unit.INSTANCE;
                }));

        return viewModel;
    }

    /**
     * Looks up views by id and styles the add-address and schedule buttons and the spinner with
     * the primary button colour.
     */
    private void initializeViews(View view) {
        addressSearchInput = view.findViewById(R.id.address_search_input);
        lvAddressSearchResults = view.findViewById(R.id.address_search_results);
        lvDeliveryAddress = view.findViewById(R.id.delivery_address_list);
        currentLocationWidget = view.findViewById(R.id.current_location_widget);
        fetApartmentEntry = view.findViewById(R.id.apartment_entry);
        fetDeliveryInstructions = view.findViewById(R.id.delivery_instructions);
        fetFavoriteAddress = view.findViewById(R.id.favorite_address_name);
        cbFavoriteAddress = view.findViewById(R.id.favorite_address_checkbox);
        bbContinueButton = view.findViewById(R.id.continue_button);
        mapView = view.findViewById(R.id.map_view);

        IconButton addAddressButton = view.findViewById(R.id.add_address_button);
        IconButton scheduleButton = view.findViewById(R.id.schedule_button);
        CustomProgressBar spinner = view.findViewById(R.id.progress_spinner);

        addAddressButton.setText(stringsManager.get(R.string.add_address_label));
        scheduleButton.setText(stringsManager.get(R.string.schedule_label));
        int horizontalPrimaryTextColor = colorsManager.getColor(R.color.primary_button_color);
        // The numeric argument is passed through to ButtonStyler unchanged.
        ButtonStyler.style(getActivity(), addAddressButton, 2,
                horizontalPrimaryTextColor);
        addAddressButton.setTextColor(horizontalPrimaryTextColor);
        colorsManager.tintDrawable(scheduleButton.getBackground(), R.color.primary_button_color);
        spinner.setColor(horizontalPrimaryTextColor);

        // Raises the search results list above its sibling views so the results draw over the rest
        // of the layout.
        lvAddressSearchResults.bringToFront();
    }

    private void placeMarker(@NonNull final CustomerAddress customerAddress, final AddressSelectionFragment fragment,
            final GoogleMap googleMap) {
        LatLng latLng = customerAddress.getLatLng();
        // Without coordinates nothing happens: the camera stays put and earlier markers remain on
        // the map.
        if (latLng != null) {
            // Centres the camera on the address at zoom level 16.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    latLng, 16));

            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setMapToolbarEnabled(false);

            Drawable storeIcon = ContextCompat.getDrawable(context, R.drawable.ic_map_marker);
            // If the local marker drawable cannot be resolved, no marker is drawn.
            if (storeIcon != null) {
                // Renders the tinted local icon into a bitmap at its intrinsic size; createMarker
                // uses it if the remote image fails to load.
                Bitmap bitmap = Bitmap.createBitmap(storeIcon.getIntrinsicWidth(),
                        storeIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                storeIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                int color = colorsManager.getColor(R.color.map_marker_color);
                DrawableCompat.setTint(storeIcon, color);
                storeIcon.draw(canvas);
                // Clears old markers before the asynchronous load starts, so only the marker from
                // this load is added afterwards.
                googleMap.clear();
                CustomTarget<BitmapDrawable> target = createMarker(googleMap, latLng, color, bitmap);
                imageLoader.load(ImageLoadConfig.newBuilder(target)
                        .setImageName(context.getString(R.string.map_marker_image))
                        .build());
            }
        }
    }
}
