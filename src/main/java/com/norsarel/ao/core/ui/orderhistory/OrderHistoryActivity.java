/*
 * Hosts the order history screens in one fragment container and picks the screen to show from the
 * tag in a navigation bundle. Its two fragment providers are assigned during inject() through
 * OrderHistoryActivityInjector. Each navigation asks the matching provider for a fragment and
 * passes the bundle on as that fragment's arguments.
 */
package com.norsarel.ao.core.ui.orderhistory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import javax.inject.Provider;

import com.norsarel.ao.core.R;

public class OrderHistoryActivity extends BaseActivity {
    /**
     * Assigned during inject(). navigateToFragment calls get() on these fields, so they must be
     * set before any navigation.
     */
    Provider<Fragment> detailFragmentProvider;

    Provider<Fragment> viewPagerFragmentProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected app.nav.FragmentSpec getDefaultFirstFragment() {
        return new app.nav.FragmentSpec(-1);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_container;
    }

    @Override
    public int getFragmentContainer() {
        return R.id.fragment_container;
    }

    @Override
    protected void navigateToFragment(Bundle fragmentSpec) {
        final int id = getFragmentContainer();
        // Only the two tags below navigate, using the tag as the fragment tag. Any other tag
        // leaves the container unchanged.
        switch (app.nav.FragmentSpec.getFragmentTag(fragmentSpec)) {
            case "OrderHistoryDetail":
                navigation.FragmentRequests request = new navigation.FragmentRequests.FragmentRequestBuilder(
                        id,
                        "OrderHistoryDetail",
                        detailFragmentProvider.get())
                        .setArguments(fragmentSpec)
                        .build();
                this.navigationManager.navigateToFragmentInternal(request);
                break;
            case "OrderHistoryViewPagerFragment":
                navigation.FragmentRequests vpRequest = new navigation.FragmentRequests.FragmentRequestBuilder(
                        id,
                        "OrderHistoryViewPagerFragment",
                        viewPagerFragmentProvider.get())
                        .setArguments(fragmentSpec)
                        .build();
                this.navigationManager.navigateToFragmentInternal(vpRequest);
                break;
        }
    }
}
