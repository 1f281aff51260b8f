/*
 * Routes an incoming item or cart deep link to the order setup flow, choosing a site, menu, item
 * and table from the link, the current cart, app settings, favorite sites or the device location.
 * Each entry point stores its callback in pendingCallback. It then either builds an
 * ItemDeepLinkData and hands it to navigateToOrderSetup, or reports failure through failCallback.
 * When no site comes from the link or cart, the choice falls back from the single configured site
 * to the first sorted favorite, then to the nearest site found from the last known location; the
 * last step is asynchronous. The navigation listener delivers the final outcome to the stored
 * callback.
 */
package app.checkout;

import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupNavigationCoordinator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.deeplink.DeepLinkParser;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.butler.impl.OrderSetupButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.model.deeplink.DeepLinkItemData;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import kotlin.text.StringsKt;

import java.util.List;

import app.deeplink.AddItemDeepLinkCoordinator;
import app.checkout.DeepLinkHandler.DeepLinkCallback;

public class DeepLinkRouter extends BaseTasker implements AddItemDeepLinkCoordinator {

    /**
     * Public fields set by DeepLinkRouterInjector through inject(); the handlers read them only
     * through the getters below.
     */
    public OrderSetupNavigationCoordinator orderSetupNavigationCoordinator;
    public NavigationMapper navMapper;
    public ISettingsButler settingsButler;
    public ILoadSitesTasker loadSitesTasker;
    public LastKnownLocationButler lastKnownLocationButler;
    public ICartButler cartButler;
    public ICustomerButler customerButler;
    public PrimingButler primingButler;
    /**
     * Callback of the latest handleDeepLink or handleCartDeepLink call. Each call overwrites it,
     * so a result that arrives later from an earlier request's location lookup or site load goes
     * to whichever callback was stored last.
     */
    private DeepLinkCallback pendingCallback;

    @Override
    protected void inject() {
        // Fills the injected fields from the app's Dagger graph; until this has run they hold null
        // and every getter returns null.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void handleDeepLink(Uri deepLink, DeepLinkCallback callback) {

        pendingCallback = callback;

        if (getCartButler().hasValidCart(true)) { //there's a valid cart at the restaurant
            NoloSite cartSite = getCartButler().getCartSite();
            if (cartSite != null) {
                //if there is a site associated with the cart, parse the deep link against the
                //cart's design and menu, then route by whether it names a table
                boolean matchingTableId = false;
                // Parses against the cart site's design id and a one-item list holding the cart's
                // menu id; a null result ends in failure below with no notification.
                DeepLinkItemData deepLinkItemData = DeepLinkParser.parseItemDeepLink(deepLink,
                        cartSite.getDesignId(),
                        CollectionsKt.listOf(getCartButler().getCartMenuId()));
                if (deepLinkItemData != null) {
                    if (deepLinkItemData.getTableId() != null) {
                        // A table link starts a fresh order: the cart is emptied, and the site,
                        // menu and table all come from the link rather than the cart.
                        getCartButler().clearCart();
                        Integer menuId = deepLinkItemData.getMenuId();
                        Integer siteId = deepLinkItemData.getSiteId();
                        String tableId = deepLinkItemData.getTableId();
                        navigateToOrderSetup(new OrderSetupButler.ItemDeepLinkData(deepLink, siteId, tableId, menuId,
                                null, 0, null, null, 240, null));
                    } else {
                        // Without a table the current cart's site is kept, while menu, item,
                        // action and the two user-selects flags come from the link.
                        navigateToOrderSetup(new OrderSetupButler.ItemDeepLinkData(deepLink,
                                Integer.valueOf(getCartButler().getCartSiteId()), null,
                                deepLinkItemData.getMenuId(), deepLinkItemData.getItemId(),
                                deepLinkItemData.getAction(),
                                deepLinkItemData.getUserSelectsSites(), deepLinkItemData.getUserSelectsDeliveryAddress(),
                                4, null));
                    }
                    // Set for any parsed link, with or without a table, so only a null parse
                    // reaches failCallback.
                    matchingTableId = true;
                }
                if (!matchingTableId) {
                    failCallback(null);
                }
            } else {
                failCallback(null);
            }
        } else {
            // With no cart to match against, the link is parsed without a design id or menu list.
            DeepLinkItemData itemData = DeepLinkParser.parseItemDeepLink$default(deepLink,
                    null,
                    null, 6, null);
            if (itemData != null) {
                // Boolean.TRUE.equals treats a null flag as false. When the user picks the site,
                // no site id is passed, and navigateToOrderSetup sends -1.
                if (Boolean.TRUE.equals(itemData.getUserSelectsSites())) {
                    navigateToOrderSetup(new OrderSetupButler.ItemDeepLinkData(deepLink, null, null, itemData.getMenuId(),
                            itemData.getItemId(),
                            itemData.getAction(),
                            itemData.getUserSelectsSites(), itemData.getUserSelectsDeliveryAddress(), 6, null));
                } else if (itemData.getTableId() != null) {
                    Integer menuId = itemData.getMenuId();
                    Integer siteId = itemData.getSiteId();
                    String tableId = itemData.getTableId();
                    navigateToOrderSetup(new OrderSetupButler.ItemDeepLinkData(deepLink, siteId, tableId, menuId,
                            null, 0, null, null, 240, null));
                } else { //fall back to the single site, a favorite site or the nearest one
                    routeToDefaultSite(deepLink);
                }
            } else {
                failCallback(null);
            }
        }
    }

    @Override
    public void handleCartDeepLink(Uri deepLink, DeepLinkCallback callback) {

        pendingCallback = callback;

        if (getCartButler().hasValidCart(true)) { //there's a valid cart at the restaurant
            NoloSite cartSite = getCartButler().getCartSite();
            if (cartSite != null) {
                // Same matching as handleDeepLink but through parseCartDeepLink. A table id in the
                // result is not used: the cart's site id is sent and the action is fixed at 0.
                DeepLinkItemData deepLinkItemData = DeepLinkParser.parseCartDeepLink(deepLink,
                        cartSite.getDesignId(),
                        CollectionsKt.listOf(getCartButler().getCartMenuId()));
                if (deepLinkItemData != null) {
                    navigateToOrderSetup(new OrderSetupButler.ItemDeepLinkData(deepLink,
                            Integer.valueOf(getCartButler().getCartSiteId()), null,
                            deepLinkItemData.getMenuId(), deepLinkItemData.getItemId(),
                            0,
                            deepLinkItemData.getUserSelectsSites(), deepLinkItemData.getUserSelectsDeliveryAddress(),
                            36, null));
                } else {
                    failCallback(null);
                }
            } else {
                failCallback(null);
            }
        } else {
            // The link is not parsed here; routeToDefaultSite picks only a site and passes the raw
            // link along.
            routeToDefaultSite(deepLink);
        }
    }

    /**
     * Picks a site for the link and passes only its id, leaving menu, item and table empty. For
     * example, with no single site and favorites sorted as [12, 7], site 12 is used without any
     * location lookup.
     */
    private void routeToDefaultSite(Uri deepLink) {
        if (getSettingsButler().hasSingleSite()) {
            Integer siteId = getSettingsButler().getSingleSiteId();
            navigateToOrderSetup(new OrderSetupButler.ItemDeepLinkData(deepLink, siteId, null, null, null,
                    0,
                    null, null, 252, null));
        } else {
            List<NoloNearbySite> nearbySites = getCustomerButler().getSortedFavoriteSites();

            if (nearbySites.isEmpty()) {
                // The location lookup and the site load it triggers are asynchronous, so this
                // method returns before any result reaches pendingCallback; a null location fails
                // without a notification.
                getLastKnownLocationButler().getLocation((location) -> {
                    if (location != null) {
                        loadNearestSite(location, deepLink);
                    } else {
                        failCallback(null);
                    }
                    // The location callback is a Kotlin function type, so it must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
            } else {
                Integer siteId = CollectionsKt.first(nearbySites).getSiteId();
                navigateToOrderSetup(new OrderSetupButler.ItemDeepLinkData(deepLink, siteId, null, null, null,
                        0,
                        null, null, 252, null));
            }

        }
    }

    private void loadNearestSite(LatLng location, Uri deepLink) {
        getLoadSitesTasker().loadSingleNearestSite(location, new ILoadSitesTasker.OnNearbySitesLoadedCallback() {
            @Override
            public void onLoadSucceeded(List<NoloNearbySite> nearbySites) {

                // A null or empty list is treated as a load failure, which reports no
                // notification.
                if (nearbySites == null || nearbySites.isEmpty()) {
                    onLoadFailed(null);
                } else {
                    navigateToOrderSetup(new OrderSetupButler.ItemDeepLinkData(deepLink,
                            Integer.valueOf(CollectionsKt.first(nearbySites).getSiteId()),
                            null, null, null,
                            0,
                            null, null, 252, null));
                }
            }

            @Override
            public void onLoadFailed(Notification notification) {
                // The loader's notification is dropped, so this path reports a failure with a null
                // notification.
                failCallback(null);
            }
        });
    }

    private void failCallback(Notification notification) {
        // Reports a result with no navigation and the given notification, which may be null, to
        // the callback stored last.
        DeepLinkCallback.DefaultImpls.onResult$default(pendingCallback, null, notification, 1, null);
    }

    /**
     * Starts order setup for the chosen site and reports its outcome to pendingCallback through
     * the listener below.
     */
    private void navigateToOrderSetup(OrderSetupButler.ItemDeepLinkData deepLinkData) {
        OrderSetupNavigationCoordinator coordinator = getOrderSetupCoordinator();
        String tableId = deepLinkData.getTableId();
        // 16 when the deep link names a table, -1 otherwise
        int tableMode = tableId != null && !StringsKt.isBlank(tableId) ? 16 : -1;
        // A missing site id is sent as -1, as in the user-selects-sites case.
        Integer siteId = deepLinkData.getSiteId();
        OrderSetupNavigationCoordinator.startOrderSetup$default(
                coordinator,
                5,
                siteId != null ? siteId.intValue() : -1,
                null,
                deepLinkData,
                null,
                tableMode,
                null,
                new NavigationRequest.NavigationRequestListener() {
                    // A notification already ends the request as a failure; a cancel after it is
                    // not reported again.
                    private boolean notified;

                    @Override
                    public void onCancel() {
                        if (!notified) {
                            failCallback(null);
                        }
                    }

                    @Override
                    public void onNavigate(NavigationTarget initiator, NavigationParams params) {
                        // A successful navigation is turned by navMapper into the callback's
                        // result, sent with no notification.
                        DeepLinkCallback.DefaultImpls.onResult$default(pendingCallback,
                                getNavMapper().map(initiator, params), null, 2, null);
                    }

                    @Override
                    public void onNotify(Notification notification) {
                        notified = true;
                        failCallback(notification);
                    }
                },
                84,
                null
        );
    }

    /**
     * The handlers read every dependency through these getters rather than the fields.
     */
    public final NavigationMapper getNavMapper() {
        return navMapper;
    }

    public final LastKnownLocationButler getLastKnownLocationButler() {
        return lastKnownLocationButler;
    }

    public final ILoadSitesTasker getLoadSitesTasker() {
        return loadSitesTasker;
    }

    public final ICartButler getCartButler() {
        return cartButler;
    }

    public final ICustomerButler getCustomerButler() {
        return customerButler;
    }

    public final ISettingsButler getSettingsButler() {
        return settingsButler;
    }

    public final OrderSetupNavigationCoordinator getOrderSetupCoordinator() {
        return orderSetupNavigationCoordinator;
    }

}
