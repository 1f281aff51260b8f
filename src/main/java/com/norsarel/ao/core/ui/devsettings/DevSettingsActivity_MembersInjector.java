/*
 * Seven static setters, each storing the Provider it is given in the DevSettingsActivity field of
 * the same name with no check, so a null is stored as is and a second call replaces the first. The
 * calls are independent of one another, and the class is abstract with only static members, so it
 * is used without an instance.
 */
package com.norsarel.ao.core.ui.devsettings;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger member-injection setters that write DevSettingsActivity's provider fields directly; each field is
 * named after the UiModule method that provides its fragment.
 */
public abstract class DevSettingsActivity_MembersInjector implements MembersInjector<DevSettingsActivity> {

    /**
     * The Provider is raw, so the compiler does not check what its get() yields; that is left to
     * the code that reads the field.
     */
    public static void injectSettingListFragmentProvider(DevSettingsActivity instance, Provider settingListFragmentProvider) {
        instance.settingListFragmentProvider = settingListFragmentProvider;
    }

    public static void injectDevSettingsAuthenticationFragmentProvider(DevSettingsActivity instance, Provider devSettingsAuthenticationFragmentProvider) {
        instance.devSettingsAuthenticationFragmentProvider = devSettingsAuthenticationFragmentProvider;
    }

    public static void injectDevSettingFragmentProvider(DevSettingsActivity instance, Provider devSettingFragmentProvider) {
        instance.devSettingFragmentProvider = devSettingFragmentProvider;
    }

    public static void injectChangeConfigFragmentProvider(DevSettingsActivity instance, Provider changeConfigFragmentProvider) {
        instance.changeConfigFragmentProvider = changeConfigFragmentProvider;
    }

    public static void injectDevFailedApiCallsFragmentProvider(DevSettingsActivity instance, Provider devFailedApiCallsFragmentProvider) {
        instance.devFailedApiCallsFragmentProvider = devFailedApiCallsFragmentProvider;
    }

    /**
     * This field is separate from the failed-calls list provider above, so setting one leaves the
     * other as it was.
     */
    public static void injectDevFailedApiCallDetailFragmentProvider(DevSettingsActivity instance, Provider devFailedApiCallDetailFragmentProvider) {
        instance.devFailedApiCallDetailFragmentProvider = devFailedApiCallDetailFragmentProvider;
    }

    public static void injectCustomFontsFragmentProvider(DevSettingsActivity instance, Provider customFontsFragmentProvider) {
        instance.customFontsFragmentProvider = customFontsFragmentProvider;
    }
}
