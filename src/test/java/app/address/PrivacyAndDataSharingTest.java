/*
 * Opens account screens the way navigation does: NavigationMapper turns a target into a
 * FragmentSpec whose intent and bundle build the activity under Robolectric. setUp points the app
 * at the shared LocalServer first. The data sharing test signs in with CustomerLoginTasker before
 * opening its screen. It then reads the stub server's private data by reflection to check what the
 * opt-out request stored.
 */
package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import app.checkout.CustomerLoginTasker;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.base.popup.Notification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import app.coordinator.LoginCoordinator;
import app.nav.FragmentSpec;
import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;
import stubserver.StubServer;

/** The account screens of the privacy policy and data sharing, as their navigation targets open them. */
@RunWith(AppTestRunner.class)
public class PrivacyAndDataSharingTest {
    /**
     * JUnit creates a new test object for each test method, so this field is read again for every
     * test.
     */
    private final EngageApplication app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Runs before any screen opens, so every request from the screens goes to the shared stub
        // server.
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
    }

    private FragmentActivity open(NavigationTarget target) {
        FragmentSpec spec = new NavigationMapper().map(target);
        // The spec keeps its arguments apart from its intent; they are copied onto the intent so
        // the activity receives them as extras.
        Intent intent = spec.getIntent(app).putExtras(spec.getBundle());
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends FragmentActivity> classOf(Intent intent) {
        try {
            return (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the object held in the server's field itself, not a copy, so changes the server made
     * while handling requests are visible here.
     */
    private static JsonObject serverData() {
        try {
            Field field = StubServer.class.getDeclaredField("data");
            field.setAccessible(true);
            return (JsonObject) field.get(LocalServer.get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void thePrivacyPolicyShowsTheTextTheServerSends() {
        FragmentActivity screen = open(NavigationTarget.PRIVACY_POLICY_SELECTED);
        TextView client = screen.findViewById(R.id.privacyClientContent);
        assertNotNull(client);
        // The client text arrives asynchronously, so it is polled for up to 10 s; the provider
        // text is then checked once, without polling.
        assertTrue(LocalServer.idleUntil(() -> client.getText().toString().contains("Norsarel keeps your account details"), 10000));
        assertTrue(((TextView) screen.findViewById(R.id.privacyProviderContent)).getText().toString()
                .contains("The ordering platform processes orders"));
    }

    @Test
    public void optingOutIsSavedAtTheServerAndShownOnReturn() {
        // Holds whichever callback fires first: a Boolean, a Notification or a username. The wait
        // only checks that something arrived, so a failed login also ends it.
        Object[] outcome = new Object[1];
        CustomerLoginTasker login = new CustomerLoginTasker();
        login.login("alex@example.com", "Passw0rd1", new LoginCoordinator.LoginCallback() {
            @Override
            public void onSuccess(boolean newAccount) {
                outcome[0] = newAccount;
            }

            @Override
            public void onFailure(Notification notification) {
                outcome[0] = notification;
            }

            @Override
            public void onEmailAuthentication(String username, String password) {
                outcome[0] = username;
            }
        });
        assertTrue(LocalServer.idleUntil(() -> outcome[0] != null, 10000));

        FragmentActivity screen = open(NavigationTarget.DATA_SHARING_PRESSED);
        TextView text = screen.findViewById(R.id.tvDataSharing);
        // The screen first offers to opt out, which shows the customer starts out sharing.
        assertEquals(app.getString(R.string.dataSharingOptOutText), text.getText().toString());
        ((ButtonBlock) screen.findViewById(R.id.bbDataSharing)).clickRightButton();
        // The text switches to the opt-in offer only after the server has answered the right
        // button's request, so it is polled.
        assertTrue(LocalServer.idleUntil(() -> text.getText().toString().equals(app.getString(R.string.dataSharingOptInText)), 10000));

        JsonObject customer = null;
        // If several records carry id C1001, the last one wins.
        for (JsonElement each : serverData().getAsJsonArray("customers")) {
            if ("C1001".equals(each.getAsJsonObject().get("customerId").getAsString())) {
                customer = each.getAsJsonObject();
            }
        }
        // String.valueOf(customer) is the failure message, so a failing check prints the record it
        // saw.
        assertTrue(String.valueOf(customer), customer.has("dataSharingOptOutDate") && !customer.get("dataSharingOptOutDate").isJsonNull());
        // on return the screen offers to opt back in
        FragmentActivity again = open(NavigationTarget.DATA_SHARING_PRESSED);
        assertEquals(app.getString(R.string.dataSharingOptInText), ((TextView) again.findViewById(R.id.tvDataSharing)).getText().toString());
    }

}
