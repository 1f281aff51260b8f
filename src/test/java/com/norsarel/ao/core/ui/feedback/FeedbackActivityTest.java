/*
 * Tests the order-feedback screen against the local server. Setup creates a real order by posting
 * order totals straight to the server, then reads it back through the app's order API. It then
 * hands that order and a site to NotifyFeedbackTasker, so the screen has something to rate. Each
 * test opens FeedbackActivity from the feedback FragmentSpec intent. The submit test reads the
 * server's stored feedback through reflection on StubServer's private data field.
 */
package com.norsarel.ao.core.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import androidx.test.core.app.ApplicationProvider;

import apicallback.EngageApiCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.tasker.loyalty.impl.NotifyFeedbackTasker;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.nav.FragmentSpec;
import engageapi.EngageApiDirector;
import stubserver.StubServer;

/** The order-feedback screen as the feedback notification opens it, for an order placed at the server. */
@RunWith(AppTestRunner.class)
public class FeedbackActivityTest {
    /**
     * The application context, typed as the app's own class so the helpers that configure it can
     * take it.
     */
    private final EngageApplication app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // Pointing the app at the server must come before sign-in and the order API call, or they
        // would reach another host.
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        // the app started as a phone starts it: the company's settings (the customer-voice key) are loaded
        SignedIn.launch(app);
        // The path is appended directly to the base URL, so it carries no leading slash. The new
        // order's id is read from the response's "order" object.
        int orderId = post("v1/Sites/1/OrderTotals", "{orderMode:1,menuId:1,customer:{email:'alex@example.com'},"
                + "lineItems:[{lineItemNumber:1,menuItemId:100,salesItemId:200,quantity:1}]}").getAsJsonObject("order").get("orderId").getAsInt();
        // A one-element array lets the anonymous callback store its result, because captured
        // locals must be effectively final.
        NoloOrder[] order = new NoloOrder[1];
        EngageApiDirector.getInstance().getOrderApi().getOrder(1, orderId, new EngageApiCallback<NoloOrder>() {
            @Override
            public void onSuccess(int statusCode, NoloOrder data) {
                order[0] = data;
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                // On failure order[0] stays null, so the wait below runs out and the assertion
                // fails.
                return false;
            }

            @Override
            public void onNewAccessTokenFailure() {
            }

            @Override
            public void trackFailureAnalytics(String errorCode, String errorMessage, boolean hasCustomHandling) {
            }
        });
        // The callback runs only while the main looper is idled, so the test idles until the order
        // arrives or the limit passes.
        assertTrue(LocalServer.idleUntil(() -> order[0] != null, 10000));
        // as the app does once an order is placed
        new NotifyFeedbackTasker().setOrderAndSiteForFeedback(order[0], new Gson().fromJson("{id:1,storeIdentifier:101}", NoloSite.class));
    }

    private FeedbackActivity open() {
        // setup() drives the activity through create, start and resume, so its views exist when it
        // is returned.
        return Robolectric.buildActivity(FeedbackActivity.class, new FragmentSpec(FragmentSpec.FEEDBACK).getIntent(app)).setup().get();
    }

    @Test
    public void aRatingAndCommentAreStoredAtTheServerThenTheThanksShows() throws Exception {
        FeedbackActivity screen = open();
        ViewGroup scores = screen.findViewById(R.id.customerVoice);
        // Child index 9 is the tenth score view. The assertion below expects the stored rating
        // "9", so the index equals the rating value.
        scores.getChildAt(9).performClick();
        ((FloatingEditText) screen.findViewById(R.id.comment)).setText("Quick and hot");
        ((ButtonBlock) screen.findViewById(R.id.submitButton)).clickRightButton();

        // The success fragment is added only after the submission is answered, so its tag marks
        // the end of the round trip.
        assertTrue(LocalServer.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("FeedbackSuccessFragment") != null, 10000));
        JsonObject data = (JsonObject) dataField().get(LocalServer.get());
        // Only the last stored entry is checked, so feedback left by earlier runs in the same
        // server does not matter.
        JsonObject sent = data.getAsJsonArray("feedback").get(data.getAsJsonArray("feedback").size() - 1).getAsJsonObject();
        assertEquals("9", sent.get("rating").getAsString());
        assertEquals("Quick and hot", sent.get("comment").getAsString());
        assertTrue(screen.findViewById(R.id.tvFeedbackType).isShown());
    }

    @Test
    public void beforeARatingTheCommentIsHiddenAndSubmitDisabled() {
        FeedbackActivity screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.comment).getVisibility());
        assertEquals(ButtonBlock.BUTTON_STATE_1_DISABLE, ((ButtonBlock) screen.findViewById(R.id.submitButton)).getRightButtonState());
    }

    /**
     * setAccessible is needed because "data" is a private field of StubServer.
     */
    private static Field dataField() throws Exception {
        Field field = StubServer.class.getDeclaredField("data");
        field.setAccessible(true);
        return field;
    }

    /**
     * Posts a JSON body to the local server and returns the parsed JSON answer.
     */
    private static JsonObject post(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(LocalServer.get().baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Authorization", "Basic dGVzdDp0ZXN0");
        try (OutputStream out = connection.getOutputStream()) {
            // Parsing and re-serialising with Gson turns the lenient body (unquoted keys, single
            // quotes) into strict JSON.
            out.write(JsonParser.parseString(body).toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a rejected request fails the test here
        // rather than returning partial JSON.
        return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

}
