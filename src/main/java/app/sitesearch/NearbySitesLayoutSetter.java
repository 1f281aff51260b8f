/*
 * Static setters that an injector calls to assign each of the layout's four injected public fields
 * directly.
 */
package app.sitesearch;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

import colors.ColorsManager;

import images.ImageLoader;

import util.FavoriteCheckBoxUtil;

public abstract class NearbySitesLayoutSetter implements MembersInjector<NearbySitesLayout> {
    /**
     * Writes straight to the field with no null check, unlike the layout's own setters.
     */
    public static void injectColorManager(NearbySitesLayout nearbySitesLayout, ColorsManager colorsManager) {
        nearbySitesLayout.colorManager = colorsManager;
    }

    public static void injectCustomerButler(NearbySitesLayout nearbySitesLayout, ICustomerButler iCustomerButler) {
        nearbySitesLayout.customerButler = iCustomerButler;
    }

    public static void injectFavoriteCheckBoxUtil(NearbySitesLayout nearbySitesLayout, FavoriteCheckBoxUtil favoriteCheckBoxUtil) {
        nearbySitesLayout.favoriteCheckBoxUtil = favoriteCheckBoxUtil;
    }

    public static void injectImageLoader(NearbySitesLayout nearbySitesLayout, ImageLoader imageLoader) {
        nearbySitesLayout.imageLoader = imageLoader;
    }
}
