/*
 * Automatically chooses an ordering site and, for order mode 2, a delivery address. It then starts
 * order setup through OrderSetupNavigationCoordinator or tells the stored navigation listener
 * where to go. startAutoSelection must run first, because it resets cart and auto-selection state
 * and stores the listener that later steps read. Mode 2 resolves an address from the last known
 * location, or from a saved or past delivery address, and checks it against delivery zones. Other
 * modes look up nearby or nearest sites by location, falling back to favorites and order history.
 * Most steps run in callbacks, and each path ends in navigateToSite, navigateWithEstimates or a
 * listener call.
 */
package app.nav.site;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomerAddress;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySiteWithEstimates;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import delivery.DeliveryZonesCoordinator;
import app.login.GeocodeHelper;
import app.navigation.NavigationTarget;
import location.LocationPermissions;
import app.util.SiteEligibility;

public final class OrderSetupAutoSelector {
   /**
    * Set by startAutoSelection and replaced by resumeAutoSelection only when that is given a
    * non-null listener. Navigation paths that reach the listener throw
    * UninitializedPropertyAccessException if it was never set.
    */
   private NavigationRequest.NavigationRequestListener navigationListener;

   /**
    * The collaborator fields below are filled by the injector in the constructor. Each getter
    * throws UninitializedPropertyAccessException while its field is null.
    */
   public Context context;

   public LastKnownLocationButler lastKnownLocationButler;

   public ILoadSitesTasker loadSitesTasker;

   public ICustomerButler customerButler;

   public IOrderHistoryButler orderHistoryButler;

   public ICartButler cartButler;

   public IOrderSetupButler orderSetupButler;

   public ISettingsButler settingsButler;

   public GeocodeHelper geocodeHelper;

   public IOrderSetupAutoSelectionButler orderSetupAutoSelectionButler;

   public OrderSetupNavigationCoordinator orderSetupNavigationCoordinator;

   public AddressFormatter addressFormatter;

   public DeliveryZonesCoordinator deliveryZonesCoordinator;

   public OrderSetupAutoSelector() {
      super();
      // Injection runs during construction, so the getters work as soon as the object exists,
      // provided the injector sets every field.
      EngageDaggerManager.getInjector().inject(this);
   }

   /**
    * Resolves a mode-2 address and passes it to routeToDeliveryAddress. With location permission
    * it reverse-geocodes the last known location; without permission it uses
    * selectFallbackAddress. A null address from either path ends on delivery address selection.
    */
   private final void selectByCurrentLocation() {
      if (LocationPermissions.hasLocationPermission(this.getContext())) {
         final class AddressSelectionLocationCallback extends Lambda implements Function1 {
            AddressSelectionLocationCallback() {
               super(1);
            }

            public final void onLocationResolved(LatLng latLng) {
               // The location may be null; reverseGeocode then reports null, which
               // routeToDeliveryAddress turns into address selection.
               Function1 onAddressResolved = new AddressSelectedHandler(OrderSetupAutoSelector.this);
               OrderSetupAutoSelector.reverseGeocodeFor(OrderSetupAutoSelector.this, latLng, onAddressResolved);
            }

            @Override
            public Object invoke(Object p1) {
               this.onLocationResolved((LatLng) p1);
               return Unit.INSTANCE;
            }
         }

         // The callback runs when the location butler delivers a location, which may be null.
         this.getLastKnownLocationButler()
             .getLocation(new AddressSelectionLocationCallback());
      } else {
         final class FallbackLocationCallback extends Lambda implements Function1 {
            FallbackLocationCallback() {
               super(1);
            }

            public final void onAddressResolved(CustomerAddress it) {
               // The fallback address gets the same delivery-zone routing as a geocoded location.
               OrderSetupAutoSelector.navigateDeliveryAddress(OrderSetupAutoSelector.this, it);
            }

            @Override
            public Object invoke(Object p1) {
               this.onAddressResolved((CustomerAddress) p1);
               return Unit.INSTANCE;
            }
         }

         this.selectFallbackAddress(new FallbackLocationCallback());
      }
   }

   private final void loadNearbySites(int orderMode) {
      if (LocationPermissions.hasLocationPermission(this.getContext())) {
         final class NearbySitesLocationCallback extends Lambda implements Function1 {
            NearbySitesLocationCallback() {
               super(1);
            }

            public final void onLocationResolved(LatLng latLng) {
               Unit result;
               if (latLng != null) {
                  OrderSetupAutoSelector selector = OrderSetupAutoSelector.this;
                  // Control passes to NearbySitesLoadHandler, and both of its callbacks end in
                  // navigateToSite.
                  selector.getLoadSitesTasker().loadNearbySites(latLng, 10, new NearbySitesLoadHandler(selector, orderMode));
                  result = Unit.INSTANCE;
               } else {
                  result = null;
               }

               // A null location skips the lookup and navigates with no site and no address (mask
               // 6).
               if (result == null) {
                  OrderSetupAutoSelector.navigateToSite$default(OrderSetupAutoSelector.this, orderMode, null, null, 6, null);
               }
            }

            @Override
            public Object invoke(Object p1) {
               this.onLocationResolved((LatLng) p1);
               return Unit.INSTANCE;
            }
         }

         this.getLastKnownLocationButler()
             .getLocation(new NearbySitesLocationCallback());
      } else {
         // Mask 2 passes a null address, so favorites are sorted from null coordinates and the
         // last fallback navigates with no address.
         selectFavoriteSite$default(this, orderMode, null, 2, null);
      }
   }

   /**
    * Counterpart of loadNearbySites for single-site setups. It asks only for the nearest site, and
    * the location is handed to SingleNearestSiteCallback so the failure path can reverse-geocode
    * it.
    */
   private final void loadSingleNearestSite(int orderMode) {
      if (LocationPermissions.hasLocationPermission(this.getContext())) {
         final class SingleSiteLocationCallback extends Lambda implements Function1 {
            SingleSiteLocationCallback() {
               super(1);
            }

            public final void onLocationResolved(LatLng latLng) {
               Unit result;
               if (latLng != null) {
                  OrderSetupAutoSelector selector = OrderSetupAutoSelector.this;
                  selector.getLoadSitesTasker().loadSingleNearestSite(latLng, new SingleNearestSiteCallback(selector, orderMode, latLng));
                  result = Unit.INSTANCE;
               } else {
                  result = null;
               }

               if (result == null) {
                  OrderSetupAutoSelector.navigateToSite$default(OrderSetupAutoSelector.this, orderMode, null, null, 6, null);
               }
            }

            @Override
            public Object invoke(Object p1) {
               this.onLocationResolved((LatLng) p1);
               return Unit.INSTANCE;
            }
         }

         this.getLastKnownLocationButler()
             .getLocation(new SingleSiteLocationCallback());
      } else {
         selectFavoriteSite$default(this, orderMode, null, 2, null);
      }
   }

   /**
    * Picks a site for orderMode in tiers and stops at the first one that yields a site supporting
    * the mode. The tiers are favorites sorted from the address coordinates, then favorites in
    * their default sort, then the site of the first past order in the history list whose site
    * supports the mode. If none qualify, it navigates with no site but keeps the address. For
    * example, favorites [A lacking the mode, B supporting it] navigate to B and skip the later
    * tiers.
    */
   private final void selectFavoriteSite(int orderMode, CustomerAddress customerAddress) {
      ICustomerButler customerButler = this.getCustomerButler();
      Unit historyResult = null;
      List<NoloNearbySite> sitesFromCoordinates = customerButler.getSortedFavoriteSitesFromCoordinates(customerAddress != null ? customerAddress.getLatLng() : null);
      // First favorite site, sorted by distance, that supports the order mode
      Iterator iterator = sitesFromCoordinates.iterator();
      Object element;
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }
         element = iterator.next();
      } while (!this.supportsOrderMode(((NoloNearbySite) element).getSite(), orderMode));
      NoloNearbySite nearestFavorite = (NoloNearbySite) element;
      Unit nearestResult;
      if (nearestFavorite != null) {
         this.navigateToSite(orderMode, nearestFavorite, customerAddress);
         nearestResult = Unit.INSTANCE;
      } else {
         nearestResult = null;
      }

      // Reached only when no coordinate-sorted favorite qualified.
      if (nearestResult == null) {
         List<NoloNearbySite> favoriteSites = this.getCustomerButler().getSortedFavoriteSites();
         Iterator favoriteIterator = favoriteSites.iterator();
         Object favoriteElement;
         do {
            if (!favoriteIterator.hasNext()) {
               favoriteElement = null;
               break;
            }
            favoriteElement = favoriteIterator.next();
         } while (!this.supportsOrderMode(((NoloNearbySite) favoriteElement).getSite(), orderMode));
         NoloNearbySite favorite = (NoloNearbySite) favoriteElement;
         Unit favoriteResult;
         if (favorite != null) {
            this.navigateToSite(orderMode, favorite, customerAddress);
            favoriteResult = Unit.INSTANCE;
         } else {
            favoriteResult = null;
         }

         if (favoriteResult == null) {
            // Fall back to the site of a past order that supports the order mode
            List<HistoricalOrder> historicalOrders = this.getOrderHistoryButler().getHistoricalOrderList();
            Iterator orderIterator = historicalOrders.iterator();
            Object orderElement;
            boolean supported;
            do {
               if (!orderIterator.hasNext()) {
                  orderElement = null;
                  break;
               }
               orderElement = orderIterator.next();
               // Orders without a site are skipped instead of ending the search.
               NoloSite orderSite = ((HistoricalOrder) orderElement).getSite();
               if (orderSite != null) {
                  supported = this.supportsOrderMode(orderSite, orderMode);
               } else {
                  supported = false;
               }
            } while (!supported);
            HistoricalOrder order = (HistoricalOrder) orderElement;
            if (order != null) {
               NoloSite siteOfOrder = order.getSite();
               if (siteOfOrder != null) {
                  this.navigateToSite(orderMode, new NoloNearbySite(siteOfOrder), customerAddress);
                  historyResult = Unit.INSTANCE;
               }
            }

            if (historyResult == null) {
               // Mask 2 nulls the site but keeps customerAddress.
               navigateToSite$default(this, orderMode, null, customerAddress, 2, null);
            }
         }
      }
   }

   /**
    * Clears the auto-selection butler, then starts order setup for the chosen site. Mode 2 needs
    * an address, a site and that site's in-zone flag. If any is missing, the address goes through
    * the delivery-zone check instead. Other modes ignore the address.
    */
   final void navigateToSite(int orderMode, NoloNearbySite site, CustomerAddress userAddress) {
      this.getOrderSetupAutoSelectionButler().reset();
      if (orderMode == 2) {
         // For example, an address with a site outside the zone, or with no site, goes to
         // routeToDeliveryAddress.
         if (userAddress != null && site != null && site.isInDeliveryZone()) {
            OrderSetupNavigationCoordinator coordinator = this.getOrderSetupNavigationCoordinator();
            int siteId = site.getSiteId();
            NavigationRequest.NavigationRequestListener listener = this.navigationListener;
            if (listener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("navigationListener");
               listener = null;
            }

            OrderSetupNavigationCoordinator.startOrderSetup$default(coordinator, 0, siteId, null, null, null, orderMode, userAddress, listener, 28, null);
         } else {
            this.routeToDeliveryAddress(userAddress);
         }
      } else {
         OrderSetupNavigationCoordinator coordinator = this.getOrderSetupNavigationCoordinator();
         // -1 stands in when no site was chosen, as after the mask-6 fallbacks.
         int siteId = site != null ? site.getSiteId() : -1;
         NavigationRequest.NavigationRequestListener listener = this.navigationListener;
         if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationListener");
            listener = null;
         }

         OrderSetupNavigationCoordinator.startOrderSetup$default(coordinator, 0, siteId, null, null, null, orderMode, null, listener, 92, null);
      }
   }

   /**
    * Delivery-only variant for a stored site with estimates. It takes the id from the wrapped site
    * and always starts with mode 2. The butler is reset only on the start path, so the stored
    * state is still there when resumeAutoSelection reads it after the delivery-zone check.
    */
   private final void navigateWithEstimates(NoloNearbySiteWithEstimates siteWithDeliveryEstimates, CustomerAddress userAddress) {
      if (userAddress != null && siteWithDeliveryEstimates != null && siteWithDeliveryEstimates.isInDeliveryZone()) {
         this.getOrderSetupAutoSelectionButler().reset();
         OrderSetupNavigationCoordinator coordinator = this.getOrderSetupNavigationCoordinator();
         int siteId = siteWithDeliveryEstimates.getSite().getId();
         NavigationRequest.NavigationRequestListener listener = this.navigationListener;
         if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationListener");
            listener = null;
         }

         OrderSetupNavigationCoordinator.startOrderSetup$default(coordinator, 0, siteId, null, null, null, 2, userAddress, listener, 28, null);
      } else {
         this.routeToDeliveryAddress(userAddress);
      }
   }

   /**
    * Checks a delivery address against delivery zones. If the address is inside a zone,
    * auto-selection resumes with the stored site; otherwise the user is sent to address selection.
    * A null address goes straight to address selection with no zone check.
    */
   private final void routeToDeliveryAddress(CustomerAddress customerAddress) {
      if (customerAddress != null) {
         // The boolean is the inverse of the home-screen address-first setting; what it changes
         // happens inside checkDeliveryZone.
         this.getDeliveryZonesCoordinator().checkDeliveryZone(customerAddress, !this.getSettingsButler().shouldSelectDeliveryAddressFirstFromHome(), new DeliveryZonesCoordinator.DeliveryZoneLoadedCallback() {
            @Override
            public void onSuccess(boolean isInDeliveryZone) {
               if (isInDeliveryZone) {
                  // Mask 1 passes a null listener, which resumeAutoSelection ignores, so the
                  // listener stored earlier stays in use.
                  OrderSetupAutoSelector.resumeAutoSelection$default(OrderSetupAutoSelector.this, null, 1, null);
               } else {
                  NavigationRequest.NavigationRequestListener listener = OrderSetupAutoSelector.navigationListenerOf(OrderSetupAutoSelector.this);
                  if (listener == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("navigationListener");
                     listener = null;
                  }

                  NavigationRequest.NavigationRequestListener.OrderNavListenerDefaults.navigateTo$default(listener, NavigationTarget.DELIVERY_ADDRESS_SELECTION, null, 2, null);
               }
            }

            @Override
            public void onFailure(Notification notification) {
               // On failure, the listener first shows the notification and then cancels the flow.
               NavigationRequest.NavigationRequestListener listener = OrderSetupAutoSelector.navigationListenerOf(OrderSetupAutoSelector.this);
               if (listener == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("navigationListener");
                  listener = null;
               }

               listener.onNotify(notification);
               listener = OrderSetupAutoSelector.navigationListenerOf(OrderSetupAutoSelector.this);
               if (listener == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("navigationListener");
                  listener = null;
               }

               listener.onCancel();
            }
         });
      } else {
         NavigationRequest.NavigationRequestListener listener = this.navigationListener;
         if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationListener");
            listener = null;
         }

         NavigationRequest.NavigationRequestListener.OrderNavListenerDefaults.navigateTo$default(listener, NavigationTarget.DELIVERY_ADDRESS_SELECTION, null, 2, null);
      }
   }

   /**
    * A site qualifies only if it lists the order mode and SiteEligibility accepts it. site must
    * not be null.
    */
   private final boolean supportsOrderMode(NoloSite site, int orderMode) {
      return site.getSupportedOrderModes().contains(orderMode) && SiteEligibility.isEligible(site);
   }

   /**
    * Geocodes text made of the street address, a comma and space, then the formatter's
    * city/state/postal string, passing 1 with the request. GeocodeResultHandler writes the
    * coordinates into this same address object.
    */
   private final void geocodeAddress(final CustomerAddress address, final Function1 callback) {
      String streetAddress = address.getStreetAddress();
      String cityStatePostal = this.getAddressFormatter().getFormattedCityStateAndPostal(address);
      // For example, if the street is "1 Main St" and the formatter returns "Springfield 12345",
      // the query is "1 Main St, Springfield 12345".
      final String addressText = streetAddress + ", " + cityStatePostal;
      this.getGeocodeHelper().getLatLngFromAddress(addressText, 1, new GeocodeResultHandler(address, callback));
   }

   /**
    * Turns coordinates into a CustomerAddress built from the first geocoder match and reports it,
    * or null, through onAddressResolved. A null latLng reports null at once. On API 33 and above
    * the lookup uses a listener, and both results and errors are posted to the main looper. Below
    * that, the blocking call runs on the caller's thread, and an IOException reports null.
    */
   private final void reverseGeocode(LatLng latLng, Function1 onAddressResolved) {
      Unit result;
      if (latLng != null) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            new Geocoder(this.getContext(), Locale.getDefault())
                  .getFromLocation(latLng.latitude, latLng.longitude, 1, new Geocoder.GeocodeListener() {
                     @Override
                     public void onGeocode(List<Address> results) {
                        // Posting runs the address callback, and any navigation it triggers, on
                        // the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> onGeocodeResults(onAddressResolved, results));
                     }

                     @Override
                     public void onError(String errorMessage) {
                        new Handler(Looper.getMainLooper()).post(() -> onAddressResolved.invoke(null));
                     }
                  });
         } else {
            try {
               List<Address> results = new Geocoder(this.getContext(), Locale.getDefault())
                     .getFromLocation(latLng.latitude, latLng.longitude, 1);
               Address address;
               CustomerAddress customerAddress;
               // A null or empty result list yields a null address instead of an exception.
               if (results != null && (address = (Address) CollectionsKt.firstOrNull(results)) != null) {
                  customerAddress = new CustomerAddress(address, null, null, false, 0L, 30, null);
               } else {
                  customerAddress = null;
               }

               onAddressResolved.invoke(customerAddress);
            } catch (IOException e) {
               onAddressResolved.invoke(null);
            }
         }

         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         onAddressResolved.invoke(null);
      }
   }

   /**
    * Supplies an address when location permission is missing. It tries the first saved delivery
    * address, then the delivery address of the first past order with mode 2, and geocodes
    * whichever it finds before passing it on. Only that first mode-2 order is checked, so if it
    * has no delivery address the result is null even when later orders have one.
    */
   private final void selectFallbackAddress(Function1 onAddressResolved) {
      List<CustomerAddress> deliveryAddresses = this.getCustomerButler().getCustomerDeliveryAddresses();
      if (!((Collection) deliveryAddresses).isEmpty()) {
         List<CustomerAddress> addresses = this.getCustomerButler().getCustomerDeliveryAddresses();
         this.geocodeAddress((CustomerAddress) CollectionsKt.first(addresses), onAddressResolved);
         return;
      }

      List<HistoricalOrder> historicalOrders = this.getOrderHistoryButler().getHistoricalOrderList();
      if (!((Collection) historicalOrders).isEmpty()) {
         List<HistoricalOrder> orders = this.getOrderHistoryButler().getHistoricalOrderList();
         // First past delivery order
         Iterator iterator = orders.iterator();
         Object element;
         do {
            if (!iterator.hasNext()) {
               element = null;
               break;
            }
            element = iterator.next();
         } while (((HistoricalOrder) element).getOrderMode() != 2);
         HistoricalOrder order = (HistoricalOrder) element;
         if (order != null) {
            NoloCustomerAddress deliveryAddress = order.getDeliveryAddress();
            if (deliveryAddress != null) {
               this.geocodeAddress(new CustomerAddress(deliveryAddress, null, false, 0L, 14, null), onAddressResolved);
               return;
            }
         }
      }

      // Reached when there are no saved addresses and the history yields no usable delivery
      // address.
      onAddressResolved.invoke(null);
   }

   /**
    * Continues a selection after the delivery-zone check, always as mode 2, using what the
    * auto-selection butler holds. A null listener keeps the current one. The butler's values are
    * read as arguments before navigateToSite resets it.
    */
   public final void resumeAutoSelection(NavigationRequest.NavigationRequestListener navListener) {
      if (navListener != null) {
         this.navigationListener = navListener;
      }

      // A stored site with estimates takes precedence over a plain nearby site.
      if (this.getOrderSetupAutoSelectionButler().getNearbySiteWithEstimates() != null) {
         this.navigateWithEstimates(this.getOrderSetupAutoSelectionButler().getNearbySiteWithEstimates(), this.getOrderSetupAutoSelectionButler().getDeliveryAddress());
      } else {
         this.navigateToSite(2, this.getOrderSetupAutoSelectionButler().getNearbySite(), this.getOrderSetupAutoSelectionButler().getDeliveryAddress());
      }
   }

   /**
    * Bit 1 of mask replaces the listener with null, which is how routeToDeliveryAddress keeps the
    * existing listener.
    */
   public static void resumeAutoSelection$default(OrderSetupAutoSelector selector, NavigationRequest.NavigationRequestListener navListener, int mask, Object marker) {
      selector.resumeAutoSelection((mask & 1) != 0 ? null : navListener);
   }

   // Passes null for the arguments whose bits are set in the mask
   static void navigateToSite$default(OrderSetupAutoSelector selector, int orderMode, NoloNearbySite site, CustomerAddress userAddress, int mask, Object marker) {
      // For example, mask 6 (2 | 4) drops both site and address, mask 4 keeps the site and drops
      // the address, and mask 2 keeps only the address.
      selector.navigateToSite(orderMode, (mask & 2) != 0 ? null : site, (mask & 4) != 0 ? null : userAddress);
   }

   // Passes null for the address when its bit is set in the mask
   static void selectFavoriteSite$default(OrderSetupAutoSelector selector, int orderMode, CustomerAddress customerAddress, int mask, Object marker) {
      selector.selectFavoriteSite(orderMode, (mask & 2) != 0 ? null : customerAddress);
   }

   /**
    * These static bridges give the handler classes in this package access to private members.
    */
   public static final void reverseGeocodeFor(OrderSetupAutoSelector selector, LatLng latLng, Function1 onAddressResolved) {
      selector.reverseGeocode(latLng, onAddressResolved);
   }

   public static final NavigationRequest.NavigationRequestListener navigationListenerOf(OrderSetupAutoSelector selector) {
      return selector.navigationListener;
   }

   public static final void navigateDeliveryAddress(OrderSetupAutoSelector selector, CustomerAddress customerAddress) {
      selector.routeToDeliveryAddress(customerAddress);
   }

   public static final boolean supportsOrderModeFor(OrderSetupAutoSelector selector, NoloSite site, int orderMode) {
      return selector.supportsOrderMode(site, orderMode);
   }

   /**
    * Entry point. Before any lookup it clears the cart and auto-selection state, stores the
    * listener, records the order mode and marks setup as automatic. Mode 2 then resolves a
    * delivery address. Other modes load nearby sites when settings report more than one site, or
    * the single nearest site when they report one.
    */
   public final void startAutoSelection(int orderMode, NavigationRequest.NavigationRequestListener navListener) {
      this.getCartButler().clearCart();
      this.getOrderSetupAutoSelectionButler().reset();
      this.navigationListener = navListener;
      boolean isDelivery = orderMode == 2;
      this.getOrderSetupAutoSelectionButler().setSelectedOrderMode(orderMode);
      this.getOrderSetupButler().setIsAutoSelection(true);
      if (isDelivery) {
         this.selectByCurrentLocation();
      } else if (!this.getSettingsButler().hasSingleSite()) {
         this.loadNearbySites(orderMode);
      } else if (this.getSettingsButler().hasSingleSite()) {
         this.loadSingleNearestSite(orderMode);
      }
   }

   /**
    * Runs on the main thread for the API 33+ reverse geocode. As on the older path, it builds the
    * address from the first match only and reports null for an empty list.
    */
   private static final void onGeocodeResults(Function1 onResult, List results) {
      if (!((Collection) results).isEmpty()) {
         Address address = (Address) CollectionsKt.first(results);
         onResult.invoke(new CustomerAddress(address, null, null, false, 0L, 30, null));
      } else {
         onResult.invoke(null);
      }
   }

   /**
    * Same pattern as the getters below: returns the injected field, or throws
    * UninitializedPropertyAccessException when it is null.
    */
   public final Context getContext() {
      Context context = this.context;
      if (context != null) {
         return context;
      }
      Intrinsics.throwUninitializedPropertyAccessException("context");
      return null;
   }

   public final LastKnownLocationButler getLastKnownLocationButler() {
      LastKnownLocationButler lastKnownLocationButler = this.lastKnownLocationButler;
      if (lastKnownLocationButler != null) {
         return lastKnownLocationButler;
      }
      Intrinsics.throwUninitializedPropertyAccessException("lastKnownLocationButler");
      return null;
   }

   public final ILoadSitesTasker getLoadSitesTasker() {
      ILoadSitesTasker loadSitesTasker = this.loadSitesTasker;
      if (loadSitesTasker != null) {
         return loadSitesTasker;
      }
      Intrinsics.throwUninitializedPropertyAccessException("loadSitesTasker");
      return null;
   }

   public final ICustomerButler getCustomerButler() {
      ICustomerButler customerButler = this.customerButler;
      if (customerButler != null) {
         return customerButler;
      }
      Intrinsics.throwUninitializedPropertyAccessException("customerButler");
      return null;
   }

   public final IOrderHistoryButler getOrderHistoryButler() {
      IOrderHistoryButler orderHistoryButler = this.orderHistoryButler;
      if (orderHistoryButler != null) {
         return orderHistoryButler;
      }
      Intrinsics.throwUninitializedPropertyAccessException("orderHistoryButler");
      return null;
   }

   public final ICartButler getCartButler() {
      ICartButler cartButler = this.cartButler;
      if (cartButler != null) {
         return cartButler;
      }
      Intrinsics.throwUninitializedPropertyAccessException("cartButler");
      return null;
   }

   public final IOrderSetupButler getOrderSetupButler() {
      IOrderSetupButler orderSetupButler = this.orderSetupButler;
      if (orderSetupButler != null) {
         return orderSetupButler;
      }
      Intrinsics.throwUninitializedPropertyAccessException("orderSetupButler");
      return null;
   }

   public final ISettingsButler getSettingsButler() {
      ISettingsButler settingsButler = this.settingsButler;
      if (settingsButler != null) {
         return settingsButler;
      }
      Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
      return null;
   }

   public final GeocodeHelper getGeocodeHelper() {
      GeocodeHelper geocodeHelper = this.geocodeHelper;
      if (geocodeHelper != null) {
         return geocodeHelper;
      }
      Intrinsics.throwUninitializedPropertyAccessException("geocodeHelper");
      return null;
   }

   public final IOrderSetupAutoSelectionButler getOrderSetupAutoSelectionButler() {
      IOrderSetupAutoSelectionButler orderSetupAutoSelectionButler = this.orderSetupAutoSelectionButler;
      if (orderSetupAutoSelectionButler != null) {
         return orderSetupAutoSelectionButler;
      }
      Intrinsics.throwUninitializedPropertyAccessException("orderSetupAutoSelectionButler");
      return null;
   }

   public final OrderSetupNavigationCoordinator getOrderSetupNavigationCoordinator() {
      OrderSetupNavigationCoordinator orderSetupNavigationCoordinator = this.orderSetupNavigationCoordinator;
      if (orderSetupNavigationCoordinator != null) {
         return orderSetupNavigationCoordinator;
      }
      Intrinsics.throwUninitializedPropertyAccessException("orderSetupNavigationCoordinator");
      return null;
   }

   public final AddressFormatter getAddressFormatter() {
      AddressFormatter addressFormatter = this.addressFormatter;
      if (addressFormatter != null) {
         return addressFormatter;
      }
      Intrinsics.throwUninitializedPropertyAccessException("addressFormatter");
      return null;
   }

   public final DeliveryZonesCoordinator getDeliveryZonesCoordinator() {
      DeliveryZonesCoordinator deliveryZonesCoordinator = this.deliveryZonesCoordinator;
      if (deliveryZonesCoordinator != null) {
         return deliveryZonesCoordinator;
      }
      Intrinsics.throwUninitializedPropertyAccessException("deliveryZonesCoordinator");
      return null;
   }
}
