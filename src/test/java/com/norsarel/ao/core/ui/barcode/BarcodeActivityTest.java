/*
 * Robolectric tests that sign a member in against the local stub server, open the barcode screen,
 * and check what its loyalty barcode fragment shows. The screen is opened either directly by a
 * deep-link intent or by tapping the drawer entry. Either way the tests wait with
 * LocalServer.idleUntil until find returns the fragment and its view exists, and only then read
 * its binding. scanned decodes the rendered bitmap with ZXing, so the tests check the number the
 * image really encodes and not only the title text. The second test serves its own altered data
 * and stops that server in its finally block.
 */
package com.norsarel.ao.core.ui.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationTarget;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.Drawer;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.account.AccountActivity;
import com.norsarel.ao.core.ui.account.AccountScreens;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.loyalty.AlohaLoyaltyBarcodeFragment;
import app.ui.account.LoginLandingFragment;
import app.ui.binding.ImageAndProgressBinding;
import stubserver.StubServer;

/**
 * A signed-in member opens "My barcode" from the drawer and sees the loyalty number as a
 * barcode, the points, the comp balance (with its image, a file the design ships as
 * native_comp_balance.png) and the available rewards the server holds for the card. After a sign-out
 * the next member's page scans as that member's number, not the first one's.
 */
@RunWith(AppTestRunner.class)
public class BarcodeActivityTest {

    @Test
    public void barcodeScreenShowsTheMemberNumberAsABarcodeAndTheStandings() throws Exception {
        // Signing in comes before the activity is built, so the page opens for a signed-in member.
        SignedIn.start(LocalServer.get().baseUrl(), "alex@example.com", "Passw0rd1");
        BarcodeActivity activity = Robolectric.buildActivity(BarcodeActivity.class,
                ServerOrders.intentFor(NavigationTarget.DEEP_LINK_BARCODE, null)).setup().get();
        // A one-element array lets the lambda below store the fragment it found, since a lambda
        // may only capture effectively final locals.
        Fragment[] page = new Fragment[1];
        // Both conditions are needed: the fragment can be attached before onCreateView has run,
        // and until then getView returns null. The wait gives up after 10000 ms and the assertion
        // then fails.
        assertTrue(LocalServer.idleUntil(() -> (page[0] = find(activity)) != null && page[0].getView() != null, 10000));

        ImageAndProgressBinding binding = ((AlohaLoyaltyBarcodeFragment) page[0]).getFragBinding();
        // The title text and the decoded image must both match the card number, so a page that
        // shows the right text over a wrong barcode still fails.
        assertEquals("7000000001", binding.titleText.getText().toString());
        assertEquals("7000000001", scanned(binding));
        // The points arrive after the number is already shown, so the test waits for them
        // separately instead of reading the text once.
        assertTrue(LocalServer.idleUntil(() -> "420 points".equals(binding.subtitleText.getText().toString()), 10000));
        ViewGroup rewards = page[0].getView().findViewById(R.id.rewardsContainer);
        assertEquals(View.VISIBLE, rewards.getVisibility());
        // Three rows in a fixed order: the comp balance row first, then the two rewards.
        assertEquals(3, rewards.getChildCount());
        assertEquals("You have $5.00 in rewards", title(rewards, 0));
        // Only the balance row is checked for a visible image.
        assertEquals(View.VISIBLE, rewards.getChildAt(0).findViewById(R.id.rewardImage).getVisibility());
        assertEquals("Free Fries", title(rewards, 1));
        assertEquals("Free Burger", title(rewards, 2));
    }

    @Test
    public void eachMemberSignedInInTurnSeesTheirOwnBarcode() throws Exception {
        // Each replace depends on the served data containing that exact substring. The first adds
        // the barcode screen flag next to the loyalty flag, and the second gives the second member
        // the card number 7000000002.
        StubServer server = LocalServer.startWith(LocalServer.data()
                .replace("\"MobileLoyaltyEnabled\": \"true\"", "\"MobileLoyaltyEnabled\": \"true\", \"MobileBarcodeScreenEnabled\": \"true\"")
                .replace("\"password\": \"Casey2024\"", "\"password\": \"Casey2024\", \"loyaltyCardNumber\": \"7000000002\""));
        try {
            // each member signed in, then the app opened on home: its drawer lists the barcode page
            BaseActivity home = Drawer.show(SignedIn.launch(SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1")));
            assertEquals("7000000001", scanned(barcodePage(home)));
            AccountActivity account = (AccountActivity) Drawer.show(Drawer.tap(home, NavigationTarget.ROOT_ACCOUNT_SELECTED));
            AccountScreens.tapEntry(account, R.string.account_sign_out);
            home = Drawer.show(LocalServer.nextStarted(account.getApplication(), 5000)); // the sign-out's home, whose drawer's Account opens the login landing
            // After sign-out, Account must open the login landing, which shows the first member's
            // session is gone before the second one logs in.
            assertTrue(AccountScreens.page((AccountActivity) Drawer.show(Drawer.tap(home, NavigationTarget.ROOT_ACCOUNT_SELECTED))) instanceof LoginLandingFragment);
            AccountScreens.logIn("casey@example.com", "Casey2024");
            // The app is launched again after the login so the drawer is rebuilt for the new
            // member.
            home = Drawer.show(SignedIn.launch(AccountScreens.app()));
            ImageAndProgressBinding casey = barcodePage(home);
            assertEquals("7000000002", casey.titleText.getText().toString());
            assertEquals("7000000002", scanned(casey));
        } finally {
            // The server started for this test is stopped even when an assertion fails.
            server.stop();
        }
    }

    /** The drawer's barcode entry tapped; the member's barcode page once shown. */
    private static ImageAndProgressBinding barcodePage(BaseActivity home) {
        BarcodeActivity activity = (BarcodeActivity) Drawer.show(Drawer.tap(home, NavigationTarget.DEEP_LINK_BARCODE));
        Fragment[] page = new Fragment[1];
        assertTrue(LocalServer.idleUntil(() -> (page[0] = find(activity)) != null && page[0].getView() != null, 10000));
        return ((AlohaLoyaltyBarcodeFragment) page[0]).getFragBinding();
    }

    /** The number the page's barcode image scans as. */
    private static String scanned(ImageAndProgressBinding binding) throws Exception {
        // The image is taken to be a BitmapDrawable; any other drawable ends the test with a
        // ClassCastException.
        Bitmap barcode = ((BitmapDrawable) binding.imageEnd.getDrawable()).getBitmap();
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        // A stride equal to the width copies the whole bitmap row after row, as ARGB ints.
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        // HybridBinarizer turns the luminance into black and white, and MultiFormatReader tries
        // every format it knows. ZXing throws NotFoundException when no barcode is found, which
        // fails the test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels)))).getText();
    }

    private static String title(ViewGroup rewards, int row) {
        // Reads the rewardTitle text of the row at the given index in the rewards container.
        return ((android.widget.TextView) rewards.getChildAt(row).findViewById(R.id.rewardTitle)).getText().toString();
    }

    /**
     * Child fragments of each top-level fragment are searched first, then the top-level fragments
     * themselves; null means neither level holds the barcode fragment yet.
     */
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
