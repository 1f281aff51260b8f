/*
 * Assigns each of AccountActivity's twenty-four provider fields through its own static method that
 * takes the activity and a provider. No method reads any other field, so the order in which they
 * are called does not matter. Each stores exactly what it is given: the raw Provider type accepts
 * any provider, and a null or non-Fragment provider shows up only later, when navigateToFragment
 * asks it for a page.
 */
package com.norsarel.ao.core.ui.account;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger member-injection setters that write AccountActivity's provider fields directly; each field is
 * named after the UiModule method that provides its fragment.
 */
public abstract class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {

    /**
     * Serves the default branch: a missing tag, an unknown tag, or LoginLandingFragment.
     */
    public static void injectLoginLandingFragmentProvider(AccountActivity instance, Provider loginLandingFragmentProvider) {
        instance.loginLandingFragmentProvider = loginLandingFragmentProvider;
    }

    /**
     * Its page is shown for the tag LoginFragment.
     */
    public static void injectEmailLoginFragmentProvider(AccountActivity instance, Provider emailLoginFragmentProvider) {
        instance.emailLoginFragmentProvider = emailLoginFragmentProvider;
    }

    /**
     * Its page is shown for the tag LoyaltySignUpFragment.
     */
    public static void injectRegistrationFragmentProvider(AccountActivity instance, Provider registrationFragmentProvider) {
        instance.registrationFragmentProvider = registrationFragmentProvider;
    }

    /**
     * Its page is shown for the tag GuestInfoFragment.
     */
    public static void injectGuestRegistrationFragmentProvider(AccountActivity instance, Provider guestRegistrationFragmentProvider) {
        instance.guestRegistrationFragmentProvider = guestRegistrationFragmentProvider;
    }

    /**
     * Its page is shown for the tag CollectMoreInformationFragment.
     */
    public static void injectCollectMorenformationFragmentProvider(AccountActivity instance, Provider collectMorenformationFragmentProvider) {
        instance.collectMorenformationFragmentProvider = collectMorenformationFragmentProvider;
    }

    /**
     * Its page is shown for the tag AccountVerificationFragment.
     */
    public static void injectLoginAuth2FAFragmentProvider(AccountActivity instance, Provider loginAuth2FAFragmentProvider) {
        instance.loginAuth2FAFragmentProvider = loginAuth2FAFragmentProvider;
    }

    /**
     * Its page is shown for the tag ChangePasswordFragment, which is separate from
     * AccountChangePasswordFragment.
     */
    public static void injectLoginChangePasswordFragmentProvider(AccountActivity instance, Provider loginChangePasswordFragmentProvider) {
        instance.loginChangePasswordFragmentProvider = loginChangePasswordFragmentProvider;
    }

    public static void injectAccountChangePasswordFragmentProvider(AccountActivity instance, Provider accountChangePasswordFragmentProvider) {
        instance.accountChangePasswordFragmentProvider = accountChangePasswordFragmentProvider;
    }

    /**
     * Its page is shown for the tag PasswordResetFragment.
     */
    public static void injectForgotPasswordFragmentProvider(AccountActivity instance, Provider forgotPasswordFragmentProvider) {
        instance.forgotPasswordFragmentProvider = forgotPasswordFragmentProvider;
    }

    public static void injectLoyaltyLookupFragmentProvider(AccountActivity instance, Provider loyaltyLookupFragmentProvider) {
        instance.loyaltyLookupFragmentProvider = loyaltyLookupFragmentProvider;
    }

    /**
     * Its page is shown for the tag LoyaltyLookupPromptFragment.
     */
    public static void injectLoyaltyLookupPromptProvider(AccountActivity instance, Provider loyaltyLookupPromptProvider) {
        instance.loyaltyLookupPromptProvider = loyaltyLookupPromptProvider;
    }

    /**
     * Its page is shown for the tag LoyaltyLookupAccountFragment.
     */
    public static void injectLoyaltyLookupEmailSelectionFragmentProvider(AccountActivity instance, Provider loyaltyLookupEmailSelectionFragmentProvider) {
        instance.loyaltyLookupEmailSelectionFragmentProvider = loyaltyLookupEmailSelectionFragmentProvider;
    }

    /**
     * Its page is shown for the tag LoyaltyMemberLookupFragment.
     */
    public static void injectLoyaltyLookupVerificationFragmentProvider(AccountActivity instance, Provider loyaltyLookupVerificationFragmentProvider) {
        instance.loyaltyLookupVerificationFragmentProvider = loyaltyLookupVerificationFragmentProvider;
    }

    public static void injectAccountViewFragmentProvider(AccountActivity instance, Provider accountViewFragmentProvider) {
        instance.accountViewFragmentProvider = accountViewFragmentProvider;
    }

    public static void injectEditAccountInfoFragmentProvider(AccountActivity instance, Provider editAccountInfoFragmentProvider) {
        instance.editAccountInfoFragmentProvider = editAccountInfoFragmentProvider;
    }

    public static void injectAddressManagementFragmentProvider(AccountActivity instance, Provider addressManagementFragmentProvider) {
        instance.addressManagementFragmentProvider = addressManagementFragmentProvider;
    }

    /**
     * Its page is shown for the tag DeliveryAddressFragment.
     */
    public static void injectSavedAddressFragmentProvider(AccountActivity instance, Provider savedAddressFragmentProvider) {
        instance.savedAddressFragmentProvider = savedAddressFragmentProvider;
    }

    public static void injectCardManagementFragmentProvider(AccountActivity instance, Provider cardManagementFragmentProvider) {
        instance.cardManagementFragmentProvider = cardManagementFragmentProvider;
    }

    public static void injectNotificationCenterFragmentProvider(AccountActivity instance, Provider notificationCenterFragmentProvider) {
        instance.notificationCenterFragmentProvider = notificationCenterFragmentProvider;
    }

    public static void injectPrivacyPolicyFragmentProvider(AccountActivity instance, Provider privacyPolicyFragmentProvider) {
        instance.privacyPolicyFragmentProvider = privacyPolicyFragmentProvider;
    }

    /**
     * Its page is shown for the tag DownloadDataFragment.
     */
    public static void injectLoginDownloadDataFragmentProvider(AccountActivity instance, Provider loginDownloadDataFragmentProvider) {
        instance.loginDownloadDataFragmentProvider = loginDownloadDataFragmentProvider;
    }

    /**
     * Its page is shown for the tag DataPrivacyFragment.
     */
    public static void injectDownloadDataFinalLandingProvider(AccountActivity instance, Provider downloadDataFinalLandingProvider) {
        instance.downloadDataFinalLandingProvider = downloadDataFinalLandingProvider;
    }

    /**
     * Its page is shown for the tag DataSharingFragment.
     */
    public static void injectDontSellMyDataFragmentProvider(AccountActivity instance, Provider dontSellMyDataFragmentProvider) {
        instance.dontSellMyDataFragmentProvider = dontSellMyDataFragmentProvider;
    }

    /**
     * Its page is shown for the tag AccountDeletionFragment.
     */
    public static void injectLoginDeletionFragmentProvider(AccountActivity instance, Provider loginDeletionFragmentProvider) {
        instance.loginDeletionFragmentProvider = loginDeletionFragmentProvider;
    }
}
