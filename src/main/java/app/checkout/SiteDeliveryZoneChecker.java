/*
 * Decides whether a customer address can get delivery and reports true or false through a
 * callback, or a Notification when a site load fails. checkDeliveryZone stores its flag in a field
 * and picks a path: with the flag set, a site in the delivery zone must be found among nearby
 * sites first; without it, third-party delivery in the order setup selects the estimates path,
 * otherwise the plain nearby-site path. Later steps read the stored flag when their callbacks run,
 * and loaded sites, the chosen site and sometimes the address are saved into the auto-selection
 * butler along the way.
 */
package app.checkout;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesWithEstimatesTasker;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySiteWithEstimates;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySitesWithEstimates;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SiteDeliveryZoneChecker implements delivery.DeliveryZonesCoordinator {

	public ILoadSitesTasker loadSitesTasker;

	public ILoadSitesWithEstimatesTasker loadSitesWithEstimatesTasker;

	public IOrderSetupButler orderSetupButler;

	public IOrderSetupAutoSelectionButler orderSetupAutoSelectionButler;

	public ISettingsButler settingsButler;
	/**
	 * Shared by every pending callback: each checkDeliveryZone call overwrites it, so a second
	 * call made before an earlier load returns changes how that earlier load finishes.
	 */
	private boolean deliveryZoneCheck;

	/**
	 * Fields are filled during construction by handing this object to the shared injector; any
	 * field that injector leaves unset makes its getter throw on first use.
	 */
	public SiteDeliveryZoneChecker() {
		EngageDaggerManager.getInjector()
				.inject(this);
	}

	public final ILoadSitesWithEstimatesTasker getLoadSitesWithEstimatesTasker() {
		ILoadSitesWithEstimatesTasker iLoadSitesWithEstimatesTasker = this.loadSitesWithEstimatesTasker;
		if (iLoadSitesWithEstimatesTasker != null) {
			return iLoadSitesWithEstimatesTasker;
		}
		Intrinsics.throwUninitializedPropertyAccessException("loadSiteWithEstimates");
		return null;
	}

	public final ILoadSitesTasker getLoadSitesTasker() {
		ILoadSitesTasker iLoadSitesTasker = this.loadSitesTasker;
		if (iLoadSitesTasker != null) {
			return iLoadSitesTasker;
		}
		Intrinsics.throwUninitializedPropertyAccessException("loadSitesTasker");
		return null;
	}

	public final IOrderSetupAutoSelectionButler getOrderSetupAutoSelectionButler() {
		IOrderSetupAutoSelectionButler iOrderSetupAutoSelectionButler = this.orderSetupAutoSelectionButler;
		if (iOrderSetupAutoSelectionButler != null) {
			return iOrderSetupAutoSelectionButler;
		}
		Intrinsics.throwUninitializedPropertyAccessException("orderSetupAutoSelectionButler");
		return null;
	}

	public final IOrderSetupButler getOrderSetupButler() {
		IOrderSetupButler iOrderSetupButler = this.orderSetupButler;
		if (iOrderSetupButler != null) {
			return iOrderSetupButler;
		}
		Intrinsics.throwUninitializedPropertyAccessException("orderSetupButler");
		return null;
	}

	/**
	 * Reached only from checkDeliveryZone when the flag is false and third-party delivery is off,
	 * so the list check that follows goes on to the fleet zone test.
	 */
	private final void loadDeliverySites(final CustomerAddress deliveryAddress, final delivery.DeliveryZonesCoordinator.DeliveryZoneLoadedCallback callback) {
		getLoadSitesTasker().loadNearbySites(deliveryAddress.getLatLng(), 10, new ILoadSitesTasker.OnNearbySitesLoadedCallback() {
			@Override
			public void onLoadSucceeded(List sites) {
				getOrderSetupAutoSelectionButler().setNearbySites(sites);

				final NoloNearbySite closetSiteWithDelivery = getOrderSetupAutoSelectionButler().getSiteWithDeliveryInZone(sites);

				if (closetSiteWithDelivery != null) {
					getOrderSetupAutoSelectionButler().setNearbySite(closetSiteWithDelivery);
				}
				checkDeliveryZoneFromList(deliveryAddress, sites, callback);
			}

			@Override
			public void onLoadFailed(Notification notification) {
				Intrinsics.checkNotNullParameter(notification, "notification");
				callback.onFailure(notification);
			}
		});
	}

	@Override  // delivery.DeliveryZonesCoordinator
	public void checkDeliveryZone(final CustomerAddress deliveryAddress, boolean deliveryZoneCheck, final delivery.DeliveryZonesCoordinator.DeliveryZoneLoadedCallback onDeliveryZoneLoadedCallback) {
		Intrinsics.checkNotNullParameter(deliveryAddress, "deliveryAddress");
		Intrinsics.checkNotNullParameter(onDeliveryZoneLoadedCallback, "onDeliveryZoneLoadedCallback");
		// Must be stored before the load starts, since checkDeliveryZoneFromList and
		// loadThirdPartySites read the field rather than a parameter.
		this.deliveryZoneCheck = deliveryZoneCheck;
		if (deliveryZoneCheck) {
			getLoadSitesTasker().loadNearbySites(deliveryAddress.getLatLng(), 10, new ILoadSitesTasker.OnNearbySitesLoadedCallback() {
				@Override
				public void onLoadFailed(Notification notification) {
					Intrinsics.checkNotNullParameter(notification, "notification");
					onDeliveryZoneLoadedCallback.onFailure(notification);
				}

				@Override
				public void onLoadSucceeded(List sites) {
					Unit _result;

					getOrderSetupAutoSelectionButler().setNearbySites(sites);
					final NoloNearbySite closetSiteWithDelivery = getOrderSetupAutoSelectionButler().getSiteWithDeliveryInZone(sites);
					if (closetSiteWithDelivery != null) {
						getOrderSetupAutoSelectionButler().setNearbySite(closetSiteWithDelivery);
						// This branch asks the auto-selection butler about third-party delivery,
						// while the branch for a cleared flag asks the order setup butler.
						if (getOrderSetupAutoSelectionButler().isThirdPartyDeliveryEnabled()) {
							loadThirdPartySites(deliveryAddress, onDeliveryZoneLoadedCallback);
						} else {
							// With the flag set, this call saves the address and reports true
							// without running the fleet zone test. For example, a closest site
							// found with third-party delivery off ends here in onSuccess(true).
							checkDeliveryZoneFromList(deliveryAddress, sites, onDeliveryZoneLoadedCallback);
						}
						_result = Unit.INSTANCE;
					} else {
						_result = null;
					}

					// no site delivers to this address
					if (_result == null) {
						onDeliveryZoneLoadedCallback.onSuccess(false);
					}
				}
			});
		} else if (getOrderSetupButler().isThirdPartyDeliveryEnabled()) {
			loadThirdPartySites(deliveryAddress, onDeliveryZoneLoadedCallback);
		} else {
			loadDeliverySites(deliveryAddress, onDeliveryZoneLoadedCallback);
		}
	}

	private final void checkDeliveryZoneFromList(CustomerAddress deliveryAddress, List<NoloNearbySite> nearbySites, delivery.DeliveryZonesCoordinator.DeliveryZoneLoadedCallback callback) {
		// Set flag: the caller already required an in-zone site, so this saves the address and
		// reports true without looking at nearbySites.
		if (deliveryZoneCheck) {
			getOrderSetupAutoSelectionButler().setDeliveryAddress(deliveryAddress);
			callback.onSuccess(true);
			return;
		}

		// Cleared flag: the order setup butler decides from the loaded list whether the fleet
		// delivery location is in a zone.
		if (getOrderSetupButler().isFleetDeliveryLocationInDeliveryZone(nearbySites)) {
			callback.onSuccess(true);
		} else {
			callback.onSuccess(false);
		}
	}

	private final void loadThirdPartySites(CustomerAddress customerAddress, delivery.DeliveryZonesCoordinator.DeliveryZoneLoadedCallback callback) {
		LatLng latLng = customerAddress.getLatLng();
		// A null location reports false without loading anything.
		if (latLng != null) {
			getLoadSitesWithEstimatesTasker().loadNearbySitesWithEstimates(latLng, new ILoadSitesWithEstimatesTasker.OnNearbySitesWithEstimatesLoadedCallback() {
				@Override
				public void onLoadSucceeded(NoloNearbySitesWithEstimates nearbySites) {
					Intrinsics.checkNotNullParameter(nearbySites, "nearbySites");
					// Saved before the empty check, so even an empty result replaces what the
					// butler held.
					getOrderSetupAutoSelectionButler().setNearbySitesWithEstimates(nearbySites);

					if (nearbySites.getNearbySitesWithEstimates()
							.isEmpty()) {
						callback.onSuccess(false);
						return;
					}

					if (deliveryZoneCheck) {
						// Set flag: only a site returned as in-zone counts; it and the address are
						// saved before reporting true, and nothing is saved when none qualifies.
						NoloNearbySiteWithEstimates closetSiteWithDelivery = getOrderSetupAutoSelectionButler().getSiteWithDeliveryInZoneWithEstimates(nearbySites);

						if (closetSiteWithDelivery != null) {
							getOrderSetupAutoSelectionButler().setNearbySiteWithEstimates(closetSiteWithDelivery);
							getOrderSetupAutoSelectionButler().setDeliveryAddress(customerAddress);
							callback.onSuccess(true);
						} else {
							callback.onSuccess(false);
						}
					} else {
						// succeeds only when the nearest site is the currently selected one
						NoloSiteResult siteResult;
						NoloSite site;
						// Needs a selected site in the order setup; with none, or when the first
						// entry of the non-empty list has a different id, this reports false.
						if ((siteResult = getOrderSetupButler().getSiteResult()) != null && (site = siteResult.getSite()) != null && nearbySites.getNearbySitesWithEstimates()
								.get(0)
								.getSite()
								.getId() == site.getId()) {
							callback.onSuccess(true);
						} else {
							callback.onSuccess(false);
						}
					}
				}

				@Override
				public void onLoadFailed(Notification notification) {
					Intrinsics.checkNotNullParameter(notification, "notification");
					callback.onFailure(notification);
				}
			});
		} else {
			callback.onSuccess(false);
		}
	}
}
