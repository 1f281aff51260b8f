/*
 * Shows an information screen without the navigation drawer, placing fragments into the
 * FRAGMENT_CONTAINER view of the INFORMATION layout. Its default first fragment is tagged
 * InformationViewPagerFragment, and navigateToFragment reads the tag from the extras. For that tag
 * it takes a new fragment from the injected provider and hands it, with the extras as arguments,
 * to navigationManager.
 */
package com.norsarel.ao.core.ui.info;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import javax.inject.Inject;
import javax.inject.Provider;

import com.norsarel.ao.core.R;

public class InformationActivity extends BaseActivity {

    @Inject
    Provider fragmentProvider;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected boolean usesNavigationDrawer() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.INFORMATION;
    }

    @Override
    public int getFragmentContainer() {
        return R.id.FRAGMENT_CONTAINER;
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        return new FragmentSpec(0, "InformationViewPagerFragment");
    }

    @Override
    public void navigateToFragment(Bundle extras) {
        String fragmentTag = FragmentSpec.getFragmentTag(extras);
        // Any other tag is ignored, and nothing is shown for it.
        if (fragmentTag.equals("InformationViewPagerFragment")) {
            Fragment fragment = (Fragment) fragmentProvider.get();
            FragmentRequests.FragmentRequestBuilder requestBuilder = new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), fragmentTag, fragment)
                    .setArguments(extras);

            navigationManager.navigateToFragmentInternal(requestBuilder.build());
        }
    }

}
