package com.norsarel.ao.core.ui.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationTarget;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.ao.core.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.loyalty.AlohaLoyaltyBarcodeFragment;
import app.ui.binding.ImageAndProgressBinding;

/**
 * Job I1: a signed-in member opens "My barcode" from the drawer and sees the loyalty number as a
 * barcode, the points, the comp balance (with its image, a file the design ships as
 * native_comp_balance.png) and the available rewards the server holds for the card.
 */
@RunWith(AppTestRunner.class)
public class BarcodeActivityTest {

    @Test
    public void barcodeScreenShowsTheMemberNumberAsABarcodeAndTheStandings() {
        SignedIn.start(LocalServer.get().baseUrl(), "alex@example.com", "Passw0rd1");
        BarcodeActivity activity = Robolectric.buildActivity(BarcodeActivity.class,
                ServerOrders.intentFor(NavigationTarget.DEEP_LINK_BARCODE, null)).setup().get();
        Fragment[] page = new Fragment[1];
        assertTrue(LocalServer.idleUntil(() -> (page[0] = find(activity)) != null && page[0].getView() != null, 10000));

        ImageAndProgressBinding binding = ((AlohaLoyaltyBarcodeFragment) page[0]).getFragBinding();
        assertEquals("7000000001", binding.titleText.getText().toString());
        assertNotNull(((BitmapDrawable) binding.imageEnd.getDrawable()).getBitmap());
        assertTrue(LocalServer.idleUntil(() -> "420 points".equals(binding.subtitleText.getText().toString()), 10000));
        ViewGroup rewards = page[0].getView().findViewById(R.id.rewardsContainer);
        assertEquals(View.VISIBLE, rewards.getVisibility());
        assertEquals(3, rewards.getChildCount());
        assertEquals("You have $5.00 in rewards", title(rewards, 0));
        assertEquals(View.VISIBLE, rewards.getChildAt(0).findViewById(R.id.rewardImage).getVisibility());
        assertEquals("Free Fries", title(rewards, 1));
        assertEquals("Free Burger", title(rewards, 2));
    }

    private static String title(ViewGroup rewards, int row) {
        return ((android.widget.TextView) rewards.getChildAt(row).findViewById(R.id.rewardTitle)).getText().toString();
    }

    private static Fragment find(BarcodeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof AlohaLoyaltyBarcodeFragment) {
                    return c;
                }
            }
        }
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlohaLoyaltyBarcodeFragment) {
                return f;
            }
        }
        return null;
    }
}
