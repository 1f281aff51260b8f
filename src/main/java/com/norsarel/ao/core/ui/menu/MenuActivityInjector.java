/*
 * Assigns each injected dependency of MenuActivity through a static method that takes the activity
 * and one value, writing it directly into the matching field. It relies on sharing the activity's
 * package, since the provider fields are package-private, and the protected fields are also
 * reachable from within the same package. Every field must be set before the activity navigates or
 * resumes, because navigateToFragment and reloadMenuIfNeeded read them without null checks.
 */
package com.norsarel.ao.core.ui.menu;

import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;

import dagger.MembersInjector;

import images.ImageLoader;

import javax.inject.Provider;

import app.nav.NavigationMapper;

import app.checkout.CartMenuTasker;

public abstract class MenuActivityInjector implements MembersInjector<MenuActivity> {

    public static void injectMenuItemFragmentProvider(MenuActivity instance, Provider menuItemFragmentProvider) {
        instance.menuItemFragmentProvider = menuItemFragmentProvider;
    }

    public static void injectComboCustomizationFragmentProvider(MenuActivity instance, Provider comboCustomizationFragmentProvider) {
        instance.comboCustomizationFragmentProvider = comboCustomizationFragmentProvider;
    }

    public static void injectImageLoader(MenuActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectItemGroupCustomizationFragmentProvider(MenuActivity instance, Provider itemGroupCustomizationFragmentProvider) {
        instance.itemGroupCustomizationFragmentProvider = itemGroupCustomizationFragmentProvider;
    }

    /**
     * The loader stored here is what reloadMenuIfNeeded calls when the menu time and the cart's
     * promise time differ.
     */
    public static void injectMenuLoader(MenuActivity instance, CartMenuTasker menuLoader) {
        instance.menuLoader = menuLoader;
    }

    /**
     * Pairs with the secret main menu provider; navigateToFragment chooses between the two on
     * every main menu request.
     */
    public static void injectMainMenuFragmentProvider(MenuActivity instance, Provider mainMenuFragmentProvider) {
        instance.mainMenuFragmentProvider = mainMenuFragmentProvider;
    }

    public static void injectMenuButler(MenuActivity instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }

    public static void injectModifierFragmentProvider(MenuActivity instance, Provider modifierFragmentProvider) {
        instance.modifierFragmentProvider = modifierFragmentProvider;
    }

    /**
     * The mapper stored here turns cart sheet targets into navigation requests.
     */
    public static void injectNavigationContext(MenuActivity instance, NavigationMapper navigationContext) {
        instance.navigationContext = navigationContext;
    }

    public static void injectOrderSetupButler(MenuActivity instance, IOrderSetupButler orderSetupButler) {
        instance.orderSetupButler = orderSetupButler;
    }

    public static void injectSecretMainMenuFragmentProvider(MenuActivity instance, Provider secretMainMenuFragmentProvider) {
        instance.secretMainMenuFragmentProvider = secretMainMenuFragmentProvider;
    }

    public static void injectSubMenuFragmentProvider(MenuActivity instance, Provider subMenuFragmentProvider) {
        instance.subMenuFragmentProvider = subMenuFragmentProvider;
    }


}
