/*
 * Builds each butler with its no-argument constructor and returns it under a declared type, which
 * is an I-prefixed interface for some butlers and the concrete class for the rest. Each method
 * makes a new object on every call and keeps no reference to it. The one-of-each rule therefore
 * depends on the @Singleton scope being honoured by whatever invokes these methods; a direct
 * second call gives a separate butler with its own state. The methods share no fields and need no
 * particular call order.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.IAppSessionButler;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IFeedbackOrderButler;
import com.norsarel.ao.core.control.butler.IFontButler;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.ILoyaltyProfileConfigButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IMessagesButler;
import com.norsarel.ao.core.control.butler.IOneTimeButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.butler.IUpsellButler;
import com.norsarel.ao.core.control.butler.impl.AppSessionButler;
import com.norsarel.ao.core.control.butler.impl.AvailableFilesButler;
import com.norsarel.ao.core.control.butler.impl.CartButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler;
import com.norsarel.ao.core.control.butler.impl.ContentButler;
import com.norsarel.ao.core.control.butler.impl.CreateCartElementsButler;
import com.norsarel.ao.core.control.butler.impl.CustomerButler;
import com.norsarel.ao.core.control.butler.impl.FeedbackOrderButler;
import com.norsarel.ao.core.control.butler.impl.FontButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.butler.impl.LegalButler;
import com.norsarel.ao.core.control.butler.impl.LoginButler;
import com.norsarel.ao.core.control.butler.impl.LoyaltyButler;
import com.norsarel.ao.core.control.butler.impl.LoyaltyProfileConfigButler;
import com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler;
import com.norsarel.ao.core.control.butler.impl.MenuButler;
import com.norsarel.ao.core.control.butler.impl.MessagesButler;
import com.norsarel.ao.core.control.butler.impl.OneTimeButler;
import com.norsarel.ao.core.control.butler.impl.OrderButler;
import com.norsarel.ao.core.control.butler.impl.OrderHistoryButler;
import com.norsarel.ao.core.control.butler.impl.OrderSetupAutoSelectionButler;
import com.norsarel.ao.core.control.butler.impl.OrderSetupButler;
import com.norsarel.ao.core.control.butler.impl.PaymentButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.butler.impl.ServerButler;
import com.norsarel.ao.core.control.butler.impl.SessionControlsButler;
import com.norsarel.ao.core.control.butler.impl.SettingsButler;
import com.norsarel.ao.core.control.butler.impl.SiteButler;
import com.norsarel.ao.core.control.butler.impl.StoredValueButler;
import com.norsarel.ao.core.control.butler.impl.UpsellButler;

import javax.inject.Singleton;

/**
 * Provides the butlers. Each butler holds app state, so there is one of each.
 */
public class ButlerModule {

    /**
     * Returned as IAppSessionButler, so code obtaining it here can use only that interface's
     * methods, not extra ones on AppSessionButler.
     */
    @Singleton
    public final IAppSessionButler provideAppSessionButler() {
        return new AppSessionButler();
    }

    /**
     * AvailableFilesButler has no interface here, so callers depend on the concrete class and any
     * change to its public methods reaches them.
     */
    @Singleton
    public final AvailableFilesButler provideAvailableFilesButler() {
        return new AvailableFilesButler();
    }

    /**
     * Returned as ICartButler, so replacing CartButler with another ICartButler implementation
     * only touches this line for code that asks for the interface.
     */
    @Singleton
    public final ICartButler provideCartButler() {
        return new CartButler();
    }

    /**
     * Concrete CheckoutBlockingButler type, so callers must ask for the class itself, not an
     * interface.
     */
    @Singleton
    public final CheckoutBlockingButler provideCheckoutBlockingButler() {
        return new CheckoutBlockingButler();
    }

    /**
     * ClutchLoyaltyButler is returned under its concrete class, unlike ILoyaltyButler below, so
     * the two are separate types and separate instances.
     */
    @Singleton
    public final ClutchLoyaltyButler provideClutchLoyaltyButler() {
        return new ClutchLoyaltyButler();
    }

    @Singleton
    public final ContentButler provideContentButler() {
        return new ContentButler();
    }

    /**
     * Exposed as ICreateCartElementsButler, so the CreateCartElementsButler class can change
     * freely as long as it keeps that interface.
     */
    @Singleton
    public final ICreateCartElementsButler provideCreateCartElementsButler() {
        return new CreateCartElementsButler();
    }

    /**
     * Callers see only ICustomerButler; CustomerButler is built with no arguments, so anything it
     * needs arrives later, not here.
     */
    @Singleton
    public final ICustomerButler provideCustomerButler() {
        return new CustomerButler();
    }

    /**
     * Typed as IFeedbackOrderButler; the concrete FeedbackOrderButler stays hidden behind it.
     */
    @Singleton
    public final IFeedbackOrderButler provideFeedbackOrderButler() {
        return new FeedbackOrderButler();
    }

    /**
     * Returned as IFontButler, so callers are isolated from FontButler's own methods.
     */
    @Singleton
    public final IFontButler provideFontButler() {
        return new FontButler();
    }

    /**
     * Concrete LegalButler type, so callers ask for the class directly.
     */
    @Singleton
    public final LegalButler provideLegalButler() {
        return new LegalButler();
    }

    /**
     * Concrete LoginButler; repeated direct calls would give distinct login butlers.
     */
    @Singleton
    public final LoginButler provideLoginButler() {
        return new LoginButler();
    }

    /**
     * ILoyaltyButler interface, which is distinct from the concrete ClutchLoyaltyButler and
     * LoyaltyBarcodeButler types here.
     */
    @Singleton
    public final ILoyaltyButler provideLoyaltyButler() {
        return new LoyaltyButler();
    }

    /**
     * Exposed only through ILoyaltyProfileConfigButler.
     */
    @Singleton
    public final ILoyaltyProfileConfigButler provideLoyaltyProfileConfigButler() {
        return new LoyaltyProfileConfigButler();
    }

    /**
     * Concrete LoyaltyBarcodeButler type with no interface.
     */
    @Singleton
    public final LoyaltyBarcodeButler provideLoyaltyBarcodeButler() {
        return new LoyaltyBarcodeButler();
    }

    /**
     * Returned as IMenuButler; MenuButler stays hidden from callers.
     */
    @Singleton
    public final IMenuButler provideMenuButler() {
        return new MenuButler();
    }

    /**
     * Returned as IMessagesButler.
     */
    @Singleton
    public final IMessagesButler provideMessagesButler() {
        return new MessagesButler();
    }

    /**
     * Returned as IOneTimeButler; OneTimeButler is not reachable by its class type through this
     * method.
     */
    @Singleton
    public final IOneTimeButler provideOneTimeButler() {
        return new OneTimeButler();
    }

    /**
     * Returned as IOrderButler.
     */
    @Singleton
    public final IOrderButler provideOrderButler() {
        return new OrderButler();
    }

    /**
     * Returned as IOrderHistoryButler, so it is a separate type and instance from IOrderButler.
     */
    @Singleton
    public final IOrderHistoryButler provideOrderHistoryButler() {
        return new OrderHistoryButler();
    }

    /**
     * IOrderSetupAutoSelectionButler and IOrderSetupButler below are distinct interfaces with
     * separate instances.
     */
    @Singleton
    public final IOrderSetupAutoSelectionButler provideOrderSetupAutoSelectionButler() {
        return new OrderSetupAutoSelectionButler();
    }

    @Singleton
    public final IOrderSetupButler provideOrderSetupButler() {
        return new OrderSetupButler();
    }

    /**
     * Returned as IPaymentButler.
     */
    @Singleton
    public final IPaymentButler providePaymentButler() {
        return new PaymentButler();
    }

    /**
     * Concrete PrimingButler; callers ask for the class itself.
     */
    @Singleton
    public final PrimingButler providePrimingButler() {
        return new PrimingButler();
    }

    /**
     * Concrete ServerButler type.
     */
    @Singleton
    public final ServerButler provideServerButler() {
        return new ServerButler();
    }

    /**
     * Concrete SessionControlsButler type, which is separate from IAppSessionButler above.
     */
    @Singleton
    public final SessionControlsButler provideSessionControlsButler() {
        return new SessionControlsButler();
    }

    /**
     * Returned as ISettingsButler.
     */
    @Singleton
    public final ISettingsButler provideSettingsButler() {
        return new SettingsButler();
    }

    /**
     * Returned as ISiteButler.
     */
    @Singleton
    public final ISiteButler provideSiteButler() {
        return new SiteButler();
    }

    /**
     * Returned as IStoredValueButler.
     */
    @Singleton
    public final IStoredValueButler provideStoredValueButler() {
        return new StoredValueButler();
    }

    /**
     * Returned as IUpsellButler.
     */
    @Singleton
    public final IUpsellButler provideUpsellButler() {
        return new UpsellButler();
    }

    /**
     * Concrete LastKnownLocationButler; like every method here, it builds a fresh instance on each
     * call.
     */
    @Singleton
    public final LastKnownLocationButler providesLastKnownLocationButler() {
        return new LastKnownLocationButler();
    }
}
