/*
 * Inflates one layout from each area of the app under Robolectric and checks that each contains a
 * view that code looks up by id. Any layout that lacks its view fails the test, and the failure
 * names that view's id.
 */
package com.norsarel.ao.core.ui;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.ui.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class LayoutsTest {

    @Test
    public void layoutsOfEachAreaInflateWithTheViewsTheCodeLooksUp() {
        // The activity is only built, not set up; it supplies a themed context for the inflater
        // and the resources.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // Each row pairs a layout with one view id expected inside it.
        int[][] layoutsAndViews = {
                {R.layout.LAUNCH, R.id.SPLASH_ROOT},
                {R.layout.frag_home, R.id.home_start_order},
                {R.layout.activity_menu, R.id.view_cart_button},
                {R.layout.activity_checkout, R.id.checkout_fragment_container},
                {R.layout.fragment_login_landing, R.id.toolbar_title},
        };
        for (int[] layoutAndView : layoutsAndViews) {
            // Passing the parent with attachToRoot false lets the parent supply layout params
            // without adding the view to it.
            View root = inflater.inflate(layoutAndView[0], parent, false);
            // The failure message is the id's resource entry name, so a failure names the missing
            // view.
            assertNotNull(activity.getResources().getResourceEntryName(layoutAndView[1]), root.findViewById(layoutAndView[1]));
        }
    }
}
