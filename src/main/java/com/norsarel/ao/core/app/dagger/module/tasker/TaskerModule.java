/*
 * Builds the application's tasker objects and a cart validator, each method making one object with
 * a no-argument constructor, so that the provider classes in this package can hand them to
 * injection sites. Most methods carry @Singleton, which marks their result for a single shared
 * instance; provideGetAvailableFilesTasker and provideMessagesTasker lack it. Several methods
 * declare an interface as their return type, so dependants see only the interface while the
 * concrete class is picked here. The methods share no state and none calls another, so they can be
 * called in any order.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import validation.CartValidator;

import com.norsarel.ao.core.control.analytics.CustomerSupportTasker;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.MergeAlternateAccountTasker;
import com.norsarel.ao.core.control.tasker.content.impl.GetAvailableFilesTasker;
import com.norsarel.ao.core.control.tasker.content.impl.GetCdnUrlTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.AuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.DeleteAccountTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.PasswordResetTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.TwoFactorAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker;
import com.norsarel.ao.core.control.tasker.firebase.impl.FirebaseRemoteConfigTasker;
import com.norsarel.ao.core.control.tasker.geocode.IGeocodeTasker;
import com.norsarel.ao.core.control.tasker.geocode.impl.GeocodeTasker;
import com.norsarel.ao.core.control.tasker.launch.AppReviewTasker;
import com.norsarel.ao.core.control.tasker.launch.LoadStringsTasker;
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.CheckForProfileExistenceTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.GetMemberObfuscatedEmailsTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.NotifyFeedbackTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.SubmitFeedbackTasker;
import com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.control.tasker.messages.MessagesTasker;
import com.norsarel.ao.core.control.tasker.order.ICalculateTaxAndTotalTasker;
import com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetDeliveryStatusTasker;
import com.norsarel.ao.core.control.tasker.order.impl.ILoadDeliveryQuotesTasker;
import com.norsarel.ao.core.control.tasker.order.impl.LoadDeliveryQuotesTasker;
import com.norsarel.ao.core.control.tasker.payment.BraintreeTasker;
import com.norsarel.ao.core.control.tasker.privacypolicy.GetPrivacyAgreementContentTasker;
import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker;
import com.norsarel.ao.core.control.tasker.settings.impl.LoadSettingsTasker;
import com.norsarel.ao.core.control.tasker.site.GetNearbySitesTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSiteInstructionsTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesWithEstimatesTasker;
import com.norsarel.ao.core.control.tasker.site.impl.LoadSiteInstructionsTasker;
import com.norsarel.ao.core.control.tasker.site.impl.LoadSitesTasker;
import com.norsarel.ao.core.control.tasker.site.impl.LoadSitesWithEstimatesTasker;
import com.norsarel.ao.core.control.tasker.time.ILoadAvailableTimesTasker;
import com.norsarel.ao.core.control.tasker.time.impl.GetServerTimeTasker;
import com.norsarel.ao.core.control.tasker.time.impl.LoadAvailableTimesTasker;
import com.norsarel.ao.core.control.tasker.upsell.UpsellTasker;

import javax.inject.Singleton;

import app.login.SilentAppConfigUpdater;
import app.login.AppConfigurationUpdater;

/**
 * Holds no fields, so an instance is only a dispatch point. A subclass can override the non-final
 * protected methods to substitute other implementations. The methods marked final, including the
 * protected final provideGetDeliveryStatusTasker, cannot be replaced.
 */
public class TaskerModule {
    @Singleton
    protected AirshipCustomEventTasker provideAirshipCustomEventTasker() {
        return new AirshipCustomEventTasker();
    }

    @Singleton
    public final AppReviewTasker provideAppReviewTasker() {
        return new AppReviewTasker();
    }

    /**
     * Returns the IAuthenticationTasker interface with AuthenticationTasker behind it, so changing
     * the implementation for every dependant means editing only the constructor call in this
     * method.
     */
    @Singleton
    protected IAuthenticationTasker provideAuthenticationTasker() {
        return new AuthenticationTasker();
    }

    @Singleton
    public final BraintreeTasker provideBraintreeTasker() {
        return new BraintreeTasker();
    }

    /**
     * Tax-and-total calculation is exposed only as ICalculateTaxAndTotalTasker, so dependants
     * never reference CalculateTaxAndTotalTasker directly.
     */
    @Singleton
    protected ICalculateTaxAndTotalTasker provideCalculateTaxAndTotalTasker() {
        return new CalculateTaxAndTotalTasker();
    }

    /**
     * The method name says validation, but the product is a CartValidator created without
     * arguments. TaskerModule_ProvideCartValidationFactory can call this protected method because
     * both classes share a package.
     */
    @Singleton
    protected CartValidator provideCartValidation() {
        return new CartValidator();
    }

    @Singleton
    public final ChangePasswordTasker provideChangePasswordTasker() {
        return new ChangePasswordTasker();
    }

    @Singleton
    protected CheckForProfileExistenceTasker provideCheckForProfileExistenceTasker() {
        return new CheckForProfileExistenceTasker();
    }

    @Singleton
    protected CustomerSupportTasker provideCustomerSupportTasker() {
        return new CustomerSupportTasker();
    }

    @Singleton
    protected DeleteAccountTasker provideDeleteAccountTasker() {
        return new DeleteAccountTasker();
    }

    @Singleton
    protected FacebookLoginTasker provideFacebookLoginTasker() {
        return new FacebookLoginTasker();
    }

    @Singleton
    protected IFirebaseRemoteConfigTasker provideFirebaseRemoteConfigTasker() {
        return new FirebaseRemoteConfigTasker();
    }

    /**
     * Public final, unlike the protected provider methods: code outside the package may call it
     * directly, and the GeocodeTasker choice behind IGeocodeTasker cannot be overridden.
     */
    @Singleton
    public final IGeocodeTasker provideGeocodeTasker() {
        return new GeocodeTasker();
    }

    protected GetAvailableFilesTasker provideGetAvailableFilesTasker() {
        return new GetAvailableFilesTasker();
    }

    @Singleton
    public final GetCdnUrlTasker provideGetCdnUrlTasker() {
        return new GetCdnUrlTasker();
    }

    /**
     * Both protected and final: the provider classes in this package can still call it, but a
     * subclass cannot replace the GetDeliveryStatusTasker it creates.
     */
    @Singleton
    protected final GetDeliveryStatusTasker provideGetDeliveryStatusTasker() {
        return new GetDeliveryStatusTasker();
    }

    /**
     * The method name mentions Firestore configs, yet the declared type is AppConfigurationUpdater
     * and the object created is SilentAppConfigUpdater, so dependants see only the updater type.
     */
    @Singleton
    protected AppConfigurationUpdater provideGetFirestoreAppConfigsTasker() {
        return new SilentAppConfigUpdater();
    }

    @Singleton
    public final GetMemberObfuscatedEmailsTasker provideGetMemberObfuscatedEmailsTasker() {
        return new GetMemberObfuscatedEmailsTasker();
    }

    @Singleton
    protected GetNearbySitesTasker provideGetNearbySitesTasker() {
        return new GetNearbySitesTasker();
    }

    @Singleton
    public final GetPrivacyAgreementContentTasker provideGetPrivacyAgreementContentTasker() {
        return new GetPrivacyAgreementContentTasker();
    }

    @Singleton
    public final GetServerTimeTasker provideGetServerTimeTasker() {
        return new GetServerTimeTasker();
    }

    @Singleton
    protected GoogleLoginTasker provideGoogleLoginTasker() {
        return new GoogleLoginTasker();
    }

    @Singleton
    protected ILoadAvailableTimesTasker provideLoadAvailableTimesTasker() {
        return new LoadAvailableTimesTasker();
    }

    /**
     * Delivery quotes are bound through ILoadDeliveryQuotesTasker, an interface that lives in the
     * impl package next to its implementation.
     */
    @Singleton
    protected ILoadDeliveryQuotesTasker provideLoadDeliveryQuotesTasker() {
        return new LoadDeliveryQuotesTasker();
    }

    /**
     * LoadSettingsTasker sits behind ILoadSettingsTasker in the same way.
     */
    @Singleton
    protected ILoadSettingsTasker provideLoadSettingsTasker() {
        return new LoadSettingsTasker();
    }

    /**
     * Sites are bound through two interfaces, ILoadSitesTasker here and
     * ILoadSitesWithEstimatesTasker below, each with its own implementation class.
     */
    @Singleton
    protected ILoadSitesTasker provideLoadSitesTasker() {
        return new LoadSitesTasker();
    }

    @Singleton
    public final ILoadSitesWithEstimatesTasker provideLoadSitesWithEstimatesTasker() {
        return new LoadSitesWithEstimatesTasker();
    }

    @Singleton
    public final LoadStringsTasker provideLoadStringsTasker() {
        return new LoadStringsTasker();
    }

    @Singleton
    protected LogoutTasker provideLogoutTasker() {
        return new LogoutTasker();
    }

    @Singleton
    public final MergeAlternateAccountTasker provideMergeAlternateAccountTasker() {
        return new MergeAlternateAccountTasker();
    }

    protected IMessagesTasker provideMessagesTasker() {
        return new MessagesTasker();
    }

    /**
     * NotifyFeedbackTasker goes out as INotifyFeedbackTasker, while SubmitFeedbackTasker below is
     * returned as its concrete class.
     */
    @Singleton
    protected INotifyFeedbackTasker provideNotifyFeedbackTasker() {
        return new NotifyFeedbackTasker();
    }

    @Singleton
    public final PasswordResetTasker providePasswordResetTasker() {
        return new PasswordResetTasker();
    }

    @Singleton
    public final SubmitFeedbackTasker provideSubmitFeedbackTasker() {
        return new SubmitFeedbackTasker();
    }

    /**
     * Two-factor and plain authentication are bound separately, through
     * ITwoFactorAuthenticationTasker here and IAuthenticationTasker above, so each can be replaced
     * on its own.
     */
    @Singleton
    protected ITwoFactorAuthenticationTasker provideTwoFactorAuthenticationTasker() {
        return new TwoFactorAuthenticationTasker();
    }

    @Singleton
    protected UpsellTasker provideUpsellTasker() {
        return new UpsellTasker();
    }

    /**
     * The method name starts with provides rather than provide and says Get, while the type is
     * ILoadSiteInstructionsTasker backed by LoadSiteInstructionsTasker.
     */
    @Singleton
    public final ILoadSiteInstructionsTasker providesGetSiteInstructionsTasker() {
        return new LoadSiteInstructionsTasker();
    }
}
