/*
 * Drives the post-order screens under Robolectric against a local stub server. Each test signs in,
 * places a pending order through ServerOrders, builds PostOrderActivity from the navigation intent
 * the app would start, and then reads or clicks its views. openDetails clicks the confirmation's
 * details button and waits for the fragment tagged OrderDetailsFragment, so details and the
 * assertions that follow depend on that call coming first. Results are checked on screen and again
 * at the server through atServer. The order butler losing the pending order is the sign that a
 * cancel or check-in has finished.
 */
package com.norsarel.ao.core.ui.postorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker;
import com.norsarel.ao.core.control.tasker.order.service.impl.DeliveryStatusJobService;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryStatus;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.navigation.NavigationTarget;
import app.navigation.params.PendingOrderParams;
import engageapi.EngageApiDirector;
import stubserver.StubServer;

/**
 * After an order is placed at the server replacement: the confirmation, then the order's details
 * (PostOrderActivity from the intents the app starts), where the order is cancelled, checked in or
 * its delivery followed. The app is started first, so its company settings are loaded.
 */
@RunWith(AppTestRunner.class)
public class PostOrderActivityTest {
    /**
     * A single line item with quantity 2, in the loose JSON form placePending takes; every order
     * placed in this class uses it, and the details test expects its menu item name on screen.
     */
    static final String TWO_BURGERS = "[{lineItemNumber:1,menuItemId:100,salesItemId:200,quantity:2}]";

    /**
     * Set only by tests that start a server of their own with altered data; the others use the
     * shared LocalServer and leave it null.
     */
    private StubServer server;

    @After
    public void tearDown() {
        // Null for tests on the shared server, which this teardown leaves running.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void confirmationShowsOrderNumberPromiseTimeAndSiteThenOpensDetails() {
        SignedIn.start(LocalServer.get().baseUrl(), null, null);
        // The order exists at the server before the activity is built, so the screen can only
        // reach it by the id carried in the intent.
        NoloOrder order = ServerOrders.placePending(1, 1, TWO_BURGERS, "", ServerOrders.PAY_AT_STORE);
        Intent intent = ServerOrders.intentFor(NavigationTarget.ORDER_PLACED_BUTTON_PRESSED, new PendingOrderParams(order.getOrderId(), false));

        // setup() runs the activity through create, start and resume, so the confirmation views
        // are laid out and filled before they are read.
        PostOrderActivity activity = Robolectric.buildActivity(PostOrderActivity.class, intent).setup().get();

        String confirmation = ((TextView) activity.findViewById(R.id.confirmation_details)).getText().toString();
        assertTrue(confirmation, confirmation.contains(String.valueOf(order.getReferenceNumber())));
        assertTrue(confirmation, confirmation.contains("Norsarel Congress Ave"));
        // The promise time is expected in US 12-hour form, so a promise at 14:05 must appear as
        // "2:05 PM".
        assertTrue(confirmation, confirmation.contains(new SimpleDateFormat("h:mm a", Locale.US).format(order.getPromiseDateTime().getTime())));
        activity.findViewById(R.id.confirmation_order_details).performClick();

        // the details cover the confirmation in the same activity (which keeps it shown beneath, off
        // the back stack): items and totals of the order
        assertTrue(LocalServer.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment") != null, 5000));
        View details = activity.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment").getView();
        // The details view needs an opaque background; otherwise the confirmation that stays shown
        // beneath would show through it.
        assertTrue(details.getBackground() != null && details.getBackground().getOpacity() == PixelFormat.OPAQUE);
        ExpandableListView summary = details.findViewById(R.id.order_summary_details_list);
        // Clicking the first group expands it, so its line items become child views that text()
        // can read.
        summary.performItemClick(summary.getChildAt(0), 0, 0);
        // The expansion's layout work is posted to the main looper, so the looper is drained
        // before the text is collected.
        shadowOf(Looper.getMainLooper()).idle();
        String screen = text(details);
        assertTrue(screen, screen.contains("Classic Burger"));
        // The total is matched as plain digits after "Total: $", with toPlainString keeping the
        // number out of exponent form.
        assertTrue(screen, screen.contains("Total: $" + order.getTotalAmount().toPlainString()));
    }

    @Test
    public void aPickupOrderIsCancelledFromItsDetails() {
        SignedIn.start(LocalServer.get().baseUrl(), null, null);
        NoloOrder order = ServerOrders.placePending(1, 1, TWO_BURGERS, "", ServerOrders.PAY_AT_STORE);
        PostOrderActivity activity = openDetails(order);
        View cancel = details(activity).findViewById(R.id.order_details_cancel);
        // With the shared data's threshold, the freshly placed order is far enough out that
        // cancelling is still offered.
        assertEquals(View.VISIBLE, cancel.getVisibility());

        cancel.performClick();

        // The cancel request completes in the background; the butler no longer holding the pending
        // order is the signal that it has finished, with up to ten seconds allowed.
        assertTrue(LocalServer.idleUntil(() -> orderButler().getPendingOrder(order.getOrderId()) == null, 10000));
        // The status is read from a fresh server fetch rather than from the local order object,
        // which still holds the status it had when placed.
        assertEquals(2, atServer(order).getStatus());
        // the order is gone, so are its details: the activity closes as on back from its last page
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOrderDueWithinTheSiteCancelThresholdOffersNoCancel() throws Exception {
        // The site's cancel-or-modify threshold rises from 10 to 30 minutes. If the quoted text
        // were not found, replace would leave the data unchanged and the visibility check would
        // fail.
        server = LocalServer.startWith(LocalServer.data().replace("\"OrderCancelOrModifyThresholdMinutes\": \"10\"",
                "\"OrderCancelOrModifyThresholdMinutes\": \"30\""));
        SignedIn.start(server.baseUrl(), null, null);
        NoloOrder order = ServerOrders.placePending(1, 1, TWO_BURGERS, "", ServerOrders.PAY_AT_STORE);

        // GONE rather than INVISIBLE, so the button takes up no space in the layout.
        assertEquals(View.GONE, details(openDetails(order)).findViewById(R.id.order_details_cancel).getVisibility());
    }

    @Test
    public void aCurbsideOrderIsCheckedInAtThePickedDestination() {
        SignedIn.start(LocalServer.get().baseUrl(), null, null);
        // The payment argument also carries a vehicle after the saved-card payment; its colour is
        // checked at the server once the order is checked in.
        NoloOrder order = ServerOrders.placePending(1, 4, TWO_BURGERS, "",
                ServerOrders.SAVED_CARD + ",vehicle:{make:'Honda',model:'Civic',color:'Blue'}");
        View details = details(openDetails(order));
        Spinner destinations = details.findViewById(R.id.checkInDestinationSpinner);
        TextView checkIn = details.findViewById(R.id.order_details_check_in);
        // isShown is true only when the spinner and all of its ancestors are visible.
        assertTrue(destinations.isShown());

        // Moving to the second entry and back proves that the button label follows the selection,
        // rather than keeping its initial text. The looper is idled after each change because the
        // selection callback is posted.
        destinations.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("I'm at my table", checkIn.getText().toString());
        destinations.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("I'm here, picking up inside", checkIn.getText().toString());
        // The check-in is sent for the first entry, which is selected last.
        checkIn.performClick();

        assertTrue(LocalServer.idleUntil(() -> orderButler().getPendingOrder(order.getOrderId()) == null, 10000));
        NoloOrder atServer = atServer(order);
        // The server stored the destination picked on the spinner and kept the vehicle sent when
        // the order was placed.
        assertEquals(1, atServer.getDestination());
        assertEquals("Blue", atServer.getVehicle().getColor());
    }

    @Test
    public void aDeliveryShowsItsDriverOnceTheScheduledStatusCheckHasRun() throws Exception {
        // a server that accepts orders at once, so the courier is on the way
        server = LocalServer.startWith(LocalServer.data().replace("\"statusAcceptSeconds\": 10", "\"statusAcceptSeconds\": 0"));
        // The app is kept so its job scheduler and strings can be reached later in the test.
        EngageApplication app = SignedIn.start(server.baseUrl(), null, null);
        // The extra-fields argument adds a delivery address, with coordinates, to the order.
        NoloOrder order = ServerOrders.placePending(2, 2, TWO_BURGERS,
                ",deliveryAddress:{streetAddress:'401 W 2nd St',city:'Austin',state:'TX',postal:'78701',latitude:30.2649,longitude:-97.747}",
                ServerOrders.PAY_AT_STORE);
        View details = details(openDetails(order));
        // a delivery names its delivery time and shows it in the header, and says it is delivered
        assertEquals(app.getString(R.string.delivery_time_label), ((TextView) details.findViewById(R.id.order_mode_text)).getText().toString());
        assertTrue(text(details).contains("Your order will be delivered to your address."));
        assertEquals(View.VISIBLE, details.findViewById(R.id.promise_time_text).getVisibility());
        TextView driver = details.findViewById(R.id.text_delivery_driver_name);
        // Until the status check has run, the driver slot shows only the generic label.
        assertEquals("Your driver", driver.getText().toString());

        // the job the details page scheduled, started as the job scheduler starts it
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        DeliveryStatusJobService service = Robolectric.setupService(DeliveryStatusJobService.class);
        // Only the scheduled job's id is carried over; the other parameters are empty or defaults.
        service.onStartJob(new JobParameters(null, null, job.getId(), new PersistableBundle(), null, null, 0, false, false, false,
                null, null, null));
        // The service finishes its work off the calling thread, so the test waits until
        // jobFinished is recorded and then drains the main looper for the UI update.
        assertTrue(LocalServer.idleUntil(() -> shadowOf(service).getIsJobFinished(), 10000));
        shadowOf(Looper.getMainLooper()).idle();

        NoloDeliveryStatus status = orderButler().getDeliveryStatus(order.getOrderId()).getDeliveryStatus();
        assertEquals("EnRoute", status.getStatus());
        // The driver label is the courier's first and last name joined by one space, taken from
        // the status the butler stored.
        assertEquals(status.getCourier().getFirstName() + " " + status.getCourier().getLastName(), driver.getText().toString());
    }

    /** The confirmation of the placed order, then its details through the confirmation's button. */
    private static PostOrderActivity openDetails(NoloOrder order) {
        Intent intent = ServerOrders.intentFor(NavigationTarget.ORDER_PLACED_BUTTON_PRESSED, new PendingOrderParams(order.getOrderId(), false));
        // Building and setting up the activity this way matches the first test, so the
        // confirmation is on screen before its button is clicked.
        PostOrderActivity activity = Robolectric.buildActivity(PostOrderActivity.class, intent).setup().get();
        activity.findViewById(R.id.confirmation_order_details).performClick();
        assertTrue(LocalServer.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment") != null, 5000));
        // An extra idle lets the new fragment load its content before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Throws a NullPointerException if no fragment with that tag is attached, so it can only
     * follow openDetails.
     */
    private static View details(PostOrderActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment").getView();
    }

    /** The app's order butler, as its taskers have it injected. */
    private static IOrderButler orderButler() {
        // A fresh tasker is built only to read the butler injected into it.
        return new CancelOrderTasker().getOrderButler();
    }

    private static NoloOrder atServer(NoloOrder order) {
        // Fetches the order's current state at the server by site and id, returning the value the
        // callback delivers.
        return ServerOrders.call(cb -> EngageApiDirector.getInstance().getOrderApi().getOrder(order.getSiteId(), order.getOrderId(), cb));
    }

    /**
     * Flattens a view tree into each TextView's text followed by "|", in child order. For example,
     * a visible group holding "A" and "B" yields "A|B|". Visibility is checked only on groups, so
     * a hidden group adds nothing, while a hidden TextView is still read. Views that are neither a
     * TextView nor a group add an empty string.
     */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
