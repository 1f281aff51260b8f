/*
 * Hosts the checkout flow in a single fragment container and decides which screen to show from the
 * tag stored in a fragment spec bundle. navigateToFragment maps each known tag to a new fragment
 * from its injected provider. It wraps that fragment in a request builder that carries the bundle
 * as arguments and hands the request to the navigation manager. The tipFlowActive flag links
 * screens over time: showing the CTT screen sets it, the payment and tip requests pass it on as
 * their from-first-fragment marker, and showing the tip screen clears it. Starting any other
 * activity from here also finishes this one.
 */
package com.norsarel.ao.core.ui.checkout;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import javax.inject.Provider;

import com.norsarel.ao.core.R;

public class CheckoutActivity extends BaseActivity {

    Provider cttFragmentProvider;

    Provider deliveryQuoteFragmentProvider;

    Provider orderReviewFragmentProvider;

    Provider braintreePaymentFragmentProvider;

    Provider paymentPageFragmentProvider;

    Provider clutchLoyaltyOfferFragmentProvider;

    Provider clutchLoyaltyPaymentFragmentProvider;

    Provider storedValueFragmentProvider;

    Provider tipFragmentProvider;

    /**
     * Set when "CTTFragment" is shown and cleared when "TipFragment" is shown; until it is
     * cleared, payment and tip requests are built with setFromFirstFragment(true).
     */
    private boolean tipFlowActive;

    @Override
    public int getContentViewId() {
        return R.layout.activity_checkout;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        // The tag "CTTFragment" routes the first screen through the matching case below, which
        // also sets tipFlowActive.
        return new FragmentSpec(19, "CTTFragment");
    }

    @Override
    public int getFragmentContainer() {
        return R.id.checkout_fragment_container;
    }

    @Override
    protected void navigateToFragment(Bundle fragmentSpecBundle) {
        int containerId = getFragmentContainer();
        String fragmentName = FragmentSpec.getFragmentTag(fragmentSpecBundle);
        FragmentRequests.FragmentRequestBuilder fragmentRequestBuilder = null;

        // A tag with no case leaves the builder null, so nothing is shown; a null tag would throw
        // NullPointerException from the string switch.
        switch (fragmentName) {
            case "CTTFragment":
                fragmentRequestBuilder = new FragmentRequests.FragmentRequestBuilder(containerId, "CTTFragment", (Fragment) cttFragmentProvider.get());
                tipFlowActive = true;
                break;
            case "DeliveryQuoteSelectionFragment":
                fragmentRequestBuilder = new FragmentRequests.FragmentRequestBuilder(containerId, "DeliveryQuoteSelectionFragment", (Fragment) deliveryQuoteFragmentProvider.get());
                break;
            case "OrderReviewFragment":
                fragmentRequestBuilder = new FragmentRequests.FragmentRequestBuilder(containerId, "OrderReviewFragment", (Fragment) orderReviewFragmentProvider.get());
                break;
            case "PaymentPageFragment":
                Fragment fragment;
                // Braintree is checked first, so it wins when both it and clutch loyalty are
                // enabled; the plain payment page is used only when neither is.
                if (settingsButler.isBraintreeEnabled())
                    fragment = (Fragment) braintreePaymentFragmentProvider.get();
                else if (settingsButler.isClutchLoyaltyEnabled())
                    fragment = (Fragment) clutchLoyaltyPaymentFragmentProvider.get();
                else
                    fragment = (Fragment) paymentPageFragmentProvider.get();
                fragmentRequestBuilder = new FragmentRequests.FragmentRequestBuilder(containerId, "PaymentPageFragment", fragment).setFromFirstFragment(tipFlowActive);

                break;
            case "ClutchLoyaltyOfferSelectionFragment":
                fragmentRequestBuilder = new FragmentRequests.FragmentRequestBuilder(containerId, "ClutchLoyaltyOfferSelectionFragment", (Fragment) clutchLoyaltyOfferFragmentProvider.get());
                break;
            case "StoredValueFragment":
                fragmentRequestBuilder = new FragmentRequests.FragmentRequestBuilder(containerId, "StoredValueFragment", (Fragment) storedValueFragmentProvider.get());
                break;
            case "TipFragment":
                // The flag is read into the request before it is cleared on the next line, so the
                // tip screen still sees the value set by the CTT screen.
                fragmentRequestBuilder = new FragmentRequests.FragmentRequestBuilder(containerId, "TipFragment", (Fragment) tipFragmentProvider.get()).setFromFirstFragment(tipFlowActive);
                tipFlowActive = false;
                break;
        }

        // The spec bundle becomes the fragment's arguments, so whatever the caller put in it
        // reaches the new fragment.
        if (fragmentRequestBuilder != null) {
            navigationManager.navigateToFragmentInternal(
                    fragmentRequestBuilder
                            .setArguments(fragmentSpecBundle)
                            .build());
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Each launch of another activity is followed by finish(), so pressing back from the
        // launched screen does not return to checkout.
        super.startActivity(intent);
        finish();
    }
}
