/*
 * Maps each NavigationTarget to a FragmentSpec. The constructor fills five butlers through the
 * shared injector, and map(target) delegates to the two-argument form. Most cases return a fixed
 * host and tag. A few read butler state at call time: pending delivery quotes, whether the user is
 * signed in or the cart has a guest, tipping for the cart's site, pre-existing loyalty users, and
 * the terms URL. The checkout group also writes the login butler's in-order-flow flag, so mapping
 * one of those targets changes state that other code reads. Targets with no case get NO_ACTIVITY.
 */
package app.nav;

import android.os.Bundle;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LoginButler;

import javax.inject.Inject;

/**
 * Turns what happened (a NavigationTarget) into where to go (a FragmentSpec): the host activity,
 * the fragment tag its navigateToFragment switches on, and the params' bundle as the fragment's
 * arguments. The tags are those of the activities' switches; the account host (login, sign-up,
 * profile and privacy pages), the home screen, the developer settings and feedback use the
 * fragment class names.
 */
public class NavigationMapper {

    /**
     * These five fields are protected so that NavigationMapper_MembersInjector in the same package
     * can assign them. They stay null until the constructor's inject call has run.
     */
    @Inject
    protected ISettingsButler settingsButler;
    @Inject
    protected ICartButler cartButler;
    @Inject
    protected IOrderButler orderButler;
    @Inject
    protected ICustomerButler customerButler;
    @Inject
    protected LoginButler loginButler;

    /**
     * The injection runs before any map call can be made. The state-dependent cases below
     * dereference these butlers and would throw if a field were still null.
     */
    public NavigationMapper() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * This passes null params, so every spec it returns has null arguments.
     */
    public FragmentSpec map(NavigationTarget target) {
        return map(target, null);
    }

    /**
     * Null params give a spec without arguments. A link target ignores the params.
     */
    public FragmentSpec map(NavigationTarget target, NavigationParams params) {
        // The bundle is read once and the same object goes into whichever spec is built. For
        // example, with null params the extras are null and the fragment gets no arguments.
        Bundle extras = params != null ? params.getBundle() : null;
        // Switching on an enum dereferences it, so a null target throws NullPointerException
        // before any case is tried.
        switch (target) {
            // home
            case LAUNCH_FINISHED:
            case ROOT_HOME_SELECTED:
            case RECOMMEND_UPDATE_REMIND_LATER_PRESSED:
            case RECOMMEND_UPDATE_BACK_BUTTON_PRESSED:
            case DELIVERY_RETURN_HOME_PRESSED:
            case LOGIN_SUCCESSFUL:
            case ACCOUNT_DELETION_SUCCESSFUL:
            case TAX_AND_TOTAL_NO_CART_FOUND:
            case CTT_ORDER_ALREADY_PLACED:
            case ORDER_LOST:
                // All ten targets above share one home spec. These include a plain launch, a
                // successful login outside the order flow, and several checkout dead ends such as
                // no cart, an order already placed, or a lost order.
                return new FragmentSpec(FragmentSpec.HOME, "HomeFragment", extras);

            // start-up gates
            case UPDATE_REQUIRED:
                // Both start-up gates carry a null tag, so the spec names only the host activity.
                return new FragmentSpec(FragmentSpec.FORCE_UPDATE, null, extras);
            case UPDATE_RECOMMENDED:
                return new FragmentSpec(FragmentSpec.RECOMMEND_UPDATE, null, extras);

            // sites
            case SHORTCUT_SITES:
            case ROOT_SITE_SEARCH_SELECTED:
            case DEEP_LINK_SITES:
            case DELIVERY_FIND_SITES_PRESSED:
            case ORDER_DETAILS_SITE_SELECTION:
                // Five different entry points all open site search with the same tag. The only
                // thing that distinguishes them is the extras they carry.
                return new FragmentSpec(FragmentSpec.SITES, "SiteSearchMainFragment", extras);

            // order setup
            case START_ORDER_WITH_ORDER_MODES:
            case ORDER_DETAILS_ORDER_MODE:
                return new FragmentSpec(FragmentSpec.ORDER_SETUP, "OrderModeSelectionSetupFragment", extras);
            case DELIVERY_ADDRESS_SELECTION:
            case ORDER_DETAILS_CUSTOMER_ADDRESS_SELECTION:
                // The address step of order setup sends DELIVERY_ADDRESS_SELECTION with
                // OrderSetupInProgressParams when no address is known. Those params' bundle
                // becomes this fragment's arguments.
                return new FragmentSpec(FragmentSpec.ORDER_SETUP, "DeliveryAddressSelectionFragment", extras);
            case ORDER_FLOW_MULTIPLE_MENUS:
                return new FragmentSpec(FragmentSpec.ORDER_SETUP, "MultipleMenuList", extras);
            case MENU_SELECTED_TS:
            case ORDER_DETAILS_TIME_SELECTION:
                return new FragmentSpec(FragmentSpec.ORDER_SETUP, "TimeFragment", extras);

            // menu
            case EDIT_ORDER_FROM_REVIEW_PRESSED:
                return new FragmentSpec(FragmentSpec.MENU, "MainMenuFromReviewFragment", extras);
            case EDIT_CART_ITEM_PRESSED:
                return new FragmentSpec(FragmentSpec.MENU, "OrderEditALaCarteItemFragment", extras);
            case EDIT_CART_COMBO_ITEM_PRESSED:
                return new FragmentSpec(FragmentSpec.MENU, "OrderEditComboItemFragment", extras);
            case UNPLACED_ORDER_FAILURE:
                // A failure to place the order goes back to the main menu, using the same tag that
                // MENU_SELECTED produces further down.
                return new FragmentSpec(FragmentSpec.MENU, "MainMenuFragment", extras);
            case QUICK_ORDER_PRESSED:
                return new FragmentSpec(FragmentSpec.QUICK_ORDER, "QuickOrderReviewFragment", extras);

            // checkout: the delivery quote when several came, tax and total, then tip (when the cart's
            // site takes tips), payment, review
            case CHECKOUT_BUTTON_PRESSED:
                // third-party delivery quotes loaded and none auto-selected: the user picks one first
                if (orderButler.getDeliveryQuotes() != null && !orderButler.getDeliveryQuotes().isEmpty()
                        && !orderButler.isDeliveryQuoteSelected()) {
                    // No break follows this if, on purpose. Suppose three quotes are loaded and
                    // none is selected: this returns here. If the list is null or empty, or a
                    // quote is already selected, control falls through into the customer check
                    // below.
                    return new FragmentSpec(FragmentSpec.CHECKOUT, "DeliveryQuoteSelectionFragment", extras);
                }
            // CHECKOUT_BUTTON_PRESSED reaches these labels by fall-through once no quote choice is
            // pending. The order-setup chain sends that target with null params when a past order
            // is repeated straight to checkout.
            case DELIVERY_QUOTE_SELECTED:
            case GUEST_INFO_COLLECTED_ORDER_FLOW:
            case LOGIN_SUCCESSFUL_ORDER_FLOW:
                // CTT needs a customer (RequiredInfo.CUSTOMER): without a login or a guest, the login
                // landing in the order flow comes first, whose login or guest details return here
                loginButler.setInOrderFlow(!customerButler.isUserAuthenticated() && !cartButler.hasGuest());
                if (loginButler.isInOrderFlow()) {
                    // The login landing opens in the account host even though the user is in
                    // checkout.
                    return new FragmentSpec(FragmentSpec.ACCOUNT, "LoginLandingFragment", extras);
                }
                return new FragmentSpec(FragmentSpec.CHECKOUT, "CTTFragment", extras);
            case ORDER_CREATED:
                // Tipping is decided per site, using the cart's site id. When tipping is off, the
                // tip page is skipped and payment opens directly.
                return new FragmentSpec(FragmentSpec.CHECKOUT,
                        settingsButler.isTippingEnabled(cartButler.getCartSiteId()) ? "TipFragment" : "PaymentPageFragment",
                        extras);
            case TIP_CONTINUE_BUTTON_PRESSED:
                // Payment is reached either here after a tip, or directly from ORDER_CREATED when
                // the site takes no tips.
                return new FragmentSpec(FragmentSpec.CHECKOUT, "PaymentPageFragment", extras);
            case PAYMENT_CONTINUE_BUTTON_PRESSED:
                return new FragmentSpec(FragmentSpec.CHECKOUT, "OrderReviewFragment", extras);
            case CLUTCH_LOYALTY_ADD_OR_CHANGE_OFFER_PRESSED:
                return new FragmentSpec(FragmentSpec.CHECKOUT, "ClutchLoyaltyOfferSelectionFragment", extras);
            case INSUFFICIENT_ADD_VALUE_BUTTON_PRESSED:
                // This uses the same tag as DEEP_LINK_ADD_VALUE but a different host: CHECKOUT
                // here, STORED_VALUE there.
                return new FragmentSpec(FragmentSpec.CHECKOUT, "StoredValueFragment", extras);

            // after the order
            case ORDER_PLACED_BUTTON_PRESSED:
            case ORDER_PLACED_BUTTON_PRESSED_TBS:
                return new FragmentSpec(FragmentSpec.POST_ORDER, "ConfirmationFragment", extras);
            case FEEDBACK_SUBMISSION_BUTTON_PRESSED:
                return new FragmentSpec(FragmentSpec.FEEDBACK, "FeedbackSuccessFragment", extras);

            // barcode, stored value, web content
            case DEEP_LINK_BARCODE:
                return new FragmentSpec(FragmentSpec.BARCODE, "BarcodeMainFragment", extras);
            case DEEP_LINK_ADD_VALUE:
                return new FragmentSpec(FragmentSpec.STORED_VALUE, "StoredValueFragment", extras);
            case ROOT_DYNAMIC_URL_SELECTED:
            case DEEP_LINK_DYNAMIC_URL:
            case DYNAMIC_URL_CARD_PRESSED:
                return new FragmentSpec(FragmentSpec.DYNAMIC_URL, "DynamicUrlFragment", extras);
            case TERMS_SELECTED:
                // The terms URL is read from settings on each call. The spec comes from the link
                // factory rather than the constructor, so extras are not passed.
                return FragmentSpec.link(settingsButler.getTermsAndConditionsUrl());

            // login and sign-up
            case APP_INFO_NOTIFICATION_SETTINGS_USER_NOT_AUTHENTICATED:
                // When signed out, notification settings open the login landing. The signed-in
                // counterpart opens the notification centre further down.
                return new FragmentSpec(FragmentSpec.ACCOUNT, "LoginLandingFragment", extras);
            case DEEP_LINK_LOGIN:
            case ALOHA_LOGIN_PRESSED_FROM_LANDING:
            case ALTERNATE_ACCOUNT_EMAIL_ALREADY_EXISTS_IN_AO:
            case RESET_PASSWORD_BUTTON_PRESSED:
            case REGISTER_SUCCESSFUL_NEED_AUTHENTICATION_TOKENS:
                // Five targets open the plain login page, including a successful registration that
                // still needs authentication tokens.
                return new FragmentSpec(FragmentSpec.ACCOUNT, "LoginFragment", extras);
            case CREATE_ACCOUNT_PRESSED_FROM_LANDING:
                // where the company has loyalty members from before the app, the landing's button
                // reads as theirs: the lookup prompt asks for their card first
                if (settingsButler.doesCompanyHavePreExistingLoyaltyUsers()) {
                    return new FragmentSpec(FragmentSpec.ACCOUNT, "LoyaltyLookupPromptFragment", extras);
                }
            case DEEP_LINK_REGISTER:
            case LOYALTY_LOOKUP_VERIFIED:
                // This is reached directly from a register link or a verified lookup, or by
                // fall-through from the landing's create-account button.
                return new FragmentSpec(FragmentSpec.ACCOUNT, "LoyaltySignUpFragment", extras);
            case GUEST_CHECKOUT_PRESSED_FROM_LANDING:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "GuestInfoFragment", extras);
            case LOGIN_SUCCESSFUL_NEED_MORE_INFO:
            case LOYALTY_LOOKUP_VERIFIED_NEED_MORE_INFO:
            case LOYALTY_LOOKUP_ABORTED_NEED_MORE_INFO:
                // Three targets open the same form when an account exists but lacks required
                // details: after login, or after a lookup that was verified or aborted.
                return new FragmentSpec(FragmentSpec.ACCOUNT, "CollectMoreInformationFragment", extras);
            case LOGIN_2FA_NEEDED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "AccountVerificationFragment", extras);
            case LOGIN_CHANGE_PASSWORD_BUTTON_PRESSED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "ChangePasswordFragment", extras);
            case FORGOT_PASSWORD_TEXT_PRESSED:
            case ACCOUNT_LOCKED_POPUP_YES_PRESSED:
                // A forgotten password and an accepted account-locked popup both open password
                // reset.
                return new FragmentSpec(FragmentSpec.ACCOUNT, "PasswordResetFragment", extras);

            // loyalty lookup
            case LOYALTY_LOOKUP_PROMPT_POSITIVE_BUTTON_PRESSED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "LoyaltyLookupFragment", extras);
            case LOYALTY_LOOKUP_SUCCESS:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "LoyaltyLookupAccountFragment", extras);
            case LOYALTY_LOOKUP_ACCOUNT_SELECTED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "LoyaltyMemberLookupFragment", extras);
            case LOYALTY_LOOKUP_ABORTED:
                // a signed-in customer leaves the lookup enrolled; one signed out creates an account
                // without a card (the lookup page's "or create a new account")
                if (!customerButler.isUserAuthenticated()) {
                    return new FragmentSpec(FragmentSpec.ACCOUNT, "LoyaltySignUpFragment", extras);
                }
                // A signed-in customer who leaves the lookup goes home, not back to the account
                // pages.
                return new FragmentSpec(FragmentSpec.HOME, "HomeFragment", extras);

            // account and privacy
            case EDIT_ACCOUNT_INFORMATION_PRESSED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "EditAccountInfoFragment", extras);
            case ACCOUNT_ADDRESS_MANAGEMENT_BUTTON_PRESSED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "AddressManagementFragment", extras);
            case ACCOUNT_CARD_MANAGEMENT_BUTTON_PRESSED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "CardManagementFragment", extras);
            case APP_INFO_NOTIFICATION_SETTINGS_USER_AUTHENTICATED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "NotificationCenterFragment", extras);
            case PRIVACY_POLICY_SELECTED:
            case RETURN_TO_MY_DATA_PRIVACY:
                // Opening the privacy policy and returning to it share one spec.
                return new FragmentSpec(FragmentSpec.ACCOUNT, "PrivacyPolicyFragment", extras);
            case AUTH_USER_FOR_DOWNLOAD:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "DownloadDataFragment", extras);
            case DOWNLOAD_DATA_SUCCESSFUL:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "DataPrivacyFragment", extras);
            case DATA_SHARING_PRESSED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "DataSharingFragment", extras);

            // developer settings
            case ROOT_DEV_SETTINGS_SELECTED:
                return new FragmentSpec(FragmentSpec.DEV_SETTINGS, "DevSettingsFragment", extras);
            case DEV_API_CALL_DETAIL_PRESSED:
                return new FragmentSpec(FragmentSpec.DEV_SETTINGS, "DevFailedApiCallDetailFragment", extras);

            // site details, menu and item customisation, order details and history
            case SITE_DETAILS_PRESSED:
                return new FragmentSpec(FragmentSpec.SITES, "SiteDetailsFragment", extras);
            case SUB_MENU_SELECTED:
                return new FragmentSpec(FragmentSpec.MENU, "SubMenuFragment", extras);
            case MENU_ITEM_SELECTED:
                return new FragmentSpec(FragmentSpec.MENU, "MenuItemFragment", extras);
            case COMBO_ITEM_SELECTED:
                return new FragmentSpec(FragmentSpec.MENU, "ComboCustomizationFragment", extras);
            case MODIFIER_GROUP_SELECTED:
                return new FragmentSpec(FragmentSpec.MENU, "OrderModifierFragment", extras);
            case COMBO_ITEM_GROUP_SELECTED:
                return new FragmentSpec(FragmentSpec.MENU, "ItemGroupCustomizationFragment", extras);
            case ORDER_DETAILS_PRESSED:
                return new FragmentSpec(FragmentSpec.POST_ORDER, "OrderDetailsFragment", extras);
            case ROOT_ORDER_HISTORY_SELECTED:
                return new FragmentSpec(FragmentSpec.ORDER_HISTORY, "OrderHistoryViewPagerFragment", extras);
            case ORDER_HISTORY_ORDER_SELECTED:
                return new FragmentSpec(FragmentSpec.ORDER_HISTORY, "OrderHistoryDetail", extras);
            case DEV_CHANGE_CONFIGURATION_PRESSED:
                return new FragmentSpec(FragmentSpec.DEV_SETTINGS, "ChangeConfigurationFragment", extras);
            case DEV_API_CALLS_PRESSED:
                return new FragmentSpec(FragmentSpec.DEV_SETTINGS, "ApiCallLogFragment", extras);
            case DEV_CUSTOM_FONTS_PRESSED:
                return new FragmentSpec(FragmentSpec.DEV_SETTINGS, "FontSettingsFragment", extras);
            case ACCOUNT_CHANGE_PASSWORD_PRESSED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "AccountChangePasswordFragment", extras);
            case ROOT_ACCOUNT_SELECTED:
                // the account page needs a login (RequiredInfo.AUTHENTICATION): signed out, the login landing
                return new FragmentSpec(FragmentSpec.ACCOUNT,
                        customerButler.isUserAuthenticated() ? "AccountViewFragment" : "LoginLandingFragment", extras);
            case ACCOUNT_DELETION_PRESSED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "AccountDeletionFragment", extras);
            case APP_INFORMATION_PRESSED:
                return new FragmentSpec(FragmentSpec.INFORMATION, "InformationViewPagerFragment", extras);
            case MANAGE_ADDRESS_SELECTED:
                return new FragmentSpec(FragmentSpec.ACCOUNT, "DeliveryAddressFragment", extras);
            case DEV_SETTINGS_AUTHENTICATED:
                // This tag differs by one letter from the one ROOT_DEV_SETTINGS_SELECTED produces.
                // Each must match the host's switch exactly as written.
                return new FragmentSpec(FragmentSpec.DEV_SETTINGS, "DevSettingFragment", extras);
            case DEV_SETTINGS_LIST_PRESSED:
                // Pressing the developer settings list opens the authentication page.
                // DEV_SETTINGS_AUTHENTICATED then leads on from there.
                return new FragmentSpec(FragmentSpec.DEV_SETTINGS, "DevSettingsAuthenticationFragment", extras);

            // the end of order setup
            case MENU_SELECTED:
                // The order-setup chain sends MENU_SELECTED with null params when setup ends
                // without a deep-linked item or a repeat. A deep-linked item is sent as
                // MENU_ITEM_SELECTED or COMBO_ITEM_SELECTED instead.
                return new FragmentSpec(FragmentSpec.MENU, "MainMenuFragment", extras);

            default:
                // Any target without a case gets NO_ACTIVITY with a null tag, and its extras are
                // still passed. This includes constants added to the enum later.
                return new FragmentSpec(FragmentSpec.NO_ACTIVITY, null, extras);
        }
    }
}
