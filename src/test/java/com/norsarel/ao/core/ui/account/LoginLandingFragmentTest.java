package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileReader;

import app.ui.account.LoginLandingFragment;
import stubserver.StubServer;

/** H1: Google sign-in from the login landing logs in the server replacement's customer for that Google account. */
@RunWith(AppTestRunner.class)
public class LoginLandingFragmentTest {

    /** The Google account the server replacement's data holds (loginType 2), as Play services stores one. */
    private static GoogleSignInAccount googleAccount() throws Exception {
        JsonObject account = null;
        try (FileReader data = new FileReader("stubs/server/data.json")) {
            for (JsonElement social : JsonParser.parseReader(data).getAsJsonObject().getAsJsonArray("socialAccounts")) {
                if (social.getAsJsonObject().get("loginType").getAsInt() == 2) {
                    account = social.getAsJsonObject();
                }
            }
        }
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
}
