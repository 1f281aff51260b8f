package app.address;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.account.AccountActivity;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import app.nav.FragmentSpec;
import app.ui.binding.NotificationCenterBinding;
import stubserver.StubServer;

/** Job K2: with Airship on, turning promotions off in the notification centre is saved to Airship's push switch. */
@RunWith(AppTestRunner.class)
public class NotificationCenterFragmentTest {
    private StubServer server;

    /**
     * Airship's singleton lives as long as the process: a new app (the next test, same JVM) must
     * find it grounded again, as the real SDK's land() leaves it, and the server of this test gone.
     */
    @After
    public void tearDown() throws Exception {
        Field airship = UAirship.class.getDeclaredField("sharedAirship");
        airship.setAccessible(true);
        airship.set(null, null);
        server.stop();
    }

    @Test
    public void promotionsOffIsSavedToThePushSwitch() throws Exception {
        String data = LocalServer.data()
                .replace("\"MobileOrderingEnabled\": \"true\",", "\"MobileOrderingEnabled\": \"true\", \"MobileUrbanAirshipEnabled\": \"true\","
                        + " \"MobileUrbanAirshipAppKey\": \"ua-key\", \"MobileUrbanAirshipSecretKey\": \"ua-secret\",");
        server = LocalServer.startWith(data);
        EngageApplication app = SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1");
        assertTrue(UAirship.isFlying());

        FragmentSpec spec = new FragmentSpec(FragmentSpec.ACCOUNT, "NotificationCenterFragment");
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class, spec.getIntent(app).putExtras(spec.getBundle())).setup();
        NotificationCenterBinding[] binding = new NotificationCenterBinding[1];
        assertTrue(LocalServer.idleUntil(() -> (binding[0] = binding(controller.get())) != null, 10000));
        assertTrue(binding[0].promotionsSwitch.isChecked());

        binding[0].promotionsSwitch.performClick();
        controller.pause().stop().destroy();

        assertFalse(UAirship.shared().getPushManager().getUserNotificationsEnabled());
    }

    private static NotificationCenterBinding binding(AccountActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationCenterFragment && f.getView() != null) {
                return ((NotificationCenterFragment) f).getFragBinding();
            }
        }
        return null;
    }
}
