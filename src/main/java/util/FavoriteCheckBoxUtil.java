package util;

import android.view.View;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.model.site.FavoriteSite;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import settings.SiteSettings;
import tasker.IFavoriteSitesTasker;

/**
 * Runs the favorite check box on a site row: it shows whether the site is a favorite and, when
 * tapped, adds or removes it.
 */
public class FavoriteCheckBoxUtil {

    @Inject
    public ICustomerButler customerButler;

    @Inject
    public IFavoriteSitesTasker favoriteSitesTasker;

    public FavoriteCheckBoxUtil() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Hidden (GONE) for a guest, who has no favorites. A tap adds or removes the site and then
     * calls onFavoriteClick with whether the site is now a favorite and whether the box was
     * checked; the two differ when the site could not be added.
     */
    public void setupFavoriteCheckBox(final NoloSite site, final CustomCheckBox checkBox,
                                      final Function2<? super Boolean, ? super Boolean, Unit> onFavoriteClick) {
        if (!customerButler.isUserAuthenticated()) {
            checkBox.setVisibility(View.GONE);
            return;
        }
        checkBox.setVisibility(View.VISIBLE);
        // The listener is cleared first, so restoring the state of a reused row is not a tap.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(customerButler.isFavoriteSite(site));
        checkBox.setOnClickListener(view -> {
            boolean isChecked = checkBox.isChecked();
            boolean isFavorite;
            if (isChecked) {
                isFavorite = favoriteSitesTasker.addFavorite(new FavoriteSite(site, new ArrayList<>(), new SiteSettings()), true);
                if (!isFavorite) {
                    checkBox.setChecked(false);
                }
            } else {
                favoriteSitesTasker.removeFavorite(new FavoriteSite(site, new ArrayList<>(), new SiteSettings()));
                isFavorite = false;
            }
            if (onFavoriteClick != null) {
                onFavoriteClick.invoke(isFavorite, isChecked);
            }
        });
    }

    /**
     * Saves a change to the account, or tells the customer why a checked site did not become a
     * favorite.
     */
    public void updateFavorite(BasePageFragment fragment, boolean isFavorite, boolean isChecked) {
        if (isChecked && !isFavorite) {
            if (fragment != null) {
                fragment.showNotification(Notification.buildFromStringResource(R.string.too_many_favorite_sites).build());
            }
            return;
        }
        favoriteSitesTasker.flushPendingChanges();
    }
}
