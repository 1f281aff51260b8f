/*
 * Shows nearby sites both as map markers and as a paged list of cards, and keeps the two in step.
 * The constructor wires the location-request button and finds the pager. init must then run to
 * create the map view and store the host activity, fragment and click callbacks, before any
 * refresh. Each refresh rebuilds the shared displayed list: favorites come first for a signed-in
 * user, then the nearby sites that are not favorites. The first refresh fetches the map
 * asynchronously and caches a controller for it. The pager adapter is then rebuilt and a site is
 * selected. A marker tap scrolls the pager and a page change moves the camera, and a shared flag
 * stops each from setting off the other.
 */
package app.sitesearch;

import adapter.NearbySitesAdapter;

import app.sitesearch.main.SiteSearchMainFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import util.FavoriteCheckBoxUtil;
import util.MapController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

import java.util.LinkedList;
import java.util.List;

import com.norsarel.ao.core.R;

import colors.ColorsManager;

import images.ImageLoader;

public final class NearbySitesLayout extends SlidingConstraintLayout {
    /**
     * This field and the next three public fields are filled by the injector call in the
     * constructor. The getters below throw an uninitialized-property exception while a field is
     * still null.
     */
    public ColorsManager colorManager;

    public ICustomerButler customerButler;

    public FavoriteCheckBoxUtil favoriteCheckBoxUtil;

    public ImageLoader imageLoader;

    /**
     * Assigned once in the constructor. Its adapter and page-change listener are replaced on each
     * setUpPager call.
     */
    private ViewPager pager;

    /**
     * Null until init runs. getMapView throws before that, so refreshNearbySites must not be
     * called before init.
     */
    private MapView mapView;

    private BaseActivity baseActivity;

    private SiteSearchMainFragment siteSearchMainFragment;

    /**
     * Set by setUpPager to a callback that scrolls the pager to a given site. It stays null until
     * a refresh has displayed at least one site.
     */
    private Function1<NoloNearbySite, Unit> onMapLocationClick;

    private Bundle mapState;

    /**
     * Cleared and refilled in place by showSites. The same instance is handed to the adapter and
     * indexed by the page listener, so a pager position is also an index into this list.
     */
    private LinkedList<NoloNearbySite> displayedSites = new LinkedList<>();

    /**
     * Holds the most recent non-empty list passed in. A later empty refresh falls back to it.
     */
    private List<NoloNearbySite> lastKnownNearbySites;

    /**
     * Null until the first async map callback. After that, refreshes reuse it synchronously and
     * setUpPager can attach its listeners to it.
     */
    private MapController googleMap;

    /**
     * Replaced on every setUpPager call. The marker and scroll callbacks read this field when they
     * run, so they always use the newest adapter to turn a site into a page position.
     */
    private NearbySitesAdapter adapter;

    private Function0<Unit> onLocationRequestClick;

    private Function2<? super NoloNearbySite, ? super Integer, Unit> onOrderModeClick;

    private Function0<Unit> onFavoriteClick;

    // Set when a marker click scrolls the pager, so the page change does not move the camera again.
    private boolean suppressPageSelect;

    /**
     * Held so that setUpPager can detach the previous listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public NearbySitesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before getImageLoader and getColorManager below, which throw if their fields
        // are still unset.
        EngageDaggerManager.getInjector().inject(this);
        inflate(context, R.layout.nearby_sites_layout, this);

        CustomImageView ivClose = findViewById(R.id.location_request_icon);
        ImageLoader imageLoader = getImageLoader();
        // Loads the icon by the name held in a string resource, with a tinted placeholder
        // drawable.
        ImageLoadConfig config = ImageLoadConfig.newBuilder(ivClose)
                .setImageName(context.getString(R.string.location_request_icon_name))
                .setPlaceholderDrawableResourceId(R.drawable.location_request_placeholder)
                .setPlaceholderDrawableTintResourceId(R.color.location_request_tint).build();
        imageLoader.loadImage(config);

        CustomTextView tvHeader = findViewById(R.id.location_request_text);
        tvHeader.setTextColor(getColorManager().getColor(R.color.location_request_tint));

        // Forwards the tap to the callback stored by init. A tap before init throws an
        // uninitialized-property exception.
        findViewById(R.id.location_request_button).setOnClickListener(v -> onLocationButtonClick(this, v));

        View viewPager = findViewById(R.id.nearby_sites_pager);
        // Throws at once if the inflated layout has no view with this id, rather than storing
        // null.
        Intrinsics.checkNotNullExpressionValue(viewPager, "findViewById(...)");
        pager = (ViewPager) viewPager;
    }

    /**
     * Inits the layout.
     *
     * @param savedInstanceState The saved instance state bundle.
     */
    public final void init(Bundle savedInstanceState,
                           BaseActivity baseActivity,
                           SiteSearchMainFragment siteSearchMainFragment,
                           Function0<Unit> onLocationRequestClick,
                           Function2<? super NoloNearbySite, ? super Integer, Unit> onOrderModeClick,
                           Function0<Unit> onFavoriteClick) {
        View view = findViewById(R.id.site_search_map);
        MapView it = (MapView) view;
        // MapView needs onCreate before it can deliver a map through getMapAsync, so this must
        // come before any refresh.
        it.onCreate(savedInstanceState);
        this.mapView = it;
        this.baseActivity = baseActivity;
        this.mapState = savedInstanceState;
        this.siteSearchMainFragment = siteSearchMainFragment;
        this.onLocationRequestClick = onLocationRequestClick;
        this.onOrderModeClick = onOrderModeClick;
        this.onFavoriteClick = onFavoriteClick;
    }

    /**
     * Shows the given nearby sites on the map.
     *
     * @param centerCoordinates The map center used when there are no sites to show.
     * @param nearbySites       The list of nearby sites.
     */
    public final void refreshNearbySites(LatLng centerCoordinates, List<NoloNearbySite> nearbySites) {
        // Passes false, so the first entry of the displayed list is selected. For a signed-in user
        // with favorites, that entry is a favorite.
        refreshNearbySites(centerCoordinates, nearbySites, false);
    }

    /**
     * Shows the given nearby sites on the map.
     *
     * @param centerCoordinates The map center used when there are no sites to show.
     * @param nearbySites       The list of nearby sites.
     * @param hasRefetched      if true and nearbySites is not empty, the selected site is taken from nearbySites
     */
    public final void refreshNearbySites(LatLng centerCoordinates,
                                         List<NoloNearbySite> nearbySites, boolean hasRefetched) {
        // The latest non-empty result is remembered as the fallback.
        if (!nearbySites.isEmpty()) {
            lastKnownNearbySites = nearbySites;
        }

        // Once a controller is cached, sites are drawn at once. Otherwise the map is requested and
        // showSitesOnMap caches it when it arrives, so only the first refresh waits.
        MapController map = googleMap;
        if (map != null) {
            showSites(map, centerCoordinates, nearbySites, hasRefetched);
        } else if (map == null) {
            getMapView().getMapAsync((googleMap) -> showSitesOnMap(this, centerCoordinates, nearbySites, hasRefetched, googleMap));
        }
    }

    /**
     * Shows sites on a Google Map.
     *
     * @param map               The Google Map to display the sites.
     * @param centerCoordinates The center coordinates to locate.
     * @param nearbySites       The list of nearby sites.
     */
    private void showSites(final MapController map,
                           final LatLng centerCoordinates,
                           final List<NoloNearbySite> nearbySites, boolean shouldGoToLast) {
        List<NoloNearbySite> mergedSiteLists;

        // The instance is kept and only its contents are replaced, because the adapter and page
        // listener from the last setUpPager hold this same list.
        displayedSites.clear();
        // An empty refresh shows the remembered list instead. Example: a refresh with [A, B]
        // followed by a refresh with [] still shows A and B.
        if (nearbySites.isEmpty() && lastKnownNearbySites != null) {
            List<NoloNearbySite> local = lastKnownNearbySites;
            if (local == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastKnowNearbySite");
                local = null;
            }
            mergedSiteLists = local;
        } else {
            mergedSiteLists = nearbySites;
        }
        LinkedList<NoloNearbySite> sites = displayedSites;
        // Favorites are added first, in the order the butler returns them, and only when the user
        // is signed in.
        if (getCustomerButler().isUserAuthenticated()) {
            List<NoloNearbySite> sortedFavoriteSites = getCustomerButler().getSortedFavoriteSites();
            Intrinsics.checkNotNullExpressionValue(sortedFavoriteSites, "getSortedFavoriteSites(...)");
            for (NoloNearbySite site : sortedFavoriteSites) {
                sites.add(site);
            }
        }

        // Every nearby site whose ID is in the favorite set is skipped, so no site appears twice.
        // Example: favorites [F1] and nearby [N1, F1, N2] give [F1, N1, N2].
        for (NoloNearbySite site : mergedSiteLists) {
            if (!getCustomerButler().getFavoriteSiteIds().contains(site.getSiteId())) {
                sites.add(site);
            }
        }

        if (!displayedSites.isEmpty()) {
            // Builds the new adapter before setCurrentItem below, so the index applies to the new
            // page set.
            setUpPager();
            // With shouldGoToLast, the first site of the incoming or fallback list is selected
            // even when favorites come before it. Otherwise the first displayed entry is selected.
            // Example: displayed [F1, N1, N2], merged [N1, N2] and shouldGoToLast true select N1.
            NoloNearbySite selectedSite = (shouldGoToLast && !mergedSiteLists.isEmpty()) ? CollectionsKt.first(mergedSiteLists) :
                    CollectionsKt.first(displayedSites);
            LatLng firstSite = new LatLng(selectedSite.getLatitude(), selectedSite.getLongitude());
            map.showBounds(firstSite, displayedSites);
            ViewPager vpSites = pager;
            // Scans the displayed list for the first entry with the selected site's ID. In the
            // example above, N1 is found at index 1.
            int selectedIndex = -1;
            int index = 0;
            for (NoloNearbySite site : displayedSites) {
                if (site.getSiteId() == selectedSite.getSiteId()) {
                    selectedIndex = index;
                    break;
                }
                index++;
            }
            vpSites.setCurrentItem(selectedIndex);
        } else {
            // With nothing to show, the map is framed from the given center with the empty list.
            map.showBounds(centerCoordinates, displayedSites);
        }
    }

    /**
     * Wraps the ready map, keeps it and shows the sites on it.
     */
    private static final void showSitesOnMap(NearbySitesLayout layout, LatLng centerCoordinates, List nearbySites, boolean shouldGoToLast,
                                             GoogleMap googleMap) {
        Intrinsics.checkNotNullParameter(layout, "$this_run");
        Intrinsics.checkNotNullParameter(centerCoordinates, "$centerCoordinates");
        Intrinsics.checkNotNullParameter(nearbySites, "$nearbySites");
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        // The controller is stored in the field before showSites runs, because setUpPager reads
        // the field and returns early when it is null.
        MapController controller = new MapController(googleMap);
        layout.googleMap = controller;
        layout.showSites(controller, centerCoordinates, nearbySites, shouldGoToLast);
    }

    /**
     * Sets up the view pager to display sites.
     */
    private void setUpPager() {
        // The page listener created below captures this controller.
        final MapController map = googleMap;
        if (map == null) {
            return;
        }
        // baseActivity is set only by init, so calling this before init throws.
        BaseActivity activity = baseActivity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseActivity");
            activity = null;
        }
        BaseActivity baseActivity = activity;
        LinkedList displayedSites = this.displayedSites;

        // First adapter callback. It passes a site to the fragment's onSiteSelected and throws if
        // init never set the fragment.
        class SiteDetailsCallback extends Lambda implements Function1 {
            SiteDetailsCallback() {
                super(1);
            }public final void showSiteDetails(NoloNearbySite nearbySite) {
                Intrinsics.checkNotNullParameter(nearbySite, "nearbySite");
                SiteSearchMainFragment it = siteSearchMainFragment;
                if (it == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("siteSearchMainFragment");
                    it = null;
                }
                it.onSiteSelected(nearbySite);
            }

            @Override
            public Object invoke(Object o) {
                showSiteDetails((NoloNearbySite) o);
                return Unit.INSTANCE;
            }

        }
        SiteDetailsCallback siteDetailsCallback = new SiteDetailsCallback();

        // Second adapter callback. It runs the favorite callback from init first, then has
        // FavoriteCheckBoxUtil update the favorite through the fragment with both flags passed on
        // unchanged.
        class FavoriteToggleCallback extends Lambda implements Function2 {
            FavoriteToggleCallback() {
                super(2);
            }

            public final void onFavoriteToggled(boolean isFavorite, boolean isChecked) {
                Function0<Unit> favoriteClick = onFavoriteClick;
                if (favoriteClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onFavoriteClick");
                    favoriteClick = null;
                }
                favoriteClick.invoke();
                FavoriteCheckBoxUtil util = NearbySitesLayout.this.getFavoriteCheckBoxUtil();
                SiteSearchMainFragment it = siteSearchMainFragment;
                if (it == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("siteSearchMainFragment");
                    it = null;
                }
                util.updateFavorite(it, isFavorite, isChecked);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onFavoriteToggled(((Boolean) o).booleanValue(), ((Boolean) o1)
                        .booleanValue()
                );
                return Unit.INSTANCE;
            }
        }
        FavoriteToggleCallback favoriteToggleCallback = new FavoriteToggleCallback();

        // Third adapter callback. It unboxes the mode to an int and forwards the site and the mode
        // to the order-mode callback from init.
        class OrderModeCallback extends Lambda implements Function2 {
            OrderModeCallback() {
                super(2);
            }

            public final void onOrderModeSelected(NoloNearbySite nearbySite, int orderMode) {
                Intrinsics.checkNotNullParameter(nearbySite, "nearbySite");
                Function2<? super NoloNearbySite, ? super Integer, Unit> orderModeClick = onOrderModeClick;
                if (orderModeClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onOrderModeClick");
                    orderModeClick = null;
                }
                orderModeClick.invoke(nearbySite, orderMode);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onOrderModeSelected((NoloNearbySite) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        OrderModeCallback orderModeCallback = new OrderModeCallback();
        // A fresh adapter is built on every call over the shared displayed list. It is stored in
        // the field before the callbacks below can read it.
        NearbySitesAdapter adapter = this.adapter = new NearbySitesAdapter(baseActivity, displayedSites, siteDetailsCallback,
               favoriteToggleCallback, orderModeCallback);
        pager.setAdapter(adapter);

        // Registered as the map's marker-click listener. It scrolls the pager to the tapped site's
        // page with animation.
        class SiteSelectCallback extends Lambda implements Function1 {
           SiteSelectCallback() {
               super(1);
           }

           public final void selectAndScroll(NoloNearbySite nearbySite) {
               Intrinsics.checkNotNullParameter(nearbySite, "nearbySite");
               ViewPager pager = NearbySitesLayout.this.pager;
               NearbySitesAdapter adapter = NearbySitesLayout.this.adapter;
               if (adapter == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("adapter");
                   adapter = null;
               }
               int position = adapter.getPositionOf(nearbySite);
               // Raised before scrolling when the page will change, so the resulting page change
               // skips the camera move. The marker click has already pointed the map at this site.
               suppressPageSelect = position != pager.getCurrentItem();
               pager.setCurrentItem(position, true);
           }

           @Override
           public Object invoke(Object o) {
               selectAndScroll((NoloNearbySite) o);
               return Unit.INSTANCE;
           }
        }
        SiteSelectCallback siteSelectCallback = new SiteSelectCallback();
        map.setOnMarkerClickListener(siteSelectCallback);

        // Exposed through getOnMapLocationClick. Unlike the marker path it leaves
        // suppressPageSelect alone, so the resulting page change also moves the camera.
        class ScrollToSiteCallback extends Lambda implements Function1 {
            ScrollToSiteCallback() {
                super(1);
            }

            public final void scrollToSite(NoloNearbySite nearbySite) {
                Intrinsics.checkNotNullParameter(nearbySite, "nearbySite");
                ViewPager pager = NearbySitesLayout.this.pager;
                NearbySitesAdapter adapter = NearbySitesLayout.this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    adapter = null;
                }
                pager.setCurrentItem(adapter.getPositionOf(nearbySite), true);
            }

            @Override
            public Object invoke(Object o) {
                scrollToSite((NoloNearbySite) o);
                return Unit.INSTANCE;
            }
        }

        ScrollToSiteCallback scrollToSiteCallback = new ScrollToSiteCallback();
        onMapLocationClick = scrollToSiteCallback;
        // Without this removal, each refresh would add one more listener, and a single page change
        // would move the camera once per earlier refresh.
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int position) {
                // Skips one camera move after a marker tap, then clears the flag so later swipes
                // move the camera again. Example: the pager is on page 0 and the marker for page 2
                // is tapped. The flag is set, and onPageSelected(2) skips the move and resets the
                // flag.
                if (!suppressPageSelect) {
                    // The position indexes the displayed list directly. This holds because the
                    // adapter was built over this same list instance.
                    Object o = NearbySitesLayout.this.displayedSites.get(position);
                    MapController controller = map;
                    NoloNearbySite site = (NoloNearbySite) o;
                    LatLng latLng = new LatLng(site.getLatitude(), site.getLongitude());
                    controller.moveCamera(latLng);
                }
                suppressPageSelect = false;
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    /**
     * Handler for the location-request button set in the constructor. It runs the callback that
     * init stored.
     */
    private static final void onLocationButtonClick(NearbySitesLayout this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> function0 = this$0.onLocationRequestClick;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onLocationRequestClick");
            function0 = null;
        }
        function0.invoke();
    }

    /**
     * Throws until setUpPager has run with at least one displayed site.
     */
    public final Function1<NoloNearbySite, Unit> getOnMapLocationClick() {
        Function1<NoloNearbySite, Unit> function1 = onMapLocationClick;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onMapLocationClick");
            function1 = null;
        }
        return function1;
    }

    /**
     * This getter and the similar getters below return the injected field, or throw an
     * uninitialized-property exception when injection has not filled it.
     */
    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        return null;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        // Rejects null with an exception before storing. The setters below do the same.
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final ColorsManager getColorManager() {
        ColorsManager colorsManager = this.colorManager;
        if (colorsManager != null) {
            return colorsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("colorManager");
        return null;
    }

    public final void setColorManager(ColorsManager colorsManager) {
        Intrinsics.checkNotNullParameter(colorsManager, "<set-?>");
        this.colorManager = colorsManager;
    }

    public final FavoriteCheckBoxUtil getFavoriteCheckBoxUtil() {
        FavoriteCheckBoxUtil favoriteCheckBoxUtil = this.favoriteCheckBoxUtil;
        if (favoriteCheckBoxUtil != null) {
            return favoriteCheckBoxUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favoriteCheckBoxUtil");
        return null;
    }

    public final void setFavoriteCheckBoxUtil(FavoriteCheckBoxUtil favoriteCheckBoxUtil) {
        Intrinsics.checkNotNullParameter(favoriteCheckBoxUtil, "<set-?>");
        this.favoriteCheckBoxUtil = favoriteCheckBoxUtil;
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final void setCustomerButler(ICustomerButler iCustomerButler) {
        Intrinsics.checkNotNullParameter(iCustomerButler, "<set-?>");
        this.customerButler = iCustomerButler;
    }

    /**
     * Throws until init has stored the map view. The exception names the property mvSiteSearchMap.
     */
    public final MapView getMapView() {
        MapView mapView = this.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mvSiteSearchMap");
            return null;
        }
        return mapView;
    }
}
