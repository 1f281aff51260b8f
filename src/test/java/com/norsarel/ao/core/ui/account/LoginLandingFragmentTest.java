package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.Profile;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.menu.MenuCartAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import app.ui.account.LoginFragment;
import app.ui.account.LoginLandingFragment;
import stubserver.StubServer;

/**
 * Google or Facebook sign-in from the login landing logs in the server replacement's customer
 * for that account; one whose e-mail is an existing customer's is linked to that customer.
 */
@RunWith(AppTestRunner.class)
public class LoginLandingFragmentTest {

    /** The existing customer with this e-mail in the server replacement's data, or null. */
    private static JsonObject customer(String email) throws Exception {
        for (JsonElement customer : JsonParser.parseString(LocalServer.data()).getAsJsonObject().getAsJsonArray("customers")) {
            if (customer.getAsJsonObject().get("email").getAsString().equals(email)) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The last social account of this login type (1 Facebook, 2 Google) in the server replacement's
     * data whose e-mail is (or is not) an existing customer's.
     */
    private static JsonObject socialAccount(int loginType, boolean customersEmail) throws Exception {
        JsonObject account = null;
        for (JsonElement social : JsonParser.parseString(LocalServer.data()).getAsJsonObject().getAsJsonArray("socialAccounts")) {
            JsonObject candidate = social.getAsJsonObject();
            if (candidate.get("loginType").getAsInt() == loginType
                    && (customer(candidate.get("email").getAsString()) != null) == customersEmail) {
                account = candidate;
            }
        }
        return account;
    }

    /** The Google account the server replacement's data holds, as Play services stores one. */
    private static GoogleSignInAccount googleAccount() throws Exception {
        JsonObject account = socialAccount(2, false);
        JsonObject stored = new JsonObject();
        stored.addProperty("tokenId", account.get("token").getAsString());
        stored.addProperty("email", account.get("email").getAsString());
        stored.addProperty("givenName", account.get("firstName").getAsString());
        stored.addProperty("familyName", account.get("lastName").getAsString());
        stored.addProperty("obfuscatedIdentifier", account.get("email").getAsString());
        stored.addProperty("expirationTime", String.valueOf(Long.MAX_VALUE / 2000));
        stored.add("grantedScopes", new com.google.gson.JsonArray());
        return GoogleSignInAccount.zab(stored.toString());
    }

    @Test
    public void googleSignInLogsInTheServersCustomer() throws Exception {
        StubServer server = AccountScreens.ownServer();
        try {
            SignedIn.start(server.baseUrl(), null, null);
            AccountActivity activity = AccountScreens.open("LoginLandingFragment", null);
            ICustomerButler customers = ((LoginLandingFragment) AccountScreens.page(activity)).customerButler;
            ViewGroup google = activity.findViewById(R.id.login_landing_google_button);
            google.getChildAt(0).performClick(); // the SignInButton's inner button takes the tap

            // the sign-in activity of Play services answers with the account the user picked
            ShadowActivity.IntentForResult request;
            do {
                request = shadowOf(activity).getNextStartedActivityForResult();
            } while (!request.intent.getComponent().getClassName().endsWith("SignInHubActivity"));
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                    new Intent().putExtra("googleSignInAccount", googleAccount()));

            assertTrue(LocalServer.idleUntil(customers::isUserAuthenticated, 10000));
            assertEquals("jo@example.com", customers.getCustomer().getEmail());
            assertEquals("Jo", customers.getFirstName());
        } finally {
            server.stop();
        }
    }

    /**
     * Taps the landing's Facebook button by its label; Facebook's login page answers with a token for the
     * given Facebook account of the data, granting what was asked (all but the e-mail when it is refused), then
     * Facebook's Graph API gives the account's profile.
     */
    private static JsonObject facebookLogin(AccountActivity activity, JsonObject account, boolean emailGranted) throws Exception {
        // the landing shows the button only once the app has set the Facebook SDK up
        MenuCartAccess.click(activity.getWindow().getDecorView(), activity.getString(R.string.facebook_login_button));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", started.intent.getComponent().getClassName());
        LoginClient.Request request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        String userId = account.get("email").getAsString();
        Set<String> granted = new HashSet<>(request.getPermissions());
        if (!emailGranted) {
            granted.remove("email");
        }
        AccessToken token = new AccessToken(account.get("token").getAsString(), request.getApplicationId(), userId,
                granted, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)));
        Profile.setCurrentProfile(new Profile(userId, account.get("firstName").getAsString(), null,
                account.get("lastName").getAsString(), null, null));
        return account;
    }

    @Test
    public void facebookLogInLogsInTheServersCustomer() throws Exception {
        StubServer server = AccountScreens.ownServer();
        try {
            SignedIn.start(server.baseUrl(), null, null);
            AccountActivity activity = AccountScreens.open("LoginLandingFragment", null);
            ICustomerButler customers = ((LoginLandingFragment) AccountScreens.page(activity)).customerButler;
            JsonObject account = facebookLogin(activity, socialAccount(1, false), true);

            assertTrue(LocalServer.idleUntil(customers::isUserAuthenticated, 10000));
            assertEquals(account.get("email").getAsString(), customers.getCustomer().getEmail());
            assertEquals(account.get("firstName").getAsString(), customers.getFirstName());
        } finally {
            LoginManager.getInstance().logOut();
            server.stop();
        }
    }

    /** A Facebook login that refuses the e-mail asks for it again instead of signing in. */
    @Test
    public void facebookLogInWithoutTheEmailAsksForIt() throws Exception {
        try {
            SignedIn.start(LocalServer.get().baseUrl(), null, null);
            AccountActivity activity = AccountScreens.open("LoginLandingFragment", null);
            facebookLogin(activity, socialAccount(1, false), false);

            String asked = activity.getString(R.string.facebook_email_permission_required);
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.shows(activity, asked), 10000));
            assertFalse(((LoginLandingFragment) AccountScreens.page(activity)).customerButler.isUserAuthenticated());
        } finally {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * A Facebook login whose e-mail is an existing customer's (the server answers 409) says so; on
     * dismissing, the login page takes that customer's password, the server links the Facebook
     * account to the customer, and the customer is signed in (the next Facebook login is theirs).
     */
    @Test
    public void facebookLogInOfAnExistingEmailLinksTheAccount() throws Exception {
        StubServer server = AccountScreens.ownServer();
        try {
            SignedIn.start(server.baseUrl(), null, null);
            AccountActivity activity = AccountScreens.open("LoginLandingFragment", null);
            JsonObject account = facebookLogin(activity, socialAccount(1, true), true);
            String exists = activity.getString(R.string.email_exists_message, activity.getString(R.string.app_name));
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.shows(activity, exists), 10000));
            ShadowDialog.getLatestDialog().dismiss();
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoginFragment, 10000));

            JsonObject existing = customer(account.get("email").getAsString());
            ((FloatingEditText) activity.findViewById(R.id.login_email_input)).setText(existing.get("email").getAsString());
            ((FloatingEditText) activity.findViewById(R.id.login_password_input)).setText(existing.get("password").getAsString());
            ((ButtonBlock) activity.findViewById(R.id.login_button_block)).clickRightButton();
            ICustomerButler customers = ((LoginFragment) AccountScreens.page(activity)).customerButler;
            assertTrue(LocalServer.idleUntil(customers::isUserAuthenticated, 10000));
            assertEquals(existing.get("customerId").getAsString(), customers.getCustomerId());

            // the link's answer keeps the Facebook picture; the server now signs the account in as that customer
            String picture = Profile.getCurrentProfile().getProfilePictureUri(180, 180).toString();
            assertTrue(LocalServer.idleUntil(() -> picture.equals(customers.getProfileImageUri()), 10000));
            HttpURLConnection social = (HttpURLConnection) new URL(server.baseUrl() + "v1/Customers/Social").openConnection();
            social.setRequestMethod("POST");
            social.setRequestProperty("Authorization", "Basic app");
            social.setDoOutput(true);
            social.getOutputStream().write(("{\"accessToken\":\"" + account.get("token").getAsString() + "\",\"loginType\":1}").getBytes());
            assertEquals(200, social.getResponseCode());
            assertTrue(new String(social.getInputStream().readAllBytes()).contains(existing.get("customerId").getAsString()));
        } finally {
            LoginManager.getInstance().logOut();
            server.stop();
        }
    }
}
