/*
 * Hosts the developer-settings pages in one fragment container. Dagger fills the seven fragment
 * providers. navigateToFragment maps the tag in the incoming bundle to one of them and hands the
 * fragment, with the bundle as its arguments, to the navigation manager. The first fragment is
 * requested under the DevSettingsFragment tag, which no case names, so it falls through to the
 * default branch.
 */
package com.norsarel.ao.core.ui.devsettings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import javax.inject.Provider;

import com.norsarel.ao.core.R;

/**
 * The hidden developer settings (activity id 10): the settings list and the editing of one
 * setting, the access check, the server configuration switch, the API call log with the details
 * of a failed call, and the font overrides.
 */
public class DevSettingsActivity extends BaseActivity {

    /**
     * These are raw Provider types, so navigateToFragment casts each get() result to Fragment. A
     * provider bound to another type throws a ClassCastException there.
     */
    Provider settingListFragmentProvider;

    Provider devSettingsAuthenticationFragmentProvider;

    Provider devSettingFragmentProvider;

    Provider changeConfigFragmentProvider;

    Provider devFailedApiCallsFragmentProvider;

    Provider devFailedApiCallDetailFragmentProvider;

    Provider customFontsFragmentProvider;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dev_settings;
    }

    @Override
    protected void inject() {
        // Fills the provider fields, which are null until this call has run.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        return new FragmentSpec(10, "DevSettingsFragment");
    }

    @Override
    public int getFragmentContainer() {
        return R.id.fragment_container;
    }

    /**
     * Each page is shown under its class name as tag. A missing or unknown tag opens the settings list.
     */
    @Override
    protected void navigateToFragment(Bundle fragmentSpecBundle) {
        String fragmentName = FragmentSpec.getFragmentTag(fragmentSpecBundle);
        Fragment fragment;
        // A switch on a null String throws, so a null tag is mapped to the empty string, which
        // reaches the default case.
        switch (fragmentName != null ? fragmentName : "") {
            case "DevSettingsAuthenticationFragment":
                fragment = (Fragment) devSettingsAuthenticationFragmentProvider.get();
                break;
            case "DevSettingFragment":
                fragment = (Fragment) devSettingFragmentProvider.get();
                break;
            case "ChangeConfigurationFragment":
                fragment = (Fragment) changeConfigFragmentProvider.get();
                break;
            case "ApiCallLogFragment":
                // The tag and the provider's name differ here: the ApiCallLogFragment tag opens
                // the failed-calls fragment.
                fragment = (Fragment) devFailedApiCallsFragmentProvider.get();
                break;
            case "DevFailedApiCallDetailFragment":
                fragment = (Fragment) devFailedApiCallDetailFragmentProvider.get();
                break;
            case "FontSettingsFragment":
                fragment = (Fragment) customFontsFragmentProvider.get();
                break;
            default:
                // The tag is rewritten so that the list is registered under its own name rather
                // than under the unknown one.
                fragmentName = "DevSettingsFragment";
                fragment = (Fragment) settingListFragmentProvider.get();
                break;
        }
        navigationManager.navigateToFragmentInternal(
                new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), fragmentName, fragment)
                        .setArguments(fragmentSpecBundle)
                        .build());
    }
}
