package com.norsarel.ao.core.ui.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.loyalty.AlohaLoyaltyBarcodeFragment;
import app.ui.binding.ImageAndProgressBinding;

/** Job I1: a signed-in member opens the barcode screen and sees the loyalty number as a barcode. */
@RunWith(AppTestRunner.class)
public class BarcodeActivityTest {

    @Test
    public void barcodeScreenShowsTheMemberNumberAsABarcode() {
        EngageApplication app = SignedIn.start(LocalServer.get().baseUrl(), "alex@example.com", "Passw0rd1");
        BarcodeActivity activity = Robolectric.buildActivity(BarcodeActivity.class, new Intent(app, BarcodeActivity.class)).setup().get();
        Fragment[] page = new Fragment[1];
        assertTrue(LocalServer.idleUntil(() -> (page[0] = find(activity)) != null && page[0].getView() != null, 10000));

        ImageAndProgressBinding binding = ((AlohaLoyaltyBarcodeFragment) page[0]).getFragBinding();
        assertEquals("7000000001", binding.titleText.getText().toString());
        assertNotNull(((BitmapDrawable) binding.imageEnd.getDrawable()).getBitmap());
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
