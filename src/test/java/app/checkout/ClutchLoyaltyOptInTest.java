package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import kotlin.Unit;

/** Job I3: a customer who opts into Clutch is saved opted in and gets the programme balances. */
@RunWith(AppTestRunner.class)
public class ClutchLoyaltyOptInTest {

    @Test
    public void optInSavesTheCustomerAndLoadsBalances() {
        SignedIn.start(LocalServer.get().baseUrl(), "alex@example.com", "Passw0rd1");
        ClutchLoyaltyOptIn optIn = new ClutchLoyaltyOptIn();
        optIn.getCustomerButler().getCustomer().setIsOptedIntoClutchLoyalty(false); // a member not opted in yet
        StringBuilder ran = new StringBuilder();

        optIn.optIntoClutchLoyalty(() -> {
            ran.append("success;");
            return Unit.INSTANCE;
        }, () -> {
            ran.append("complete;");
            return Unit.INSTANCE;
        });

        assertTrue(LocalServer.idleUntil(() -> ran.toString().contains("complete;"), 10000));
        assertEquals("success;complete;", ran.toString());
        assertTrue(optIn.getCustomerButler().getCustomer().isOptedIntoClutchLoyalty());
        assertTrue(optIn.clutchLoyaltyButler.hasProgramBalances());
    }
}
