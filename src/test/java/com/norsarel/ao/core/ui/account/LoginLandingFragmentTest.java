package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileReader;

import app.ui.account.LoginLandingFragment;
import stubserver.StubServer;

/**
 * H1: Google or Facebook sign-in from the login landing logs in the server replacement's customer
 * for that account.
 */
@RunWith(AppTestRunner.class)
public class LoginLandingFragmentTest {

    /** The last social account of this login type (1 Facebook, 2 Google) in the server replacement's data. */
    private static JsonObject socialAccount(int loginType) throws Exception {
        JsonObject account = null;
        try (FileReader data = new FileReader("stubs/server/data.json")) {
            for (JsonElement social : JsonParser.parseReader(data).getAsJsonObject().getAsJsonArray("socialAccounts")) {
                if (social.getAsJsonObject().get("loginType").getAsInt() == loginType) {
                    account = social.getAsJsonObject();
                }
            }
        }
        return account;
    }

    /** The Google account the server replacement's data holds, as Play services stores one. */
    private static GoogleSignInAccount googleAccount() throws Exception {
        JsonObject account = socialAccount(2);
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

    @Test
    public void facebookLogInLogsInTheServersCustomer() throws Exception {
        StubServer server = AccountScreens.ownServer();
        try {
            SignedIn.start(server.baseUrl(), null, null);
            AccountActivity activity = AccountScreens.open("LoginLandingFragment", null);
            ICustomerButler customers = ((LoginLandingFragment) AccountScreens.page(activity)).customerButler;
            ((ButtonBlock) activity.findViewById(R.id.login_landing_facebook_button)).clickRightButton();

            // Facebook's login page answers with a token for the account the user signed in with,
            // granting what was asked; then Facebook's Graph API gives the account's profile
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals("com.facebook.FacebookActivity", started.intent.getComponent().getClassName());
            LoginClient.Request request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
            JsonObject account = socialAccount(1);
            String userId = account.get("email").getAsString();
            AccessToken token = new AccessToken(account.get("token").getAsString(), request.getApplicationId(), userId,
                    request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                    new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)));
            Profile.setCurrentProfile(new Profile(userId, account.get("firstName").getAsString(), null,
                    account.get("lastName").getAsString(), null, null));

            assertTrue(LocalServer.idleUntil(customers::isUserAuthenticated, 10000));
            assertEquals(account.get("email").getAsString(), customers.getCustomer().getEmail());
            assertEquals(account.get("firstName").getAsString(), customers.getFirstName());
        } finally {
            LoginManager.getInstance().logOut();
            server.stop();
        }
    }
}
