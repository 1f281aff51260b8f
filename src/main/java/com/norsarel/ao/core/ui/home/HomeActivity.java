package com.norsarel.ao.core.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity;

import javax.inject.Provider;

import com.norsarel.ao.core.R;

/**
 * The home screen (activity id 1): hosts HomeFragment, where the app lands once launched and
 * where the drawer's home entry leads. Its site card asks for location through this activity.
 */
public class HomeActivity extends BaseLocationPermissionActivity {

    Provider homeFragmentProvider;

    @Override
    public int getContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        return new FragmentSpec(1, "HomeFragment");
    }

    @Override
    public int getFragmentContainer() {
        return R.id.fragment_container;
    }

    /**
     * Home has one page, so any tag, or none, shows HomeFragment.
     */
    @Override
    protected void navigateToFragment(Bundle fragmentSpecBundle) {
        FragmentRequests.FragmentRequestBuilder fragmentRequestBuilder = new FragmentRequests.FragmentRequestBuilder(
                getFragmentContainer(), "HomeFragment", (Fragment) homeFragmentProvider.get());
        navigationManager.navigateToFragmentInternal(fragmentRequestBuilder.setArguments(fragmentSpecBundle).build());
    }
}
