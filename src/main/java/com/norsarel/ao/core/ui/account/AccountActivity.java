/*
 * Hosts the account pages in one fragment container and turns each navigation request into a page.
 * navigateToFragment reads the fragment tag from the spec bundle, picks the matching provider
 * field, and passes the page with that tag and the bundle to the navigation manager. The provider
 * fields are package-visible so that AccountActivity_MembersInjector can write them, and they must
 * be filled before the first navigation, because an empty field fails with a NullPointerException
 * when its page is asked for.
 */
package com.norsarel.ao.core.ui.account;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import app.ui.login.LinkNavigationActivity;

import javax.inject.Provider;

import com.norsarel.ao.core.R;

/**
 * The account host (activity id 9): login landing, login, sign-up and guest details, loyalty
 * lookup, the profile and its addresses, cards and notification settings, and the privacy pages
 * (policy, data download, data sharing). BaseActivity sends a lapsed login here.
 */
public class AccountActivity extends LinkNavigationActivity {

    /**
     * Used both for the default first page and for any tag that no case matches.
     */
    Provider loginLandingFragmentProvider;

    Provider emailLoginFragmentProvider;

    Provider registrationFragmentProvider;

    Provider guestRegistrationFragmentProvider;

    Provider collectMorenformationFragmentProvider;

    Provider loginAuth2FAFragmentProvider;

    Provider loginChangePasswordFragmentProvider;

    Provider accountChangePasswordFragmentProvider;

    Provider forgotPasswordFragmentProvider;

    Provider loyaltyLookupFragmentProvider;

    Provider loyaltyLookupPromptProvider;

    Provider loyaltyLookupEmailSelectionFragmentProvider;

    Provider loyaltyLookupVerificationFragmentProvider;

    Provider accountViewFragmentProvider;

    Provider editAccountInfoFragmentProvider;

    Provider addressManagementFragmentProvider;

    Provider savedAddressFragmentProvider;

    Provider cardManagementFragmentProvider;

    Provider notificationCenterFragmentProvider;

    Provider privacyPolicyFragmentProvider;

    Provider loginDownloadDataFragmentProvider;

    Provider loginDeletionFragmentProvider;

    Provider downloadDataFinalLandingProvider;

    Provider dontSellMyDataFragmentProvider;

    @Override
    public int getContentViewId() {
        // The layout set as content; it must contain the view with id fragment_container that
        // getFragmentContainer returns.
        return R.layout.activity_account;
    }

    @Override
    protected void inject() {
        // Fills the provider fields; it has to run before navigateToFragment is first called.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        // The tag LoginLandingFragment has no case of its own in navigateToFragment, so it reaches
        // the default branch, which opens the same login landing page.
        return new FragmentSpec(9, "LoginLandingFragment");
    }

    @Override
    public int getFragmentContainer() {
        // Used as the container of every request built in navigateToFragment, so all account pages
        // replace one another in this one view.
        return R.id.fragment_container;
    }

    /**
     * Each page is shown under its class name as tag. A missing or unknown tag opens the login landing page.
     */
    @Override
    protected void navigateToFragment(Bundle fragmentSpecBundle) {
        // Null when the bundle carries no tag.
        String fragmentName = FragmentSpec.getFragmentTag(fragmentSpecBundle);
        Fragment fragment;
        // Switching on a null String throws a NullPointerException, so a missing tag is turned
        // into the empty string, which no case matches and which therefore ends in the default
        // branch.
        switch (fragmentName != null ? fragmentName : "") {
            case "LoginFragment":
                // The providers are raw, so get returns Object and the cast is needed; a provider
                // that yields something other than a Fragment throws a ClassCastException here.
                fragment = (Fragment) emailLoginFragmentProvider.get();
                break;
            case "LoyaltySignUpFragment":
                fragment = (Fragment) registrationFragmentProvider.get();
                break;
            case "GuestInfoFragment":
                fragment = (Fragment) guestRegistrationFragmentProvider.get();
                break;
            case "CollectMoreInformationFragment":
                fragment = (Fragment) collectMorenformationFragmentProvider.get();
                break;
            case "AccountVerificationFragment":
                fragment = (Fragment) loginAuth2FAFragmentProvider.get();
                break;
            case "ChangePasswordFragment":
                fragment = (Fragment) loginChangePasswordFragmentProvider.get();
                break;
            case "AccountChangePasswordFragment":
                fragment = (Fragment) accountChangePasswordFragmentProvider.get();
                break;
            case "PasswordResetFragment":
                fragment = (Fragment) forgotPasswordFragmentProvider.get();
                break;
            case "LoyaltyLookupFragment":
                fragment = (Fragment) loyaltyLookupFragmentProvider.get();
                break;
            case "LoyaltyLookupPromptFragment":
                fragment = (Fragment) loyaltyLookupPromptProvider.get();
                break;
            case "LoyaltyLookupAccountFragment":
                fragment = (Fragment) loyaltyLookupEmailSelectionFragmentProvider.get();
                break;
            case "LoyaltyMemberLookupFragment":
                fragment = (Fragment) loyaltyLookupVerificationFragmentProvider.get();
                break;
            case "AccountViewFragment":
                fragment = (Fragment) accountViewFragmentProvider.get();
                break;
            case "EditAccountInfoFragment":
                fragment = (Fragment) editAccountInfoFragmentProvider.get();
                break;
            case "AddressManagementFragment":
                fragment = (Fragment) addressManagementFragmentProvider.get();
                break;
            case "DeliveryAddressFragment":
                fragment = (Fragment) savedAddressFragmentProvider.get();
                break;
            case "CardManagementFragment":
                fragment = (Fragment) cardManagementFragmentProvider.get();
                break;
            case "NotificationCenterFragment":
                fragment = (Fragment) notificationCenterFragmentProvider.get();
                break;
            case "PrivacyPolicyFragment":
                fragment = (Fragment) privacyPolicyFragmentProvider.get();
                break;
            case "DownloadDataFragment":
                fragment = (Fragment) loginDownloadDataFragmentProvider.get();
                break;
            case "AccountDeletionFragment":
                fragment = (Fragment) loginDeletionFragmentProvider.get();
                break;
            case "DataPrivacyFragment":
                fragment = (Fragment) downloadDataFinalLandingProvider.get();
                break;
            case "DataSharingFragment":
                fragment = (Fragment) dontSellMyDataFragmentProvider.get();
                break;
            default:
                // The tag is rewritten so that the request names the page really shown: a bundle
                // tagged "Unknown" or carrying no tag is sent on as LoginLandingFragment.
                fragmentName = "LoginLandingFragment";
                fragment = (Fragment) loginLandingFragmentProvider.get();
                break;
        }
        // The whole spec bundle goes to the page as its arguments, so the page can read the values
        // it was opened with.
        navigationManager.navigateToFragmentInternal(
                new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), fragmentName, fragment)
                        .setArguments(fragmentSpecBundle)
                        .build());
    }
}
