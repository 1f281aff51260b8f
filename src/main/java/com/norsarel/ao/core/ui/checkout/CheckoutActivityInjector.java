/*
 * Dagger member-injection setters for CheckoutActivity, one static method per fragment provider
 * field, each a plain assignment into the package-private field. navigateToFragment later calls
 * get() on these providers and casts the result to Fragment. Any provider left unset stays null
 * and fails when its tag is navigated to.
 */
package com.norsarel.ao.core.ui.checkout;

import javax.inject.Provider;

import app.payment.AlohaLoyaltyPaymentFragment;

import dagger.MembersInjector;

public abstract class CheckoutActivityInjector implements MembersInjector {

    public static void injectCttFragment(CheckoutActivity instance, Provider provider) {
        instance.cttFragmentProvider = provider;
    }

    public static void injectDeliveryQuoteSelectionFragment(CheckoutActivity instance, Provider provider) {
        instance.deliveryQuoteFragmentProvider = provider;
    }

    public static void injectOrderReviewFragment(CheckoutActivity instance, Provider provider) {
        instance.orderReviewFragmentProvider = provider;
    }

    public static void injectBraintreePaymentFragment(CheckoutActivity instance, Provider provider) {
        instance.braintreePaymentFragmentProvider = provider;
    }

    /**
     * Unlike the other setters, this one takes a provider typed to AlohaLoyaltyPaymentFragment,
     * but it is stored in the raw field and its result is still cast to Fragment.
     */
    public static void injectPaymentPageFragment(CheckoutActivity instance, Provider<AlohaLoyaltyPaymentFragment> provider) {
        instance.paymentPageFragmentProvider = provider;
    }

    public static void injectClutchLoyaltyOfferFragment(CheckoutActivity instance, Provider provider) {
        instance.clutchLoyaltyOfferFragmentProvider = provider;
    }

    public static void injectClutchLoyaltyPaymentFragment(CheckoutActivity instance, Provider provider) {
        instance.clutchLoyaltyPaymentFragmentProvider = provider;
    }

    public static void injectStoredValueFragment(CheckoutActivity instance, Provider provider) {
        instance.storedValueFragmentProvider = provider;
    }

    public static void injectTipFragment(CheckoutActivity instance, Provider provider) {
        instance.tipFragmentProvider = provider;
    }
}
