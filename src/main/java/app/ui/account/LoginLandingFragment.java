/*
 * Shows the login landing screen and starts each sign-in route from it. Google goes through
 * googleSignInLauncher and GoogleSignInCallback, Facebook goes through facebookLoginTasker, and
 * the remaining buttons navigate to other screens. onViewCreated shows or hides each button based
 * on settingsButler, loginButler, cartButler and the Facebook login check. Google and Facebook
 * results come back to handleLoginResult, handleLoginFailure or showAccountConflict. A failed
 * login clears the loading state, and a conflict popup leads to the email-exists screen once
 * dismissed.
 */
package app.ui.account;

import app.navigation.NavigationTarget;

import app.navigation.params.AlternateLoginParams;

import app.login.FacebookLoginHelper;

import app.ui.login.LoginBaseFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.SignInButton;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import com.norsarel.ao.core.R;

public class LoginLandingFragment extends LoginBaseFragment {

    /**
     * These taskers and the helper are filled in by injection in inject(). Being protected,
     * googleLoginTasker is also visible within the package to GoogleSignInCallback.
     */
    protected GoogleLoginTasker googleLoginTasker;
    protected FacebookLoginTasker facebookLoginTasker;
    protected FacebookLoginHelper socialLoginChecker;
    protected GetLoyaltyProfileConfigTasker loyaltyProfileConfigTasker;
    /**
     * Registered at construction, as the Activity Result API requires. Results go to
     * GoogleSignInCallback, which keeps a reference to this fragment.
     */
    ActivityResultLauncher googleSignInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new GoogleSignInCallback(this));
    private SignInButton googleSignInButton;
    private ButtonBlock facebookButton;
    private ButtonBlock createAccountButton;
    private ButtonBlock loyaltyLoginButton;
    private ButtonBlock guestCheckoutButton;
    /**
     * Held as fields so the Facebook tasker and GoogleSignInCallback receive the same handler
     * instances.
     */
    private final Function1<Boolean, Unit> onLoginResult = this::handleLoginResult;
    private final Function1<Notification, Unit> onNotificationResult = this::handleLoginFailure;
    private final View.OnClickListener googleClickListener = this::onGoogleSignInClicked;
    private final View.OnClickListener facebookClickListener = this::onFacebookClicked;
    private Toolbar toolbar;

    public LoginLandingFragment() {
        super();
    }

    // Accessors used by GoogleSignInCallback
    static Function1<Notification, Unit> getNotificationHandler(LoginLandingFragment fragment) {
        return fragment.onNotificationResult;
    }

    static Function1<Boolean, Unit> getLoginHandler(LoginLandingFragment fragment) {
        return fragment.onLoginResult;
    }

    static void showAccountConflictFromCallback(LoginLandingFragment fragment, int accountType, String email, String creds) {
        fragment.showAccountConflict(accountType, email, creds);
    }

    static void setLoadingFromCallback(LoginLandingFragment fragment, boolean loading) {
        fragment.setLoadingState(loading);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_landing, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume. With loyalty enabled, the profile configuration is requested again
        // with no callback, unlike the request made after a loyalty login.
        getBaseActivity().setToolbarTransparent(toolbar);
        if (settingsButler.isAlohaLoyaltyEnabled()) {
            loyaltyProfileConfigTasker.getProfileConfiguration();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.toolbar);
        tvToolbarTitle = view.findViewById(R.id.toolbar_title);
        googleSignInButton = view.findViewById(R.id.login_landing_google_button);
        facebookButton = view.findViewById(R.id.login_landing_facebook_button);
        createAccountButton = view.findViewById(R.id.login_landing_aloha_button);
        loyaltyLoginButton = view.findViewById(R.id.login_landing_create_account_button);
        guestCheckoutButton = view.findViewById(R.id.login_landing_guest_button);
        BottomCropImageView backgroundImageView = view.findViewById(R.id.login_landing_background);
        ImageView logoImageView = view.findViewById(R.id.login_landing_logo);
        CustomTextView termsAndPriyText = view.findViewById(R.id.login_landing_terms_text);

        toolbar.setBackgroundResource(R.color.login_toolbar_background);
        tvToolbarTitle.setVisibility(View.GONE);

        if (settingsButler.isGoogleSignInEnabled()) {
            googleSignInButton.setSize(1);
            googleSignInButton.setOnClickListener(googleClickListener);
        } else {
            googleSignInButton.setVisibility(View.GONE);
        }

        // Facebook needs both socialLoginChecker.isLoggedIn() and the setting. When the button is
        // hidden, both loading-state methods still set its state.
        if (socialLoginChecker.isLoggedIn() && settingsButler.isFacebookSignInEnabled()) {
            facebookButton.setTextRight(stringsManager.get(R.string.facebook_login_button));
            facebookButton.setIconRightWithoutOverride(R.drawable.ic_facebook);
            facebookButton.setRightOnClickListener(facebookClickListener);
        } else {
            facebookButton.setVisibility(View.GONE);
        }

        // As wired here, createAccountButton leads to ALOHA_LOGIN_PRESSED_FROM_LANDING and
        // loyaltyLoginButton leads to CREATE_ACCOUNT_PRESSED_FROM_LANDING.
        createAccountButton.setTextRight(stringsManager.get(R.string.aloha_login_button));
        createAccountButton.setRightOnClickListener(this::onAlohaLoginClicked);

        // The label includes the app name when the company has pre-existing loyalty users.
        if (settingsButler.doesCompanyHavePreExistingLoyaltyUsers()) {
            loyaltyLoginButton.setTextRight(stringsManager.get(R.string.create_account_existing_loyalty_button, getString(R.string.app_name)));
        } else {
            loyaltyLoginButton.setTextRight(stringsManager.get(R.string.create_account_button));
        }
        loyaltyLoginButton.setRightOnClickListener(this::onCreateAccountClicked);

        // Guest checkout appears only if the setting is on, the user is in an order flow and
        // cartButler.hasValidCart(true) holds. The loading-state methods check this visibility
        // before touching the button.
        if (settingsButler.isGuestCheckoutEnabled() && loginButler.isInOrderFlow() && cartButler.hasValidCart(true)) {
            guestCheckoutButton.setTextRight(stringsManager.get(R.string.guest_checkout_button));
            guestCheckoutButton.setRightOnClickListener(this::onGuestCheckoutClicked);
        } else {
            guestCheckoutButton.setVisibility(View.GONE);
        }

        setupTermsAndPrivacyText(termsAndPriyText);
        loadBackground(backgroundImageView);

        imageLoader.loadImage(ImageLoadConfig.newBuilder(logoImageView)
                .setImageName(getString(R.string.login_logo_image_name)).build());
    }

    ///// LISTENER LOGIC /////

    private Unit onProfileConfigLoaded() {
        // Passed to loyaltyProfileConfigTasker after a loyalty login, so navigation waits until
        // the profile configuration has loaded.
        navigateAfterLoginOrPasswordReset();
        return Unit.INSTANCE;
    }

    private Unit handleLoginResult(Boolean loyaltyLogin) {
        // Relies on customerButler instead of only the callback having fired. Example: a loyalty
        // login with loyalty enabled sets up the flow data, fetches the profile configuration and
        // navigates only from onProfileConfigLoaded, while a non-loyalty login navigates at once.
        // The flag is unboxed, so it must not be null.
        if (customerButler.isUserAuthenticated()) {
            loginButler.setupFlowData(loyaltyLogin, false);
            if (loyaltyLogin) {
                if (settingsButler.isAlohaLoyaltyEnabled()) {
                    loyaltyProfileConfigTasker.getProfileConfiguration(this::onProfileConfigLoaded);
                } else {
                    navigateAfterLoginOrPasswordReset();
                }
            } else {
                navigateAfterLoginOrPasswordReset();
            }
        } else {
            // A failed authentication shows login_failed and clears both loading states, since
            // either login route may have set one of them.
            showNotification(Notification.buildFromStringResource(R.string.login_failed).build());

            setLoginLoadingState(false);
            setLoadingState(false);
        }

        return Unit.INSTANCE;
    }

    private Unit handleLoginFailure(Notification notification) {
        // A null notification shows nothing but still ends loading, so the buttons come back even
        // without a popup.
        if (notification != null) {
            forceShowNotification(notification);
        }

        setLoginLoadingState(false);
        setLoadingState(false);
        return Unit.INSTANCE;
    }

    private void onGoogleSignInClicked(View v) {
        startGoogleLogin();
    }

    private void onFacebookClicked(View v) {
        startFacebookLogin();
    }

    private void onAlohaLoginClicked(View v) {
        navigateToTargetFromInitiator(NavigationTarget.ALOHA_LOGIN_PRESSED_FROM_LANDING);
    }

    private void onCreateAccountClicked(View v) {
        navigateToTargetFromInitiator(NavigationTarget.CREATE_ACCOUNT_PRESSED_FROM_LANDING);
    }

    private void onGuestCheckoutClicked(View v) {
        navigateToTargetFromInitiator(NavigationTarget.GUEST_CHECKOUT_PRESSED_FROM_LANDING);
    }

    /**
     * This is Facebook's conflict callback. Google's reaches the same showAccountConflict through
     * GoogleSignInCallback.
     */
    private Unit handleAlternateLogin(Integer accountType, String email, String creds) {
        showAccountConflict(accountType, email, creds);
        return Unit.INSTANCE;
    }

    private void navigateToEmailExists(int accountType, String email, String creds) {
        // Loading is cleared after navigation starts; this is the last step of a conflict that
        // began with a Google or Facebook login.
        navigateToTargetFromInitiator(NavigationTarget.ALTERNATE_ACCOUNT_EMAIL_ALREADY_EXISTS_IN_AO,
                new AlternateLoginParams(accountType, email, creds));

        setLoginLoadingState(false);
        setLoadingState(false);
    }

    private void startFacebookLogin() {
        // Facebook uses the login loading state, which puts the Facebook button in state 2 and the
        // other buttons in state 1.
        setLoginLoadingState(true);
        facebookLoginTasker.login(this, onLoginResult, onNotificationResult, this::handleAlternateLogin);
    }

    private void startGoogleLogin() {
        // Google uses the plain loading state. It ends in GoogleSignInCallback when the result is
        // not OK, and in the login handlers otherwise.
        setLoadingState(true);
        Intent signInIntent = googleLoginTasker.requestSignInIntent(getBaseActivity());
        googleSignInLauncher.launch(signInIntent);
    }

    private void showAccountConflict(int accountType, String email, String creds) {
        // Account type 2 selects the Google-specific message and every other type the generic one;
        // both take the app name. Navigation to the email-exists screen runs only when the popup
        // is dismissed.
        int headerStringRes = accountType == 2 ?
                R.string.email_exists_google_message : R.string.email_exists_message;
        Notification notification = Notification.buildFromStringResource(headerStringRes,
                context.getString(R.string.app_name))
                .setHeaderStringResource(R.string.email_exists_header)
                .setActionOnDismiss(() -> navigateToEmailExists(accountType, email, creds))
                .build();
        showNotification(notification);
    }

    /////// Login State logic ///////
    private void setLoginLoadingState(boolean loading) {
        // Differs from setLoadingState only for the Facebook button, which gets state 2 here and 1
        // there. Every other button gets 1 while loading, and all return to 0 afterwards.
        facebookButton.setButtonRightState(loading ?
                2 : 0);
        googleSignInButton.setEnabled(!loading);
        createAccountButton.setButtonRightState(loading ?
                1 : 0);
        loyaltyLoginButton.setButtonRightState(loading ?
                1 : 0);

        // A hidden guest button is left untouched.
        if (guestCheckoutButton.getVisibility() == View.VISIBLE) {
            guestCheckoutButton.setButtonRightState(loading ?
                    1 : 0);
        }
    }

    private void setLoadingState(boolean loading) {
        googleSignInButton.setEnabled(!loading);
        facebookButton.setButtonRightState(loading ?
                1 : 0);
        createAccountButton.setButtonRightState(loading ?
                1 : 0);
        loyaltyLoginButton.setButtonRightState(loading ?
                1 : 0);

        if (guestCheckoutButton.getVisibility() == View.VISIBLE) {
            guestCheckoutButton.setButtonRightState(loading ?
                    1 : 0);
        }
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Override
    public boolean useNavigationMenu() {
        // The navigation menu is hidden while the user is in an order flow.
        return !loginButler.isInOrderFlow();
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.login_landing_title);
    }

}
