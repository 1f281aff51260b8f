/*
 * Fills the adapter's empty-row and site-row holders from the adapter's injected helpers, and
 * wires their clicks to the adapter's callbacks. Empty rows get a message, plus an enable-location
 * button when location permission is missing. Site rows get name, address, distance, hours,
 * delivery, favorite box, logo, banner and order button. The public entry points only forward to
 * the private binders, which read the adapter's getters. Each dependency and callback they use
 * must therefore be set before binding, or when clicked, or the getter throws.
 */
package app.nearby;

import kotlin.Pair;
import kotlin.Unit;
import location.LocationPermissions;
import styling.ButtonStyler;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.view.View;

import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.button.IconButton;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import com.norsarel.ao.core.R;
import image.CustomTarget;

public abstract class SiteRowBinder {
    public static final void bindEmptySite(NearbySitesAdapter nearbySitesAdapter, EmptySiteHolder emptySiteHolder, int i) {
        bindEmptySiteView(nearbySitesAdapter, emptySiteHolder, i);
    }

    public static final void bindSite(NearbySitesAdapter nearbySitesAdapter, SiteHolder siteHolder, NoloNearbySite noloNearbySite) {
        bindSiteView(nearbySitesAdapter, siteHolder, noloNearbySite);
    }

    private static final void bindEmptySiteView(NearbySitesAdapter nearbySitesAdapter, EmptySiteHolder emptySiteHolder, int i) {
        boolean isFavoritesRow;
        // Type 2 is the empty-favorites row when signed in. Signed out, the empty-nearby row also
        // reports 2, so each use below pairs this flag with the authentication check.
        if (nearbySitesAdapter.getItemViewType(i) == 2) {
            isFavoritesRow = true;
        } else {
            isFavoritesRow = false;
        }
        boolean hasLocationPermission = LocationPermissions.hasLocationPermission(nearbySitesAdapter.getActivity$app_prodRelease());
        // Message choice: a signed-in empty-favorites row says there are no favorites; otherwise a
        // missing location permission wins over the plain no-nearby-sites message.
        emptySiteHolder.getTitleView().setText(nearbySitesAdapter.getStringManager$app_prodRelease().get((isFavoritesRow && nearbySitesAdapter.getCustomerButler$app_prodRelease().isUserAuthenticated()) ? R.string.no_favorites_message : !hasLocationPermission ? R.string.location_disabled_message : R.string.no_nearby_sites_message));
        IconButton actionButton = emptySiteHolder.getActionButton();
        // The button is offered only on empty-nearby rows without location permission, since there
        // turning on location could produce results.
        if ((isFavoritesRow && nearbySitesAdapter.getCustomerButler$app_prodRelease().isUserAuthenticated()) || hasLocationPermission) {
            actionButton.setVisibility(View.GONE);
            return;
        }
        actionButton.setVisibility(View.VISIBLE);
        int color = nearbySitesAdapter.getColorManager$app_prodRelease().getColor(R.color.accent_color);
        ButtonStyler.apply(nearbySitesAdapter.getActivity$app_prodRelease(), actionButton, 2, color);
        actionButton.setTextColor(color);
        actionButton.setText(nearbySitesAdapter.getStringManager$app_prodRelease().get(R.string.enable_location_button));
        // The listener is reset on each bind, so a recycled holder never keeps a stale adapter
        // reference.
        actionButton.setOnClickListener(view -> onEnableLocationClick(nearbySitesAdapter, view));
    }

    private static final void onEnableLocationClick(NearbySitesAdapter nearbySitesAdapter, View view) {
        Intrinsics.checkNotNullParameter(nearbySitesAdapter, "$this_setupEmptySite");
        nearbySitesAdapter.getOnLocationRequestListener$app_prodRelease().invoke();
    }

    private static final void bindSiteView(NearbySitesAdapter nearbySitesAdapter, SiteHolder siteHolder, NoloNearbySite noloNearbySite) {
        Unit unit;
        Unit unit2 = null;
        NoloSite site = noloNearbySite.getSite();
        // A site entry with no site leaves the holder untouched.
        if (site != null) {
            Intrinsics.checkNotNull(site);
            siteHolder.getNameView().setText(site.getName());
            siteHolder.getAddressView().setText(site.getAddressLine1());
            CharSequence readableDistance = nearbySitesAdapter.getAddressFormatter$app_prodRelease().getReadableDistance(site);
            // Distance is shown only with location permission and a non-empty formatted distance;
            // otherwise the view is removed from layout.
            if (LocationPermissions.hasLocationPermission(nearbySitesAdapter.getActivity$app_prodRelease()) && readableDistance.length() > 0) {
                siteHolder.getDistanceView().setText(readableDistance);
                siteHolder.getDistanceView().setVisibility(View.VISIBLE);
            } else {
                siteHolder.getDistanceView().setVisibility(View.GONE);
            }
            Pair<String, String> currentDayHoursText = nearbySitesAdapter.getSiteFormatter$app_prodRelease().getCurrentDayHoursText(site);
            // The two hour parts are joined by a space only when the second is non-empty, so ("A",
            // "B") gives "A B" and ("A", "") gives "A".
            siteHolder.getHoursView().setText(currentDayHoursText.getFirst() + (currentDayHoursText.getSecond().length() > 0 ? " " + currentDayHoursText.getSecond() : ""));
            // The delivery line appears only for sites with fleet delivery enabled.
            if (noloNearbySite.getSite().isFleetDeliveryEnabled()) {
                siteHolder.getDeliveryView().setText(nearbySitesAdapter.getSiteFormatter$app_prodRelease().getCurrentDeliveryText(site));
                siteHolder.getDeliveryView().setVisibility(View.VISIBLE);
            } else {
                siteHolder.getDeliveryView().setVisibility(View.GONE);
            }
            CustomCheckBox favoriteBox = siteHolder.getFavoriteBox();
            nearbySitesAdapter.getFavoriteCheckBoxUtil$app_prodRelease().setupFavoriteCheckBox(site, favoriteBox, nearbySitesAdapter.getOnFavoriteClickListener$app_prodRelease());
            // If the helper hid the checkbox with GONE, it is switched to INVISIBLE so the row
            // still reserves its space.
            if (favoriteBox.getVisibility() == View.GONE) {
                favoriteBox.setVisibility(View.INVISIBLE);
            }
            CustomImageView logoImage = siteHolder.getLogoImage();
            // The bitmap is looked up under a fixed key that doesn't depend on the site, so every
            // row gets the same logo.
            CustomTarget customTarget = (CustomTarget) nearbySitesAdapter.getImageLoader$app_prodRelease().getTargets().get(R.string.site_logo);
            Bitmap bitmap;
            if (customTarget != null && (bitmap = customTarget.getBitmap()) != null) {
                Intrinsics.checkNotNull(bitmap);
                logoImage.setImageBitmap(bitmap);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // With no target or no loaded bitmap, unit stays null and the default logo is shown,
            // tinted with the accent color.
            if (unit == null) {
                logoImage.setImageResource(R.drawable.default_site_logo_small);
                nearbySitesAdapter.getColorManager$app_prodRelease().tintView(logoImage, R.color.accent_color);
            }
            // Logo taps go to the map-location callback and banner taps to the info callback, each
            // with this row's site.
            logoImage.setOnClickListener(view -> onLogoClick(nearbySitesAdapter, noloNearbySite, view));
            CustomImageView bannerImage = siteHolder.getBannerImage();
            CustomTarget customTarget2 = (CustomTarget) nearbySitesAdapter.getImageLoader$app_prodRelease().getTargets().get(R.string.site_banner);
            if (customTarget2 != null) {
                Bitmap bitmap2 = customTarget2.getBitmap();
                if (bitmap2 != null) {
                    Intrinsics.checkNotNull(bitmap2);
                    bannerImage.setImageBitmap(bitmap2);
                    unit2 = Unit.INSTANCE;
                }
            }
            if (unit2 == null) {
                bannerImage.setImageResource(R.drawable.default_banner);
                nearbySitesAdapter.getColorManager$app_prodRelease().tintView(bannerImage, R.color.accent_color);
            }
            bannerImage.setOnClickListener(view -> onBannerClick(nearbySitesAdapter, noloNearbySite, view));
            // The order button receives the order-mode callback, so that getter throws here if the
            // callback was never set.
            siteHolder.getOrderButton().bindNearbySite(noloNearbySite, nearbySitesAdapter.getOnOrderModeClickListener$app_prodRelease());
        }
    }

    private static final void onLogoClick(NearbySitesAdapter nearbySitesAdapter, NoloNearbySite noloNearbySite, View view) {
        Intrinsics.checkNotNullParameter(nearbySitesAdapter, "$this_setupSites");
        Intrinsics.checkNotNullParameter(noloNearbySite, "$nearbySite");
        nearbySitesAdapter.getOnMapLocationClickListener$app_prodRelease().invoke(noloNearbySite);
    }

    private static final void onBannerClick(NearbySitesAdapter nearbySitesAdapter, NoloNearbySite noloNearbySite, View view) {
        Intrinsics.checkNotNullParameter(nearbySitesAdapter, "$this_setupSites");
        Intrinsics.checkNotNullParameter(noloNearbySite, "$nearbySite");
        nearbySitesAdapter.getOnInfoClickListener$app_prodRelease().invoke(noloNearbySite);
    }
}
