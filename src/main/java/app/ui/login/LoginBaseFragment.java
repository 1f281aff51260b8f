package app.ui.login;

import links.ClickableLinkTarget;
import app.nav.FragmentSpec;
import app.navigation.NavigationTarget;
import app.navigation.params.AddValueParams;
import app.navigation.params.DynamicLinkParams;
import app.navigation.params.HashedCredentialsParams;
import app.navigation.base.NavigationParams;
import validation.InputValidator;

import android.view.View;

import com.norsarel.ao.core.control.butler.ILoyaltyProfileConfigButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import com.norsarel.ao.core.R;

/**
 * Base fragment holding the shared login navigation logic.
 */
public abstract class LoginBaseFragment extends BasePageFragment {

    /**
     * Injected by LoginBaseFragmentInjector, like the other non-view fields here.
     */
    protected InputValidator pageConfig;

    /**
     * Butler providing the loyalty profile configuration.
     */
    protected ILoyaltyProfileConfigButler loyaltyProfileConfigButler;

    /**
     * Butler providing the priming configuration.
     */
    public PrimingButler primingButler;

    /**
     * The tasker setting the customer information.
     */
    public ISetCustomerInfoTasker setCustomerInfoTasker;

    /**
     * Email passed on to the change password flow.
     */
    protected String email;

    /**
     * Password of the login in progress, set by the login pages; passed on to the change password flow.
     */
    protected String password;

    /**
     * Converts a local {@link DynamicUrl} coming from a deeplink
     * to corresponding {@link NavigationParams} that will be forwarded
     * to the corresponding {@link NavigationTarget}
     *
     * @return - The resultant {@link DynamicLinkParams} object, or null
     * when there is no activity.
     */
    private DynamicLinkParams buildDynamicUrlArguments() {
        /* Getting the proper initiator */
        LinkNavigationActivity navigationOriginator = (LinkNavigationActivity) getActivity();
        /* Grabbing the top level dynamic URL from it */
        if (navigationOriginator != null) {
            return new DynamicLinkParams(navigationOriginator.getDynamicUrl());
        }
        return null;
    }

    /**
     * Simple method for asserting that the {@link DynamicUrl} contains
     * valid and usable content.
     *
     * @return - true if it does, false otherwise
     */
    private boolean hasValidDynamicUrl() {
        final LinkNavigationActivity activity = (LinkNavigationActivity) getActivity();
        if (activity != null) {
            DynamicUrl url = activity.getDynamicUrl();

            // A usable URL needs an index and a dynamic key other than -1, plus non-empty url and
            // title text. A null DynamicUrl, which is the case when no dynamic queries were
            // passed, counts as invalid.
            return url != null &&
                    url.getIndex() != -1 &&
                    !url.getUrl().isEmpty() &&
                    !url.getTitle().isEmpty() &&
                    url.getDynamicKey() != -1;
        }
        return false;
    }

    /**
     * A helper method for determining which flow the user should be navigated to
     * after a successful authentication
     */
    protected void navigateAfterLogin() {
        // Navigation is skipped entirely once the fragment is detached.
        if (isAdded()) {
            // The order sets priority: missing customer info wins over the order flow, and the
            // order flow wins over a pending dynamic URL. Reordering these checks changes where
            // users land.
            if (requiresAdditionalInfo()) {
                navigateToTargetFromInitiator(
                        NavigationTarget.LOGIN_SUCCESSFUL_NEED_MORE_INFO);
            } else if (loginButler.isInOrderFlow()) {
                navigateToTargetFromInitiator(
                        NavigationTarget.LOGIN_SUCCESSFUL_ORDER_FLOW);
            } else if (hasValidDynamicUrl()) {
                navigateToTargetFromInitiator(
                        NavigationTarget.ROOT_DYNAMIC_URL_SELECTED,
                        buildDynamicUrlArguments());
            } else {
                navigateToTargetFromInitiator(NavigationTarget.LOGIN_SUCCESSFUL);
            }
        }
    }

    /**
     * A helper method for navigating after the login / password reset flow is
     * completed.
     */
    protected void navigateAfterLoginOrPasswordReset() {
        if (isAdded()) {
            if (loginButler.isForgotPasswordFlow()) {
                navigateToTargetFromInitiator(
                        NavigationTarget.LOGIN_CHANGE_PASSWORD_BUTTON_PRESSED,
                        new HashedCredentialsParams(null, this.password));
            } else {
                navigateAfterLogin();
            }
        }
    }

    /**
     * Determines whether the authenticated customer still has to provide
     * additional information.
     */
    protected boolean requiresAdditionalInfo() {
        // Stays false for unauthenticated customers. For authenticated ones, getCustomer() is
        // dereferenced without a null check.
        boolean requiresAdditionalInfo = false;

        if (customerButler.isUserAuthenticated()) {
            Customer customer = customerButler.getCustomer();
            // A missing voice phone always requires more info, whatever flow or loyalty program is
            // active. The branches below are mutually exclusive.
            if (!customer.hasVoicePhone()) {
                requiresAdditionalInfo = true;
            } else if (loginButler.isInOrderFlow()) {
                if (!customer.meetsRequirementsForCheckout()) {
                    requiresAdditionalInfo = true;
                }
            } else if (settingsButler.isAlohaLoyaltyEnabled()) {
                boolean hasLoyaltyCardNumber = customer.hasLoyaltyCardNumber();

                // Birthday and postal code are only demanded from accounts that were not just
                // created by email.
                boolean isAlohaDateOfBirthRequired =
                        (!loginButler.isNewEmailAccount() &&
                                !customer.hasBirthday() &&
                                loyaltyProfileConfigButler.isBirthdayUsed());

                boolean isStateRequired = (!loginButler.isNewEmailAccount() &&
                        !customer.hasPostalCode() &&
                        loyaltyProfileConfigButler.isPostalCodeRequired());

                boolean isLinkAccountVisible = !hasLoyaltyCardNumber &&
                        settingsButler.doesCompanyHavePreExistingLoyaltyUsers();

                // The sign-up code and promotional email prompts apply only to newly created
                // social accounts.
                boolean isSignUpCodeVisible = loginButler.isNewSocialAccount() &&
                        hasLoyaltyCardNumber &&
                        loyaltyProfileConfigButler.isSignUpCodeEnabled();

                boolean isPromotionalEmailOptedIn = loginButler.isNewSocialAccount() &&
                        settingsButler.isAlohaLoyaltyPromotionalEmailEnabled() &&
                        !customer.isPromotionNotificationEnabled();

                requiresAdditionalInfo = isAlohaDateOfBirthRequired ||
                        isStateRequired || isLinkAccountVisible ||
                        isSignUpCodeVisible || isPromotionalEmailOptedIn;

            } else if (settingsButler.isClutchLoyaltyEnabled()) {
                boolean isClutchDateOfBirthRequired =
                        settingsButler.isClutchLoyaltyShowBirthdayField()
                                && !customer.hasBirthday();

                requiresAdditionalInfo = (loginButler.isNewSocialAccount()
                        && !customer.isOptedIntoClutchLoyalty()) ||
                        isClutchDateOfBirthRequired;
            }
        }

        return requiresAdditionalInfo;
    }

    /**
     * Helper method for setting up the text field meant to contain the pivot
     * links to the terms and conditions and privacy policy content.
     */
    protected void setupTermsAndPrivacyText(CustomTextView termsText) {
        // The view stays invisible while its text and links are rebuilt, then becomes visible once
        // setClickableTextView has run.
        termsText.setVisibility(View.INVISIBLE);

        String termsUrl = settingsButler.getTermsAndConditionsUrl();
        boolean termsUrlExists = (termsUrl != null && !termsUrl.isEmpty());
        String screenTitle = getTextValue(R.string.legal_page_title);

        StringBuilder targetText = new StringBuilder();
        List<ClickableLinkTarget> targets = new ArrayList<>();

        // The terms link is added only for a non-empty terms URL, and its text always comes before
        // the privacy text. The privacy link is always present. With no terms URL, the view holds
        // only the privacy sign-up text and one target.
        if (termsUrlExists) {
            String termsLabel = stringsManager.get(R.string.terms_link_label);
            String termsSignUp = stringsManager.get(R.string.terms_sign_up_text);

            targets.add(new ClickableLinkTarget(
                    termsLabel, screenTitle, NavigationTarget.TERMS_SELECTED
            ));
            targetText.append(termsSignUp);
        }

        String privacyLabel = stringsManager.get(R.string.privacy_link_label);
        String privacySignUp = stringsManager.get(R.string.privacy_sign_up_text);

        targets.add(new ClickableLinkTarget(
                privacyLabel, screenTitle, NavigationTarget.PRIVACY_POLICY_SELECTED
        ));
        targetText.append(privacySignUp);

        setClickableTextView(termsText, targetText.toString(), targets,
                colorsManager.getColor(R.color.clickable_link_text), true);

        termsText.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a validator accepting only the given values (case insensitive).
     * Empty input or an empty list is always accepted.
     *
     * @param domains - the domains eligible (case insensitive)
     * @return - the relevant {@link FloatingEditText.Validator}
     */
    protected FloatingEditText.Validator createEmailDomainValidator(String[] domains) {
        return new FloatingEditText.Validator() {
            @Override
            public String getErrorMessage() {
                return stringsManager.get(R.string.email_domain_error);
            }

            @Override
            public boolean isValid(String email) {
                if (email != null && !email.isEmpty() && domains.length > 0) {
                    for (String domain : domains) {
                        if (domain.equalsIgnoreCase(email)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        };
    }

    @Override
    protected void navigateToTargetFromInitiator(NavigationTarget inheritedTarget,
                                                 NavigationParams navigationParams,
                                                 boolean forward) {
        final FragmentSpec spec = navigationMapper.map(
                inheritedTarget, navigationParams);

        FragmentActivity activity = getActivity();
        // Initiator-specific routing happens only when the mapped screen is not already shown.
        // Otherwise the inherited target is used unchanged.
        if (activity != null && !spec.isShownIn(activity)) {
            LinkNavigationActivity navigationOriginator = (LinkNavigationActivity) activity;
            final NavigationTarget target = navigationOriginator.getNavigationInitiator();
            if (target != null) {
                // The initiator recorded by the activity overrides the inherited target. Cases
                // that break out of the switch fall back to the inherited target and params.
                switch (target) {
                    case DEEP_LINK_BARCODE:
                        // The barcode deep link is honoured only if the barcode screen is enabled
                        // and the customer can use the scanner.
                        if (settingsButler.isBarcodeScreenEnabled() &&
                                customerButler.canUseBarcodeScanner()) {
                            super.navigateToTargetFromInitiator(target, navigationParams, forward);
                            return;
                        }
                        break;
                    case ROOT_DYNAMIC_URL_SELECTED:
                        super.navigateToTargetFromInitiator(target,
                                /* Only the dynamic URL arguments are forwarded
                                 * here; the given navigation params are ignored
                                 */
                                buildDynamicUrlArguments(),
                                forward);
                        return;
                    case DEEP_LINK_ADD_VALUE:
                        // The add-value amount is forwarded only when stored value is enabled and
                        // the customer has a stored value loyalty number. Otherwise the target
                        // still gets the dynamic URL params.
                        if (settingsButler.isStoredValueEnabled() &&
                                customerButler.hasStoredValueLoyaltyNumber()) {
                            int valueToAdd = navigationOriginator.getValueToAdd();
                            super.navigateToTargetFromInitiator(
                                    target, new AddValueParams(valueToAdd), forward);
                            return;
                        }
                        super.navigateToTargetFromInitiator(target, buildDynamicUrlArguments(),
                                forward);
                        return;
                    default:
                        break;
                }
            }
        }
        super.navigateToTargetFromInitiator(inheritedTarget, navigationParams, forward);
    }
}
