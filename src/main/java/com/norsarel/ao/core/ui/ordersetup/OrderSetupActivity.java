/*
 * Runs the order setup flow inside one fragment container. It starts on order mode selection and
 * switches among the time, multiple menu list, delivery address and order mode screens according
 * to the tag in a navigation bundle. Four injected fragment providers supply the screens, and each
 * is read through a getter that throws until inject() has set it. Each navigation passes the
 * incoming bundle as the new fragment's arguments. The activity finishes whenever it stops.
 */
package com.norsarel.ao.core.ui.ordersetup;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity;
import com.norsarel.ao.core.ui.base.activity.BaseNavigationManager;

import javax.inject.Provider;

import com.norsarel.ao.core.R;

public final class OrderSetupActivity extends BaseLocationPermissionActivity {
    /**
     * Public so that injection can assign them. Read them through the getters below, which fail at
     * once if a field is still null.
     */
    public Provider<Fragment> orderModeSelectionFragmentProvider;

    public Provider<Fragment> deliveryAddressSelectionFragmentProvider;

    public Provider<Fragment> multipleMenuListFragmentProvider;

    public Provider<Fragment> startOrderFragmentProvider;

    /**
     * Returns the injected provider, or throws UninitializedPropertyAccessException naming the
     * field, so the trailing return is never reached. The other three getters follow the same
     * rule.
     */
    public final Provider<Fragment> getDeliveryAddressSelectionFragmentProvider() {
        Provider<Fragment> provider = this.deliveryAddressSelectionFragmentProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deliveryAddressSelectionFragmentProvider");
        return null;
    }

    public final Provider<Fragment> getMultipleMenuListFragmentProvider() {
        Provider<Fragment> provider = this.multipleMenuListFragmentProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("multipleMenuListFragmentProvider");
        return null;
    }

    public final Provider<Fragment> getOrderModeSelectionFragmentProvider() {
        Provider<Fragment> provider = this.orderModeSelectionFragmentProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderModeSelectionFragmentProvider");
        return null;
    }

    public final Provider<Fragment> getStartOrderFragmentProvider() {
        Provider<Fragment> provider = this.startOrderFragmentProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startOrderFragmentProvider");
        return null;
    }

    /**
     * The start screen carries the order mode selection tag, which navigateToFragment maps to the
     * order mode provider.
     */
    @Override
    protected app.nav.FragmentSpec getDefaultFirstFragment() {
        return new app.nav.FragmentSpec(4, "OrderModeSelectionSetupFragment");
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

    /**
     * Each branch builds a request for the same container, uses the case's own tag as the fragment
     * tag and returns right after navigating. Each call therefore issues at most one navigation
     * request.
     */
    @Override
    protected void navigateToFragment(Bundle fragmentSpec) {
        BaseNavigationManager navigationManager = this.navigationManager;
        String fragmentTag = app.nav.FragmentSpec.getFragmentTag(fragmentSpec);
        // A missing or unknown tag opens the order mode selection
        switch (fragmentTag != null ? fragmentTag : "") {
            // The time screen comes from the start order provider, not from a provider named after
            // the tag.
            case "TimeFragment":
                navigation.FragmentRequests request2 = new navigation.FragmentRequests.FragmentRequestBuilder(
                        getFragmentContainer(),
                        "TimeFragment",
                        getStartOrderFragmentProvider().get())
                        .setArguments(fragmentSpec)
                        .build();
                navigationManager.navigateToFragmentInternal(request2);
                return;
            case "MultipleMenuList":
                navigation.FragmentRequests request3 = new navigation.FragmentRequests.FragmentRequestBuilder(
                        getFragmentContainer(),
                        "MultipleMenuList",
                        getMultipleMenuListFragmentProvider().get())
                        .setArguments(fragmentSpec)
                        .build();
                navigationManager.navigateToFragmentInternal(request3);
                return;
            case "DeliveryAddressSelectionFragment":
                navigation.FragmentRequests request4 = new navigation.FragmentRequests.FragmentRequestBuilder(
                        getFragmentContainer(),
                        "DeliveryAddressSelectionFragment",
                        getDeliveryAddressSelectionFragmentProvider().get())
                        .setArguments(fragmentSpec)
                        .build();
                navigationManager.navigateToFragmentInternal(request4);
                return;
            // The explicit tag and the fallback share this branch. The fragment is therefore
            // tagged OrderModeSelectionSetupFragment even when the incoming tag was missing or
            // unknown.
            case "OrderModeSelectionSetupFragment":
            default:
                navigation.FragmentRequests request = new navigation.FragmentRequests.FragmentRequestBuilder(
                        getFragmentContainer(),
                        "OrderModeSelectionSetupFragment",
                        getOrderModeSelectionFragmentProvider().get())
                        .setArguments(fragmentSpec)
                        .build();
                navigationManager.navigateToFragmentInternal(request);
                return;
        }
    }

    /**
     * Because the activity finishes on every stop, leaving it for any reason, including sending
     * the app to the background, destroys it. Coming back needs a new launch.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }
}
