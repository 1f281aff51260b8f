/*
 * Dagger member-injection helpers for NearbySiteView. Each static method writes one dependency
 * straight into the view's public field, without going through its setter. After they run, the
 * matching getters return values instead of throwing. There is no method here for the three click
 * listeners, which callers must set themselves.
 */
package app.sitesearch;

import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;

import images.ImageLoader;

import dagger.MembersInjector;

import util.FavoriteCheckBoxUtil;

/**
 * Dependency Injection helper that fills the injected properties of the NearbySiteView class.
 */
public abstract class NearbySiteViewInjector implements MembersInjector {
    /**
     * Stores the formatter that setup uses for the readable distance text.
     */
    public static void injectAddressFormatter(NearbySiteView instance, AddressFormatter formatter) {
        instance.addressFormatter = formatter;
    }

    public static void injectFavoriteCheckBoxUtil(NearbySiteView instance, FavoriteCheckBoxUtil favoriteCheckBoxUtil) {
        instance.favoriteCheckBoxUtil = favoriteCheckBoxUtil;
    }

    public static void injectImageLoader(NearbySiteView instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectSettingsButler(NearbySiteView instance, ISettingsButler butler) {
        instance.settingsButler = butler;
    }

    public static void injectSiteFormatter(NearbySiteView instance, ISiteFormatter formatter) {
        instance.siteFormatter = formatter;
    }
}
