/*
 * Tests the store finder under Robolectric. setUp points the app at the shared stub server and
 * stores a last-known location; each test then builds SitesActivity, toggles to the search list,
 * waits for rows to load and reads them through texts and rowOf. Tests that need altered data
 * start their own server, point the app at it and stop it in a finally block. The favourites test
 * signs in first, then destroys and rebuilds the activity to see the star kept. The very tall
 * screen qualifier lets the recycler lay out every row at once, so rows far down the list can be
 * found.
 */
package com.norsarel.ao.core.ui.sites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.checkout.CustomerLoginTasker;
import app.coordinator.LoginCoordinator;

/** The store finder and favourites, as SitesActivity starts them. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class SitesActivityTest {

    @Before
    public void setUp() throws Exception {
        EngageApplication app = ApplicationProvider.getApplicationContext();
        // The app is pointed at the shared server before the location is stored; tests with their
        // own server re-point it afterwards.
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        storeLastFix();
    }

    /** The device's last fix, stored near Congress Ave; Play services are missing here, so the butler's lookup fails and answers with it. */
    public static void storeLastFix() throws Exception {
        Location here = new Location("test");
        here.setLatitude(30.2672);
        here.setLongitude(-97.7431);
        // The setter is private, so it is reached by reflection. It is called on a throwaway
        // instance, so the fix must be kept outside that instance for the activity's butler to see
        // it.
        Method set = LastKnownLocationButler.class.getDeclaredMethod("setLastKnownCoordinates", Location.class);
        set.setAccessible(true);
        set.invoke(new LastKnownLocationButler(), here);
    }

    @Test
    public void finderListsNearbySitesByDistanceWithHours() throws Exception {
        // the sites' hours as shipped
        StubServer server = LocalServer.startWith(LocalServer.shippedData());
        // setUp pointed the app at the shared server, so it is re-pointed at this one before the
        // finder queries.
        LocalServer.pointAppAt(ApplicationProvider.getApplicationContext(), server.baseUrl());
        try {
            listAndDetails();
        } finally {
            server.stop();
        }
    }

    private static void listAndDetails() {
        SitesActivity activity = Robolectric.buildActivity(SitesActivity.class).setup().get();
        View root = activity.findViewById(R.id.fragment_container);
        activity.findViewById(R.id.site_search_toggle).performClick();
        // The wait's result is not asserted here; a timeout shows up as the failing check on the
        // next lines.
        LocalServer.idleUntil(() -> texts(root).contains("Norsarel Round Rock"), 15000);
        String shown = texts(root);
        assertTrue(shown.contains("Norsarel Round Rock"));
        // the store open all day (00:00 to 23:59 at the site) says when it closes, in site time
        assertTrue(texts(rowOf(root, "Norsarel Congress Ave")).contains("Closes at 11:59 pm"));
        // Rows are ordered by distance from the stored fix, checked by where each name first
        // appears in the collected text.
        assertTrue(shown.indexOf("Norsarel Congress Ave") < shown.indexOf("Norsarel South Lamar"));
        assertTrue(shown.indexOf("Norsarel South Lamar") < shown.indexOf("Norsarel Round Rock"));

        // a row's banner opens the store's details
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        rowOf(root, "Norsarel South Lamar").findViewById(R.id.bannerImage).performClick();
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        // The banner may show the details in the same activity or start a new one; both cases are
        // handled.
        SitesActivity details = next == null ? activity : Robolectric.buildActivity(SitesActivity.class, next).setup().get();
        View page = details.findViewById(R.id.fragment_container);
        // Waits until the address is shown and the "Show map" text is gone before the page is
        // checked.
        LocalServer.idleUntil(() -> texts(page).contains("1500 S Lamar Blvd") && !texts(page).contains("Show map"), 10000);
        assertTrue(details.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SiteDetailsFragment);
        assertTrue(texts(page).contains("1500 S Lamar Blvd"));
        assertTrue(texts(page).contains("Hours"));
    }

    @Test
    public void favouriteSiteIsListedFirstAfterARestart() {
        // A one-element array lets the callbacks store a result. Every callback sets it, so the
        // wait ends on success, failure or email authentication alike.
        Object[] outcome = new Object[1];
        new CustomerLoginTasker().login("alex@example.com", "Passw0rd1", new LoginCoordinator.LoginCallback() {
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
        // Only that the login answered is checked, not which way.
        assertTrue(LocalServer.idleUntil(() -> outcome[0] != null, 10000));
        ActivityController<SitesActivity> controller = Robolectric.buildActivity(SitesActivity.class).setup();
        View list = controller.get().findViewById(R.id.site_search_list_view);
        controller.get().findViewById(R.id.site_search_toggle).performClick();
        assertTrue(LocalServer.idleUntil(() -> texts(list).contains("Norsarel Round Rock"), 15000));
        // South Lamar, open all day and delivering all day, delivers now
        assertTrue(texts(rowOf(list, "Norsarel South Lamar")).contains("Delivery available now"));
        View row = rowOf(list, "Norsarel Round Rock");
        CheckBox star = row.findViewById(R.id.favoriteBox);
        assertFalse(star.isChecked());
        star.performClick();
        // The condition never holds, so this always runs the loopers for the full two seconds,
        // giving the favourite request time to finish before the activity is torn down.
        LocalServer.idleUntil(() -> false, 2000);
        // The full pause, stop and destroy sequence ends this activity, so the next one loads the
        // list afresh.
        controller.pause().stop().destroy();

        SitesActivity again = Robolectric.buildActivity(SitesActivity.class).setup().get();
        View list2 = again.findViewById(R.id.site_search_list_view);
        again.findViewById(R.id.site_search_toggle).performClick();
        assertTrue(LocalServer.idleUntil(() -> texts(list2).contains("Norsarel South Lamar"), 15000));
        String shown = texts(list2);
        // The favourite is listed before a store that came ahead of it by distance in the finder
        // test.
        assertTrue(shown.indexOf("Norsarel Round Rock") < shown.indexOf("Norsarel South Lamar"));
        assertTrue(((CheckBox) rowOf(list2, "Norsarel Round Rock").findViewById(R.id.favoriteBox)).isChecked());
    }

    @Test
    public void storeClosedSinceListedSaysSoAndTheSpinnerGoes() throws Exception {
        // San Marcos (closed in the data) open when the finder lists it
        StubServer server = LocalServer.startWith(LocalServer.data().replace("\"status\": 1, \"enabled\"", "\"status\": 0, \"enabled\""));
        LocalServer.pointAppAt(ApplicationProvider.getApplicationContext(), server.baseUrl());
        try {
            SitesActivity activity = Robolectric.buildActivity(SitesActivity.class).setup().get();
            View list = activity.findViewById(R.id.site_search_list_view);
            activity.findViewById(R.id.site_search_toggle).performClick();
            assertTrue(LocalServer.idleUntil(() -> texts(list).contains("Norsarel San Marcos"), 15000));
            // ... and closed (status 1) on the server by the time the user picks it; it is the fourth site
            Field data = StubServer.class.getDeclaredField("data");
            data.setAccessible(true);
            ((JsonObject) data.get(server)).getAsJsonArray("sites").get(3).getAsJsonObject().addProperty("status", 1);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The child count before the click is the baseline; the progress overlay adds one
            // child and is expected to be removed once the error dialog appears.
            int pageOnly = content.getChildCount();
            ((ButtonBlock) rowOf(list, "Norsarel San Marcos").findViewById(R.id.order_mode_button_block)).clickRightButton();
            assertEquals(pageOnly + 1, content.getChildCount()); // the progress overlay covers the page

            assertTrue(LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This location cannot take your order."), 10000));
            // Back to the baseline, so the overlay was taken away once the error showed.
            assertEquals(pageOnly, content.getChildCount());
        } finally {
            server.stop();
        }
    }

    /** The list row that shows the text. */
    private static View rowOf(View list, String text) {
        // findViewsWithText matches case-insensitively on contained text, and only the first match
        // is used. No match throws IndexOutOfBoundsException.
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // Climbs from the matched text to the direct child of the RecyclerView, which is the row.
        // If the text is not inside a recycler, the climb ends in a failing cast.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Public and static so other tests can import it. Visible TextViews contribute their text plus
     * a newline in tree order, for example "A\nB\n".
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
