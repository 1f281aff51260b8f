/*
 * Runs the client library's calls against an in-process stub server and checks their answers:
 * nearby sites, cart pricing, a refused sign-in, and card tokenizing through connected payments.
 * The server is started once for the whole class, and before each test the director is pointed at
 * it. Each test makes its requests through call(), which hands the library an Answer callback and
 * then pumps the Robolectric main looper until that callback fires. Because each call() returns
 * only once its answer has arrived, calls that depend on one another can be chained in order.
 */
package engageapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import apicallback.EngageApiCallback;

import com.norsarel.engage.api.connectedPayments.model.CpSessionKey;
import com.norsarel.engage.api.connectedPayments.model.CpValidateAccountResponse;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;
import com.norsarel.engage.api.nolo.model.order.NoloCttLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloCttOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrderCustomer;
import com.norsarel.engage.api.nolo.model.order.NoloOrderResults;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The client library against the server replacement, in the same JVM on a free port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngageApiDirectorTest {

    /**
     * One server for the whole class, so any state it keeps carries over from one test to the
     * next.
     */
    private static StubServer server;
    private EngageApiDirector director;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 asks for a free port, so tests must reach the server only through baseUrl().
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each test starts with both APIs configured; the
        // connected-payments API uses the same server under the WebEPS/v1.4/ path.
        director = EngageApiDirector.getInstance()
                .setupAoApi(server.baseUrl(), "Basic dGVzdDp0ZXN0", "NORSAREL", "NORLOY", "24.1.1", false, app)
                .setupCpApi(server.baseUrl() + "WebEPS/v1.4/", 1001, 1, "cp-public-1001", "cp-secret-1001-5f3a", false, app);
    }

    @Test
    public void nearbySitesAreOrderedByDistanceFromThePoint() {
        // Both queries ask for 3 sites from two different points; the asserts expect a different
        // nearest site and a different second site, so the order must depend on the point.
        Answer<List<NoloNearbySite>> downtown = call(cb -> director.n().a(30.2672, -97.7431, 3, cb));
        Answer<List<NoloNearbySite>> north = call(cb -> director.n().a(30.5100, -97.6800, 3, cb));
        assertEquals(3, downtown.data.size());
        assertEquals(1, downtown.data.get(0).getSiteId());
        assertEquals(3, north.data.get(0).getSiteId());
        assertNotEquals(downtown.data.get(1).getSiteId(), north.data.get(1).getSiteId());
    }

    @Test
    public void aCartOfTwoItemsIsPricedWithTax() {
        List<NoloCttLineItem> lines = new ArrayList<>();
        lines.add(new NoloCttLineItem(1, 100, 200, 1, null, null, null));
        lines.add(new NoloCttLineItem(2, 102, 202, 2, null, null, null));
        NoloCttOrder order = new NoloCttOrder(0, 1, 1, 1, new NoloOrderCustomer(new NoloCustomer("guest@example.com", "Guest",
                "User", "5125550000", false)), null, 1, null, true, lines, new ArrayList<>(), null, null, null);
        // The three money asserts below depend on the server's menu prices and tax rate for these
        // item ids.
        Answer<NoloOrderResults> results = call(cb -> director.k().d(order, cb));
        assertEquals(200, results.statusCode);
        assertEquals(0, results.data.getResultCode());
        // 6.49 + 2 x 2.99 = 12.47; tax 8.25% = 1.03; total 13.50
        assertEquals(new BigDecimal("12.47"), results.data.getFinancialSummary().getSubtotal());
        assertEquals(new BigDecimal("1.03"), results.data.getFinancialSummary().getTax());
        assertEquals(new BigDecimal("13.50"), results.data.getFinancialSummary().getTotal());
        assertNotNull(results.data.getOrder().getPromiseDateTime());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        // A refusal comes back through onFailure, so the status and error code are recorded and
        // data stays null.
        Answer<Object> answer = call(cb -> director.getCustomerApi().authenticate("alex@example.com", "wrong", cb));
        assertEquals(400, answer.statusCode);
        assertEquals("InvalidCredentials", answer.errorCode);
    }

    @Test
    public void aCardBecomesATokenThroughConnectedPayments() {
        ConnectedPaymentsApi cp = director.getConnectedPaymentsApi();
        Application app = RuntimeEnvironment.getApplication();
        // The steps must run in this order: register the device, open a session, get a session
        // key, then validate. Each call() finishes before the next one starts.
        assertEquals(200, call(cb -> cp.registerMobileDevice(app, cb)).statusCode);
        assertTrue(cp.isMobileDeviceRegistered());
        assertEquals(Boolean.TRUE, call(cb -> cp.initializeMobileSession(app, cb)).data);
        // The same key is passed to both validations below.
        CpSessionKey key = (CpSessionKey) call(cb -> cp.initializeSessionKey(app, cb)).data;
        Calendar expiry = Calendar.getInstance();
        // The expiry is two years ahead so the date itself cannot be the reason a card is refused.
        expiry.add(Calendar.YEAR, 2);
        Answer<CpValidateAccountResponse> approved = call(cb -> cp.validateEncryptedAccount(app, "4111111111111111", "123",
                expiry, "78701", "Alex Rivera", key, cb));
        assertTrue(approved.data.getToken().getFormattedCardToken().startsWith("1:tok_"));
        Answer<CpValidateAccountResponse> declined = call(cb -> cp.validateEncryptedAccount(app, "4000000000000002", "123",
                expiry, "78701", "Alex Rivera", key, cb));
        assertEquals("Declined", declined.errorCode);
    }

    /** What one call answered. */
    private static final class Answer<T> implements EngageApiCallback<T> {
        /**
         * This flag is set on every callback path, and it is the only signal that call() polls.
         */
        boolean done;
        int statusCode;
        T data;
        String errorCode;

        @Override
        public void onSuccess(int statusCode, T data) {
            this.statusCode = statusCode;
            this.data = data;
            done = true;
        }

        @Override
        public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
            this.statusCode = statusCode;
            this.errorCode = errorCode;
            done = true;
            return false;
        }

        @Override
        public void onNewAccessTokenFailure() {
            // A failed token refresh still ends the wait, and it is marked with the error code
            // "token" so asserts can tell it apart.
            errorCode = "token";
            done = true;
        }

        @Override
        public void trackFailureAnalytics(String errorCode, String errorMessage, boolean hasCustomHandling) {
        }
    }

    /** Makes the call and runs the main looper until its answer arrives. */
    private static <T> Answer<T> call(Consumer<Answer<T>> request) {
        Answer<T> answer = new Answer<>();
        // The request may answer synchronously or later; either way the loop below waits on done.
        request.accept(answer);
        long deadline = System.currentTimeMillis() + 10000;
        while (!answer.done && System.currentTimeMillis() < deadline) {
            // Callbacks posted to the main thread run only when the looper is idled; the sleep
            // gives the network threads time to work.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // This restores the interrupt flag but does not leave the loop; it still ends on
                // done or at the 10-second deadline.
                Thread.currentThread().interrupt();
            }
        }
        // On a timeout this fails with "no answer" instead of returning an empty Answer.
        assertTrue("no answer", answer.done);
        return answer;
    }
}
