/*
 * Sets each dependency of SiteDeliveryZoneChecker by writing the argument straight into its public
 * field; the setters are independent, may run in any order and store null as given. For fields the
 * checker reads through a getter, a null stored here becomes an exception on first use.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesWithEstimatesTasker;
import dagger.MembersInjector;

/* Dagger boilerplate */

public abstract class SiteDeliveryZoneCheckerInjector implements MembersInjector {

	/**
	 * The parameter name differs from the field it sets; only the field name matters to the
	 * checker.
	 */
	public static void injectLoadSitesWithEstimatesTasker(SiteDeliveryZoneChecker instance, ILoadSitesWithEstimatesTasker _loadSiteWithEstimates) {
		instance.loadSitesWithEstimatesTasker = _loadSiteWithEstimates;
	}

	public static void injectLoadSitesTasker(final SiteDeliveryZoneChecker instance, final ILoadSitesTasker _loadSitesTasker) {
		instance.loadSitesTasker = _loadSitesTasker;
	}

	public static void injectOrderSetupAutoSelectionButler(final SiteDeliveryZoneChecker instance, final IOrderSetupAutoSelectionButler _orderSetupAutoSelectionButler) {
		instance.orderSetupAutoSelectionButler = _orderSetupAutoSelectionButler;
	}

	public static void injectOrderSetupButler(final SiteDeliveryZoneChecker instance, final IOrderSetupButler _orderSetupButler) {
		instance.orderSetupButler = _orderSetupButler;
	}

	public static void injectSettingsButler(final SiteDeliveryZoneChecker instance, final ISettingsButler _settingsButler) {
		instance.settingsButler = _settingsButler;
	}
}
