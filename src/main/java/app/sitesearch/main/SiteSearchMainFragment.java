/*
 * onViewCreated wires the map layout and the list view to the same click handlers, shows the map
 * first and starts loadSites. loadSites asks LastKnownLocationButler for coordinates and then
 * ILoadSitesTasker for nearby stores, and every outcome ends in showSites. showSites merges the
 * favourites with the nearby stores and hands the one merged list to both views. The showingList
 * and lastCoordinates fields are shared between these steps, and the map view's lifecycle is
 * forwarded from onResume and onDestroyView.
 */
package app.sitesearch.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupNavigationCoordinator;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import app.navigation.params.SiteDetailsParams;
import app.sitesearch.NearbySitesLayout;
import app.sitesearch.SiteSearchListView;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The store finder: the nearby stores around the device's location on a map with a pager, or as a
 * list (favourites first). A store opens its details; an order mode on a store starts an order
 * there.
 */
public class SiteSearchMainFragment extends BasePageFragment {

    /** How many nearby stores the finder asks for. */
    private static final int NEARBY_SITE_COUNT = 10;
    /** Order source of an order started from the store finder: the user picked the store. */
    private static final int ORDER_SOURCE_SITE_SEARCH = 1;

    /**
     * Protected, so SiteSearchMainFragment_MembersInjector in the same package can assign these
     * three fields directly.
     */
    protected ILoadSitesTasker loadSitesTasker;
    protected LastKnownLocationButler locationButler;
    protected OrderSetupNavigationCoordinator orderSetupNavigationCoordinator;

    /**
     * These views are found in onViewCreated; the handlers below assume that has run.
     */
    private NearbySitesLayout nearbySitesLayout;
    private SiteSearchListView siteSearchListView;
    private Button toggleButton;
    /**
     * True while the list is visible, false for the map; the toggle button flips it.
     */
    private boolean showingList;
    /**
     * Coordinates of the latest lookup, or null when none was found; showSites passes them to the
     * map refresh.
     */
    private LatLng lastCoordinates;

    @Override
    protected String getFragmentLabel() {
        return "Site Search";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ORDER;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_site_search_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nearbySitesLayout = view.findViewById(R.id.site_search_nearby_layout);
        siteSearchListView = view.findViewById(R.id.site_search_list_view);
        toggleButton = view.findViewById(R.id.site_search_toggle);
        // The last callback does nothing and returns Unit.INSTANCE, because the Kotlin-typed
        // callbacks must return Unit.
        nearbySitesLayout.init(savedInstanceState, getBaseActivity(), this,
                this::onLocationRequestClick, this::onOrderModeClick, () -> Unit.INSTANCE);
        siteSearchListView.initialize(getBaseActivity(), this,
                this::onLocationRequestClick, this::onOrderModeClick, this::onMapLocationClick, () -> Unit.INSTANCE);
        // Each press shows the view that is hidden now, since it passes the opposite of
        // showingList.
        toggleButton.setOnClickListener(v -> showList(!showingList));
        // Always starts on the map, whatever view was showing before the view was recreated.
        showList(false);
        // The stores are fetched again each time the view is created.
        loadSites();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the host's lifecycle calls; onResume and onDestroy are the only two
        // forwarded here.
        nearbySitesLayout.getMapView().onResume();
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super.onDestroyView, while the layout is still reachable.
        nearbySitesLayout.getMapView().onDestroy();
        super.onDestroyView();
    }

    /**
     * A store chosen on the map's pager: its details.
     */
    public void onSiteSelected(NoloNearbySite nearbySite) {
        onSiteInfoClick(nearbySite);
    }

    /**
     * The info button of a store row: its details, telling them whether an order setup sent the
     * user here.
     */
    public void onSiteInfoClick(NoloNearbySite nearbySite) {
        // Missing arguments or a missing flag both count as not being in an order setup.
        boolean inOrderSetup = getArguments() != null && getArguments().getBoolean("order_setup_in_progress", false);
        navigateToTargetFromInitiator(NavigationTarget.SITE_DETAILS_PRESSED, new SiteDetailsParams(nearbySite, inOrderSetup));
    }

    private void showList(boolean list) {
        // The two views always take opposite visibility; for example, list = true shows the list,
        // hides the map and labels the button "show map".
        showingList = list;
        siteSearchListView.setVisibility(list ? View.VISIBLE : View.GONE);
        nearbySitesLayout.setVisibility(list ? View.GONE : View.VISIBLE);
        toggleButton.setText(stringsManager.get(list ? R.string.site_search_show_map : R.string.site_search_show_list));
    }

    /**
     * A store's map pin pressed in the list: the map is shown first, then the map layout's own
     * handler centres on that store.
     */
    private Unit onMapLocationClick(NoloNearbySite nearbySite) {
        showList(false);
        nearbySitesLayout.getOnMapLocationClick().invoke(nearbySite);
        return Unit.INSTANCE;
    }

    /**
     * Asks for the location permission, then searches again around the new location.
     */
    private Unit onLocationRequestClick() {
        // Only a BaseLocationPermissionActivity host can ask for the permission; any other host
        // gets no prompt. A refusal leaves the current stores shown.
        if (getActivity() instanceof BaseLocationPermissionActivity) {
            ((BaseLocationPermissionActivity) getActivity()).requestLocation(granted -> {
                if (granted) {
                    loadSites();
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /**
     * The device's location (or the last one known), then the stores near it; without any
     * location only the favourites are listed.
     */
    private void loadSites() {
        // The overlay is hidden again by showSites, which every branch below ends in: no location,
        // load success and load failure.
        toggleProgressOverlay(true);
        locationButler.getLocation(coordinates -> {
            // Stored even when null, so the map refresh gets no coordinates.
            lastCoordinates = coordinates;
            if (coordinates == null) {
                // No location: an empty nearby list, so showSites shows only the favourites.
                showSites(new ArrayList<>());
                return Unit.INSTANCE;
            }
            // Asks for 10 stores around the coordinates.
            loadSitesTasker.loadNearbySites(coordinates, NEARBY_SITE_COUNT, new ILoadSitesTasker.OnNearbySitesLoadedCallback() {
                @Override
                public void onLoadSucceeded(List<NoloNearbySite> sites) {
                    showSites(sites);
                }

                @Override
                public void onLoadFailed(Notification notification) {
                    // A failed load still shows the favourites, then the notification explaining
                    // the failure.
                    showSites(new ArrayList<>());
                    showNotification(notification);
                }
            });
            return Unit.INSTANCE;
        });
    }

    private void showSites(List<NoloNearbySite> sites) {
        // Hidden before the check below so it never stays on when the view is gone.
        toggleProgressOverlay(false);
        // The location and load callbacks can arrive after the view was destroyed; then nothing is
        // drawn.
        if (!isAdded() || getView() == null) {
            return;
        }
        // Favourites come first and nearby stores follow, skipping ones already present by equals.
        // With favourites [A, B] and nearby [B, C] the result is [A, B, C].
        List<NoloNearbySite> listed = new ArrayList<>(customerButler.getSortedFavoriteSites());
        for (NoloNearbySite site : sites) {
            if (!listed.contains(site)) {
                listed.add(site);
            }
        }
        nearbySitesLayout.refreshNearbySites(lastCoordinates, listed, true);
        // The list view gets its own copy of the merged list, separate from the one passed to the
        // map.
        siteSearchListView.setNearbySites(new ArrayList<>(listed));
        // The message appears only when there are neither favourites nor nearby stores.
        if (listed.isEmpty()) {
            showNotification(Notification.buildFromStringResource(R.string.no_nearby_sites_message).build());
        }
    }

    /**
     * An order mode pressed on a store: the order setup starts with that store and mode.
     */
    private Unit onOrderModeClick(NoloNearbySite nearbySite, Integer orderMode) {
        // onNavigate and onCancel hide this overlay again; onNotify only shows the notification.
        toggleProgressOverlay(true);
        // Starts the order setup with ORDER_SOURCE_SITE_SEARCH, the store's id and the pressed
        // mode; the listener receives the setup's result.
        orderSetupNavigationCoordinator.startOrderSetup(ORDER_SOURCE_SITE_SEARCH, nearbySite.getSiteId(), null, null, null,
                orderMode, null, new NavigationRequest.NavigationRequestListener() {
                    @Override
                    public void onNavigate(NavigationTarget target, NavigationParams params) {
                        toggleProgressOverlay(false);
                        navigateToTargetFromInitiator(target, params);
                    }

                    @Override
                    public void onNotify(Notification notification) {
                        showNotification(notification);
                    }

                    @Override
                    public void onCancel() {
                        toggleProgressOverlay(false);
                    }
                });
        return Unit.INSTANCE;
    }
}
