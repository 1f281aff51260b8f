/*
 * Constructs the app's screen fragments plus a few payment helpers, one method per type. Nearly
 * every method builds a new object on each call and keeps no reference to it. The public final
 * methods fix what is built; the protected non-final ones (dev setting, messages view, dynamic URL
 * and dev settings authentication) are the only points a subclass can change. Per-type Provider
 * classes in this package call these methods and pass each result through a null check. Several
 * method names do not match the type they return, so wire by return type.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.devsettings.ChangeConfigurationFragment;
import app.devsettings.DevFailedApiCallDetailFragment;
import app.devsettings.ApiCallLogFragment;
import app.devsettings.DevSettingFragment;
import app.devsettings.DevSettingsAuthenticationFragment;
import app.devsettings.DevSettingsFragment;
import app.devsettings.FontSettingsFragment;

import account.AccountChangePasswordFragment;
import app.address.AccountViewFragment;
import app.address.AddressManagementFragment;
import app.address.CardManagementFragment;
import app.address.DataPrivacyFragment;
import app.address.DataSharingFragment;
import app.address.DeliveryAddressFragment;
import app.address.EditAccountInfoFragment;
import app.address.NotificationCenterFragment;
import app.address.PrivacyPolicyFragment;

import app.loyalty.AlohaLoyaltyBarcodeFragment;
import app.loyalty.LoyaltyBarcodePagerFragment;
import app.loyalty.ClutchLoyaltyBarcodeFragment;

import information.InformationViewPagerFragment;

import app.ui.account.AccountDeletionFragment;
import app.ui.account.AccountVerificationFragment;
import app.ui.account.ChangePasswordFragment;
import app.ui.account.CollectMoreInformationFragment;
import app.ui.account.DownloadDataFragment;
import app.ui.account.GuestInfoFragment;
import app.ui.account.LoginFragment;
import app.ui.account.LoginLandingFragment;
import app.ui.account.LoyaltyLookupAccountFragment;
import app.ui.account.LoyaltyLookupFragment;
import app.ui.account.LoyaltyLookupPromptFragment;
import app.ui.account.LoyaltyMemberLookupFragment;
import app.ui.account.LoyaltySignUpFragment;
import app.ui.account.PasswordResetFragment;

import app.checkout.review.ClutchLoyaltyOffersFragment;
import app.checkout.review.DeliveryQuotesFragment;
import app.checkout.review.OrderPaymentFragment;
import app.checkout.review.OrderReviewFragment;

import app.payment.AlohaLoyaltyPaymentFragment;
import app.payment.ClutchLoyaltyFragment;
import app.payment.PaymentBraintreeFragment;
import app.payment.TipFragment;

import payment.PaymentSummaryFormatter;
import payment.PaymentValidator;

import app.feedback.FeedbackFragment;
import feedback.FeedbackSuccessFragment;

import app.storedvalue.StoredValueFragment;
import app.fragment.DynamicUrlFragment;
import address.edit.ui.AddressSelectionFragment;

import home.HomeFragment;
import com.norsarel.ao.core.ui.sites.SiteDetailsFragment;
import app.sitesearch.main.SiteSearchMainFragment;
import app.checkout.review.OrderDetailsFragment;
import orderdetails.PostOrderConfirmationFragment;
import menu.MainMenuFragment;
import menu.SecretMainMenuFragment;
import menu.SubMenuFragment;
import customization.ComboCustomizationFragment;
import customization.ItemGroupCustomizationFragment;
import customization.MenuItemFragment;
import customization.ModifierCustomizationFragment;
import messages.MessageDetailFragment;
import messages.MessagesViewFragment;
import orderhistory.OrderHistoryDetailsFragment;
import orderhistory.OrderHistoryViewPagerFragment;
import ordersetup.MultipleMenuList;
import ordersetup.OrderModeSelectionFragment;
import ordersetup.TimeFragment;
import com.norsarel.ao.core.ui.quickorder.QuickOrderReviewFragment;

import javax.inject.Singleton;

/**
 * Has no fields, so calls share no state and can happen in any order.
 */
public class UiModule {

    /**
     * The caller owns the returned fragment, since this module keeps no reference to it.
     */
    public final HomeFragment provideHomeFragment() {
        return new HomeFragment();
    }

    public final FeedbackFragment provideFeedbackFragment() {
        return new FeedbackFragment();
    }

    public final FeedbackSuccessFragment provideFeedbackSuccessFragment() {
        return new FeedbackSuccessFragment();
    }

    public final MultipleMenuList provideMultipleMenuList() {
        return new MultipleMenuList();
    }

    public final SiteDetailsFragment provideSiteDetailsFragment() {
        return new SiteDetailsFragment();
    }

    public final SiteSearchMainFragment provideSiteSearchMainFragment() {
        return new SiteSearchMainFragment();
    }

    public final SubMenuFragment provideSubMenuFragment() {
        return new SubMenuFragment();
    }

    public final SecretMainMenuFragment provideSecretMainMenuFragment() {
        return new SecretMainMenuFragment();
    }

    /**
     * UiModule_ProvideAccountViewFragmentFactory calls this and rejects a null result. Because the
     * method is final, it always yields a new AccountViewFragment.
     */
    public final AccountViewFragment provideAccountViewFragment() {
        return new AccountViewFragment();
    }

    public final MainMenuFragment provideMainMenuFragment() {
        return new MainMenuFragment();
    }

    public final MenuItemFragment provideMenutemFragment() {
        return new MenuItemFragment();
    }

    public final ModifierCustomizationFragment provideModifierCustomizationFragment() {
        return new ModifierCustomizationFragment();
    }

    public final ComboCustomizationFragment provideComboCustomizationFragment() {
        return new ComboCustomizationFragment();
    }

    public final ItemGroupCustomizationFragment providetemGroupCustomizationFragment() {
        return new ItemGroupCustomizationFragment();
    }

    /**
     * Builds a DataPrivacyFragment; the return type, not the method name, tells callers what they
     * receive.
     */
    public final DataPrivacyFragment provideDownloadDataFinalLanding() {
        return new DataPrivacyFragment();
    }
    /**
     * Likewise returns a DataSharingFragment under a name that points elsewhere.
     */
    public final DataSharingFragment provideDontSellMyDataFragment() {
        return new DataSharingFragment();
    }

    /**
     * Produces the LoginFragment; the verification step comes from the next method as an
     * AccountVerificationFragment.
     */
    public final LoginFragment provideEmailLoginFragment() {
        return new LoginFragment();
    }
    public final AccountVerificationFragment provideLoginAuth2FAFragment() {
        return new AccountVerificationFragment();
    }

    public final GuestInfoFragment provideGuestRegistrationFragment() {
        return new GuestInfoFragment();
    }

    public final LoginLandingFragment provideLoginLandingFragment() {
        return new LoginLandingFragment();
    }
    /**
     * Builds ChangePasswordFragment from app.ui.account. providesChangePasswordFragment below
     * returns the separate AccountChangePasswordFragment type, so the two are not interchangeable.
     */
    public final ChangePasswordFragment provideLoginChangePasswordFragment() {
        return new ChangePasswordFragment();
    }

    /**
     * Returns an AccountDeletionFragment, and the next method returns a DownloadDataFragment; both
     * come from app.ui.account.
     */
    public final AccountDeletionFragment provideLoginDeletionFragment() {
        return new AccountDeletionFragment();
    }
    public final DownloadDataFragment provideLoginDownloadDataFragment() {
        return new DownloadDataFragment();
    }
    public final StoredValueFragment providesStoredValueFragment(){
        return new StoredValueFragment();
    }

    public final AccountChangePasswordFragment providesChangePasswordFragment(){
        return new AccountChangePasswordFragment();
    }

    /**
     * Returns LoyaltyMemberLookupFragment. LoyaltyLookupFragment, LoyaltyLookupPromptFragment and
     * LoyaltyLookupAccountFragment come from three other methods below.
     */
    public final LoyaltyMemberLookupFragment provideLoyaltyLookupVerificationFragment() {
        return new LoyaltyMemberLookupFragment();
    }

    public final PasswordResetFragment provideForgotPasswordFragment() {
        return new PasswordResetFragment();
    }

    public final LoyaltyLookupFragment provideLoyaltyLookupFragment() {
        return new LoyaltyLookupFragment();
    }

    /**
     * Builds LoyaltySignUpFragment under the registration name; guest registration instead yields
     * GuestInfoFragment.
     */
    public final LoyaltySignUpFragment provideRegistrationFragment() {
        return new LoyaltySignUpFragment();
    }

    public final LoyaltyLookupPromptFragment provideLoyaltyLookupPrompt() {
        return new LoyaltyLookupPromptFragment();
    }

    public final CollectMoreInformationFragment provideCollectMorenformationFragment() {
        return new CollectMoreInformationFragment();
    }

    public final LoyaltyLookupAccountFragment provideLoyaltyLookupEmailSelectionFragment() {
        return new LoyaltyLookupAccountFragment();
    }

    public final PostOrderConfirmationFragment providePostOrderConfirmationFragment() {
        return new PostOrderConfirmationFragment();
    }

    /**
     * This barcode fragment, the next one and the pager from provideBarcodeMainFragment are three
     * separate types, each constructed fresh.
     */
    public final ClutchLoyaltyBarcodeFragment provideClutchLoyaltyBarcodeFragment(){
        return new ClutchLoyaltyBarcodeFragment();

    }

    public final AlohaLoyaltyBarcodeFragment provideAlohaLoyaltyBarcodeFragment(){
        return new AlohaLoyaltyBarcodeFragment();
    }

    /**
     * UiModule_ProvideBarcodeMainFragmentFactory depends on this method, which returns the pager
     * type LoyaltyBarcodePagerFragment.
     */
    public final LoyaltyBarcodePagerFragment provideBarcodeMainFragment(){
        return new LoyaltyBarcodePagerFragment();
    }

    @Singleton
    protected final ClutchLoyaltyOffersFragment provideClutchLoyaltyOfferSelectionFragment() {
        return new ClutchLoyaltyOffersFragment();
    }

    public final DeliveryQuotesFragment provideDeliveryQuoteSelectionFragment() {
        return new DeliveryQuotesFragment();
    }

    /**
     * Returns DeliveryAddressFragment, while the AddressSelectionFragment type comes from
     * provideDeliveryAddressFragment, so look these up by type, not by name.
     */
    public final DeliveryAddressFragment provideSavedAddressFragment() {
        return new DeliveryAddressFragment();
    }

    @Singleton
    protected final PaymentSummaryFormatter providesPaymentWidgetProvider(){
        return new PaymentSummaryFormatter();
    }

    @Singleton
    protected final PaymentValidator providesPaymentEntryWidgetProvider(){
        return new PaymentValidator();
    }

    public final OrderReviewFragment providesOrderReviewFragment(){
        return new OrderReviewFragment();
    }

    public final QuickOrderReviewFragment providesQuickOrderReviewFragment(){
        return new QuickOrderReviewFragment();
    }

    /**
     * Builds an OrderPaymentFragment; unlike this public method, the tip and payment-form methods
     * below are protected final.
     */
    public final OrderPaymentFragment provideCttFragment(){
        return new OrderPaymentFragment();
    }
    
    protected final ClutchLoyaltyFragment provideClutchLoyaltyPaymentFragment() {
        return new ClutchLoyaltyFragment();
    }

    protected final TipFragment providePaymentTipFragment() {
        return new TipFragment();
    }

    /**
     * Public, unlike the protected payment fragments around it; a Provider class in this package
     * calls it and rejects null.
     */
    public final AlohaLoyaltyPaymentFragment provideAlohaLoyaltyPaymentFragment(){
        return new AlohaLoyaltyPaymentFragment();
    }

    protected final PaymentBraintreeFragment providePaymentBraintreeFragment() {
        return new PaymentBraintreeFragment();
    }

    public final NotificationCenterFragment provideNotificationCenterFragment(){
        return new NotificationCenterFragment();
    }

    /**
     * Used by UiModule_ProvideCardManagementFragmentFactory, which throws on null.
     */
    public final CardManagementFragment provideCardManagementFragment(){
        return new CardManagementFragment();
    }

    public final EditAccountInfoFragment provideEditAccountInfoFragment(){
        return new EditAccountInfoFragment();
    }

    /**
     * Builds DevSettingsFragment (plural), a different type from the DevSettingFragment returned
     * by provideDevSettingFragment.
     */
    public final DevSettingsFragment provideSettingListFragment(){
        return new DevSettingsFragment();
    }

    /**
     * Builds DevFailedApiCallDetailFragment, while the next method, despite its similar name,
     * builds ApiCallLogFragment.
     */
    public final DevFailedApiCallDetailFragment provideDevFailedApiCallDetailFragment(){
        return new DevFailedApiCallDetailFragment();
    }

    public final ApiCallLogFragment provideDevFailedApiCallsFragment(){
        return new ApiCallLogFragment();
    }


    public final FontSettingsFragment provideCustomFontsFragment(){
        return new FontSettingsFragment();
    }

    public final ChangeConfigurationFragment provideChangeConfigFragment(){
        return new ChangeConfigurationFragment();
    }

    /**
     * Not final, so a subclass module can override this to supply a different DevSettingFragment.
     */
    protected DevSettingFragment provideDevSettingFragment(){
        return new DevSettingFragment();
    }

    protected MessagesViewFragment provideMessagesViewFragment(){
        return null;
    }

    public final InformationViewPagerFragment provideInformationViewPagerFragment(){
        return new InformationViewPagerFragment();
    }

    public final MessageDetailFragment provideMessageDetailFragment(){
        return new MessageDetailFragment();
    }

    /**
     * Overridable like the other non-final protected methods, so a subclass may change which
     * DynamicUrlFragment is returned.
     */
    protected DynamicUrlFragment providesDynamicUrlFragment() {
        return new DynamicUrlFragment();
    }

    /**
     * UiModule_ProvideAddressManagementFragmentFactory calls this; because it is final, each
     * request gets a new AddressManagementFragment.
     */
    public final AddressManagementFragment provideAddressManagementFragment(){
        return new AddressManagementFragment();
    }

    public final OrderHistoryViewPagerFragment providesOrderHistoryViewPagerFragment(){
        return new OrderHistoryViewPagerFragment();
    }

    public final OrderHistoryDetailsFragment provideOrderHistoryDetailsFragment(){
        return new OrderHistoryDetailsFragment();
    }

    /**
     * Returns AddressSelectionFragment from the address edit package, not the
     * DeliveryAddressFragment that comes from provideSavedAddressFragment.
     */
    public final AddressSelectionFragment provideDeliveryAddressFragment(){
        return new AddressSelectionFragment();
    }

    /**
     * Can be overridden by a subclass module; this is the last of the four non-final hooks.
     */
    protected DevSettingsAuthenticationFragment provideDevSettingsAuthenticationFragment(){
        return new DevSettingsAuthenticationFragment();
    }

    public final PrivacyPolicyFragment providePrivacyPolicyFragment(){
        return new PrivacyPolicyFragment();
    }

    /**
     * This OrderDetailsFragment is the one from the checkout review package.
     */
    public final OrderDetailsFragment provideOrderDetailsFragment() {
        return new OrderDetailsFragment();
    }

    /**
     * TimeFragment and the next method's OrderModeSelectionFragment both come from ordersetup.
     */
    public final TimeFragment provideTimeFragment() {
        return new TimeFragment();
    }

    public final OrderModeSelectionFragment provideOrderModeSelectionFragment() {
        return new OrderModeSelectionFragment();
    }
}
