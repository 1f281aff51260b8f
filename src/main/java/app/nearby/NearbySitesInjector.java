/*
 * Static setters that write each dependency straight into the adapter's public fields. Each setter
 * assigns the value as given, with no null check. A field left null makes the adapter's matching
 * getter throw on first use.
 */
package app.nearby;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;

import dagger.MembersInjector;
import util.FavoriteCheckBoxUtil;
import colors.ColorsManager;
import images.ImageLoader;

public abstract class NearbySitesInjector implements MembersInjector {
    public static void setAddressFormatter(NearbySitesAdapter nearbySitesAdapter, AddressFormatter addressFormatter) {
        nearbySitesAdapter.addressFormatter = addressFormatter;
    }

    public static void setColorManager(NearbySitesAdapter nearbySitesAdapter, ColorsManager colorsManager) {
        nearbySitesAdapter.colorManager = colorsManager;
    }

    /**
     * The adapter's constructor reads customerButler right after its inject call, so this field
     * has to be filled by then.
     */
    public static void setCustomerButler(NearbySitesAdapter nearbySitesAdapter, ICustomerButler iCustomerButler) {
        nearbySitesAdapter.customerButler = iCustomerButler;
    }

    public static void setFavoriteCheckBoxUtil(NearbySitesAdapter nearbySitesAdapter, FavoriteCheckBoxUtil favoriteCheckBoxUtil) {
        nearbySitesAdapter.favoriteCheckBoxUtil = favoriteCheckBoxUtil;
    }

    public static void setImageLoader(NearbySitesAdapter nearbySitesAdapter, ImageLoader imageLoader) {
        nearbySitesAdapter.imageLoader = imageLoader;
    }

    public static void setSettingsButler(NearbySitesAdapter nearbySitesAdapter, ISettingsButler iSettingsButler) {
        nearbySitesAdapter.settingsButler = iSettingsButler;
    }

    public static void setSiteFormatter(NearbySitesAdapter nearbySitesAdapter, ISiteFormatter iSiteFormatter) {
        nearbySitesAdapter.siteFormatter = iSiteFormatter;
    }

    public static void setStringManager(NearbySitesAdapter nearbySitesAdapter, IStringsManager iStringsManager) {
        nearbySitesAdapter.stringManager = iStringsManager;
    }
}
