/*
 * Constructs one object per method, each with a no-argument constructor and no other dependencies.
 * Several methods declare an interface or supertype but build a differently named implementation,
 * such as CreateOrderCoordinator backed by OrderSubmitter, so consumers see only the declared
 * type. Most methods carry @Singleton, but each call here still constructs a new object, so any
 * single-instance behaviour comes from the code that calls these methods.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Singleton;

import app.deeplink.AddItemDeepLinkCoordinator;
import contracts.LoyaltyLookupTasker;
import app.checkout.order.CreateOrderCoordinator;
import delivery.DeliveryZonesCoordinator;
import history.HistoricalOrdersCoordinator;
import app.coordinator.LoginCoordinator;
import app.coordinator.LoyaltyMemberLookupCoordinator;
import contracts.FavoriteAddressContract;
import tasker.IFavoriteSitesTasker;
import app.coordinator.SignUpCoordinator;

import app.checkout.OrderHistoryTasker;
import app.checkout.CartMenuTasker;
import app.checkout.LoadSavedPaymentsCoordinator;
import app.checkout.CustomerLoginTasker;
import app.checkout.LoyaltyProfileCheckTasker;
import app.checkout.CheckoutOrderCoordinator;
import app.checkout.FavoriteAddressTasker;
import app.checkout.ConnectedPaymentSaveTasker;
import app.checkout.LoyaltyCardSaveTasker;
import app.checkout.FavoriteSitesTasker;
import app.checkout.OrderCheckInTasker;
import app.checkout.ClutchLoyaltyOptIn;
import app.checkout.ConnectedPaymentsTasker;
import app.checkout.CustomerRegistrationTasker;
import app.checkout.OrderSubmitter;
import app.checkout.AccountDeletionFlowTasker;
import app.checkout.OrderCheckout;
import app.checkout.SiteDeliveryZoneChecker;
import app.checkout.CustomerLoginTasker2;
import app.checkout.LoyaltyBalanceSync;
import app.checkout.DeepLinkRouter;

/**
 * The Coordinator provision module.
 * It's this Module's job to provide all Coordinators.
 */
public class CoordinatorModule {

    /**
     * Protected and non-final, unlike the public final methods further down, so a subclass may
     * override this binding; the same holds for the next six methods.
     */
    @Singleton
    protected ConnectedPaymentsTasker provideConnectedPaymentsCoordinator() {
        return new ConnectedPaymentsTasker();
    }

    @Singleton
    protected CartMenuTasker provideLoadMenuDataCoordinator() {
        return new CartMenuTasker();
    }

    @Singleton
    protected LoadSavedPaymentsCoordinator provideLoadPaymentsCoordinator() {
        return new LoadSavedPaymentsCoordinator();
    }

    /**
     * Declares CreateOrderCoordinator but builds OrderSubmitter, so consumers see only the
     * CreateOrderCoordinator type.
     */
    @Singleton
    protected CreateOrderCoordinator provideOrderCoordinator() {
        return new OrderSubmitter();
    }

    @Singleton
    protected ConnectedPaymentSaveTasker provideSavePaymentsCoordinator() {
        return new ConnectedPaymentSaveTasker();
    }

    protected DeliveryZonesCoordinator provideDeliveryZonesCoordinator() {
        return new SiteDeliveryZoneChecker();
    }

    /**
     * Also unscoped; returns a DeepLinkRouter typed as AddItemDeepLinkCoordinator, a separate
     * object from the one provideDeepLinkCoordinator builds.
     */
    protected AddItemDeepLinkCoordinator provideAddItemDeepLinkCoordinator() {
        return new DeepLinkRouter();
    }

    /**
     * From here on the methods are public final, so subclasses cannot override these bindings.
     */
    @Singleton
    public final HistoricalOrdersCoordinator provideHistoricalOrdersCoordinator() {
        return new OrderHistoryTasker();
    }

    @Singleton
    public final OrderCheckout provideSubmitOrderCoordinator() {
        return new OrderCheckout();
    }

    @Singleton
    public final LoginCoordinator provideLoginCoordinator() {
        return new CustomerLoginTasker();
    }

    @Singleton
    public final SignUpCoordinator provideSignUpCoordinator() {
        return new CustomerRegistrationTasker();
    }

    @Singleton
    public final FavoriteAddressContract provideSaveCustomerAddressCoordinator() {
        return new FavoriteAddressTasker();
    }

    /**
     * Declared as LoyaltyLookupTasker but builds a LoyaltyCardSaveTasker.
     */
    @Singleton
    public final LoyaltyLookupTasker provideAssignLoyaltyCoordinator() {
        return new LoyaltyCardSaveTasker();
    }

    @Singleton
    public final LoyaltyMemberLookupCoordinator provideLoyaltyMemberLookupCoordinator() {
        return new LoyaltyProfileCheckTasker();
    }

    /**
     * Unscoped and public final; yields a DeepLinkRouter under its own concrete type, and each
     * call builds a new router.
     */
    public final DeepLinkRouter provideDeepLinkCoordinator() {
        return new DeepLinkRouter();
    }

    @Singleton
    public final CheckoutOrderCoordinator provideQuickOrderCoordinator() {
        return new CheckoutOrderCoordinator();
    }

    @Singleton
    public final CustomerLoginTasker2 provideDownloadDataCoordinator() {
        return new CustomerLoginTasker2();
    }

    @Singleton
    public final AccountDeletionFlowTasker provideDeleteAccountCoordinator() {
        return new AccountDeletionFlowTasker();
    }

    @Singleton
    public final OrderCheckInTasker provideCheckInOrderCoordinator() {
        return new OrderCheckInTasker();
    }

    @Singleton
    public final LoyaltyBalanceSync provideGetClutchAvailableRewardsCoordinator() {
        return new LoyaltyBalanceSync();
    }

    @Singleton
    public final ClutchLoyaltyOptIn provideClutchLoyaltyOptInCoordinator() {
        return new ClutchLoyaltyOptIn();
    }

    @Singleton
    public final IFavoriteSitesTasker provideSetFavoriteSitesCoordinator() {
        return new FavoriteSitesTasker();
    }
}
