/*
 * Dagger member injection for SiteInfoAdapter: each method writes one dependency into the
 * adapter's field. The bind helpers in BaseSiteAdapter.kt read three of them: addressFormatter for
 * the info row, siteFormatter for event and hours rows, and imageLoader for amenity icons, so
 * these must be set before rows are bound.
 */
package app.nearby;

/**
 * Sets the @Inject fields of SiteInfoAdapter.
 */
public abstract class SiteInfoAdapter_MembersInjector implements dagger.MembersInjector<SiteInfoAdapter> {
    public static void injectSettingsButler(SiteInfoAdapter instance, com.norsarel.ao.core.control.butler.ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectStringsManager(SiteInfoAdapter instance, com.norsarel.ao.core.control.assets.strings.IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectAddressFormatter(SiteInfoAdapter instance, com.norsarel.ao.core.control.formatter.impl.AddressFormatter addressFormatter) {
        instance.addressFormatter = addressFormatter;
    }

    public static void injectSiteFormatter(SiteInfoAdapter instance, com.norsarel.ao.core.control.formatter.ISiteFormatter siteFormatter) {
        instance.siteFormatter = siteFormatter;
    }

    public static void injectSiteButler(SiteInfoAdapter instance, com.norsarel.ao.core.control.butler.ISiteButler siteButler) {
        instance.siteButler = siteButler;
    }

    /**
     * bindAmenities uses this loader only when the amenity has an iconName; otherwise the icon is
     * just cleared.
     */
    public static void injectImageLoader(SiteInfoAdapter instance, images.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
