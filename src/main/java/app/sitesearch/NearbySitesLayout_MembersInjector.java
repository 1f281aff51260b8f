/*
 * Four static entry points, each taking a NearbySitesLayout and one dependency, and none keeping
 * state of its own. The class is abstract and declares no constructor or instance members, so it
 * is used only through these static methods, which pass each dependency to
 * NearbySitesLayoutSetter.
 */
package app.sitesearch;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import colors.ColorsManager;

import images.ImageLoader;

import util.FavoriteCheckBoxUtil;

/**
 * The members injector of NearbySitesLayout, under the name the component looks for: each
 * setter hands over to NearbySitesLayoutSetter, which assigns the field.
 */
public abstract class NearbySitesLayout_MembersInjector implements dagger.MembersInjector<NearbySitesLayout> {
    /**
     * Passes the colours manager to NearbySitesLayoutSetter for the given layout.
     */
    public static void injectColorManager(NearbySitesLayout instance, ColorsManager colorManager) {
        NearbySitesLayoutSetter.injectColorManager(instance, colorManager);
    }

    /**
     * Passes the customer butler to NearbySitesLayoutSetter for the given layout.
     */
    public static void injectCustomerButler(NearbySitesLayout instance, ICustomerButler customerButler) {
        NearbySitesLayoutSetter.injectCustomerButler(instance, customerButler);
    }

    /**
     * Passes the favourite checkbox helper to NearbySitesLayoutSetter for the given layout.
     */
    public static void injectFavoriteCheckBoxUtil(NearbySitesLayout instance, FavoriteCheckBoxUtil favoriteCheckBoxUtil) {
        NearbySitesLayoutSetter.injectFavoriteCheckBoxUtil(instance, favoriteCheckBoxUtil);
    }

    /**
     * Passes the image loader to NearbySitesLayoutSetter for the given layout.
     */
    public static void injectImageLoader(NearbySitesLayout instance, ImageLoader imageLoader) {
        NearbySitesLayoutSetter.injectImageLoader(instance, imageLoader);
    }
}
