/*
 * Hosts the screens shown after an order is placed, a confirmation and order details, in one
 * fragment container. navigateToFragment reads the tag from the navigation bundle, gets a fragment
 * from the matching injected provider and passes the bundle to it as arguments.
 */
package com.norsarel.ao.core.ui.postorder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import javax.inject.Provider;

import com.norsarel.ao.core.R;

public class PostOrderActivity extends BaseActivity {
    /**
     * Assigned through PostOrderActivityInjector during inject(). navigateToFragment calls get()
     * on them, so both must be set before navigation.
     */
    Provider<Fragment> confirmationFragmentProvider;

    Provider<Fragment> orderDetailsFragmentProvider;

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
        int containerId = this.getFragmentContainer();
        String str = "ConfirmationFragment";
        String str2 = app.nav.FragmentSpec.getFragmentTag(fragmentSpec);
        // A null tag, or a tag that matches neither case, issues no navigation.
        if (str2 != null) {
            switch (str2) {
                case "OrderDetailsFragment":
                    navigation.FragmentRequests orderDetailsRequest = new navigation.FragmentRequests.FragmentRequestBuilder(
                            containerId,
                            "OrderDetailsFragment",
                            orderDetailsFragmentProvider.get())
                            .setArguments(fragmentSpec)
                            .build();
                    navigationManager.navigateToFragmentInternal(orderDetailsRequest);
                    break;
                // The confirmation request is built with setAddToBackStack(false), so pressing
                // back does not undo this transaction.
                case "ConfirmationFragment":
                    navigation.FragmentRequests confirmationRequest = new navigation.FragmentRequests.FragmentRequestBuilder(
                            containerId,
                            str,
                            confirmationFragmentProvider.get())
                            .setAddToBackStack(false)
                            .setArguments(fragmentSpec)
                            .build();
                    navigationManager.navigateToFragmentInternal(confirmationRequest);
                    break;
            }
        }
    }
}
