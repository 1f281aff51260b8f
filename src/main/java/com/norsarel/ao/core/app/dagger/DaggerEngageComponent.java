package com.norsarel.ao.core.app.dagger;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The graph that Dagger would generate for EngageComponent: each binding comes from its module's
 * factory, singletons are held by DoubleCheck, and each inject method runs the members injectors
 * of the class and its superclasses.
 */
public final class DaggerEngageComponent implements EngageComponent {
    private final com.norsarel.ao.core.app.dagger.module.ButlerModule butlerModule;
    private final com.norsarel.ao.core.app.dagger.module.CoordinatorModule coordinatorModule;
    private final com.norsarel.ao.core.app.dagger.module.EngageModule engageModule;
    private final com.norsarel.ao.core.app.dagger.module.FormatterModule formatterModule;
    private final com.norsarel.ao.core.app.dagger.module.NavigationCoordinatorModule navigationCoordinatorModule;
    private final com.norsarel.ao.core.app.dagger.module.ProviderModule providerModule;
    private final com.norsarel.ao.core.app.dagger.module.UiModule uiModule;
    private final com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule customerTaskerModule;
    private final com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule loyaltyTaskerModule;
    private final com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule orderTaskerModule;
    private final com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule taskerModule;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker> changePasswordTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.assets.strings.IStringsManager> stringsManagerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.ISettingsButler> settingsButlerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.ICustomerButler> customerButlerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.ICartButler> cartButlerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.LoginButler> loginButlerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IFontButler> fontButlerProvider;
    private final Provider<colors.ColorsManager> colorsManagerProvider;
    private final Provider<images.ImageLoader> imageLoaderProvider;
    private final Provider<com.norsarel.ao.core.app.bus.EventBus> eventBusProvider;
    private final Provider<app.nav.NavigationMapper> navigationMapperProvider;
    private final Provider<android.content.Context> contextProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker> logoutTaskerProvider;
    private final Provider<app.checkout.ConnectedPaymentsTasker> connectedPaymentsCoordinatorProvider;
    private final Provider<app.checkout.ConnectedPaymentSaveTasker> savePaymentsCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker> deletePaymentsTaskerProvider;
    private final Provider<validation.InputValidator> customerValidationProvider;
    private final Provider<com.norsarel.ao.core.control.butler.ILoyaltyProfileConfigButler> loyaltyProfileConfigButlerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.PrimingButler> primingButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker> setCustomerInfoTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.messages.IMessagesTasker> messagesTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.impl.TimeFormatter> timeFormatterProvider;
    private final Provider<util.FavoriteCheckBoxUtil> favoriteCheckBoxUtilProvider;
    private final Provider<app.login.GeocodeHelper> geocodeHelperProvider;
    private final Provider<contracts.FavoriteAddressContract> saveCustomerAddressCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.ICustomerFormatter> customerFormatterProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.privacypolicy.GetPrivacyAgreementContentTasker> getPrivacyAgreementContentTaskerProvider;
    private final Provider<app.login.GoogleSignInProvider> googleLoginHelperProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.impl.DeleteAccountTasker> deleteAccountTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker> authenticationTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker> facebookLoginTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker> googleLoginTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker> twoFactorAuthenticationTaskerProvider;
    private final Provider<engageapi.EngageApiDirector> engageApiDirectorProvider;
    private final Provider<com.norsarel.ao.core.control.analytics.EngageEventAnalytics> engageEventAnalyticsProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IMenuButler> menuButlerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler> checkoutBlockingButlerProvider;
    private final Provider<app.checkout.order.CreateOrderCoordinator> orderCoordinatorProvider;
    private final Provider<app.checkout.LoadSavedPaymentsCoordinator> loadPaymentsCoordinatorProvider;
    private final Provider<app.nav.site.OrderSetupNavigationCoordinator> orderSetupNavigationCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IPaymentButler> paymentButlerProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.impl.PaymentFormatter> paymentFormatterProvider;
    private final Provider<payment.PaymentAvailability> paymentProviderProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler> clutchLoyaltyButlerProvider;
    private final Provider<app.checkout.LoyaltyBalanceSync> getClutchAvailableRewardsCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker> replaceCpsPaymentTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker> saveCpPaymentTokenTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker> getCustomerInfoTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.alternatelogin.impl.MergeAlternateAccountTasker> mergeAlternateAccountTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.analytics.CustomerSupportTasker> customerSupportTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.analytics.EngageUserAnalytics> engageUserAnalyticsProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IOrderButler> orderButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker> loyaltyEnrollCustomerTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker> loadSitesTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.impl.DownloadCustomerDataTasker> downloadCustomerDataTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.IRegisterCustomerTasker> registerCustomerTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.UpdateLoyaltyProfileTasker> updateLoyaltyProfileTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileTasker> getLoyaltyProfileTaskerProvider;
    private final Provider<app.deeplink.AddItemDeepLinkCoordinator> addItemDeepLinkCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IAppSessionButler> appSessionButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker> firebaseRemoteConfigTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler> lastKnownLocationButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker> loadCustomerPaymentsTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker> getAvailableRewardsTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker> getOrderTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.VoidOrderRewardsTasker> voidOrderRewardsTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.CheckForProfileExistenceTasker> checkForProfileExistenceTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker> transformLoyaltyNumberTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker> notifyFeedbackTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IOrderHistoryButler> orderHistoryButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker> submitOrderTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.ILoyaltyButler> loyaltyButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.ICalculateTaxAndTotalTasker> calculateTaxAndTotalTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IStoredValueButler> storedValueButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker> airshipCustomEventTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.impl.MoneyFormatter> moneyFormatterProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.time.ILoadAvailableTimesTasker> loadAvailableTimesTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.orderhistory.GetFavoriteOrdersTasker> favoriteOrdersTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.orderhistory.GetRecentOrdersTasker> recentOrdersTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.ServerButler> serverButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker> loadStoredValueTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.site.ILoadSitesWithEstimatesTasker> loadSitesWithEstimatesTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler> orderSetupAutoSelectionButlerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IOrderSetupButler> orderSetupButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker> applyClutchLoyaltyRewardTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.impl.AddressFormatter> addressFormatterProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.IOrderFormatter> orderFormatterProvider;
    private final Provider<app.checkout.OrderCheckout> submitOrderCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker> cancelOrderTaskerProvider;
    private final Provider<app.checkout.OrderCheckInTasker> checkInOrderCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.service.impl.DeliveryStatusServiceManager> deliveryStatusServiceManagerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.payment.BraintreeTasker> braintreeTaskerProvider;
    private final Provider<app.login.SessionManager> visibilityHelperProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.SessionControlsButler> sessionControlsButlerProvider;
    private final Provider<app.login.AppConfigurationUpdater> getFirestoreAppConfigsTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker> loadSettingsTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.SubmitFeedbackTasker> submitFeedbackTaskerProvider;
    private final Provider<app.checkout.DeepLinkHandler> deepLinkHandlerProvider;
    private final Provider<com.norsarel.ao.core.app.config.CoreConfiguration> coreConfigurationProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler> loyaltyBarcodeButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.ILoyaltyPlanTasker> loyaltyPlanTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.impl.LoyaltyBarcodeTasker> loyaltyBarcodeTaskerProvider;
    private final Provider<app.loyalty.AlohaLoyaltyBarcodeFragment> alohaLoyaltyBarcodeFragmentProvider;
    private final Provider<app.loyalty.ClutchLoyaltyBarcodeFragment> clutchLoyaltyBarcodeFragmentProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.ILoyaltyPlanFormatter> loyaltyPlanFormatterProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.AvailableFilesButler> availableFilesButlerProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.ISiteFormatter> siteFormatterProvider;
    private final Provider<validation.CartValidator> cartValidationProvider;
    private final Provider<com.norsarel.ao.core.control.butler.ICreateCartElementsButler> createCartElementsButlerProvider;
    private final Provider<app.checkout.CartMenuTasker> loadMenuDataCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.upsell.UpsellTasker> upsellTaskerProvider;
    private final Provider<delivery.DeliveryZonesCoordinator> deliveryZonesCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.butler.ISiteButler> siteButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.content.impl.GetAvailableFilesTasker> getAvailableFilesTaskerProvider;
    private final Provider<history.HistoricalOrdersCoordinator> historicalOrdersCoordinatorProvider;
    private final Provider<app.checkout.CheckoutOrderCoordinator> quickOrderCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.IMenuFormatter> menuFormatterProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.storedvalue.AddStoredValueTasker> addStoredValueTaskerProvider;
    private final Provider<app.checkout.AccountDeletionFlowTasker> deleteAccountCoordinatorProvider;
    private final Provider<app.login.FacebookLoginHelper> facebookLoginHelperProvider;
    private final Provider<taskers.DownloadAccountDataTasker> downloadAccountDataTaskerProvider;
    private final Provider<app.coordinator.LoginCoordinator> loginCoordinatorProvider;
    private final Provider<app.coordinator.SignUpCoordinator> signUpCoordinatorProvider;
    private final Provider<app.checkout.CustomerLoginTasker2> downloadDataCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker> getLoyaltyProfileConfigTaskerProvider;
    private final Provider<contracts.LoyaltyLookupTasker> assignLoyaltyCoordinatorProvider;
    private final Provider<app.coordinator.LoyaltyMemberLookupCoordinator> loyaltyMemberLookupCoordinatorProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.GetMemberObfuscatedEmailsTasker> getMemberObfuscatedEmailsTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.VerifyLoyaltyMemberByEmailTasker> verifyLoyaltyMemberByEmailTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.customer.impl.PasswordResetTasker> passwordResetTaskerProvider;
    private final Provider<com.norsarel.ao.core.app.EngageApplication> appProvider;
    private final Provider<util.EngageSharedPreferencesUtil> engageSharedPreferencesUtilProvider;
    private final Provider<com.norsarel.ao.core.storage.Vault> vaultProvider;
    private final Provider<com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics> engageEcommerceAnalyticsProvider;
    private final Provider<app.login.NoOpListener> locationHelperProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IFeedbackOrderButler> feedbackOrderButlerProvider;
    private final Provider<android.app.NotificationManager> notificationManagerProvider;
    private final Provider<androidx.core.app.NotificationManagerCompat> notificationManagerCompatProvider;
    private final Provider<push.EngagePushTokenService> engagePushTokenServiceProvider;
    private final Provider<app.login.LaunchIntentFactory> launchActivityHelperProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.ContentButler> contentButlerProvider;
    private final Provider<customervoice.CustomerVoiceNotificationManager> customerVoiceNotificationManagerProvider;
    private final Provider<com.norsarel.ao.core.control.analytics.EngageFirebasePerformance> engageFirebasePerformanceProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.ILoadDeliveryQuotesTasker> loadDeliveryQuotesTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.GetDeliveryStatusTasker> getDeliveryStatusTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.impl.LegalButler> legalButlerProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IUpsellButler> upsellButlerProvider;
    private final Provider<app.ui.account.LoginLandingFragment> loginLandingFragmentProvider;
    private final Provider<app.ui.account.LoginFragment> emailLoginFragmentProvider;
    private final Provider<app.ui.account.LoyaltySignUpFragment> registrationFragmentProvider;
    private final Provider<app.ui.account.GuestInfoFragment> guestRegistrationFragmentProvider;
    private final Provider<app.ui.account.CollectMoreInformationFragment> collectMorenformationFragmentProvider;
    private final Provider<app.ui.account.AccountVerificationFragment> loginAuth2FAFragmentProvider;
    private final Provider<app.ui.account.ChangePasswordFragment> loginChangePasswordFragmentProvider;
    private final Provider<account.AccountChangePasswordFragment> changePasswordFragmentProvider;
    private final Provider<app.ui.account.PasswordResetFragment> forgotPasswordFragmentProvider;
    private final Provider<app.ui.account.LoyaltyLookupFragment> loyaltyLookupFragmentProvider;
    private final Provider<app.ui.account.LoyaltyLookupPromptFragment> loyaltyLookupPromptProvider;
    private final Provider<app.ui.account.LoyaltyLookupAccountFragment> loyaltyLookupEmailSelectionFragmentProvider;
    private final Provider<app.ui.account.LoyaltyMemberLookupFragment> loyaltyLookupVerificationFragmentProvider;
    private final Provider<app.address.AccountViewFragment> accountViewFragmentProvider;
    private final Provider<app.address.EditAccountInfoFragment> editAccountInfoFragmentProvider;
    private final Provider<app.address.AddressManagementFragment> addressManagementFragmentProvider;
    private final Provider<app.address.DeliveryAddressFragment> savedAddressFragmentProvider;
    private final Provider<app.address.CardManagementFragment> cardManagementFragmentProvider;
    private final Provider<app.address.NotificationCenterFragment> notificationCenterFragmentProvider;
    private final Provider<app.address.PrivacyPolicyFragment> privacyPolicyFragmentProvider;
    private final Provider<app.ui.account.DownloadDataFragment> loginDownloadDataFragmentProvider;
    private final Provider<app.address.DataPrivacyFragment> downloadDataFinalLandingProvider;
    private final Provider<app.address.DataSharingFragment> dontSellMyDataFragmentProvider;
    private final Provider<app.ui.account.AccountDeletionFragment> loginDeletionFragmentProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.launch.AppReviewTasker> appReviewTaskerProvider;
    private final Provider<com.norsarel.ao.core.ui.base.popup.ErrorNotificationManager> errorNotificationManagerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.launch.LoadStringsTasker> loadStringsTaskerProvider;
    private final Provider<drawer.NavigationDrawerFragment> navigationDrawerFragmentProvider;
    private final Provider<app.loyalty.LoyaltyBarcodePagerFragment> barcodeMainFragmentProvider;
    private final Provider<com.norsarel.ao.core.ui.base.popup.NotificationMessageDialogFragment> notificationMessageDialogFragmentProvider;
    private final Provider<app.checkout.review.OrderPaymentFragment> cttFragmentProvider;
    private final Provider<app.checkout.review.DeliveryQuotesFragment> deliveryQuoteSelectionFragmentProvider;
    private final Provider<app.checkout.review.OrderReviewFragment> orderReviewFragmentProvider;
    private final Provider<app.payment.PaymentBraintreeFragment> paymentBraintreeFragmentProvider;
    private final Provider<app.payment.AlohaLoyaltyPaymentFragment> alohaLoyaltyPaymentFragmentProvider;
    private final Provider<app.checkout.review.ClutchLoyaltyOffersFragment> clutchLoyaltyOfferSelectionFragmentProvider;
    private final Provider<app.payment.ClutchLoyaltyFragment> clutchLoyaltyPaymentFragmentProvider;
    private final Provider<app.storedvalue.StoredValueFragment> storedValueFragmentProvider;
    private final Provider<app.payment.TipFragment> paymentTipFragmentProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.geocode.IGeocodeTasker> geocodeTaskerProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.impl.IOrderDetailsFormatter> orderDetailsFormatterProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker> applyCouponToOrderTaskerProvider;
    private final Provider<payment.PaymentValidator> paymentEntryWidgetProviderProvider;
    private final Provider<app.checkout.PhysicalStoredValueTasker> loadPhysicalStoredValueCoordinatorProvider;
    private final Provider<app.devsettings.DevSettingsFragment> settingListFragmentProvider;
    private final Provider<app.devsettings.DevSettingsAuthenticationFragment> devSettingsAuthenticationFragmentProvider;
    private final Provider<app.devsettings.DevSettingFragment> devSettingFragmentProvider;
    private final Provider<app.devsettings.ChangeConfigurationFragment> changeConfigFragmentProvider;
    private final Provider<app.devsettings.ApiCallLogFragment> devFailedApiCallsFragmentProvider;
    private final Provider<app.devsettings.DevFailedApiCallDetailFragment> devFailedApiCallDetailFragmentProvider;
    private final Provider<app.devsettings.FontSettingsFragment> customFontsFragmentProvider;
    private final Provider<app.feedback.FeedbackFragment> feedbackFragmentProvider;
    private final Provider<feedback.FeedbackSuccessFragment> feedbackSuccessFragmentProvider;
    private final Provider<home.HomeFragment> homeFragmentProvider;
    private final Provider<information.InformationViewPagerFragment> informationViewPagerFragmentProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.time.impl.GetServerTimeTasker> getServerTimeTaskerProvider;
    private final Provider<push.UrbanAirshipMessagingService> urbanAirshipMessagingServiceProvider;
    private final Provider<localnotifications.LocalNotificationManager> localNotificationManagerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.content.impl.GetCdnUrlTasker> getCdnUrlTaskerProvider;
    private final Provider<customization.MenuItemFragment> menutemFragmentProvider;
    private final Provider<customization.ComboCustomizationFragment> comboCustomizationFragmentProvider;
    private final Provider<customization.ItemGroupCustomizationFragment> temGroupCustomizationFragmentProvider;
    private final Provider<menu.MainMenuFragment> mainMenuFragmentProvider;
    private final Provider<customization.ModifierCustomizationFragment> modifierCustomizationFragmentProvider;
    private final Provider<menu.SecretMainMenuFragment> secretMainMenuFragmentProvider;
    private final Provider<menu.SubMenuFragment> subMenuFragmentProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker> checkoutTaskerProvider;
    private final Provider<orderhistory.OrderHistoryDetailsFragment> orderHistoryDetailsFragmentProvider;
    private final Provider<orderhistory.OrderHistoryViewPagerFragment> orderHistoryViewPagerFragmentProvider;
    private final Provider<ordersetup.OrderModeSelectionFragment> orderModeSelectionFragmentProvider;
    private final Provider<address.edit.ui.AddressSelectionFragment> deliveryAddressFragmentProvider;
    private final Provider<ordersetup.MultipleMenuList> multipleMenuListProvider;
    private final Provider<ordersetup.TimeFragment> timeFragmentProvider;
    private final Provider<orderdetails.PostOrderConfirmationFragment> postOrderConfirmationFragmentProvider;
    private final Provider<app.checkout.review.OrderDetailsFragment> orderDetailsFragmentProvider;
    private final Provider<com.norsarel.ao.core.ui.quickorder.QuickOrderReviewFragment> quickOrderReviewFragmentProvider;
    private final Provider<app.sitesearch.main.SiteSearchMainFragment> siteSearchMainFragmentProvider;
    private final Provider<com.norsarel.ao.core.ui.sites.SiteDetailsFragment> siteDetailsFragmentProvider;
    private final Provider<app.fragment.DynamicUrlFragment> dynamicUrlFragmentProvider;
    private final Provider<navigation.NavDrawerManager> navDrawerManagerProvider;
    private final Provider<menu.NavigationMenuListAdapter> navigationMenuListAdapterProvider;
    private final Provider<com.norsarel.ao.core.control.formatter.INutritionFormatter> nutritionFormatterProvider;
    private final Provider<com.norsarel.ao.core.control.butler.IMessagesButler> messagesButlerProvider;
    private final Provider<com.norsarel.ao.core.control.tasker.orderhistory.DeleteSavedOrderTasker> removeSavedOrderTaskerProvider;
    private final Provider<app.nav.site.TimeSelectionNavigator> timeNavigationCoordinatorProvider;
    private final Provider<app.nav.site.AddressNavigationCoordinator> addressNavigationCoordinatorProvider;
    private final Provider<app.nav.site.MenuDataNavigationCoordinator> menuDataNavigationCoordinatorProvider;
    private final Provider<tasker.IFavoriteSitesTasker> setFavoriteSitesCoordinatorProvider;
    private final Provider<app.nav.site.OrderSetupAutoSelector> orderSetupAutoSelectionCoordinatorProvider;

    private DaggerEngageComponent(Builder builder) {
        this.butlerModule = builder.butlerModule != null ? builder.butlerModule : new com.norsarel.ao.core.app.dagger.module.ButlerModule();
        this.coordinatorModule = builder.coordinatorModule != null ? builder.coordinatorModule : new com.norsarel.ao.core.app.dagger.module.CoordinatorModule();
        this.engageModule = builder.engageModule;
        this.formatterModule = builder.formatterModule != null ? builder.formatterModule : new com.norsarel.ao.core.app.dagger.module.FormatterModule();
        this.navigationCoordinatorModule = builder.navigationCoordinatorModule != null ? builder.navigationCoordinatorModule : new com.norsarel.ao.core.app.dagger.module.NavigationCoordinatorModule();
        this.providerModule = builder.providerModule != null ? builder.providerModule : new com.norsarel.ao.core.app.dagger.module.ProviderModule();
        this.uiModule = builder.uiModule != null ? builder.uiModule : new com.norsarel.ao.core.app.dagger.module.UiModule();
        this.customerTaskerModule = builder.customerTaskerModule != null ? builder.customerTaskerModule : new com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule();
        this.loyaltyTaskerModule = builder.loyaltyTaskerModule != null ? builder.loyaltyTaskerModule : new com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule();
        this.orderTaskerModule = builder.orderTaskerModule != null ? builder.orderTaskerModule : new com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule();
        this.taskerModule = builder.taskerModule != null ? builder.taskerModule : new com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule();
        this.changePasswordTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideChangePasswordTaskerFactory.provideChangePasswordTasker(taskerModule));
        this.stringsManagerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.assets.strings.IStringsManager>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideStringsManagerFactory.provideStringsManager(engageModule));
        this.settingsButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.ISettingsButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvideSettingsButlerFactory.provideSettingsButler(butlerModule));
        this.customerButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.ICustomerButler>) () -> butlerModule.provideCustomerButler());
        this.cartButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.ICartButler>) () -> butlerModule.provideCartButler());
        this.loginButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.LoginButler>) () -> butlerModule.provideLoginButler());
        this.fontButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IFontButler>) () -> butlerModule.provideFontButler());
        this.colorsManagerProvider = DoubleCheck.provider((Provider<colors.ColorsManager>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideColorsManagerFactory.provideColorsManager(engageModule));
        this.imageLoaderProvider = DoubleCheck.provider((Provider<images.ImageLoader>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideImageLoaderFactory.provideImageLoader(formatterModule));
        this.eventBusProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.app.bus.EventBus>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideEventBusFactory.provideEventBus(engageModule));
        this.navigationMapperProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideNavigationMapperFactory.provideNavigationMapper(engageModule);
        this.contextProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideContextFactory.provideContext(engageModule);
        this.logoutTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideLogoutTaskerFactory.provideLogoutTasker(taskerModule));
        this.connectedPaymentsCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.ConnectedPaymentsTasker>) () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideConnectedPaymentsCoordinatorFactory.provideConnectedPaymentsCoordinator(coordinatorModule));
        this.savePaymentsCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.ConnectedPaymentSaveTasker>) () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideSavePaymentsCoordinatorFactory.provideSavePaymentsCoordinator(coordinatorModule));
        this.deletePaymentsTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideDeletePaymentsTaskerFactory.provideDeletePaymentsTasker(customerTaskerModule));
        this.customerValidationProvider = () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideCustomerValidationFactory.provideCustomerValidation(formatterModule);
        this.loyaltyProfileConfigButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.ILoyaltyProfileConfigButler>) () -> butlerModule.provideLoyaltyProfileConfigButler());
        this.primingButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.PrimingButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvidePrimingButlerFactory.providePrimingButler(butlerModule));
        this.setCustomerInfoTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideSetCustomerInfoTaskerFactory.provideSetCustomerInfoTasker(customerTaskerModule));
        this.messagesTaskerProvider = () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideMessagesTaskerFactory.provideMessagesTasker(taskerModule);
        this.timeFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.impl.TimeFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideTimeFormatterFactory.provideTimeFormatter(formatterModule));
        this.favoriteCheckBoxUtilProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideFavoriteCheckBoxUtilFactory.provideFavoriteCheckBoxUtil(engageModule);
        this.geocodeHelperProvider = DoubleCheck.provider((Provider<app.login.GeocodeHelper>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideGeocodeHelperFactory.provideGeocodeHelper(engageModule));
        this.saveCustomerAddressCoordinatorProvider = DoubleCheck.provider((Provider<contracts.FavoriteAddressContract>) () -> coordinatorModule.provideSaveCustomerAddressCoordinator());
        this.customerFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.ICustomerFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideCustomerFormatterFactory.provideCustomerFormatter(formatterModule));
        this.getPrivacyAgreementContentTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.privacypolicy.GetPrivacyAgreementContentTasker>) () -> taskerModule.provideGetPrivacyAgreementContentTasker());
        this.googleLoginHelperProvider = DoubleCheck.provider((Provider<app.login.GoogleSignInProvider>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideGoogleLoginHelperFactory.provideGoogleLoginHelper(engageModule));
        this.deleteAccountTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.impl.DeleteAccountTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideDeleteAccountTaskerFactory.provideDeleteAccountTasker(taskerModule));
        this.authenticationTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideAuthenticationTaskerFactory.provideAuthenticationTasker(taskerModule));
        this.facebookLoginTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideFacebookLoginTaskerFactory.provideFacebookLoginTasker(taskerModule));
        this.googleLoginTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideGoogleLoginTaskerFactory.provideGoogleLoginTasker(taskerModule));
        this.twoFactorAuthenticationTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideTwoFactorAuthenticationTaskerFactory.provideTwoFactorAuthenticationTasker(taskerModule));
        this.engageApiDirectorProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideEngageApiDirectorFactory.provideEngageApiDirector(engageModule);
        this.engageEventAnalyticsProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideEngageEventAnalyticsFactory.provideEngageEventAnalytics(engageModule);
        this.menuButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IMenuButler>) () -> butlerModule.provideMenuButler());
        this.checkoutBlockingButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler>) () -> butlerModule.provideCheckoutBlockingButler());
        this.orderCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.order.CreateOrderCoordinator>) () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideOrderCoordinatorFactory.provideOrderCoordinator(coordinatorModule));
        this.loadPaymentsCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.LoadSavedPaymentsCoordinator>) () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideLoadPaymentsCoordinatorFactory.provideLoadPaymentsCoordinator(coordinatorModule));
        this.orderSetupNavigationCoordinatorProvider = () -> com.norsarel.ao.core.app.dagger.module.NavigationCoordinatorModule_ProvideOrderSetupNavigationCoordinatorFactory.provideOrderSetupNavigationCoordinator(navigationCoordinatorModule);
        this.paymentButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IPaymentButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvidePaymentButlerFactory.providePaymentButler(butlerModule));
        this.paymentFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.impl.PaymentFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvidePaymentFormatterFactory.providePaymentFormatter(formatterModule));
        this.paymentProviderProvider = DoubleCheck.provider((Provider<payment.PaymentAvailability>) () -> com.norsarel.ao.core.app.dagger.module.ProviderModule_ProvidePaymentProviderFactory.providePaymentProvider(providerModule));
        this.clutchLoyaltyButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler>) () -> butlerModule.provideClutchLoyaltyButler());
        this.getClutchAvailableRewardsCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.LoyaltyBalanceSync>) () -> coordinatorModule.provideGetClutchAvailableRewardsCoordinator());
        this.replaceCpsPaymentTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideReplaceCpsPaymentTaskerFactory.provideReplaceCpsPaymentTasker(customerTaskerModule));
        this.saveCpPaymentTokenTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideSaveCpPaymentTokenTaskerFactory.provideSaveCpPaymentTokenTasker(customerTaskerModule));
        this.getCustomerInfoTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideGetCustomerInfoTaskerFactory.provideGetCustomerInfoTasker(customerTaskerModule));
        this.mergeAlternateAccountTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.alternatelogin.impl.MergeAlternateAccountTasker>) () -> taskerModule.provideMergeAlternateAccountTasker());
        this.customerSupportTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.analytics.CustomerSupportTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideCustomerSupportTaskerFactory.provideCustomerSupportTasker(taskerModule));
        this.engageUserAnalyticsProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideEngageUserAnalyticsFactory.provideEngageUserAnalytics(engageModule);
        this.orderButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IOrderButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvideOrderButlerFactory.provideOrderButler(butlerModule));
        this.loyaltyEnrollCustomerTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideLoyaltyEnrollCustomerTaskerFactory.provideLoyaltyEnrollCustomerTasker(customerTaskerModule));
        this.loadSitesTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideLoadSitesTaskerFactory.provideLoadSitesTasker(taskerModule));
        this.downloadCustomerDataTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.impl.DownloadCustomerDataTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideDownloadCustomerDataTaskerFactory.provideDownloadCustomerDataTasker(customerTaskerModule));
        this.registerCustomerTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.IRegisterCustomerTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideRegisterCustomerTaskerFactory.provideRegisterCustomerTasker(customerTaskerModule));
        this.updateLoyaltyProfileTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.UpdateLoyaltyProfileTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideUpdateLoyaltyProfileTaskerFactory.provideUpdateLoyaltyProfileTasker(loyaltyTaskerModule));
        this.getLoyaltyProfileTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideGetLoyaltyProfileTaskerFactory.provideGetLoyaltyProfileTasker(loyaltyTaskerModule));
        this.addItemDeepLinkCoordinatorProvider = () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideAddItemDeepLinkCoordinatorFactory.provideAddItemDeepLinkCoordinator(coordinatorModule);
        this.appSessionButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IAppSessionButler>) () -> butlerModule.provideAppSessionButler());
        this.firebaseRemoteConfigTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideFirebaseRemoteConfigTaskerFactory.provideFirebaseRemoteConfigTasker(taskerModule));
        this.lastKnownLocationButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvidesLastKnownLocationButlerFactory.providesLastKnownLocationButler(butlerModule));
        this.loadCustomerPaymentsTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideLoadCustomerPaymentsTaskerFactory.provideLoadCustomerPaymentsTasker(customerTaskerModule));
        this.getAvailableRewardsTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvidesGetAvailableRewardsTaskerFactory.providesGetAvailableRewardsTasker(loyaltyTaskerModule));
        this.getOrderTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule_ProvideGetOrderTaskerFactory.provideGetOrderTasker(orderTaskerModule));
        this.voidOrderRewardsTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.VoidOrderRewardsTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule_ProvideVoidOrderRewardsTaskerFactory.provideVoidOrderRewardsTasker(orderTaskerModule));
        this.checkForProfileExistenceTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.CheckForProfileExistenceTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideCheckForProfileExistenceTaskerFactory.provideCheckForProfileExistenceTasker(taskerModule));
        this.transformLoyaltyNumberTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideTransformLoyaltyNumberTaskerFactory.provideTransformLoyaltyNumberTasker(loyaltyTaskerModule));
        this.notifyFeedbackTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideNotifyFeedbackTaskerFactory.provideNotifyFeedbackTasker(taskerModule));
        this.orderHistoryButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IOrderHistoryButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvideOrderHistoryButlerFactory.provideOrderHistoryButler(butlerModule));
        this.submitOrderTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule_ProvideSubmitOrderTaskerFactory.provideSubmitOrderTasker(orderTaskerModule));
        this.loyaltyButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.ILoyaltyButler>) () -> butlerModule.provideLoyaltyButler());
        this.calculateTaxAndTotalTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.ICalculateTaxAndTotalTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideCalculateTaxAndTotalTaskerFactory.provideCalculateTaxAndTotalTasker(taskerModule));
        this.storedValueButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IStoredValueButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvideStoredValueButlerFactory.provideStoredValueButler(butlerModule));
        this.airshipCustomEventTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideAirshipCustomEventTaskerFactory.provideAirshipCustomEventTasker(taskerModule));
        this.moneyFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.impl.MoneyFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideMoneyFormatterFactory.provideMoneyFormatter(formatterModule));
        this.loadAvailableTimesTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.time.ILoadAvailableTimesTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideLoadAvailableTimesTaskerFactory.provideLoadAvailableTimesTasker(taskerModule));
        this.favoriteOrdersTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.orderhistory.GetFavoriteOrdersTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule_ProvideFavoriteOrdersTaskerFactory.provideFavoriteOrdersTasker(orderTaskerModule));
        this.recentOrdersTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.orderhistory.GetRecentOrdersTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule_ProvideRecentOrdersTaskerFactory.provideRecentOrdersTasker(orderTaskerModule));
        this.serverButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.ServerButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvideServerButlerFactory.provideServerButler(butlerModule));
        this.loadStoredValueTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideLoadStoredValueTaskerFactory.provideLoadStoredValueTasker(loyaltyTaskerModule));
        this.loadSitesWithEstimatesTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.site.ILoadSitesWithEstimatesTasker>) () -> taskerModule.provideLoadSitesWithEstimatesTasker());
        this.orderSetupAutoSelectionButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvideOrderSetupAutoSelectionButlerFactory.provideOrderSetupAutoSelectionButler(butlerModule));
        this.orderSetupButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IOrderSetupButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvideOrderSetupButlerFactory.provideOrderSetupButler(butlerModule));
        this.applyClutchLoyaltyRewardTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvidesApplyClutchLoyaltyRewardTaskerFactory.providesApplyClutchLoyaltyRewardTasker(loyaltyTaskerModule));
        this.addressFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.impl.AddressFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideAddressFormatterFactory.provideAddressFormatter(formatterModule));
        this.orderFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.IOrderFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideOrderFormatterFactory.provideOrderFormatter(formatterModule));
        this.submitOrderCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.OrderCheckout>) () -> coordinatorModule.provideSubmitOrderCoordinator());
        this.cancelOrderTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule_ProvideCancelOrderTaskerFactory.provideCancelOrderTasker(orderTaskerModule));
        this.checkInOrderCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.OrderCheckInTasker>) () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideCheckInOrderCoordinatorFactory.provideCheckInOrderCoordinator(coordinatorModule));
        this.deliveryStatusServiceManagerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.service.impl.DeliveryStatusServiceManager>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideDeliveryStatusServiceManagerFactory.provideDeliveryStatusServiceManager(engageModule));
        this.braintreeTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.payment.BraintreeTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideBraintreeTaskerFactory.provideBraintreeTasker(taskerModule));
        this.visibilityHelperProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideVisibilityHelperFactory.provideVisibilityHelper(engageModule);
        this.sessionControlsButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.SessionControlsButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvideSessionControlsButlerFactory.provideSessionControlsButler(butlerModule));
        this.getFirestoreAppConfigsTaskerProvider = DoubleCheck.provider((Provider<app.login.AppConfigurationUpdater>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideGetFirestoreAppConfigsTaskerFactory.provideGetFirestoreAppConfigsTasker(taskerModule));
        this.loadSettingsTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideLoadSettingsTaskerFactory.provideLoadSettingsTasker(taskerModule));
        this.submitFeedbackTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.SubmitFeedbackTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideSubmitFeedbackTaskerFactory.provideSubmitFeedbackTasker(taskerModule));
        this.deepLinkHandlerProvider = () -> new app.checkout.DeepLinkHandler();
        this.coreConfigurationProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.app.config.CoreConfiguration>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideCoreConfigurationFactory.provideCoreConfiguration(engageModule));
        this.loyaltyBarcodeButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler>) () -> butlerModule.provideLoyaltyBarcodeButler());
        this.loyaltyPlanTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.ILoyaltyPlanTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideLoyaltyPlanTaskerFactory.provideLoyaltyPlanTasker(loyaltyTaskerModule));
        this.loyaltyBarcodeTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.impl.LoyaltyBarcodeTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideLoyaltyBarcodeTaskerFactory.provideLoyaltyBarcodeTasker(loyaltyTaskerModule));
        this.alohaLoyaltyBarcodeFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideAlohaLoyaltyBarcodeFragmentFactory.provideAlohaLoyaltyBarcodeFragment(uiModule);
        this.clutchLoyaltyBarcodeFragmentProvider = () -> uiModule.provideClutchLoyaltyBarcodeFragment();
        this.loyaltyPlanFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.ILoyaltyPlanFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideLoyaltyPlanFormatterFactory.provideLoyaltyPlanFormatter(formatterModule));
        this.availableFilesButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.AvailableFilesButler>) () -> butlerModule.provideAvailableFilesButler());
        this.siteFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.ISiteFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideSiteFormatterFactory.provideSiteFormatter(formatterModule));
        this.cartValidationProvider = DoubleCheck.provider((Provider<validation.CartValidator>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideCartValidationFactory.provideCartValidation(taskerModule));
        this.createCartElementsButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.ICreateCartElementsButler>) () -> butlerModule.provideCreateCartElementsButler());
        this.loadMenuDataCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.CartMenuTasker>) () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideLoadMenuDataCoordinatorFactory.provideLoadMenuDataCoordinator(coordinatorModule));
        this.upsellTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.upsell.UpsellTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideUpsellTaskerFactory.provideUpsellTasker(taskerModule));
        this.deliveryZonesCoordinatorProvider = () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideDeliveryZonesCoordinatorFactory.provideDeliveryZonesCoordinator(coordinatorModule);
        this.siteButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.ISiteButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvideSiteButlerFactory.provideSiteButler(butlerModule));
        this.getAvailableFilesTaskerProvider = () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideGetAvailableFilesTaskerFactory.provideGetAvailableFilesTasker(taskerModule);
        this.historicalOrdersCoordinatorProvider = DoubleCheck.provider((Provider<history.HistoricalOrdersCoordinator>) () -> coordinatorModule.provideHistoricalOrdersCoordinator());
        this.quickOrderCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.CheckoutOrderCoordinator>) () -> coordinatorModule.provideQuickOrderCoordinator());
        this.menuFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.IMenuFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideMenuFormatterFactory.provideMenuFormatter(formatterModule));
        this.addStoredValueTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.storedvalue.AddStoredValueTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideAddStoredValueTaskerFactory.provideAddStoredValueTasker(loyaltyTaskerModule));
        this.deleteAccountCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.AccountDeletionFlowTasker>) () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideDeleteAccountCoordinatorFactory.provideDeleteAccountCoordinator(coordinatorModule));
        this.facebookLoginHelperProvider = DoubleCheck.provider((Provider<app.login.FacebookLoginHelper>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideFacebookLoginHelperFactory.provideFacebookLoginHelper(engageModule));
        this.downloadAccountDataTaskerProvider = DoubleCheck.provider((Provider<taskers.DownloadAccountDataTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule_ProvideDownloadAccountDataTaskerFactory.provideDownloadAccountDataTasker(customerTaskerModule));
        this.loginCoordinatorProvider = DoubleCheck.provider((Provider<app.coordinator.LoginCoordinator>) () -> coordinatorModule.provideLoginCoordinator());
        this.signUpCoordinatorProvider = DoubleCheck.provider((Provider<app.coordinator.SignUpCoordinator>) () -> coordinatorModule.provideSignUpCoordinator());
        this.downloadDataCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.CustomerLoginTasker2>) () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideDownloadDataCoordinatorFactory.provideDownloadDataCoordinator(coordinatorModule));
        this.getLoyaltyProfileConfigTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideGetLoyaltyProfileConfigTaskerFactory.provideGetLoyaltyProfileConfigTasker(loyaltyTaskerModule));
        this.assignLoyaltyCoordinatorProvider = DoubleCheck.provider((Provider<contracts.LoyaltyLookupTasker>) () -> com.norsarel.ao.core.app.dagger.module.CoordinatorModule_ProvideAssignLoyaltyCoordinatorFactory.provideAssignLoyaltyCoordinator(coordinatorModule));
        this.loyaltyMemberLookupCoordinatorProvider = DoubleCheck.provider((Provider<app.coordinator.LoyaltyMemberLookupCoordinator>) () -> coordinatorModule.provideLoyaltyMemberLookupCoordinator());
        this.getMemberObfuscatedEmailsTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.GetMemberObfuscatedEmailsTasker>) () -> taskerModule.provideGetMemberObfuscatedEmailsTasker());
        this.verifyLoyaltyMemberByEmailTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.loyalty.impl.VerifyLoyaltyMemberByEmailTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideVerifyLoyaltyMemberByEmailTaskerFactory.provideVerifyLoyaltyMemberByEmailTasker(loyaltyTaskerModule));
        this.passwordResetTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.customer.impl.PasswordResetTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvidePasswordResetTaskerFactory.providePasswordResetTasker(taskerModule));
        this.appProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideAppFactory.provideApp(engageModule);
        this.engageSharedPreferencesUtilProvider = DoubleCheck.provider((Provider<util.EngageSharedPreferencesUtil>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideEngageSharedPreferencesUtilFactory.provideEngageSharedPreferencesUtil(engageModule));
        this.vaultProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.storage.Vault>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideVaultFactory.provideVault(engageModule));
        this.engageEcommerceAnalyticsProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideEngageEcommerceAnalyticsFactory.provideEngageEcommerceAnalytics(engageModule);
        this.locationHelperProvider = DoubleCheck.provider((Provider<app.login.NoOpListener>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideLocationHelperFactory.provideLocationHelper(engageModule));
        this.feedbackOrderButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IFeedbackOrderButler>) () -> butlerModule.provideFeedbackOrderButler());
        this.notificationManagerProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideNotificationManagerFactory.provideNotificationManager(engageModule);
        this.notificationManagerCompatProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(engageModule);
        this.engagePushTokenServiceProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideEngagePushTokenServiceFactory.provideEngagePushTokenService(engageModule);
        this.launchActivityHelperProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideLaunchActivityHelperFactory.provideLaunchActivityHelper(engageModule);
        this.contentButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.ContentButler>) () -> butlerModule.provideContentButler());
        this.customerVoiceNotificationManagerProvider = DoubleCheck.provider((Provider<customervoice.CustomerVoiceNotificationManager>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideCustomerVoiceNotificationManagerFactory.provideCustomerVoiceNotificationManager(engageModule));
        this.engageFirebasePerformanceProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideEngageFirebasePerformanceFactory.provideEngageFirebasePerformance(engageModule);
        this.loadDeliveryQuotesTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.ILoadDeliveryQuotesTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideLoadDeliveryQuotesTaskerFactory.provideLoadDeliveryQuotesTasker(taskerModule));
        this.getDeliveryStatusTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.GetDeliveryStatusTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideGetDeliveryStatusTaskerFactory.provideGetDeliveryStatusTasker(taskerModule));
        this.legalButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.impl.LegalButler>) () -> butlerModule.provideLegalButler());
        this.upsellButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IUpsellButler>) () -> com.norsarel.ao.core.app.dagger.module.ButlerModule_ProvideUpsellButlerFactory.provideUpsellButler(butlerModule));
        this.loginLandingFragmentProvider = () -> uiModule.provideLoginLandingFragment();
        this.emailLoginFragmentProvider = () -> uiModule.provideEmailLoginFragment();
        this.registrationFragmentProvider = () -> uiModule.provideRegistrationFragment();
        this.guestRegistrationFragmentProvider = () -> uiModule.provideGuestRegistrationFragment();
        this.collectMorenformationFragmentProvider = () -> uiModule.provideCollectMorenformationFragment();
        this.loginAuth2FAFragmentProvider = () -> uiModule.provideLoginAuth2FAFragment();
        this.loginChangePasswordFragmentProvider = () -> uiModule.provideLoginChangePasswordFragment();
        this.changePasswordFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvidesChangePasswordFragmentFactory.providesChangePasswordFragment(uiModule);
        this.forgotPasswordFragmentProvider = () -> uiModule.provideForgotPasswordFragment();
        this.loyaltyLookupFragmentProvider = () -> uiModule.provideLoyaltyLookupFragment();
        this.loyaltyLookupPromptProvider = () -> uiModule.provideLoyaltyLookupPrompt();
        this.loyaltyLookupEmailSelectionFragmentProvider = () -> uiModule.provideLoyaltyLookupEmailSelectionFragment();
        this.loyaltyLookupVerificationFragmentProvider = () -> uiModule.provideLoyaltyLookupVerificationFragment();
        this.accountViewFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideAccountViewFragmentFactory.provideAccountViewFragment(uiModule);
        this.editAccountInfoFragmentProvider = () -> uiModule.provideEditAccountInfoFragment();
        this.addressManagementFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideAddressManagementFragmentFactory.provideAddressManagementFragment(uiModule);
        this.savedAddressFragmentProvider = () -> uiModule.provideSavedAddressFragment();
        this.cardManagementFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideCardManagementFragmentFactory.provideCardManagementFragment(uiModule);
        this.notificationCenterFragmentProvider = () -> uiModule.provideNotificationCenterFragment();
        this.privacyPolicyFragmentProvider = () -> uiModule.providePrivacyPolicyFragment();
        this.loginDownloadDataFragmentProvider = () -> uiModule.provideLoginDownloadDataFragment();
        this.downloadDataFinalLandingProvider = () -> uiModule.provideDownloadDataFinalLanding();
        this.dontSellMyDataFragmentProvider = () -> uiModule.provideDontSellMyDataFragment();
        this.loginDeletionFragmentProvider = () -> uiModule.provideLoginDeletionFragment();
        this.appReviewTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.launch.AppReviewTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule_ProvideAppReviewTaskerFactory.provideAppReviewTasker(taskerModule));
        this.errorNotificationManagerProvider = () -> engageModule.provideErrorNotificationManager();
        this.loadStringsTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.launch.LoadStringsTasker>) () -> taskerModule.provideLoadStringsTasker());
        this.navigationDrawerFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideNavigationDrawerFragmentFactory.provideNavigationDrawerFragment(engageModule);
        this.barcodeMainFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideBarcodeMainFragmentFactory.provideBarcodeMainFragment(uiModule);
        this.notificationMessageDialogFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideNotificationMessageDialogFragmentFactory.provideNotificationMessageDialogFragment(engageModule);
        this.cttFragmentProvider = () -> uiModule.provideCttFragment();
        this.deliveryQuoteSelectionFragmentProvider = () -> uiModule.provideDeliveryQuoteSelectionFragment();
        this.orderReviewFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvidesOrderReviewFragmentFactory.providesOrderReviewFragment(uiModule);
        this.paymentBraintreeFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvidePaymentBraintreeFragmentFactory.providePaymentBraintreeFragment(uiModule);
        this.alohaLoyaltyPaymentFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideAlohaLoyaltyPaymentFragmentFactory.provideAlohaLoyaltyPaymentFragment(uiModule);
        this.clutchLoyaltyOfferSelectionFragmentProvider = DoubleCheck.provider((Provider<app.checkout.review.ClutchLoyaltyOffersFragment>) () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideClutchLoyaltyOfferSelectionFragmentFactory.provideClutchLoyaltyOfferSelectionFragment(uiModule));
        this.clutchLoyaltyPaymentFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideClutchLoyaltyPaymentFragmentFactory.provideClutchLoyaltyPaymentFragment(uiModule);
        this.storedValueFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvidesStoredValueFragmentFactory.providesStoredValueFragment(uiModule);
        this.paymentTipFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvidePaymentTipFragmentFactory.providePaymentTipFragment(uiModule);
        this.geocodeTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.geocode.IGeocodeTasker>) () -> taskerModule.provideGeocodeTasker());
        this.orderDetailsFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.impl.IOrderDetailsFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideOrderDetailsFormatterFactory.provideOrderDetailsFormatter(formatterModule));
        this.applyCouponToOrderTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule_ProvideApplyCouponToOrderTaskerFactory.provideApplyCouponToOrderTasker(orderTaskerModule));
        this.paymentEntryWidgetProviderProvider = DoubleCheck.provider((Provider<payment.PaymentValidator>) () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvidesPaymentEntryWidgetProviderFactory.providesPaymentEntryWidgetProvider(uiModule));
        this.loadPhysicalStoredValueCoordinatorProvider = DoubleCheck.provider((Provider<app.checkout.PhysicalStoredValueTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule_ProvideLoadPhysicalStoredValueCoordinatorFactory.provideLoadPhysicalStoredValueCoordinator(loyaltyTaskerModule));
        this.settingListFragmentProvider = () -> uiModule.provideSettingListFragment();
        this.devSettingsAuthenticationFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideDevSettingsAuthenticationFragmentFactory.provideDevSettingsAuthenticationFragment(uiModule);
        this.devSettingFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideDevSettingFragmentFactory.provideDevSettingFragment(uiModule);
        this.changeConfigFragmentProvider = () -> uiModule.provideChangeConfigFragment();
        this.devFailedApiCallsFragmentProvider = () -> uiModule.provideDevFailedApiCallsFragment();
        this.devFailedApiCallDetailFragmentProvider = () -> uiModule.provideDevFailedApiCallDetailFragment();
        this.customFontsFragmentProvider = () -> uiModule.provideCustomFontsFragment();
        this.feedbackFragmentProvider = () -> uiModule.provideFeedbackFragment();
        this.feedbackSuccessFragmentProvider = () -> uiModule.provideFeedbackSuccessFragment();
        this.homeFragmentProvider = () -> uiModule.provideHomeFragment();
        this.informationViewPagerFragmentProvider = () -> uiModule.provideInformationViewPagerFragment();
        this.getServerTimeTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.time.impl.GetServerTimeTasker>) () -> taskerModule.provideGetServerTimeTasker());
        this.urbanAirshipMessagingServiceProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideUrbanAirshipMessagingServiceFactory.provideUrbanAirshipMessagingService(engageModule);
        this.localNotificationManagerProvider = DoubleCheck.provider((Provider<localnotifications.LocalNotificationManager>) () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideLocalNotificationManagerFactory.provideLocalNotificationManager(engageModule));
        this.getCdnUrlTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.content.impl.GetCdnUrlTasker>) () -> taskerModule.provideGetCdnUrlTasker());
        this.menutemFragmentProvider = () -> uiModule.provideMenutemFragment();
        this.comboCustomizationFragmentProvider = () -> uiModule.provideComboCustomizationFragment();
        this.temGroupCustomizationFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvidetemGroupCustomizationFragmentFactory.providetemGroupCustomizationFragment(uiModule);
        this.mainMenuFragmentProvider = () -> uiModule.provideMainMenuFragment();
        this.modifierCustomizationFragmentProvider = () -> uiModule.provideModifierCustomizationFragment();
        this.secretMainMenuFragmentProvider = () -> uiModule.provideSecretMainMenuFragment();
        this.subMenuFragmentProvider = () -> uiModule.provideSubMenuFragment();
        this.checkoutTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule_ProvideCheckoutTaskerFactory.provideCheckoutTasker(orderTaskerModule));
        this.orderHistoryDetailsFragmentProvider = () -> uiModule.provideOrderHistoryDetailsFragment();
        this.orderHistoryViewPagerFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvidesOrderHistoryViewPagerFragmentFactory.providesOrderHistoryViewPagerFragment(uiModule);
        this.orderModeSelectionFragmentProvider = () -> uiModule.provideOrderModeSelectionFragment();
        this.deliveryAddressFragmentProvider = () -> uiModule.provideDeliveryAddressFragment();
        this.multipleMenuListProvider = () -> uiModule.provideMultipleMenuList();
        this.timeFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvideTimeFragmentFactory.provideTimeFragment(uiModule);
        this.postOrderConfirmationFragmentProvider = () -> uiModule.providePostOrderConfirmationFragment();
        this.orderDetailsFragmentProvider = () -> uiModule.provideOrderDetailsFragment();
        this.quickOrderReviewFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvidesQuickOrderReviewFragmentFactory.providesQuickOrderReviewFragment(uiModule);
        this.siteSearchMainFragmentProvider = () -> uiModule.provideSiteSearchMainFragment();
        this.siteDetailsFragmentProvider = () -> uiModule.provideSiteDetailsFragment();
        this.dynamicUrlFragmentProvider = () -> com.norsarel.ao.core.app.dagger.module.UiModule_ProvidesDynamicUrlFragmentFactory.providesDynamicUrlFragment(uiModule);
        this.navDrawerManagerProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideNavDrawerManagerFactory.provideNavDrawerManager(engageModule);
        this.navigationMenuListAdapterProvider = () -> com.norsarel.ao.core.app.dagger.module.EngageModule_ProvideNavigationMenuListAdapterFactory.provideNavigationMenuListAdapter(engageModule);
        this.nutritionFormatterProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.formatter.INutritionFormatter>) () -> com.norsarel.ao.core.app.dagger.module.FormatterModule_ProvideNutritionFormatterFactory.provideNutritionFormatter(formatterModule));
        this.messagesButlerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.butler.IMessagesButler>) () -> butlerModule.provideMessagesButler());
        this.removeSavedOrderTaskerProvider = DoubleCheck.provider((Provider<com.norsarel.ao.core.control.tasker.orderhistory.DeleteSavedOrderTasker>) () -> com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule_ProvideRemoveSavedOrderTaskerFactory.provideRemoveSavedOrderTasker(orderTaskerModule));
        this.timeNavigationCoordinatorProvider = () -> com.norsarel.ao.core.app.dagger.module.NavigationCoordinatorModule_ProvideTimeNavigationCoordinatorFactory.provideTimeNavigationCoordinator(navigationCoordinatorModule);
        this.addressNavigationCoordinatorProvider = () -> com.norsarel.ao.core.app.dagger.module.NavigationCoordinatorModule_ProvideAddressNavigationCoordinatorFactory.provideAddressNavigationCoordinator(navigationCoordinatorModule);
        this.menuDataNavigationCoordinatorProvider = () -> com.norsarel.ao.core.app.dagger.module.NavigationCoordinatorModule_ProvideMenuDataNavigationCoordinatorFactory.provideMenuDataNavigationCoordinator(navigationCoordinatorModule);
        this.setFavoriteSitesCoordinatorProvider = DoubleCheck.provider((Provider<tasker.IFavoriteSitesTasker>) () -> coordinatorModule.provideSetFavoriteSitesCoordinator());
        this.orderSetupAutoSelectionCoordinatorProvider = () -> com.norsarel.ao.core.app.dagger.module.NavigationCoordinatorModule_ProvideOrderSetupAutoSelectionCoordinatorFactory.provideOrderSetupAutoSelectionCoordinator(navigationCoordinatorModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(account.AccountChangePasswordFragment instance) {
        account.AccountChangePasswordFragment_MembersInjector.injectChangePasswordTasker(instance, changePasswordTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(address.edit.ui.AddressSelectionFragment instance) {
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.address.AccountViewFragment instance) {
        app.address.AccountViewFragment_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.address.AddressManagementFragment instance) {
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.address.CardManagementFragment instance) {
        app.address.CardManagementFragment_MembersInjector.injectConnectedPaymentsCoordinator(instance, connectedPaymentsCoordinatorProvider.get());
        app.address.CardManagementFragment_MembersInjector.injectSavePaymentCoordinator(instance, savePaymentsCoordinatorProvider.get());
        app.address.CardManagementFragment_MembersInjector.injectDeletePaymentsTasker(instance, deletePaymentsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.address.DataPrivacyFragment instance) {
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.address.DataSharingFragment instance) {
        app.address.DataSharingFragmentBinder.setMessagesTasker(instance, messagesTaskerProvider.get());
        app.address.DataSharingFragmentBinder.setSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        app.address.DataSharingFragmentBinder.setTimeFormatter(instance, timeFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.address.DeliveryAddressFragment instance) {
        app.address.ProfileMembersInjector.injectNavigator(instance, favoriteCheckBoxUtilProvider.get());
        app.address.ProfileMembersInjector.injectDataService(instance, geocodeHelperProvider.get());
        app.address.ProfileMembersInjector.injectSettingsButler(instance, saveCustomerAddressCoordinatorProvider.get());
        app.address.ProfileMembersInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.address.EditAccountInfoFragment instance) {
        app.address.EditAccountInfoFragmentInjector.setCustomerFormatter(instance, customerFormatterProvider.get());
        app.address.EditAccountInfoFragmentInjector.setSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        app.address.EditAccountInfoFragmentInjector.setCustomerValidation(instance, customerValidationProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.address.NotificationCenterFragment instance) {
        app.address.NotificationCenterFragmentInjector.setMessagesTasker(instance, messagesTaskerProvider.get());
        app.address.NotificationCenterFragmentInjector.setSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.address.PrivacyPolicyFragment instance) {
        app.address.PrivacyPolicyFragmentInjector.injectContentTasker(instance, getPrivacyAgreementContentTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.checkout.AccountDeletionFlowTasker instance) {
        app.checkout.AccountDeletionFlowInjector.setGoogleLoginHelper(instance, googleLoginHelperProvider.get());
        app.checkout.AccountDeletionFlowInjector.setDeleteAccountTasker(instance, deleteAccountTaskerProvider.get());
        app.checkout.AccountDeletionFlowInjector.setAuthenticationTasker(instance, authenticationTaskerProvider.get());
        app.checkout.AccountDeletionFlowInjector.setFacebookLoginTasker(instance, facebookLoginTaskerProvider.get());
        app.checkout.AccountDeletionFlowInjector.setGoogleLoginTasker(instance, googleLoginTaskerProvider.get());
        app.checkout.AccountDeletionFlowInjector.setCartButler(instance, cartButlerProvider.get());
        app.checkout.AccountDeletionFlowInjector.setCustomerButler(instance, customerButlerProvider.get());
        app.checkout.AccountDeletionFlowInjector.setTwoFactorAuthenticationTasker(instance, twoFactorAuthenticationTaskerProvider.get());
        app.checkout.AccountDeletionFlowInjector.setLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.CartMenuTasker instance) {
        app.checkout.CartMenuTaskerInjector.setCartButler(instance, cartButlerProvider.get());
        app.checkout.CartMenuTaskerInjector.setMenuButler(instance, menuButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.CheckoutOrderCoordinator instance) {
        app.checkout.ComponentInjector.injectCartButler(instance, cartButlerProvider.get());
        app.checkout.ComponentInjector.injectCheckoutBlockingButler(instance, checkoutBlockingButlerProvider.get());
        app.checkout.ComponentInjector.injectCreateOrderCoordinator(instance, orderCoordinatorProvider.get());
        app.checkout.ComponentInjector.injectCustomerButler(instance, customerButlerProvider.get());
        app.checkout.ComponentInjector.injectLoadSavedPaymentsCoordinator(instance, loadPaymentsCoordinatorProvider.get());
        app.checkout.ComponentInjector.injectOrderSetupNavigationCoordinator(instance, orderSetupNavigationCoordinatorProvider.get());
        app.checkout.ComponentInjector.injectPaymentButler(instance, paymentButlerProvider.get());
        app.checkout.ComponentInjector.injectPaymentFormatter(instance, paymentFormatterProvider.get());
        app.checkout.ComponentInjector.injectPaymentProvider(instance, paymentProviderProvider.get());
        app.checkout.ComponentInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.checkout.ComponentInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.ClutchLoyaltyOptIn instance) {
        app.checkout.ClutchLoyaltyOptInInjector.injectClutchLoyaltyButler(instance, clutchLoyaltyButlerProvider.get());
        app.checkout.ClutchLoyaltyOptInInjector.injectCustomerButler(instance, customerButlerProvider.get());
        app.checkout.ClutchLoyaltyOptInInjector.injectClutchAvailableRewardsCoordinator(instance, getClutchAvailableRewardsCoordinatorProvider.get());
        app.checkout.ClutchLoyaltyOptInInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
    }

    @Override
    public void inject(app.checkout.ConnectedPaymentSaveTasker instance) {
        app.checkout.ConnectedPaymentSaveInjector.setConnectedPaymentsCoordinator(instance, connectedPaymentsCoordinatorProvider.get());
        app.checkout.ConnectedPaymentSaveInjector.setDeletePaymentsTasker(instance, deletePaymentsTaskerProvider.get());
        app.checkout.ConnectedPaymentSaveInjector.setPaymentProvider(instance, paymentProviderProvider.get());
        app.checkout.ConnectedPaymentSaveInjector.setReplaceCpsPaymentTasker(instance, replaceCpsPaymentTaskerProvider.get());
        app.checkout.ConnectedPaymentSaveInjector.setSaveCpPaymentTokenTasker(instance, saveCpPaymentTokenTaskerProvider.get());
        app.checkout.ConnectedPaymentSaveInjector.setSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.ConnectedPaymentsTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.CustomerLoginTasker instance) {
        app.checkout.CustomerLoginTaskerInjector.setAuthenticationTasker(instance, authenticationTaskerProvider.get());
        app.checkout.CustomerLoginTaskerInjector.setGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        app.checkout.CustomerLoginTaskerInjector.setMergeAlternateAccountTasker(instance, mergeAlternateAccountTaskerProvider.get());
        app.checkout.CustomerLoginTaskerInjector.setTwoFactorAuthenticationTasker(instance, twoFactorAuthenticationTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectCustomerSupportTasker(instance, customerSupportTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectUserAnalytics(instance, engageUserAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectMessagesTasker(instance, messagesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectEnrollCustomerTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectLoadSitesTasker(instance, loadSitesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.CustomerLoginTasker2 instance) {
        app.checkout.CustomerLoginTaskerInjector2.injectCustomerButler(instance, customerButlerProvider.get());
        app.checkout.CustomerLoginTaskerInjector2.injectDownloadCustomerDataTasker(instance, downloadCustomerDataTaskerProvider.get());
        app.checkout.CustomerLoginTaskerInjector2.injectGoogleLoginTasker(instance, googleLoginTaskerProvider.get());
        app.checkout.CustomerLoginTaskerInjector2.injectFacebookLoginTasker(instance, facebookLoginTaskerProvider.get());
        app.checkout.CustomerLoginTaskerInjector2.injectAuthenticationTasker(instance, authenticationTaskerProvider.get());
        app.checkout.CustomerLoginTaskerInjector2.injectTwoFactorAuthenticationTasker(instance, twoFactorAuthenticationTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.CustomerRegistrationTasker instance) {
        app.checkout.CustomerRegistrationTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        app.checkout.CustomerRegistrationTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.checkout.CustomerRegistrationTasker_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        app.checkout.CustomerRegistrationTasker_MembersInjector.injectAuthenticationTasker(instance, authenticationTaskerProvider.get());
        app.checkout.CustomerRegistrationTasker_MembersInjector.injectRegisterCustomerTasker(instance, registerCustomerTaskerProvider.get());
        app.checkout.CustomerRegistrationTasker_MembersInjector.injectUpdateLoyaltyProfileTasker(instance, updateLoyaltyProfileTaskerProvider.get());
        app.checkout.CustomerRegistrationTasker_MembersInjector.injectGetLoyaltyProfileTasker(instance, getLoyaltyProfileTaskerProvider.get());
        app.checkout.CustomerTaskerInjector2.setAuthenticationTasker(instance, authenticationTaskerProvider.get());
        app.checkout.CustomerTaskerInjector2.setCustomerButler(instance, customerButlerProvider.get());
        app.checkout.CustomerTaskerInjector2.setGetLoyaltyProfileTasker(instance, getLoyaltyProfileTaskerProvider.get());
        app.checkout.CustomerTaskerInjector2.setLogoutTasker(instance, logoutTaskerProvider.get());
        app.checkout.CustomerTaskerInjector2.setRegisterCustomerTasker(instance, registerCustomerTaskerProvider.get());
        app.checkout.CustomerTaskerInjector2.setSettingsButler(instance, settingsButlerProvider.get());
        app.checkout.CustomerTaskerInjector2.setUpdateLoyaltyProfileTasker(instance, updateLoyaltyProfileTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.DeepLinkHandler instance) {
        app.checkout.DeepLinkHandlerInjector.setAddItemDeepLinkCoordinator(instance, addItemDeepLinkCoordinatorProvider.get());
        app.checkout.DeepLinkHandlerInjector.setCartButler(instance, cartButlerProvider.get());
        app.checkout.DeepLinkHandlerInjector.setContext(instance, contextProvider.get());
        app.checkout.DeepLinkHandlerInjector.setCustomerButler(instance, customerButlerProvider.get());
        app.checkout.DeepLinkHandlerInjector.setAppSessionButler(instance, appSessionButlerProvider.get());
        app.checkout.DeepLinkHandlerInjector.setFirebaseRemoteConfigTasker(instance, firebaseRemoteConfigTaskerProvider.get());
        app.checkout.DeepLinkHandlerInjector.setSettingsButler(instance, settingsButlerProvider.get());
        app.checkout.DeepLinkHandlerInjector.setNavigationMapper(instance, navigationMapperProvider.get());
        app.checkout.DeepLinkHandlerInjector.setOrderSetupNavigationCoordinator(instance, orderSetupNavigationCoordinatorProvider.get());
        app.checkout.DeepLinkHandlerInjector.setStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.DeepLinkRouter instance) {
        app.checkout.DeepLinkRouterInjector.injectCartButler(instance, cartButlerProvider.get());
        app.checkout.DeepLinkRouterInjector.injectCustomerButler(instance, customerButlerProvider.get());
        app.checkout.DeepLinkRouterInjector.injectLastKnownLocationButler(instance, lastKnownLocationButlerProvider.get());
        app.checkout.DeepLinkRouterInjector.injectLoadSitesTasker(instance, loadSitesTaskerProvider.get());
        app.checkout.DeepLinkRouterInjector.injectNavMapper(instance, navigationMapperProvider.get());
        app.checkout.DeepLinkRouterInjector.injectOrderSetupNavigationCoordinator(instance, orderSetupNavigationCoordinatorProvider.get());
        app.checkout.DeepLinkRouterInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.checkout.DeepLinkRouterInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.FavoriteAddressTasker instance) {
        app.checkout.FavoriteAddressInjector.injectCustomerInfoReader(instance, getCustomerInfoTaskerProvider.get());
        app.checkout.FavoriteAddressInjector.injectCustomerInfoWriter(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.FavoriteSitesTasker instance) {
        app.checkout.CustomerTaskerInjector.injectCustomerButler(instance, customerButlerProvider.get());
        app.checkout.CustomerTaskerInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        app.checkout.CustomerTaskerInjector.injectMessagesTasker(instance, messagesTaskerProvider.get());
        app.checkout.CustomerTaskerInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        app.checkout.CustomerTaskerInjector.injectEngageUserAnalytics(instance, engageUserAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.LoadSavedPaymentsCoordinator instance) {
        app.checkout.LoadSavedPaymentsCoordinatorInjector.setDeletePaymentsTasker(instance, deletePaymentsTaskerProvider.get());
        app.checkout.LoadSavedPaymentsCoordinatorInjector.setLoadCustomerPaymentsTasker(instance, loadCustomerPaymentsTaskerProvider.get());
    }

    @Override
    public void inject(app.checkout.LoyaltyBalanceSync instance) {
        app.checkout.LoyaltyBalanceSyncInjector.setOrderButler(instance, orderButlerProvider.get());
        app.checkout.LoyaltyBalanceSyncInjector.setClutchLoyaltyButler(instance, clutchLoyaltyButlerProvider.get());
        app.checkout.LoyaltyBalanceSyncInjector.setClutchAvailableRewardsTasker(instance, getAvailableRewardsTaskerProvider.get());
        app.checkout.LoyaltyBalanceSyncInjector.setGetOrderTasker(instance, getOrderTaskerProvider.get());
        app.checkout.LoyaltyBalanceSyncInjector.setVoidOrderRewardsTasker(instance, voidOrderRewardsTaskerProvider.get());
    }

    @Override
    public void inject(app.checkout.LoyaltyCardSaveTasker instance) {
        app.checkout.LoyaltyCardSaveInjector.setCustomerButler(instance, customerButlerProvider.get());
        app.checkout.LoyaltyCardSaveInjector.setSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.LoyaltyProfileCheckTasker instance) {
        app.checkout.LoyaltyProfileCheckTaskerInjector.setCheckForProfileExistenceTasker(instance, checkForProfileExistenceTaskerProvider.get());
        app.checkout.LoyaltyProfileCheckTaskerInjector.setTransformLoyaltyNumberTasker(instance, transformLoyaltyNumberTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.OrderCheckInTasker instance) {
        app.checkout.OrderCheckInTaskerInjector.injectLastKnownLocationButler(instance, lastKnownLocationButlerProvider.get());
        app.checkout.OrderCheckInTaskerInjector.injectNotifyFeedbackTasker(instance, notifyFeedbackTaskerProvider.get());
        app.checkout.OrderCheckInTaskerInjector.injectOrderButler(instance, orderButlerProvider.get());
        app.checkout.OrderCheckInTaskerInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.OrderCheckout instance) {
        app.checkout.CheckoutInjector.injectOrderButler(instance, orderButlerProvider.get());
        app.checkout.CheckoutInjector.injectCheckoutBlockingButler(instance, checkoutBlockingButlerProvider.get());
        app.checkout.CheckoutInjector.injectPaymentButler(instance, paymentButlerProvider.get());
        app.checkout.CheckoutInjector.injectOrderHistoryButler(instance, orderHistoryButlerProvider.get());
        app.checkout.CheckoutInjector.injectSubmitOrderTasker(instance, submitOrderTaskerProvider.get());
        app.checkout.CheckoutInjector.injectCartButler(instance, cartButlerProvider.get());
        app.checkout.CheckoutInjector.injectGetOrderTasker(instance, getOrderTaskerProvider.get());
        app.checkout.CheckoutInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.checkout.CheckoutInjector.injectLoyaltyButler(instance, loyaltyButlerProvider.get());
        app.checkout.CheckoutInjector.injectClutchLoyaltyButler(instance, clutchLoyaltyButlerProvider.get());
        app.checkout.CheckoutInjector.injectCalculateTaxAndTotalTasker(instance, calculateTaxAndTotalTaskerProvider.get());
        app.checkout.CheckoutInjector.injectCustomerButler(instance, customerButlerProvider.get());
        app.checkout.CheckoutInjector.injectStoredValueButler(instance, storedValueButlerProvider.get());
        app.checkout.CheckoutInjector.injectAirshipCustomEventTasker(instance, airshipCustomEventTaskerProvider.get());
        app.checkout.CheckoutInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        app.checkout.CheckoutInjector.injectNotifyFeedbackTasker(instance, notifyFeedbackTaskerProvider.get());
        app.checkout.CheckoutInjector.injectLoadAvailableTimesTasker(instance, loadAvailableTimesTaskerProvider.get());
    }

    @Override
    public void inject(app.checkout.OrderHistoryTasker instance) {
        app.checkout.OrderHistoryTaskerInjector.setCustomerButler(instance, customerButlerProvider.get());
        app.checkout.OrderHistoryTaskerInjector.setFavoriteOrdersTasker(instance, favoriteOrdersTaskerProvider.get());
        app.checkout.OrderHistoryTaskerInjector.setRecentOrdersTasker(instance, recentOrdersTaskerProvider.get());
        app.checkout.OrderHistoryTaskerInjector.setOrderHistoryButler(instance, orderHistoryButlerProvider.get());
        app.checkout.OrderHistoryTaskerInjector.setLoadSitesTasker(instance, loadSitesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.OrderSubmitter instance) {
        app.checkout.OrderSubmitterInjector.setCalculateTaxAndTotalTasker(instance, calculateTaxAndTotalTaskerProvider.get());
        app.checkout.OrderSubmitterInjector.setCartButler(instance, cartButlerProvider.get());
        app.checkout.OrderSubmitterInjector.setCustomerButler(instance, customerButlerProvider.get());
        app.checkout.OrderSubmitterInjector.setCustomerFormatter(instance, customerFormatterProvider.get());
        app.checkout.OrderSubmitterInjector.setEventBus(instance, eventBusProvider.get());
        app.checkout.OrderSubmitterInjector.setGetOrderTasker(instance, getOrderTaskerProvider.get());
        app.checkout.OrderSubmitterInjector.setNotifyFeedbackTasker(instance, notifyFeedbackTaskerProvider.get());
        app.checkout.OrderSubmitterInjector.setOrderButler(instance, orderButlerProvider.get());
        app.checkout.OrderSubmitterInjector.setPaymentButler(instance, paymentButlerProvider.get());
        app.checkout.OrderSubmitterInjector.setServerButler(instance, serverButlerProvider.get());
        app.checkout.OrderSubmitterInjector.setSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(app.checkout.PhysicalStoredValueTasker instance) {
        app.checkout.PhysicalStoredValueTaskerInjector.setLoadStoredValueTasker(instance, loadStoredValueTaskerProvider.get());
        app.checkout.PhysicalStoredValueTaskerInjector.setTransformLoyaltyNumberTasker(instance, transformLoyaltyNumberTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.checkout.SiteDeliveryZoneChecker instance) {
        app.checkout.SiteDeliveryZoneCheckerInjector.injectLoadSitesWithEstimatesTasker(instance, loadSitesWithEstimatesTaskerProvider.get());
        app.checkout.SiteDeliveryZoneCheckerInjector.injectLoadSitesTasker(instance, loadSitesTaskerProvider.get());
        app.checkout.SiteDeliveryZoneCheckerInjector.injectOrderSetupAutoSelectionButler(instance, orderSetupAutoSelectionButlerProvider.get());
        app.checkout.SiteDeliveryZoneCheckerInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        app.checkout.SiteDeliveryZoneCheckerInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(app.checkout.review.ClutchLoyaltyOffersFragment instance) {
        app.checkout.review.ClutchLoyaltyOffersFragmentInjector.setApplyClutchLoyaltyRewardTasker(instance, applyClutchLoyaltyRewardTaskerProvider.get());
        app.checkout.review.ClutchLoyaltyOffersFragmentInjector.setOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.checkout.review.DeliveryQuotesFragment instance) {
        app.checkout.review.DeliveryQuotesFragmentInjector.setOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.checkout.review.OrderDetailsFragment instance) {
        app.checkout.review.OrderDetailsFragmentInjector.setAddressFormatter(instance, addressFormatterProvider.get());
        app.checkout.review.OrderDetailsFragmentInjector.setGetOrderTasker(instance, getOrderTaskerProvider.get());
        app.checkout.review.OrderDetailsFragmentInjector.setMoneyFormatter(instance, moneyFormatterProvider.get());
        app.checkout.review.OrderDetailsFragmentInjector.setOrderButler(instance, orderButlerProvider.get());
        app.checkout.review.OrderDetailsFragmentInjector.setOrderFormatter(instance, orderFormatterProvider.get());
        app.checkout.review.OrderDetailsFragmentInjector.setPaymentButler(instance, paymentButlerProvider.get());
        app.checkout.review.OrderDetailsFragmentInjector.setOrderSummaryCalculator(instance, submitOrderCoordinatorProvider.get());
        app.checkout.review.OrderDetailsFragmentInjector.setTimeFormatter(instance, timeFormatterProvider.get());
        app.checkout.review.OrderDetailsFragment_MembersInjector.injectCancelOrderTasker(instance, cancelOrderTaskerProvider.get());
        app.checkout.review.OrderDetailsFragment_MembersInjector.injectCheckInOrderCoordinator(instance, checkInOrderCoordinatorProvider.get());
        app.checkout.review.OrderDetailsFragment_MembersInjector.injectDeliveryStatusServiceManager(instance, deliveryStatusServiceManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.checkout.review.OrderPaymentFragment instance) {
        app.checkout.review.OrderPaymentFragmentInjector.setBraintreeTasker(instance, braintreeTaskerProvider.get());
        app.checkout.review.OrderPaymentFragmentInjector.setCreateOrderCoordinator(instance, orderCoordinatorProvider.get());
        app.checkout.review.OrderPaymentFragmentInjector.setPaymentButler(instance, paymentButlerProvider.get());
        app.tip.BaseLoginAwareFragment_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.checkout.review.OrderReviewFragment instance) {
        app.checkout.review.OrderReviewFragment_MembersInjector.injectGetOrderTasker(instance, getOrderTaskerProvider.get());
        app.checkout.review.OrderReviewFragment_MembersInjector.injectSubmitOrderCoordinator(instance, submitOrderCoordinatorProvider.get());
        app.checkout.review.OrderReviewFragment_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        app.checkout.review.OrderReviewFragment_MembersInjector.injectPaymentButler(instance, paymentButlerProvider.get());
        app.checkout.review.OrderReviewFragment_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
        app.checkout.review.OrderReviewFragment_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        app.checkout.review.OrderReviewFragment_MembersInjector.injectOrderFormatter(instance, orderFormatterProvider.get());
        app.checkout.review.OrderReviewFragment_MembersInjector.injectAddressFormatter(instance, addressFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.devsettings.ApiCallLogFragment instance) {
        app.devsettings.ApiCallLogFragmentInjector.setModuleHelper(instance, visibilityHelperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.devsettings.ChangeConfigurationFragment instance) {
        app.devsettings.ServerSessionInjector.setServerButler(instance, serverButlerProvider.get());
        app.devsettings.ServerSessionInjector.setSessionControlsButler(instance, sessionControlsButlerProvider.get());
        app.devsettings.ServerSessionInjector.setLogoutTasker(instance, logoutTaskerProvider.get());
        app.devsettings.ServerSessionInjector.setSessionHelper(instance, getFirestoreAppConfigsTaskerProvider.get());
        app.devsettings.ServerSessionInjector.setModuleHelper(instance, visibilityHelperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.devsettings.DevFailedApiCallDetailFragment instance) {
        app.devsettings.ModuleHelperInjector.setModuleHelper(instance, visibilityHelperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.devsettings.DevSettingFragment instance) {
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.devsettings.DevSettingsAuthenticationFragment instance) {
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.devsettings.DevSettingsFragment instance) {
        app.devsettings.SettingsTaskerInjector.setSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.devsettings.FontSettingsFragment instance) {
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.feedback.FeedbackFragment instance) {
        app.feedback.FeedbackTaskerInjector.injectNotifyFeedbackTasker(instance, notifyFeedbackTaskerProvider.get());
        app.feedback.FeedbackTaskerInjector.injectSubmitFeedbackTasker(instance, submitFeedbackTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.feedback.FeedbackFragment2 instance) {
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.fragment.DynamicUrlFragment instance) {
        app.fragment.DynamicUrlFragment_MembersInjector.injectDeepLinkCoordinator(instance, deepLinkHandlerProvider.get());
        app.fragment.DynamicUrlFragment_MembersInjector.injectRemoteConfigTasker(instance, firebaseRemoteConfigTaskerProvider.get());
        app.fragment.DynamicUrlFragment_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.fragment.DynamicUrlFragment_MembersInjector.injectLastKnownLocationButler(instance, lastKnownLocationButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.login.FacebookLoginHelper instance) {
        app.login.FacebookLoginHelperInjector.injectCoreConfiguration(instance, coreConfigurationProvider.get());
    }

    @Override
    public void inject(app.login.GeocodeHelper instance) {
        app.login.ButlerMembersInjector.injectLastKnownLocationButler(instance, lastKnownLocationButlerProvider.get());
        app.login.ButlerMembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(app.login.GoogleSignInHelper instance) {
        app.login.GoogleSignInHelperInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(app.loyalty.AlohaLoyaltyBarcodeFragment instance) {
        app.loyalty.AlohaLoyaltyBarcodeFragment_MembersInjector.injectLoyaltyBarcodeButler(instance, loyaltyBarcodeButlerProvider.get());
        app.loyalty.AlohaLoyaltyBarcodeFragment_MembersInjector.injectLoyaltyPlanTasker(instance, loyaltyPlanTaskerProvider.get());
        app.loyalty.AlohaLoyaltyBarcodeFragment_MembersInjector.injectLoyaltyButler(instance, loyaltyButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.loyalty.ClutchLoyaltyBarcodeFragment instance) {
        app.loyalty.ClutchLoyaltyBarcodeFragmentInjector.injectClutchLoyaltyButler(instance, clutchLoyaltyButlerProvider.get());
        app.loyalty.ClutchLoyaltyBarcodeFragmentInjector.injectClutchAvailableRewardsCoordinator(instance, getClutchAvailableRewardsCoordinatorProvider.get());
        app.loyalty.ClutchLoyaltyBarcodeFragmentInjector.injectLoyaltyBarcodeTasker(instance, loyaltyBarcodeTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.loyalty.LoyaltyBarcodePagerFragment instance) {
        app.loyalty.LoyaltyBarcodePagerInjector.injectAlohaLoyaltyBarcodeProvider(instance, (Provider) alohaLoyaltyBarcodeFragmentProvider);
        app.loyalty.LoyaltyBarcodePagerInjector.injectClutchLoyaltyBarcodeProvider(instance, (Provider) clutchLoyaltyBarcodeFragmentProvider);
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.loyalty.LoyaltyRewardsRenderer instance) {
        app.loyalty.LoyaltyRewardsRendererInjector.injectLoyaltyPlanFormatter(instance, loyaltyPlanFormatterProvider.get());
        app.loyalty.LoyaltyRewardsRendererInjector.injectLoyaltyButler(instance, loyaltyButlerProvider.get());
        app.loyalty.LoyaltyRewardsRendererInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        app.loyalty.LoyaltyRewardsRendererInjector.injectStringsManager(instance, stringsManagerProvider.get());
        app.loyalty.LoyaltyRewardsRendererInjector.injectAvailableFilesButler(instance, availableFilesButlerProvider.get());
        app.loyalty.LoyaltyRewardsRendererInjector.injectImageLoader(instance, imageLoaderProvider.get());
    }

    @Override
    public void inject(app.nav.NavigationMapper instance) {
        app.nav.NavigationMapper_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.nav.NavigationMapper_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        app.nav.NavigationMapper_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        app.nav.NavigationMapper_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        app.nav.NavigationMapper_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
    }

    @Override
    public void inject(app.nav.site.AddressNavigationCoordinator instance) {
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectLoadTimesTasker(instance, loadAvailableTimesTaskerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectCheckoutBlockingButler(instance, checkoutBlockingButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectCartButler(instance, cartButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectSiteButler(instance, cartValidationProvider.get());
        app.nav.site.OrderSetupInjector.injectCreateCartElementsButler(instance, createCartElementsButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectDataStore(instance, loadMenuDataCoordinatorProvider.get());
        app.nav.site.OrderSetupInjector.injectMenuButler(instance, menuButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupAutoSelectionButler(instance, orderSetupAutoSelectionButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectStringsManager(instance, stringsManagerProvider.get());
        app.nav.site.OrderSetupInjector.injectUpsellTasker(instance, upsellTaskerProvider.get());
    }

    @Override
    public void inject(app.nav.site.MenuDataNavigationCoordinator instance) {
        app.nav.site.OrderSetupInjector.injectCartButler(instance, cartButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectSiteButler(instance, cartValidationProvider.get());
        app.nav.site.OrderSetupInjector.injectCreateCartElementsButler(instance, createCartElementsButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectDataStore(instance, loadMenuDataCoordinatorProvider.get());
        app.nav.site.OrderSetupInjector.injectMenuButler(instance, menuButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupAutoSelectionButler(instance, orderSetupAutoSelectionButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectStringsManager(instance, stringsManagerProvider.get());
        app.nav.site.OrderSetupInjector.injectUpsellTasker(instance, upsellTaskerProvider.get());
    }

    @Override
    public void inject(app.nav.site.OrderSetupAutoSelector instance) {
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectContext(instance, contextProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectLastKnownLocationButler(instance, lastKnownLocationButlerProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectLoadSitesTasker(instance, loadSitesTaskerProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectOrderHistoryButler(instance, orderHistoryButlerProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectOrderSetupAutoSelectionButler(instance, orderSetupAutoSelectionButlerProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectOrderSetupNavigationCoordinator(instance, orderSetupNavigationCoordinatorProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectAddressFormatter(instance, addressFormatterProvider.get());
        app.nav.site.OrderSetupAutoSelector_MembersInjector.injectDeliveryZonesCoordinator(instance, deliveryZonesCoordinatorProvider.get());
    }

    @Override
    public void inject(app.nav.site.OrderSetupNavigationCoordinator instance) {
        app.nav.site.SiteNavigator_MembersInjector.injectLoadSiteTasker(instance, loadSitesTaskerProvider.get());
        app.nav.site.SiteNavigator_MembersInjector.injectSiteButler(instance, siteButlerProvider.get());
        app.nav.site.SiteNavigator_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        app.nav.site.ContextInjector.injectContext(instance, contextProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectLoadTimesTasker(instance, loadAvailableTimesTaskerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectCheckoutBlockingButler(instance, checkoutBlockingButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectCartButler(instance, cartButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectSiteButler(instance, cartValidationProvider.get());
        app.nav.site.OrderSetupInjector.injectCreateCartElementsButler(instance, createCartElementsButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectDataStore(instance, loadMenuDataCoordinatorProvider.get());
        app.nav.site.OrderSetupInjector.injectMenuButler(instance, menuButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupAutoSelectionButler(instance, orderSetupAutoSelectionButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectStringsManager(instance, stringsManagerProvider.get());
        app.nav.site.OrderSetupInjector.injectUpsellTasker(instance, upsellTaskerProvider.get());
    }

    @Override
    public void inject(app.nav.site.SiteMenuOrderStep instance) {
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectLoadTimesTasker(instance, loadAvailableTimesTaskerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectCheckoutBlockingButler(instance, checkoutBlockingButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectCartButler(instance, cartButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectSiteButler(instance, cartValidationProvider.get());
        app.nav.site.OrderSetupInjector.injectCreateCartElementsButler(instance, createCartElementsButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectDataStore(instance, loadMenuDataCoordinatorProvider.get());
        app.nav.site.OrderSetupInjector.injectMenuButler(instance, menuButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupAutoSelectionButler(instance, orderSetupAutoSelectionButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectStringsManager(instance, stringsManagerProvider.get());
        app.nav.site.OrderSetupInjector.injectUpsellTasker(instance, upsellTaskerProvider.get());
    }

    @Override
    public void inject(app.nav.site.SiteNavigator instance) {
        app.nav.site.SiteNavigator_MembersInjector.injectLoadSiteTasker(instance, loadSitesTaskerProvider.get());
        app.nav.site.SiteNavigator_MembersInjector.injectSiteButler(instance, siteButlerProvider.get());
        app.nav.site.SiteNavigator_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        app.nav.site.ContextInjector.injectContext(instance, contextProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectLoadTimesTasker(instance, loadAvailableTimesTaskerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectCheckoutBlockingButler(instance, checkoutBlockingButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectCartButler(instance, cartButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectSiteButler(instance, cartValidationProvider.get());
        app.nav.site.OrderSetupInjector.injectCreateCartElementsButler(instance, createCartElementsButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectDataStore(instance, loadMenuDataCoordinatorProvider.get());
        app.nav.site.OrderSetupInjector.injectMenuButler(instance, menuButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupAutoSelectionButler(instance, orderSetupAutoSelectionButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectStringsManager(instance, stringsManagerProvider.get());
        app.nav.site.OrderSetupInjector.injectUpsellTasker(instance, upsellTaskerProvider.get());
    }

    @Override
    public void inject(app.nav.site.TimeSelectionNavigator instance) {
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectLoadTimesTasker(instance, loadAvailableTimesTaskerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
        app.nav.site.TimeSelectionNavigator_MembersInjector.injectCheckoutBlockingButler(instance, checkoutBlockingButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectCartButler(instance, cartButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectSiteButler(instance, cartValidationProvider.get());
        app.nav.site.OrderSetupInjector.injectCreateCartElementsButler(instance, createCartElementsButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectDataStore(instance, loadMenuDataCoordinatorProvider.get());
        app.nav.site.OrderSetupInjector.injectMenuButler(instance, menuButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupAutoSelectionButler(instance, orderSetupAutoSelectionButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        app.nav.site.OrderSetupInjector.injectStringsManager(instance, stringsManagerProvider.get());
        app.nav.site.OrderSetupInjector.injectUpsellTasker(instance, upsellTaskerProvider.get());
    }

    @Override
    public void inject(app.nearby.NearbySitesAdapter instance) {
        app.nearby.NearbySitesInjector.setAddressFormatter(instance, addressFormatterProvider.get());
        app.nearby.NearbySitesInjector.setColorManager(instance, colorsManagerProvider.get());
        app.nearby.NearbySitesInjector.setCustomerButler(instance, customerButlerProvider.get());
        app.nearby.NearbySitesInjector.setFavoriteCheckBoxUtil(instance, favoriteCheckBoxUtilProvider.get());
        app.nearby.NearbySitesInjector.setImageLoader(instance, imageLoaderProvider.get());
        app.nearby.NearbySitesInjector.setSettingsButler(instance, settingsButlerProvider.get());
        app.nearby.NearbySitesInjector.setSiteFormatter(instance, siteFormatterProvider.get());
        app.nearby.NearbySitesInjector.setStringManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.nearby.SiteInfoAdapter instance) {
        app.nearby.SiteInfoAdapter_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.nearby.SiteInfoAdapter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        app.nearby.SiteInfoAdapter_MembersInjector.injectAddressFormatter(instance, addressFormatterProvider.get());
        app.nearby.SiteInfoAdapter_MembersInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
        app.nearby.SiteInfoAdapter_MembersInjector.injectSiteButler(instance, siteButlerProvider.get());
        app.nearby.SiteInfoAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    }

    @Override
    public void inject(app.orderhistory.OrderHistoryCardHolder instance) {
        app.orderhistory.OrderHistoryCardInjector.setCartButler(instance, cartButlerProvider.get());
        app.orderhistory.OrderHistoryCardInjector.setOrderButler(instance, loadPaymentsCoordinatorProvider.get());
        app.orderhistory.OrderHistoryCardInjector.setOrderHistoryButler(instance, orderHistoryButlerProvider.get());
        app.orderhistory.OrderHistoryCardInjector.setSettingsButler(instance, settingsButlerProvider.get());
        app.orderhistory.OrderHistoryCardInjector.setSiteButler(instance, siteButlerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectViewHelper(instance, colorsManagerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        cards.BaseViewHolder_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.orderhistory.QuickOrderPresenter instance) {
        app.orderhistory.QuickOrderPresenterInjector.setEventBus(instance, eventBusProvider.get());
        app.orderhistory.QuickOrderPresenterInjector.setHistoricalOrdersCoordinator(instance, historicalOrdersCoordinatorProvider.get());
        app.orderhistory.QuickOrderPresenterInjector.setOrderSetupNavigationCoordinator(instance, orderSetupNavigationCoordinatorProvider.get());
        app.orderhistory.QuickOrderPresenterInjector.setQuickOrderCoordinator(instance, quickOrderCoordinatorProvider.get());
        app.orderhistory.QuickOrderPresenterInjector.setStringsManager(instance, stringsManagerProvider.get());
        app.orderhistory.QuickOrderPresenterInjector.setCartButler(instance, cartButlerProvider.get());
        app.orderhistory.QuickOrderPresenterInjector.setCustomerButler(instance, customerButlerProvider.get());
        app.orderhistory.QuickOrderPresenterInjector.setSettingsButler(instance, settingsButlerProvider.get());
        cards.BaseQuickOrderPage_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.payment.AlohaLoyaltyPaymentFragment instance) {
        app.tip.PaymentFragmentInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        app.tip.PaymentFragmentInjector.injectOrderButler(instance, orderButlerProvider.get());
        app.tip.PaymentFragmentInjector.injectPaymentButler(instance, paymentButlerProvider.get());
        app.tip.PaymentFragmentInjector.injectStoredValueButler(instance, storedValueButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.payment.ClutchLoyaltyFragment instance) {
        app.payment.ClutchLoyaltyFragmentInjector.injectApplyClutchLoyaltyRewardTasker(instance, applyClutchLoyaltyRewardTaskerProvider.get());
        app.tip.PaymentFragmentInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        app.tip.PaymentFragmentInjector.injectOrderButler(instance, orderButlerProvider.get());
        app.tip.PaymentFragmentInjector.injectPaymentButler(instance, paymentButlerProvider.get());
        app.tip.PaymentFragmentInjector.injectStoredValueButler(instance, storedValueButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.payment.PaymentBraintreeFragment instance) {
        app.tip.PaymentFragmentInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        app.tip.PaymentFragmentInjector.injectOrderButler(instance, orderButlerProvider.get());
        app.tip.PaymentFragmentInjector.injectPaymentButler(instance, paymentButlerProvider.get());
        app.tip.PaymentFragmentInjector.injectStoredValueButler(instance, storedValueButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.payment.TipFragment instance) {
        app.tip.BaseTipFragment_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        app.tip.BaseTipFragment_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        app.tip.TipFragmentBinder.setOrderButler(instance, orderButlerProvider.get());
        app.tip.TipFragmentBinder.setMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.promo.DynamicUrlPagerAdapter instance) {
        app.promo.DynamicUrlPagerAdapterInjector.setLayoutConfig(instance, colorsManagerProvider.get());
        app.promo.DynamicUrlPagerAdapterInjector.setStringsManager(instance, stringsManagerProvider.get());
        app.promo.DynamicUrlPagerAdapterInjector.setSettingsButler(instance, settingsButlerProvider.get());
        app.promo.DynamicUrlPagerAdapterInjector.setImageLoader(instance, imageLoaderProvider.get());
    }

    @Override
    public void inject(app.promo.DynamicUrlPromotion instance) {
        app.promo.DynamicUrlPromotionInjector.setStringsManager(instance, stringsManagerProvider.get());
        app.promo.DynamicUrlPromotionInjector.setSettingsButler(instance, settingsButlerProvider.get());
        app.promo.DynamicUrlPromotionInjector.setImageLoader(instance, imageLoaderProvider.get());
        app.promo.DynamicUrlPromotionInjector.setFirebaseRemoteConfigTasker(instance, firebaseRemoteConfigTaskerProvider.get());
        cards.BaseQuickOrderPage_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.quickorder.CartSummaryViewHolder instance) {
        app.quickorder.CartSummaryInjector.setNavigator(instance, orderSetupNavigationCoordinatorProvider.get());
        app.quickorder.CartSummaryInjector.setTimeFormatter(instance, timeFormatterProvider.get());
        app.quickorder.CartSummaryInjector.setMoneyFormatter(instance, moneyFormatterProvider.get());
        app.quickorder.CartSummaryInjector.setMenuFormatter(instance, menuFormatterProvider.get());
        app.quickorder.CartSummaryInjector.setSettingsButler(instance, settingsButlerProvider.get());
        app.quickorder.CartSummaryInjector.setCartButler(instance, cartButlerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectViewHelper(instance, colorsManagerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        cards.BaseViewHolder_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.quickorder.QuickOrderStartPage instance) {
        app.quickorder.QuickOrderStartInjector.setEventBus(instance, eventBusProvider.get());
        app.quickorder.QuickOrderStartInjector.setCartButler(instance, cartButlerProvider.get());
        cards.BaseQuickOrderPage_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.sitesearch.NearbySiteView instance) {
        app.sitesearch.NearbySiteViewInjector.injectAddressFormatter(instance, addressFormatterProvider.get());
        app.sitesearch.NearbySiteViewInjector.injectFavoriteCheckBoxUtil(instance, favoriteCheckBoxUtilProvider.get());
        app.sitesearch.NearbySiteViewInjector.injectImageLoader(instance, imageLoaderProvider.get());
        app.sitesearch.NearbySiteViewInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        app.sitesearch.NearbySiteViewInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
    }

    @Override
    public void inject(app.sitesearch.NearbySitesLayout instance) {
        app.sitesearch.NearbySitesLayoutSetter.injectColorManager(instance, colorsManagerProvider.get());
        app.sitesearch.NearbySitesLayoutSetter.injectCustomerButler(instance, customerButlerProvider.get());
        app.sitesearch.NearbySitesLayoutSetter.injectFavoriteCheckBoxUtil(instance, favoriteCheckBoxUtilProvider.get());
        app.sitesearch.NearbySitesLayoutSetter.injectImageLoader(instance, imageLoaderProvider.get());
        app.sitesearch.NearbySitesLayout_MembersInjector.injectColorManager(instance, colorsManagerProvider.get());
        app.sitesearch.NearbySitesLayout_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        app.sitesearch.NearbySitesLayout_MembersInjector.injectFavoriteCheckBoxUtil(instance, favoriteCheckBoxUtilProvider.get());
        app.sitesearch.NearbySitesLayout_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    }

    @Override
    public void inject(app.sitesearch.main.SiteSearchMainFragment instance) {
        app.sitesearch.main.SiteSearchMainFragment_MembersInjector.injectLoadSitesTasker(instance, loadSitesTaskerProvider.get());
        app.sitesearch.main.SiteSearchMainFragment_MembersInjector.injectLocationButler(instance, lastKnownLocationButlerProvider.get());
        app.sitesearch.main.SiteSearchMainFragment_MembersInjector.injectOrderSetupNavigationCoordinator(instance, orderSetupNavigationCoordinatorProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.storedvalue.StoredValueFragment instance) {
        app.storedvalue.StoredValueFragmentInjector.setPaymentButler(instance, paymentButlerProvider.get());
        app.storedvalue.StoredValueFragmentInjector.setMoneyFormatter(instance, moneyFormatterProvider.get());
        app.storedvalue.StoredValueFragmentInjector.setStoredValueButler(instance, storedValueButlerProvider.get());
        app.storedvalue.StoredValueFragmentInjector.setConnectedPaymentsCoordinator(instance, connectedPaymentsCoordinatorProvider.get());
        app.storedvalue.StoredValueFragmentInjector.setSavePaymentCoordinator(instance, savePaymentsCoordinatorProvider.get());
        app.storedvalue.StoredValueFragmentInjector.setLoadStoredValueTasker(instance, loadStoredValueTaskerProvider.get());
        app.storedvalue.StoredValueFragmentInjector.setAddStoredValueTasker(instance, addStoredValueTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.tutorial.DayMonthPickerDialog instance) {
        app.tutorial.DatePickerMembersInjector.injectStrings(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.tutorial.MonthYearPickerDialog instance) {
        app.tutorial.DatePickerMembersInjector.injectStrings(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.tutorial.PermissionWalkthroughDialog instance) {
        app.tutorial.PermissionWalkthroughDialogMembersInjector.injectResourceProvider(instance, colorsManagerProvider.get());
        app.tutorial.PermissionWalkthroughDialogMembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.tutorial.PermissionWalkthroughDialogMembersInjector.injectStrings(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(app.tutorial.SettingEditDialog instance) {
        app.tutorial.SettingEditDialogMembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(app.tutorial.TutorialPagerAdapter instance) {
        app.tutorial.TutorialPagerAdapterInjector.injectStringsManager(instance, stringsManagerProvider.get());
        app.tutorial.TutorialPagerAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        app.tutorial.TutorialPagerAdapterInjector.injectColorsManager(instance, colorsManagerProvider.get());
    }

    @Override
    public void inject(app.ui.account.AccountDeletionFragment instance) {
        app.ui.account.AccountDeletionFragmentInjector.injectDeletionTasker(instance, deleteAccountCoordinatorProvider.get());
        app.ui.login.AccountPageFragmentInjector.injectSecondaryTasker(instance, facebookLoginHelperProvider.get());
        app.ui.login.AccountPageFragmentInjector.injectAuthenticationTasker(instance, authenticationTaskerProvider.get());
        app.ui.login.AccountPageFragmentInjector.injectGoogleLoginTasker(instance, googleLoginTaskerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.AccountVerificationFragment instance) {
        app.ui.account.AccountVerificationFragmentInjector.injectAccountDeletionTasker(instance, deleteAccountCoordinatorProvider.get());
        app.ui.account.AccountVerificationFragmentInjector.injectDownloadDataTasker(instance, downloadAccountDataTaskerProvider.get());
        app.ui.account.AccountVerificationFragmentInjector.injectVerificationTasker(instance, loginCoordinatorProvider.get());
        app.ui.account.AccountVerificationFragmentInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.ChangePasswordFragment instance) {
        app.ui.account.ChangePasswordFragmentInjector.injectChangePasswordTasker(instance, changePasswordTaskerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.CollectMoreInformationFragment instance) {
        app.ui.account.EnrollFragmentInjector.setLoyaltyEnrollCustomerTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        app.ui.account.EnrollFragmentInjector.setEnrollmentHelper(instance, signUpCoordinatorProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.DownloadDataFragment instance) {
        app.ui.account.DownloadDataFragmentInjector.injectDownloadTasker(instance, downloadDataCoordinatorProvider.get());
        app.ui.login.AccountPageFragmentInjector.injectSecondaryTasker(instance, facebookLoginHelperProvider.get());
        app.ui.login.AccountPageFragmentInjector.injectAuthenticationTasker(instance, authenticationTaskerProvider.get());
        app.ui.login.AccountPageFragmentInjector.injectGoogleLoginTasker(instance, googleLoginTaskerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.GuestInfoFragment instance) {
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.LoginFragment instance) {
        app.ui.account.LoginFragmentInjector.setLoginTasker(instance, loginCoordinatorProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.LoginLandingFragment instance) {
        app.ui.account.AlternateLoginFragmentInjector.setGoogleLoginTasker(instance, googleLoginTaskerProvider.get());
        app.ui.account.AlternateLoginFragmentInjector.setFacebookLoginTasker(instance, facebookLoginTaskerProvider.get());
        app.ui.account.AlternateLoginFragmentInjector.setAlternateLoginHelper(instance, facebookLoginHelperProvider.get());
        app.ui.account.AlternateLoginFragmentInjector.setLoyaltyProfileConfigTasker(instance, getLoyaltyProfileConfigTaskerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.LoyaltyLookupAccountFragment instance) {
        app.ui.login.LoyaltyLookupFragmentInjector.injectLoyaltyLookupTasker(instance, assignLoyaltyCoordinatorProvider.get());
        app.ui.login.LoyaltyLookupFragmentInjector.injectLoyaltyEnrollTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.LoyaltyLookupFragment instance) {
        app.ui.account.LoyaltyLookupFragmentInjector.setLookupValidator(instance, customerValidationProvider.get());
        app.ui.account.LoyaltyLookupFragmentInjector.setPhoneLookupTasker(instance, loyaltyMemberLookupCoordinatorProvider.get());
        app.ui.account.LoyaltyLookupFragmentInjector.setMemberEmailsTasker(instance, getMemberObfuscatedEmailsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.LoyaltyLookupPromptFragment instance) {
        app.ui.login.LoyaltyLookupFragmentInjector.injectLoyaltyLookupTasker(instance, assignLoyaltyCoordinatorProvider.get());
        app.ui.login.LoyaltyLookupFragmentInjector.injectLoyaltyEnrollTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.LoyaltyMemberLookupFragment instance) {
        app.ui.account.LoyaltyMemberLookupFragmentInjector.injectVerifyTasker(instance, verifyLoyaltyMemberByEmailTaskerProvider.get());
        app.ui.login.LoyaltyLookupFragmentInjector.injectLoyaltyLookupTasker(instance, assignLoyaltyCoordinatorProvider.get());
        app.ui.login.LoyaltyLookupFragmentInjector.injectLoyaltyEnrollTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.LoyaltySignUpFragment instance) {
        app.ui.account.ProfileTaskerInjector.injectProfileConfigTasker(instance, getLoyaltyProfileConfigTaskerProvider.get());
        app.ui.account.ProfileTaskerInjector.injectMessagesTasker(instance, messagesTaskerProvider.get());
        app.ui.account.ProfileTaskerInjector.injectLoyaltyService(instance, signUpCoordinatorProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(app.ui.account.PasswordResetFragment instance) {
        app.ui.account.PasswordResetFragmentMembersInjector.injectPasswordResetTasker(instance, passwordResetTaskerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPageConfig(instance, customerValidationProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectPrimingButler(instance, primingButlerProvider.get());
        app.ui.login.LoginBaseFragmentInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(colorsimpl.ColorsManagerImpl instance) {
        colorsimpl.ColorsManagerImpl_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.app.api.ApiSetup instance) {
        com.norsarel.ao.core.app.api.ApiSetup_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.app.api.ApiSetup_MembersInjector.injectServerButler(instance, serverButlerProvider.get());
        com.norsarel.ao.core.app.api.ApiSetup_MembersInjector.injectConfiguration(instance, coreConfigurationProvider.get());
        com.norsarel.ao.core.app.api.ApiSetup_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.app.api.ApiSetup_MembersInjector.injectModuleHelper(instance, visibilityHelperProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.analytics.CustomerSupportTasker instance) {
        com.norsarel.ao.core.control.analytics.CustomerSupportTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics instance) {
        com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics_MembersInjector.injectMenuButler(instance, menuButlerProvider.get());
        com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics_MembersInjector.injectPaymentFormatter(instance, paymentFormatterProvider.get());
        com.norsarel.ao.core.control.analytics.BaseEngageFirebaseAnalytics_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.analytics.EngageEventAnalytics instance) {
        com.norsarel.ao.core.control.analytics.BaseEngageFirebaseAnalytics_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.analytics.EngageUserAnalytics instance) {
        com.norsarel.ao.core.control.analytics.EngageUserAnalytics_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.analytics.BaseEngageFirebaseAnalytics_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.assets.strings.impl.StringsManager instance) {
        com.norsarel.ao.core.control.assets.strings.impl.StringsManager_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.assets.strings.impl.StringsManager_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.assets.strings.impl.StringsManager_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.AppSessionButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.AvailableFilesButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.CartButler instance) {
        com.norsarel.ao.core.control.butler.impl.CartButler_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.butler.impl.CartButler_MembersInjector.injectEcommerceAnalytics(instance, engageEcommerceAnalyticsProvider.get());
        com.norsarel.ao.core.control.butler.impl.CartButler_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.CartButler_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler instance) {
        com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler_MembersInjector.injectSiteButler(instance, siteButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.ContentButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.CreateCartElementsButler instance) {
        com.norsarel.ao.core.control.butler.impl.CreateCartElementsButler_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.CreateCartElementsButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.impl.CreateCartElementsButler_MembersInjector.injectMenuButler(instance, menuButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.CreateCartElementsButler_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.CreateCartElementsButler_MembersInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.CustomerButler instance) {
        com.norsarel.ao.core.control.butler.impl.CustomerButler_MembersInjector.injectOrderHistoryButler(instance, orderHistoryButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.CustomerButler_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.CustomerButler_MembersInjector.injectLastKnownLocationButler(instance, lastKnownLocationButlerProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.FeedbackOrderButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.FontButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.LegalButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.LoginButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.LoyaltyButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.LoyaltyProfileConfigButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.MenuButler instance) {
        com.norsarel.ao.core.control.butler.impl.MenuButler_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.MessagesButler instance) {
        com.norsarel.ao.core.control.butler.impl.MessagesButler_MembersInjector.injectConfiguration(instance, coreConfigurationProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.OneTimeButler instance) {
        com.norsarel.ao.core.control.butler.impl.OneTimeButler_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.OrderButler instance) {
        com.norsarel.ao.core.control.butler.impl.OrderButler_MembersInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
        com.norsarel.ao.core.control.butler.impl.OrderButler_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.OrderButler_MembersInjector.injectClutchLoyaltyButler(instance, clutchLoyaltyButlerProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.OrderHistoryButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.OrderSetupAutoSelectionButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.OrderSetupButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.PaymentButler instance) {
        com.norsarel.ao.core.control.butler.impl.PaymentButler_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.PaymentButler_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.PrimingButler instance) {
        com.norsarel.ao.core.control.butler.impl.PrimingButler_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.PrimingButler_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.ServerButler instance) {
        com.norsarel.ao.core.control.butler.impl.ServerButler_MembersInjector.injectConfiguration(instance, coreConfigurationProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.SessionControlsButler instance) {
        com.norsarel.ao.core.control.butler.impl.SessionControlsButler_MembersInjector.injectEngageSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.SettingsButler instance) {
        com.norsarel.ao.core.control.butler.impl.SettingsButler_MembersInjector.injectConfiguration(instance, coreConfigurationProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.SiteButler instance) {
        com.norsarel.ao.core.control.butler.impl.SiteButler_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.StoredValueButler instance) {
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.butler.impl.UpsellButler instance) {
        com.norsarel.ao.core.control.butler.impl.UpsellButler_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.butler.impl.UpsellButler_MembersInjector.injectMenuButler(instance, menuButlerProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectApp(instance, appProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectVault(instance, vaultProvider.get());
        com.norsarel.ao.core.control.butler.base.BaseButler_MembersInjector.injectSharedPreferencesUtil(instance, engageSharedPreferencesUtilProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.AddressFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.AddressFormatter_MembersInjector.injectLastKnownLocationButler(instance, lastKnownLocationButlerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.AddressFormatter_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.AddressFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.CustomerFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.CustomerFormatter_MembersInjector.injectCustomerValidation(instance, customerValidationProvider.get());
        com.norsarel.ao.core.control.formatter.impl.CustomerFormatter_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.EmailFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.EmailFormatter_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.formatter.impl.EmailFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.EmailFormatter_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.EmailFormatter_MembersInjector.injectCustomerFormatter(instance, customerFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.LoyaltyPlanFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.LoyaltyPlanFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.LoyaltyPlanFormatter_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.MenuFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.MenuFormatter_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.formatter.impl.MenuFormatter_MembersInjector.injectMenuButler(instance, menuButlerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.MenuFormatter_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.control.formatter.impl.MenuFormatter_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.MenuFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.MoneyFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.MoneyFormatter_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.NutritionFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.NutritionFormatter_MembersInjector.injectMenuButler(instance, menuButlerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.NutritionFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.OrderDetailsFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.OrderDetailsFormatter_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.control.formatter.impl.OrderDetailsFormatter_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.formatter.impl.OrderDetailsFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.OrderDetailsFormatter_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.OrderFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.OrderFormatter_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.formatter.impl.OrderFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.OrderFormatter_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.PaymentFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.PaymentFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.PromiseTimeFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.PromiseTimeFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.PromiseTimeFormatter_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.PromiseTimeFormatter_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.SiteFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.SiteFormatter_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
        com.norsarel.ao.core.control.formatter.impl.SiteFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.formatter.impl.TimeFormatter instance) {
        com.norsarel.ao.core.control.formatter.impl.TimeFormatter_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.control.formatter.impl.TimeFormatter_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.message.local.customervoice.CustomerVoiceAlarmReceiver instance) {
        com.norsarel.ao.core.control.message.local.customervoice.CustomerVoiceAlarmReceiver_MembersInjector.injectFeedbackOrderButler(instance, feedbackOrderButlerProvider.get());
        com.norsarel.ao.core.control.message.local.customervoice.CustomerVoiceAlarmReceiver_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        com.norsarel.ao.core.control.message.local.customervoice.CustomerVoiceAlarmReceiver_MembersInjector.injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
        com.norsarel.ao.core.control.message.local.customervoice.CustomerVoiceAlarmReceiver_MembersInjector.injectConfiguration(instance, coreConfigurationProvider.get());
        com.norsarel.ao.core.control.message.local.customervoice.CustomerVoiceAlarmReceiver_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.message.local.customervoice.CustomerVoiceAlarmReceiver_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.message.push.FcmMessagingService instance) {
        com.norsarel.ao.core.control.message.push.FcmMessagingService_MembersInjector.injectPushTokenService(instance, engagePushTokenServiceProvider.get());
        com.norsarel.ao.core.control.message.push.FcmMessagingService_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.message.push.FcmMessagingService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        com.norsarel.ao.core.control.message.push.FcmMessagingService_MembersInjector.injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
        com.norsarel.ao.core.control.message.push.FcmMessagingService_MembersInjector.injectConfiguration(instance, coreConfigurationProvider.get());
        com.norsarel.ao.core.control.message.push.FcmMessagingService_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.message.push.FcmMessagingService_MembersInjector.injectLaunchActivityHelper(instance, launchActivityHelperProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker instance) {
        com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker_MembersInjector.injectFacebookLoginHelper(instance, facebookLoginHelperProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectCustomerSupportTasker(instance, customerSupportTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectUserAnalytics(instance, engageUserAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectMessagesTasker(instance, messagesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectEnrollCustomerTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectLoadSitesTasker(instance, loadSitesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker instance) {
        com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker_MembersInjector.injectGoogleLoginHelper(instance, googleLoginHelperProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectCustomerSupportTasker(instance, customerSupportTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectUserAnalytics(instance, engageUserAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectMessagesTasker(instance, messagesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectEnrollCustomerTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectLoadSitesTasker(instance, loadSitesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.alternatelogin.impl.MergeAlternateAccountTasker instance) {
        com.norsarel.ao.core.control.tasker.alternatelogin.impl.MergeAlternateAccountTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.content.impl.GetAvailableFilesTasker instance) {
        com.norsarel.ao.core.control.tasker.content.impl.GetAvailableFilesTasker_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.control.tasker.content.impl.GetAvailableFilesTasker_MembersInjector.injectAvailableFilesButler(instance, availableFilesButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.content.impl.GetCdnUrlTasker instance) {
        com.norsarel.ao.core.control.tasker.content.impl.GetCdnUrlTasker_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.AuthenticationTasker instance) {
        com.norsarel.ao.core.control.tasker.customer.impl.AuthenticationTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker instance) {
        com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.DeleteAccountTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.DownloadCustomerDataTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.GetCustomerInfoTasker instance) {
        com.norsarel.ao.core.control.tasker.customer.impl.GetCustomerInfoTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.GetCustomerInfoTasker_MembersInjector.injectMessagesTasker(instance, messagesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.GetCustomerInfoTasker_MembersInjector.injectLoadSitesTasker(instance, loadSitesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.GetCustomerInfoTasker_MembersInjector.injectSetCustomerInfoTasker(instance, setCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker instance) {
        com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker_MembersInjector.injectOrderHistoryButler(instance, orderHistoryButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker_MembersInjector.injectStoredValueButler(instance, storedValueButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker_MembersInjector.injectMessagesTasker(instance, messagesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker_MembersInjector.injectLoyaltyBarcodeButler(instance, loyaltyBarcodeButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.LoyaltyBarcodeTasker instance) {
        com.norsarel.ao.core.control.tasker.customer.impl.LoyaltyBarcodeTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.LoyaltyBarcodeTasker_MembersInjector.injectLoyaltyBarcodeButler(instance, loyaltyBarcodeButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.PasswordResetTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.RegisterCustomerTasker instance) {
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectCustomerSupportTasker(instance, customerSupportTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectUserAnalytics(instance, engageUserAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectMessagesTasker(instance, messagesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectEnrollCustomerTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker_MembersInjector.injectLoadSitesTasker(instance, loadSitesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.SetCustomerInfoTasker instance) {
        com.norsarel.ao.core.control.tasker.customer.impl.SetCustomerInfoTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.customer.impl.TwoFactorAuthenticationTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.geocode.impl.GeocodeTasker instance) {
        com.norsarel.ao.core.control.tasker.geocode.impl.GeocodeTasker_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.launch.AppReviewTasker instance) {
        com.norsarel.ao.core.control.tasker.launch.AppReviewTasker_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.launch.LoadStringsTasker instance) {
        com.norsarel.ao.core.control.tasker.launch.LoadStringsTasker_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.control.tasker.launch.LoadStringsTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker instance) {
        com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker_MembersInjector.injectEcommerceAnalytics(instance, engageEcommerceAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker instance) {
        com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.CheckForProfileExistenceTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker instance) {
        com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker_MembersInjector.injectLoyaltyProfileConfigButler(instance, loyaltyProfileConfigButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.GetMemberObfuscatedEmailsTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker instance) {
        com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker_MembersInjector.injectMessagesTasker(instance, messagesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyPlanTasker instance) {
        com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyPlanTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyPlanTasker_MembersInjector.injectLoyaltyButler(instance, loyaltyButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.NotifyFeedbackTasker instance) {
        com.norsarel.ao.core.control.tasker.loyalty.impl.NotifyFeedbackTasker_MembersInjector.injectCustomerVoiceNotificationManager(instance, customerVoiceNotificationManagerProvider.get());
        com.norsarel.ao.core.control.tasker.loyalty.impl.NotifyFeedbackTasker_MembersInjector.injectFeedbackOrderButler(instance, feedbackOrderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.loyalty.impl.NotifyFeedbackTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.SubmitFeedbackTasker instance) {
        com.norsarel.ao.core.control.tasker.loyalty.impl.SubmitFeedbackTasker_MembersInjector.injectFeedbackOrderButler(instance, feedbackOrderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.UpdateLoyaltyProfileTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.loyalty.impl.VerifyLoyaltyMemberByEmailTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker instance) {
        com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.messages.MessagesTasker instance) {
        com.norsarel.ao.core.control.tasker.messages.MessagesTasker_MembersInjector.injectPushTokenService(instance, engagePushTokenServiceProvider.get());
        com.norsarel.ao.core.control.tasker.messages.MessagesTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.messages.MessagesTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.messages.MessagesTasker_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker instance) {
        com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker_MembersInjector.injectEcommerceAnalytics(instance, engageEcommerceAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker instance) {
        com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker_MembersInjector.injectCheckoutBlockingButler(instance, checkoutBlockingButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker_MembersInjector.injectEcommerceAnalytics(instance, engageEcommerceAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker_MembersInjector.injectFirebasePerformance(instance, engageFirebasePerformanceProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker_MembersInjector.injectMenuButler(instance, menuButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CalculateTaxAndTotalTasker_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker instance) {
        com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker_MembersInjector.injectEcommerceAnalytics(instance, engageEcommerceAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker_MembersInjector.injectLoyaltyButler(instance, loyaltyButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker_MembersInjector.injectNotifyFeedbackTasker(instance, notifyFeedbackTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker instance) {
        com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker_MembersInjector.injectLoadDeliveryQuotesTasker(instance, loadDeliveryQuotesTaskerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.GetDeliveryStatusTasker instance) {
        com.norsarel.ao.core.control.tasker.order.impl.GetDeliveryStatusTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker instance) {
        com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.LoadDeliveryQuotesTasker instance) {
        com.norsarel.ao.core.control.tasker.order.impl.LoadDeliveryQuotesTasker_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.LoadDeliveryQuotesTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker instance) {
        com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker_MembersInjector.injectEcommerceAnalytics(instance, engageEcommerceAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker_MembersInjector.injectOrderFormatter(instance, orderFormatterProvider.get());
        com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker_MembersInjector.injectPaymentButler(instance, paymentButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.impl.VoidOrderRewardsTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.order.service.impl.DeliveryStatusJobService instance) {
        com.norsarel.ao.core.control.tasker.order.service.impl.DeliveryStatusJobService_MembersInjector.injectDeliveryStatusTasker(instance, getDeliveryStatusTaskerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.orderhistory.DeleteSavedOrderTasker instance) {
        com.norsarel.ao.core.control.tasker.orderhistory.DeleteSavedOrderTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.orderhistory.DeleteSavedOrderTasker_MembersInjector.injectOrderHistoryButler(instance, orderHistoryButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.orderhistory.GetFavoriteOrdersTasker instance) {
        com.norsarel.ao.core.control.tasker.orderhistory.GetFavoriteOrdersTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.orderhistory.GetRecentOrdersTasker instance) {
        com.norsarel.ao.core.control.tasker.orderhistory.GetRecentOrdersTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.payment.BraintreeTasker instance) {
        com.norsarel.ao.core.control.tasker.payment.BraintreeTasker_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.tasker.payment.BraintreeTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker instance) {
        com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker instance) {
        com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker instance) {
        com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.privacypolicy.GetPrivacyAgreementContentTasker instance) {
        com.norsarel.ao.core.control.tasker.privacypolicy.GetPrivacyAgreementContentTasker_MembersInjector.injectLegalButler(instance, legalButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.settings.impl.LoadOrderModesTasker instance) {
        com.norsarel.ao.core.control.tasker.settings.impl.LoadOrderModesTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.settings.impl.LoadSettingsTasker instance) {
        com.norsarel.ao.core.control.tasker.settings.impl.LoadSettingsTasker_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.tasker.settings.impl.LoadSettingsTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.site.GetNearbySitesTasker instance) {
        com.norsarel.ao.core.control.tasker.site.GetNearbySitesTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.site.impl.LoadSiteInstructionsTasker instance) {
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.site.impl.LoadSitesTasker instance) {
        com.norsarel.ao.core.control.tasker.site.impl.LoadSitesTasker_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.tasker.site.impl.LoadSitesTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.site.impl.LoadSitesWithEstimatesTasker instance) {
        com.norsarel.ao.core.control.tasker.site.impl.LoadSitesWithEstimatesTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.storedvalue.AddStoredValueTasker instance) {
        com.norsarel.ao.core.control.tasker.storedvalue.AddStoredValueTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.storedvalue.AddStoredValueTasker_MembersInjector.injectStoredValueButler(instance, storedValueButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker instance) {
        com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker_MembersInjector.injectStoredValueButler(instance, storedValueButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.time.impl.GetServerTimeTasker instance) {
        com.norsarel.ao.core.control.tasker.time.impl.GetServerTimeTasker_MembersInjector.injectServerButler(instance, serverButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.time.impl.LoadAvailableTimesTasker instance) {
        com.norsarel.ao.core.control.tasker.time.impl.LoadAvailableTimesTasker_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.control.tasker.time.impl.LoadAvailableTimesTasker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.control.tasker.upsell.UpsellTasker instance) {
        com.norsarel.ao.core.control.tasker.upsell.UpsellTasker_MembersInjector.injectUpsellButler(instance, upsellButlerProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectContext(instance, contextProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEngageApiDirector(instance, engageApiDirectorProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectFirebaseEventAnalytics(instance, engageEventAnalyticsProvider.get());
        com.norsarel.ao.core.control.tasker.base.BaseTasker_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.account.AccountActivity instance) {
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectLoginLandingFragmentProvider(instance, (Provider) loginLandingFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectEmailLoginFragmentProvider(instance, (Provider) emailLoginFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectRegistrationFragmentProvider(instance, (Provider) registrationFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectGuestRegistrationFragmentProvider(instance, (Provider) guestRegistrationFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectCollectMorenformationFragmentProvider(instance, (Provider) collectMorenformationFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectLoginAuth2FAFragmentProvider(instance, (Provider) loginAuth2FAFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectLoginChangePasswordFragmentProvider(instance, (Provider) loginChangePasswordFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectAccountChangePasswordFragmentProvider(instance, (Provider) changePasswordFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectForgotPasswordFragmentProvider(instance, (Provider) forgotPasswordFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectLoyaltyLookupFragmentProvider(instance, (Provider) loyaltyLookupFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectLoyaltyLookupPromptProvider(instance, (Provider) loyaltyLookupPromptProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectLoyaltyLookupEmailSelectionFragmentProvider(instance, (Provider) loyaltyLookupEmailSelectionFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectLoyaltyLookupVerificationFragmentProvider(instance, (Provider) loyaltyLookupVerificationFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectAccountViewFragmentProvider(instance, (Provider) accountViewFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectEditAccountInfoFragmentProvider(instance, (Provider) editAccountInfoFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectAddressManagementFragmentProvider(instance, (Provider) addressManagementFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectSavedAddressFragmentProvider(instance, (Provider) savedAddressFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectCardManagementFragmentProvider(instance, (Provider) cardManagementFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectNotificationCenterFragmentProvider(instance, (Provider) notificationCenterFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectPrivacyPolicyFragmentProvider(instance, (Provider) privacyPolicyFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectLoginDownloadDataFragmentProvider(instance, (Provider) loginDownloadDataFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectDownloadDataFinalLandingProvider(instance, (Provider) downloadDataFinalLandingProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectDontSellMyDataFragmentProvider(instance, (Provider) dontSellMyDataFragmentProvider);
        com.norsarel.ao.core.ui.account.AccountActivity_MembersInjector.injectLoginDeletionFragmentProvider(instance, (Provider) loginDeletionFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.barcode.BarcodeActivity instance) {
        com.norsarel.ao.core.ui.barcode.BarcodeActivity_MembersInjector.injectBarcodeMainFragmentProvider(instance, (Provider) barcodeMainFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.base.activity.BaseNavigationManager instance) {
        com.norsarel.ao.core.ui.base.activity.BaseNavigationManager_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseNavigationManager_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.base.popup.ErrorNotificationManager instance) {
        com.norsarel.ao.core.ui.base.popup.ErrorNotificationManager_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.popup.ErrorNotificationManager_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.popup.ErrorNotificationManager_MembersInjector.injectDialogFragmentProvider(instance, (Provider) notificationMessageDialogFragmentProvider);
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.checkout.CheckoutActivity instance) {
        com.norsarel.ao.core.ui.checkout.CheckoutActivityInjector.injectCttFragment(instance, (Provider) cttFragmentProvider);
        com.norsarel.ao.core.ui.checkout.CheckoutActivityInjector.injectDeliveryQuoteSelectionFragment(instance, (Provider) deliveryQuoteSelectionFragmentProvider);
        com.norsarel.ao.core.ui.checkout.CheckoutActivityInjector.injectOrderReviewFragment(instance, (Provider) orderReviewFragmentProvider);
        com.norsarel.ao.core.ui.checkout.CheckoutActivityInjector.injectBraintreePaymentFragment(instance, (Provider) paymentBraintreeFragmentProvider);
        com.norsarel.ao.core.ui.checkout.CheckoutActivityInjector.injectPaymentPageFragment(instance, (Provider) alohaLoyaltyPaymentFragmentProvider);
        com.norsarel.ao.core.ui.checkout.CheckoutActivityInjector.injectClutchLoyaltyOfferFragment(instance, (Provider) clutchLoyaltyOfferSelectionFragmentProvider);
        com.norsarel.ao.core.ui.checkout.CheckoutActivityInjector.injectClutchLoyaltyPaymentFragment(instance, (Provider) clutchLoyaltyPaymentFragmentProvider);
        com.norsarel.ao.core.ui.checkout.CheckoutActivityInjector.injectStoredValueFragment(instance, (Provider) storedValueFragmentProvider);
        com.norsarel.ao.core.ui.checkout.CheckoutActivityInjector.injectTipFragment(instance, (Provider) paymentTipFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.CustomDrawerIcon instance) {
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.CustomEngageButton instance) {
        com.norsarel.ao.core.ui.custom.layout.CustomEngageButton_MembersInjector.injectStringManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.layout.CustomEngageButton_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.CustomImageView instance) {
        com.norsarel.ao.core.ui.custom.layout.CustomImageViewInjector.injectImageLoader(instance, imageLoaderProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.CustomTextView instance) {
        com.norsarel.ao.core.ui.custom.layout.CustomTextViewInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.custom.layout.CustomTextViewInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.layout.CustomTextViewInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.LoyaltyPunchCardCanvas instance) {
        com.norsarel.ao.core.ui.custom.layout.LoyaltyPunchCardCanvasInjector.injectColorManager(instance, colorsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.RectangleRelativeLayout instance) {
        com.norsarel.ao.core.ui.custom.layout.RectangleRelativeLayoutInjector.injectColorManager(instance, colorsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.layout.SquareRelativeLayout instance) {
        com.norsarel.ao.core.ui.custom.layout.SquareRelativeLayoutInjector.injectColorManager(instance, colorsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.address.AddressSearchWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.address.AddressSearchWidget_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.address.AddressSearchWidget_MembersInjector.injectGeocodeTasker(instance, geocodeTaskerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.address.AddressSearchWidget_MembersInjector.injectStringManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock instance) {
        com.norsarel.ao.core.ui.custom.widget.button.ButtonBlockInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.ButtonBlockInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.ButtonBlockInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.CustomButton instance) {
        com.norsarel.ao.core.ui.custom.widget.button.CustomButtonInjector.injectFontButler(instance, fontButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox instance) {
        com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.CustomRadioButton instance) {
        com.norsarel.ao.core.ui.custom.widget.button.CustomRadioButton_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.CustomRadioButton_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.HomeCompanyOrderModeButton instance) {
        com.norsarel.ao.core.ui.custom.widget.button.BaseOrderModeButtonInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.BaseOrderModeButtonInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.BaseOrderModeButtonInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.HomeCompanyOrderModeHeaderButton instance) {
        com.norsarel.ao.core.ui.custom.widget.button.BaseOrderModeButtonInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.BaseOrderModeButtonInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.BaseOrderModeButtonInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.OrderModeButton instance) {
        com.norsarel.ao.core.ui.custom.widget.button.OrderModeButton_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.OrderModeButton_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.OrderModeButton_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.OrderModeButton_MembersInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.button.SelectableButton instance) {
        com.norsarel.ao.core.ui.custom.widget.button.SelectableButton_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.checkin.CheckInDestinationPicker instance) {
        com.norsarel.ao.core.ui.custom.widget.checkin.CheckInDestinationPicker_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.checkin.CheckInDestinationPicker_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText instance) {
        com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.location.CurrentLocationWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.location.CurrentLocationWidget_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.location.CurrentLocationWidget_MembersInjector.injectLastKnownLocationButler(instance, lastKnownLocationButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryDriverInfoWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryDriverInfoWidget_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryDriverInfoWidget_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryDriverInfoWidget_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryDriverInfoWidget_MembersInjector.injectOrderDetailsFormatter(instance, orderDetailsFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryDriverInfoWidget_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryInfoDetailsWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryInfoDetailsWidget_MembersInjector.injectAddressFormatter(instance, addressFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.orderDetails.ItemDetailsWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.orderDetails.ItemDetailsWidget_MembersInjector.injectOrderFormatter(instance, orderFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.ItemDetailsWidget_MembersInjector.injectStringManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.ItemDetailsWidget_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.ItemDetailsWidget_MembersInjector.injectOrderDetailsFormatter(instance, orderDetailsFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.orderDetails.OrderSummaryDetailsWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.orderDetails.OrderSummaryDetailsWidget_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreDetailsWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreDetailsWidget_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreInfoDetailsWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreInfoDetailsWidget_MembersInjector.injectAddressFormatter(instance, addressFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreInfoDetailsWidget_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreInfoDetailsWidget_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreInfoDetailsWidget_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreInfoDetailsWidget_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreInfoDetailsWidget_MembersInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreInfoDetailsWidget_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.ordering.OrderModeWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.ordering.OrderModeWidget_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.ordering.OrderModeWidget_MembersInjector.injectSiteButler(instance, siteButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.ordering.OrderModeWidget_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.ordering.OrderModeWidget_MembersInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.ordering.OrderModeWidget_MembersInjector.injectOrderSetupNavigationCoordinator(instance, orderSetupNavigationCoordinatorProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.pageIndicator.CarouselIndicator instance) {
        com.norsarel.ao.core.ui.custom.widget.pageIndicator.CarouselIndicator_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.password.PasswordValidatorWidget instance) {
        ui.password.widget.PasswordValidatorInjector.setPasswordPolicy(instance, customerValidationProvider.get());
        ui.password.widget.PasswordValidatorInjector.setPasswordStrengthMeter(instance, imageLoaderProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentBraintreeCreditCardWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentBraintreeCreditCardWidgetInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentBraintreeCreditCardWidgetInjector.injectPaymentButler(instance, paymentButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentBraintreeCreditCardWidgetInjector.injectPaymentFormatter(instance, paymentFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentBraintreeCreditCardWidgetInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentBraintreeCreditCardWidgetInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxViewInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidgetInjector.injectClutchLoyaltyTasker(instance, applyClutchLoyaltyRewardTaskerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidgetInjector.injectCouponTasker(instance, applyCouponToOrderTaskerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidgetInjector.injectColorManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidgetInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidgetInjector.injectOrderFormatter(instance, orderFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentClutchLoyaltyCouponWidgetInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setAnalyticsTracker(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setPaymentOptionHelper(instance, connectedPaymentsCoordinatorProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setCustomerFormatter(instance, customerFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setPaymentTaskerHelper(instance, loadPaymentsCoordinatorProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setPaymentButler(instance, paymentButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setPaymentFormatter(instance, paymentFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setPaymentHelper(instance, savePaymentsCoordinatorProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidgetInjector.setStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidgetInjector.setCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidgetInjector.setCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidgetInjector.setCustomerFormatter(instance, customerFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidgetInjector.setPaymentEntryFormatter(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidgetInjector.setPaymentEntryValidator(instance, paymentEntryWidgetProviderProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidgetInjector.setSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidgetInjector.setStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidgetInjector.setApplyClutchLoyaltyRewardTasker(instance, applyClutchLoyaltyRewardTaskerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidgetInjector.setAnalyticsTracker(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidgetInjector.setPaymentEntryFormatter(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidgetInjector.setOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidgetInjector.setSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidgetInjector.setStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentPhysicalStoredValueWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentPhysicalStoredValueWidgetInjector.setAnalyticsTracker(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentPhysicalStoredValueWidgetInjector.setStoredValueHelper(instance, loadPhysicalStoredValueCoordinatorProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentPhysicalStoredValueWidgetInjector.setSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentPhysicalStoredValueWidgetInjector.setStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardViewInjector.injectCardConfig(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardViewInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardViewInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidgetInjector.injectCardConfig(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidgetInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidgetInjector.injectStoredValueTasker(instance, loadStoredValueTaskerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidgetInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidgetInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidgetInjector.injectPaymentButler(instance, paymentButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidgetInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidgetInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidgetInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidgetInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidgetInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidgetInjector.injectOrderFormatter(instance, orderFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidgetInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.payment.TipSelector instance) {
        com.norsarel.ao.core.ui.custom.widget.payment.TipFormatterAssigner.assignFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.payment.TipSelector_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.ui.custom.widget.button.SelectableButton_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.custom.widget.textview.CounterTextView instance) {
        com.norsarel.ao.core.ui.custom.widget.textview.CounterTextView_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.devsettings.DevSettingsActivity instance) {
        com.norsarel.ao.core.ui.devsettings.DevSettingsActivity_MembersInjector.injectSettingListFragmentProvider(instance, (Provider) settingListFragmentProvider);
        com.norsarel.ao.core.ui.devsettings.DevSettingsActivity_MembersInjector.injectDevSettingsAuthenticationFragmentProvider(instance, (Provider) devSettingsAuthenticationFragmentProvider);
        com.norsarel.ao.core.ui.devsettings.DevSettingsActivity_MembersInjector.injectDevSettingFragmentProvider(instance, (Provider) devSettingFragmentProvider);
        com.norsarel.ao.core.ui.devsettings.DevSettingsActivity_MembersInjector.injectChangeConfigFragmentProvider(instance, (Provider) changeConfigFragmentProvider);
        com.norsarel.ao.core.ui.devsettings.DevSettingsActivity_MembersInjector.injectDevFailedApiCallsFragmentProvider(instance, (Provider) devFailedApiCallsFragmentProvider);
        com.norsarel.ao.core.ui.devsettings.DevSettingsActivity_MembersInjector.injectDevFailedApiCallDetailFragmentProvider(instance, (Provider) devFailedApiCallDetailFragmentProvider);
        com.norsarel.ao.core.ui.devsettings.DevSettingsActivity_MembersInjector.injectCustomFontsFragmentProvider(instance, (Provider) customFontsFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.feedback.FeedbackActivity instance) {
        com.norsarel.ao.core.ui.feedback.FeedbackActivity_MembersInjector.injectFeedbackFragmentProvider(instance, (Provider) feedbackFragmentProvider);
        com.norsarel.ao.core.ui.feedback.FeedbackActivity_MembersInjector.injectFeedbackSuccessFragmentProvider(instance, (Provider) feedbackSuccessFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.home.HomeActivity instance) {
        com.norsarel.ao.core.ui.home.HomeActivity_MembersInjector.injectHomeFragmentProvider(instance, (Provider) homeFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.home.cards.orderhistory.OrderHistoryCardPage instance) {
        com.norsarel.ao.core.ui.home.cards.orderhistory.OrderHistoryCardPage_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.home.cards.site.SiteCardViewHolder instance) {
        com.norsarel.ao.core.ui.home.cards.site.SiteCardViewHolderInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteCardViewHolderInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteCardViewHolderInjector.injectLocationButler(instance, lastKnownLocationButlerProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteCardViewHolderInjector.injectSitesTasker(instance, loadSitesTaskerProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteCardViewHolderInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteCardViewHolderInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectViewHelper(instance, colorsManagerProvider.get());
        cards.BaseViewHolder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        cards.BaseViewHolder_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPage instance) {
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectAddressFormatter(instance, addressFormatterProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectAnalytics(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectPreferences(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectCardHelper(instance, orderSetupNavigationCoordinatorProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectPrimingButler(instance, primingButlerProvider.get());
        // SiteInfoCardPageInjector.injectImageLoader: no binding for images.CardImageLoader in the build yet
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectSiteButler(instance, siteButlerProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoCardPageInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.home.cards.site.SiteInfoPagerAdapter instance) {
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoPagerAdapterInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoPagerAdapterInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.home.cards.site.SiteInfoPagerAdapterInjector.injectSiteButler(instance, siteButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.info.InformationActivity instance) {
        com.norsarel.ao.core.ui.info.InformationActivity_MembersInjector.injectFragmentProvider(instance, (Provider) informationViewPagerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.launch.DeepLinkActivity instance) {
        com.norsarel.ao.core.ui.launch.DeepLinkActivity_MembersInjector.injectConfiguration(instance, coreConfigurationProvider.get());
        com.norsarel.ao.core.ui.launch.DeepLinkActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.launch.DeepLinkActivity_MembersInjector.injectDeepLinkRouter(instance, deepLinkHandlerProvider.get());
        com.norsarel.ao.core.ui.launch.DeepLinkActivity_MembersInjector.injectIntentFactory(instance, launchActivityHelperProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.launch.LaunchActivity instance) {
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectMessagesTasker(instance, messagesTaskerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectOrderHistoryButler(instance, orderHistoryButlerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectServerTimeTasker(instance, getServerTimeTaskerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectOrderTasker(instance, getOrderTaskerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectRemoteConfigTasker(instance, firebaseRemoteConfigTaskerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectStartupHelper(instance, urbanAirshipMessagingServiceProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectLoyaltyEnrollTasker(instance, loyaltyEnrollCustomerTaskerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectLoyaltyButler(instance, loyaltyButlerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectStoredValueButler(instance, storedValueButlerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectPushStarter(instance, localNotificationManagerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectConfiguration(instance, coreConfigurationProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectCdnUrlTasker(instance, getCdnUrlTaskerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectOrderPlacedHandler(instance, submitOrderCoordinatorProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectCustomerSupportTasker(instance, customerSupportTaskerProvider.get());
        com.norsarel.ao.core.ui.launch.LaunchActivity_MembersInjector.injectAirshipEventTasker(instance, airshipCustomEventTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.MenuActivity instance) {
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectMenuItemFragmentProvider(instance, (Provider) menutemFragmentProvider);
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectComboCustomizationFragmentProvider(instance, (Provider) comboCustomizationFragmentProvider);
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectItemGroupCustomizationFragmentProvider(instance, (Provider) temGroupCustomizationFragmentProvider);
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectMenuLoader(instance, loadMenuDataCoordinatorProvider.get());
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectMainMenuFragmentProvider(instance, (Provider) mainMenuFragmentProvider);
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectMenuButler(instance, menuButlerProvider.get());
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectModifierFragmentProvider(instance, (Provider) modifierCustomizationFragmentProvider);
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectNavigationContext(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectSecretMainMenuFragmentProvider(instance, (Provider) secretMainMenuFragmentProvider);
        com.norsarel.ao.core.ui.menu.MenuActivityInjector.injectSubMenuFragmentProvider(instance, (Provider) subMenuFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.MenuInfoDetailsView instance) {
        com.norsarel.ao.core.ui.menu.MenuInfoDetailsView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.MenuViewCartButtonWidget instance) {
        com.norsarel.ao.core.ui.menu.MenuViewCartButtonWidget_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.cart.CartBottomSheet instance) {
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheet_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheet_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheet_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheet_MembersInjector.injectCheckoutTasker(instance, checkoutTaskerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheet_MembersInjector.injectUpsellButler(instance, upsellButlerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheet_MembersInjector.injectUpsellTasker(instance, upsellTaskerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheet_MembersInjector.injectMenuButler(instance, menuButlerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheet_MembersInjector.injectCreateCartElementsButler(instance, createCartElementsButlerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheet_MembersInjector.injectCheckoutBlockingButler(instance, checkoutBlockingButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsView instance) {
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsWidget instance) {
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsWidget_MembersInjector.injectAddressFormatter(instance, addressFormatterProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsWidget_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsWidget_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsWidget_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsWidget_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsWidget_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsWidget_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.cart.CartBottomSheetItemsWidget instance) {
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheetItemsWidget_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartBottomSheetItemsWidget_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.menu.cart.CartItemView instance) {
        com.norsarel.ao.core.ui.menu.cart.CartItemView_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartItemView_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartItemView_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartItemView_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.ui.menu.cart.CartItemView_MembersInjector.injectMenuFormatter(instance, menuFormatterProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.orderhistory.OrderHistoryActivity instance) {
        com.norsarel.ao.core.ui.orderhistory.OrderHistoryActivityInjector.injectDetailFragmentProvider(instance, (Provider) orderHistoryDetailsFragmentProvider);
        com.norsarel.ao.core.ui.orderhistory.OrderHistoryActivityInjector.injectViewPagerFragmentProvider(instance, (Provider) orderHistoryViewPagerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.ordersetup.OrderSetupActivity instance) {
        com.norsarel.ao.core.ui.ordersetup.OrderSetupActivity_MembersInjector.injectOrderModeSelectionFragmentProvider(instance, (Provider) orderModeSelectionFragmentProvider);
        com.norsarel.ao.core.ui.ordersetup.OrderSetupActivity_MembersInjector.injectDeliveryAddressSelectionFragmentProvider(instance, (Provider) deliveryAddressFragmentProvider);
        com.norsarel.ao.core.ui.ordersetup.OrderSetupActivity_MembersInjector.injectMultipleMenuListFragmentProvider(instance, (Provider) multipleMenuListProvider);
        com.norsarel.ao.core.ui.ordersetup.OrderSetupActivity_MembersInjector.injectStartOrderFragmentProvider(instance, (Provider) timeFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.postorder.PostOrderActivity instance) {
        com.norsarel.ao.core.ui.postorder.PostOrderActivityInjector.injectConfirmationFragmentProvider(instance, (Provider) postOrderConfirmationFragmentProvider);
        com.norsarel.ao.core.ui.postorder.PostOrderActivityInjector.injectOrderDetailsFragmentProvider(instance, (Provider) orderDetailsFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.postorder.views.OrderDetailsPageHeaderView instance) {
        com.norsarel.ao.core.ui.postorder.views.OrderDetailsPageHeaderView_MembersInjector.injectOrderDetailsFormatter(instance, orderDetailsFormatterProvider.get());
        com.norsarel.ao.core.ui.postorder.views.OrderDetailsPageHeaderView_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.postorder.views.OrderDetailsPageHeaderView_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
        com.norsarel.ao.core.ui.postorder.views.OrderDetailsPageHeaderView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.postorder.views.OrderDetailsPageHeaderView_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.quickorder.QuickOrderActivity instance) {
        com.norsarel.ao.core.ui.quickorder.QuickOrderActivity_MembersInjector.injectQuickOrderReviewFragmentProvider(instance, (Provider) quickOrderReviewFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.quickorder.QuickOrderReviewFragment instance) {
        com.norsarel.ao.core.ui.quickorder.QuickOrderReviewFragment_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        com.norsarel.ao.core.ui.quickorder.QuickOrderReviewFragment_MembersInjector.injectOrderCheckout(instance, submitOrderCoordinatorProvider.get());
        com.norsarel.ao.core.ui.quickorder.QuickOrderReviewFragment_MembersInjector.injectMenuFormatter(instance, menuFormatterProvider.get());
        com.norsarel.ao.core.ui.quickorder.QuickOrderReviewFragment_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.sites.SiteDetailsFragment instance) {
        com.norsarel.ao.core.ui.sites.SiteDetailsFragment_MembersInjector.injectSiteButler(instance, siteButlerProvider.get());
        com.norsarel.ao.core.ui.sites.SiteDetailsFragment_MembersInjector.injectSiteFormatter(instance, siteFormatterProvider.get());
        com.norsarel.ao.core.ui.sites.SiteDetailsFragment_MembersInjector.injectOrderSetupNavigationCoordinator(instance, orderSetupNavigationCoordinatorProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.sites.SitesActivity instance) {
        com.norsarel.ao.core.ui.sites.SitesActivity_MembersInjector.injectSiteSearchMainFragmentProvider(instance, (Provider) siteSearchMainFragmentProvider);
        com.norsarel.ao.core.ui.sites.SitesActivity_MembersInjector.injectSiteDetailsFragmentProvider(instance, (Provider) siteDetailsFragmentProvider);
        com.norsarel.ao.core.ui.sites.SitesActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.storedvalue.StoredValueActivity instance) {
        com.norsarel.ao.core.ui.storedvalue.StoredValueActivity_MembersInjector.injectStoredValueFragmentProvider(instance, (Provider) storedValueFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.update.ForceUpdateActivity instance) {
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.update.RecommendUpdateActivity instance) {
        com.norsarel.ao.core.ui.update.RecommendUpdateActivity_MembersInjector.injectTracker(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(com.norsarel.ao.core.ui.webview.DynamicUrlActivity instance) {
        com.norsarel.ao.core.ui.webview.DynamicUrlActivity_MembersInjector.injectDynamicUrlFragmentProvider(instance, (Provider) dynamicUrlFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppReviewTasker(instance, appReviewTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectAppSessionButler(instance, appSessionButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectErrorNotificationManagerProvider(instance, (Provider) errorNotificationManagerProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetAvailableFilesTasker(instance, getAvailableFilesTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectGetCustomerInfoTasker(instance, getCustomerInfoTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadSettingsTasker(instance, loadSettingsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLoadStringsTasker(instance, loadStringsTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectLogoutTasker(instance, logoutTaskerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, (Provider) navigationDrawerFragmentProvider);
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectPrimingButler(instance, primingButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSessionControlButler(instance, sessionControlsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.activity.BaseActivity_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(customervoice.CustomerVoiceNotificationManagerImpl instance) {
        customervoice.CustomerVoiceNotificationManagerImpl_MembersInjector.injectContext(instance, contextProvider.get());
        customervoice.CustomerVoiceNotificationManagerImpl_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(customization.ItemGroupCustomizationFragment instance) {
        customization.ItemGroupCustomizationFragment_MembersInjector.injectMenuFormatter(instance, menuFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(customization.MenuItemFragment instance) {
        customization.MenuItemFragment_MembersInjector.injectMenuButler(instance, menuButlerProvider.get());
        customization.MenuItemFragment_MembersInjector.injectCreateCartElementsButler(instance, createCartElementsButlerProvider.get());
        customization.MenuItemFragment_MembersInjector.injectMenuFormatter(instance, menuFormatterProvider.get());
        customization.MenuItemFragment_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(customization.ModifierCustomizationFragment instance) {
        customization.ModifierCustomizationFragment_MembersInjector.injectMenuFormatter(instance, menuFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(drawer.NavigationDrawerFragment instance) {
        drawer.NavigationDrawerFragment_MembersInjector.injectNavDrawerManager(instance, navDrawerManagerProvider.get());
        drawer.NavigationDrawerFragment_MembersInjector.injectMenuListAdapter(instance, navigationMenuListAdapterProvider.get());
        drawer.NavigationDrawerFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        drawer.NavigationDrawerFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    }

    @Override
    public void inject(feedback.FeedbackSuccessFragment instance) {
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(home.HomeFragment instance) {
        home.HomeFragment_MembersInjector.injectOrderSetupNavigationCoordinator(instance, orderSetupNavigationCoordinatorProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(images.ImageLoader instance) {
        images.ImageLoader_MembersInjector.injectContext(instance, contextProvider.get());
        images.ImageLoader_MembersInjector.injectContentButler(instance, contentButlerProvider.get());
    }

    @Override
    public void inject(information.InformationViewPagerFragment instance) {
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(localnotifications.LocalNotificationManagerImpl instance) {
        localnotifications.LocalNotificationManagerImpl_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(menu.MainMenuFragment instance) {
        menu.MainMenuFragment_MembersInjector.injectMenuButler(instance, menuButlerProvider.get());
        menu.MainMenuFragment_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(menu.MenuAdapter instance) {
        menu.MenuAdapterInjector.injectCartButler(instance, cartButlerProvider.get());
        menu.MenuAdapterInjector.injectTheme(instance, colorsManagerProvider.get());
        menu.MenuAdapterInjector.injectContext(instance, contextProvider.get());
        menu.MenuAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        menu.MenuAdapterInjector.injectMenuButler(instance, menuButlerProvider.get());
        menu.MenuAdapterInjector.injectMenuFormatter(instance, menuFormatterProvider.get());
        menu.MenuAdapterInjector.injectNutritionFormatter(instance, nutritionFormatterProvider.get());
        menu.MenuAdapterInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        menu.MenuAdapterInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(menu.SubMenuFragment instance) {
        menu.SubMenuFragment_MembersInjector.injectMenuButler(instance, menuButlerProvider.get());
        menu.SubMenuFragment_MembersInjector.injectCreateCartElementsButler(instance, createCartElementsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(messages.MessageDetailFragment instance) {
        messages.MessageDetailFragment_MembersInjector.injectMessagesButler(instance, messagesButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(messages.MessagesViewFragment instance) {
        messages.MessagesViewFragment_MembersInjector.injectMessagesButler(instance, messagesButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(navigation.NavDrawerManager instance) {
        navigation.NavDrawerManager_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        navigation.NavDrawerManager_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        navigation.NavDrawerManager_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        navigation.NavDrawerManager_MembersInjector.injectConfiguration(instance, coreConfigurationProvider.get());
    }

    @Override
    public void inject(orderdetails.PostOrderConfirmationFragment instance) {
        orderdetails.PostOrderConfirmationFragment_MembersInjector.injectOrderButler(instance, orderButlerProvider.get());
        orderdetails.PostOrderConfirmationFragment_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(orderhistory.OrderHistoryDetailsFragment instance) {
        orderhistory.OrderHistoryDetailsFragment_MembersInjector.injectOrderSetupNavigationCoordinator(instance, orderSetupNavigationCoordinatorProvider.get());
        orderhistory.OrderHistoryDetailsFragment_MembersInjector.injectOrderFormatter(instance, orderFormatterProvider.get());
        orderhistory.OrderHistoryDetailsFragment_MembersInjector.injectMoneyFormatter(instance, moneyFormatterProvider.get());
        orderhistory.OrderHistoryDetailsFragment_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(orderhistory.OrderHistoryViewPagerFragment instance) {
        orderhistory.OrderHistoryViewPagerFragment_MembersInjector.injectHistoricalOrdersCoordinator(instance, historicalOrdersCoordinatorProvider.get());
        orderhistory.OrderHistoryViewPagerFragment_MembersInjector.injectOrderHistoryButler(instance, orderHistoryButlerProvider.get());
        orderhistory.OrderHistoryViewPagerFragment_MembersInjector.injectOrderFormatter(instance, orderFormatterProvider.get());
        orderhistory.OrderHistoryViewPagerFragment_MembersInjector.injectDeleteSavedOrderTasker(instance, removeSavedOrderTaskerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(ordersetup.MultipleMenuList instance) {
        ordersetup.MultipleMenuList_MembersInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        ordersetup.MultipleMenuList_MembersInjector.injectTimeSelectionNavigator(instance, timeNavigationCoordinatorProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(ordersetup.OrderModeSelectionFragment instance) {
        ordersetup.OrderModeSelectionFragment_MembersInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        ordersetup.OrderModeSelectionFragment_MembersInjector.injectAddressNavigationCoordinator(instance, addressNavigationCoordinatorProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(ordersetup.TimeFragment instance) {
        ordersetup.TimeFragment_MembersInjector.injectOrderSetupButler(instance, orderSetupButlerProvider.get());
        ordersetup.TimeFragment_MembersInjector.injectMenuDataNavigationCoordinator(instance, menuDataNavigationCoordinatorProvider.get());
        ordersetup.TimeFragment_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectStringsManager(instance, stringsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectCartButler(instance, cartButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectLoginButler(instance, loginButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectFontButler(instance, fontButlerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectColorsManager(instance, colorsManagerProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectNavigationMapper(instance, navigationMapperProvider.get());
        com.norsarel.ao.core.ui.base.fragment.BasePageFragment_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(payment.PaymentAvailability instance) {
        payment.PaymentAvailabilityInjector.setSettingsButler(instance, settingsButlerProvider.get());
        payment.PaymentAvailabilityInjector.setCartButler(instance, cartButlerProvider.get());
    }

    @Override
    public void inject(payment.PaymentSummaryFormatter instance) {
        payment.PaymentSummaryFormatterInjector.setPaymentFormatter(instance, paymentFormatterProvider.get());
        app.base.BaseStringsInjector.injectContext(instance, contextProvider.get());
        app.base.BaseStringsInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(payment.PaymentValidator instance) {
        app.base.BaseStringsInjector.injectContext(instance, contextProvider.get());
        app.base.BaseStringsInjector.injectStringsManager(instance, stringsManagerProvider.get());
    }

    @Override
    public void inject(push.EngagePushTokenServiceImpl instance) {
        push.EngagePushTokenServiceImpl_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(push.UrbanAirshipMessagingService instance) {
        push.UrbanAirshipMessagingService_MembersInjector.injectContext(instance, contextProvider.get());
        push.UrbanAirshipMessagingService_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(util.EngageSharedPreferencesUtil instance) {
        util.EngageSharedPreferencesUtil_MembersInjector.injectContext(instance, contextProvider.get());
    }

    @Override
    public void inject(util.FavoriteCheckBoxUtil instance) {
        util.FavoriteCheckBoxUtil_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        util.FavoriteCheckBoxUtil_MembersInjector.injectFavoriteSitesTasker(instance, setFavoriteSitesCoordinatorProvider.get());
    }

    @Override
    public void inject(validation.CartValidator instance) {
        validation.CartValidatorMembersInjector.injectCartButler(instance, createCartElementsButlerProvider.get());
    }

    @Override
    public void inject(validation.InputValidator instance) {
        validation.InputValidatorMembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
    }

    @Override
    public void inject(viewmodel.AddressViewModel instance) {
        viewmodel.AddressViewModel_MembersInjector.injectCustomerButler(instance, customerButlerProvider.get());
        viewmodel.AddressViewModel_MembersInjector.injectSettingsButler(instance, settingsButlerProvider.get());
        viewmodel.AddressViewModel_MembersInjector.injectDeliveryZonesCoordinator(instance, deliveryZonesCoordinatorProvider.get());
        viewmodel.AddressViewModel_MembersInjector.injectOrderSetupAutoSelector(instance, orderSetupAutoSelectionCoordinatorProvider.get());
    }

    public static final class Builder {
        private com.norsarel.ao.core.app.dagger.module.ButlerModule butlerModule;
        private com.norsarel.ao.core.app.dagger.module.CoordinatorModule coordinatorModule;
        private com.norsarel.ao.core.app.dagger.module.EngageModule engageModule;
        private com.norsarel.ao.core.app.dagger.module.FormatterModule formatterModule;
        private com.norsarel.ao.core.app.dagger.module.NavigationCoordinatorModule navigationCoordinatorModule;
        private com.norsarel.ao.core.app.dagger.module.ProviderModule providerModule;
        private com.norsarel.ao.core.app.dagger.module.UiModule uiModule;
        private com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule customerTaskerModule;
        private com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule loyaltyTaskerModule;
        private com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule orderTaskerModule;
        private com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule taskerModule;

        public Builder butlerModule(com.norsarel.ao.core.app.dagger.module.ButlerModule butlerModule) {
            this.butlerModule = butlerModule;
            return this;
        }

        public Builder coordinatorModule(com.norsarel.ao.core.app.dagger.module.CoordinatorModule coordinatorModule) {
            this.coordinatorModule = coordinatorModule;
            return this;
        }

        public Builder engageModule(com.norsarel.ao.core.app.dagger.module.EngageModule engageModule) {
            this.engageModule = engageModule;
            return this;
        }

        public Builder formatterModule(com.norsarel.ao.core.app.dagger.module.FormatterModule formatterModule) {
            this.formatterModule = formatterModule;
            return this;
        }

        public Builder navigationCoordinatorModule(com.norsarel.ao.core.app.dagger.module.NavigationCoordinatorModule navigationCoordinatorModule) {
            this.navigationCoordinatorModule = navigationCoordinatorModule;
            return this;
        }

        public Builder providerModule(com.norsarel.ao.core.app.dagger.module.ProviderModule providerModule) {
            this.providerModule = providerModule;
            return this;
        }

        public Builder uiModule(com.norsarel.ao.core.app.dagger.module.UiModule uiModule) {
            this.uiModule = uiModule;
            return this;
        }

        public Builder customerTaskerModule(com.norsarel.ao.core.app.dagger.module.tasker.CustomerTaskerModule customerTaskerModule) {
            this.customerTaskerModule = customerTaskerModule;
            return this;
        }

        public Builder loyaltyTaskerModule(com.norsarel.ao.core.app.dagger.module.tasker.LoyaltyTaskerModule loyaltyTaskerModule) {
            this.loyaltyTaskerModule = loyaltyTaskerModule;
            return this;
        }

        public Builder orderTaskerModule(com.norsarel.ao.core.app.dagger.module.tasker.OrderTaskerModule orderTaskerModule) {
            this.orderTaskerModule = orderTaskerModule;
            return this;
        }

        public Builder taskerModule(com.norsarel.ao.core.app.dagger.module.tasker.TaskerModule taskerModule) {
            this.taskerModule = taskerModule;
            return this;
        }

        public EngageComponent build() {
            return new DaggerEngageComponent(this);
        }
    }
}
