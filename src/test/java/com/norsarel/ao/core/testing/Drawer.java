package com.norsarel.ao.core.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

import app.navigation.NavigationTarget;
import app.navigation.target.NavigationEntry;

/**
 * The navigation drawer of a screen as a person uses it: opened, its entries read, one tapped; and
 * the screen a tap (or start-up) starts, shown.
 */
public final class Drawer {
    private Drawer() {
    }

    /** The screen the intent starts, created and resumed. */
    public static BaseActivity show(Intent intent) {
        try {
            Class<? extends BaseActivity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(BaseActivity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the drawer's entries, one a line. */
    public static String listed(BaseActivity activity) {
        ListView list = list(activity);
        StringBuilder listed = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            listed.append(((NavigationEntry) list.getAdapter().getItem(i)).primaryText).append('\n');
        }
        return listed.toString();
    }

    /** True when the drawer marks the entry of that target as the shown page's. */
    public static boolean marks(BaseActivity activity, NavigationTarget target) {
        ListView list = list(activity);
        int position = position(list, target);
        return position >= 0 && list.getAdapter().getView(position, null, list).isActivated();
    }

    /** Opens the drawer, taps the entry of that target, lets the drawer close; returns the started screen's intent. */
    public static Intent tap(BaseActivity activity, NavigationTarget target) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.LEFT, false);
        LocalServer.idleUntil(() -> false, 200);
        ListView list = list(activity);
        int position = position(list, target);
        assertTrue(target + " listed", position >= 0);
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        list.performItemClick(null, position, position);
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(Gravity.LEFT); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the drawer slides shut
            drawer.computeScroll();
        }
        Intent[] next = new Intent[1];
        assertTrue(target + " started a screen", LocalServer.idleUntil(
                () -> (next[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null, 5000));
        return next[0];
    }

    private static ListView list(BaseActivity activity) {
        return (ListView) activity.getSupportFragmentManager().findFragmentByTag("NavigationDrawer").getView();
    }

    private static int position(ListView list, NavigationTarget target) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((NavigationEntry) list.getAdapter().getItem(i)).initiator == target) {
                return i;
            }
        }
        return -1;
    }
}
