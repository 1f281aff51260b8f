/*
 * Carries a nearby site as JSON plus the order-setup flag, under the same key the order-setup
 * parameters use.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

public class SiteDetailsParams extends NavigationParams {
    public SiteDetailsParams(NoloNearbySite nearbySite, Boolean isOrderSetUpInProgress) {
        bundle.putString("site_for_site_details", gson.toJson(nearbySite));
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        bundle.putBoolean("order_setup_in_progress", isOrderSetUpInProgress);
    }
}
