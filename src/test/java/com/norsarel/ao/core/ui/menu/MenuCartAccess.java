/*
 * Static helpers for the menu tests. setUp points the app at a server and runs the signed-in
 * start-up. It then loads site 1, loads menu 1 into a new CartMenuTasker kept in the static tasker
 * field, and gives it a cart. openMenu relies on that state, so setUp must run first. find and
 * texts walk only the shown part of a view tree, depth first. click uses find to locate a view,
 * clicks it as a list row or as a plain view, then idles so the result settles.
 */
package com.norsarel.ao.core.ui.menu;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.checkout.CartMenuTasker;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.control.tasker.site.impl.LoadSitesTasker;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import kotlin.Unit;

import org.robolectric.Robolectric;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Test support: the app started, then a pickup cart for site 1 and menu 1 with the menu loaded, as the order setup leaves it. */
public final class MenuCartAccess {
    /**
     * Replaced on every setUp call. Tests read the cart butler through it, so it holds the state
     * of the most recent setup only.
     */
    public static CartMenuTasker tasker;

    public static CartMenuTasker setUp() {
        return setUp(LocalServer.get().baseUrl());
    }

    /** A copy of the server data with the Cheese group (300) made required: one choice at least. */
    public static String cheeseRequired() throws IOException {
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        // Only the first menu's modifier groups are scanned. If no group has id 300, the data
        // comes back unchanged.
        for (JsonElement group : data.getAsJsonArray("menus").get(0).getAsJsonObject().getAsJsonArray("modifierGroups")) {
            if (group.getAsJsonObject().get("modifierGroupId").getAsInt() == 300) {
                group.getAsJsonObject().addProperty("minimumItems", 1);
            }
        }
        return data.toString();
    }

    public static MenuActivity openMenu() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Idling lets the menu's queued work and server answers finish before the caller looks at
        // the screen.
        idle();
        return menu;
    }

    public static void idle() {
        // The condition is never true, so this always idles for the whole limit and ignores the
        // result.
        LocalServer.idleUntil(() -> false, 300);
    }

    /** Clicks the shown view (or list row) whose text starts with the given text, as a finger would. */
    public static void click(View root, String text) {
        // The match is by prefix and the first hit wins, so "Classic Burger" would also match a
        // "Classic Burger Combo" label found earlier in the tree.
        View view = find(root, text);
        if (view == null) {
            // The error lists every visible text, which shows what was on screen instead.
            throw new AssertionError("no view '" + text + "' in " + texts(root));
        }
        // Walks up from the match. If any ancestor is a row of an AdapterView, it is clicked
        // through performItemClick, because the list's item-click listener runs only that way.
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
        }
        // Labels are often not clickable themselves, so the click goes to the nearest clickable
        // ancestor, or to the topmost view if none is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static View find(View view, String text) {
        // isShown is false if the view or any ancestor is hidden, so matches on hidden screens are
        // skipped.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static CartMenuTasker setUp(String baseUrl) {
        EngageApplication app = ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, baseUrl);
        // the app started as a phone starts it: start-up learns the content server, whose images the menu loads
        SignedIn.launch(app);
        // A one-element array lets the callback store its result, because captured locals must be
        // effectively final.
        NoloSiteResult[] site = new NoloSiteResult[1];
        new LoadSitesTasker().loadSite(1, new ILoadSitesTasker.OnSiteLoadedCallback() {
            @Override
            public void onLoadSucceeded(NoloSiteResult result) {
                site[0] = result;
            }

            @Override
            public void onLoadFailed(Notification notification) {
            }
        });
        // A failed load leaves site[0] null, so this assertion fails once the wait runs out.
        assertTrue(LocalServer.idleUntil(() -> site[0] != null, 10000));
        // The promise time is 30 minutes ahead: 30 × 60000 = 1,800,000 ms. The long literal keeps
        // the arithmetic in long.
        long promise = System.currentTimeMillis() + 30 * 60000L;
        tasker = new CartMenuTasker();
        boolean[] loaded = new boolean[1];
        // The callbacks are Kotlin functions, so each lambda returns Unit.INSTANCE. Only the first
        // one marks the load done.
        tasker.loadMenuData(site[0].getSite(), 1, promise, 1, (a, b, c, d) -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        }, n -> Unit.INSTANCE);
        assertTrue(LocalServer.idleUntil(() -> loaded[0], 10000));
        // The cart is set after the menu has loaded, using the same site, promise time and numbers
        // passed to loadMenuData.
        tasker.cartButler.setCart(new Cart(site[0], 1, promise, 1));
        return tasker;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are collected, in depth-first order, so blank labels do not show up
        // in the assertions.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
