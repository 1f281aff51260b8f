package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.coordinator.LoyaltyMemberLookupCoordinator;

/**
 * The lookup screen's number search (LoyaltyMemberLookupCoordinator, named for a phone
 * number but run as TRANSFORM LOYALTY NUMBER then GET LOYALTY PROFILE STATUS): a member's number is
 * found; an unknown number fails, and the screen shows its lookup error.
 */
@RunWith(AppTestRunner.class)
public class LoyaltyProfileCheckTaskerTest {

    private static String lookup(String phone) {
        SignedIn.start(LocalServer.get().baseUrl(), null, null);
        String[] outcome = new String[1];
        new LoyaltyProfileCheckTasker().lookup(phone, new LoyaltyMemberLookupCoordinator.LookupCallback() {
            @Override
            public void onSuccess() {
                outcome[0] = "found";
            }

            @Override
            public void onFailure() {
                outcome[0] = "not found";
            }
        });
        assertTrue(LocalServer.idleUntil(() -> outcome[0] != null, 10000));
        return outcome[0];
    }

    @Test
    public void memberNumberFindsTheProfile() {
        assertEquals("found", lookup("7000000002"));
    }

    @Test
    public void unknownNumberIsNotFound() {
        assertEquals("not found", lookup("5125550000"));
    }
}
