/*
 * Tests the stored-value page against a stub server started fresh for each test from the data
 * file, so a reload in one test cannot change the balance another sees. setUp signs in, opens
 * StoredValueActivity through the add-value deep link, waits for the fragment and a $25.00
 * starting balance, and keeps the fragment's binding. Tests act on that binding: enterCard fills
 * the new-card form and pay confirms the dialog. Each outcome is checked in the page header and
 * again at the server with serverBalance.
 */
package com.norsarel.ao.core.ui.storedvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Paths;

import app.navigation.NavigationTarget;
import app.storedvalue.StoredValueFragment;
import app.ui.binding.StoredValueBinding;
import engageapi.EngageApiDirector;
import stubserver.StubServer;

/**
 * Alex's stored value from the drawer's entry: its balance, a 25.00 reload paid with a
 * card, and a declined card. The company's processor is Aloha, under which the app uses the
 * loyalty card number (7000000001, 25.00 at the server replacement) as the stored-value card.
 */
@RunWith(AppTestRunner.class)
public class StoredValueActivityTest {
    private StubServer server;
    private StoredValueBinding binding;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1");
        StoredValueActivity activity = Robolectric.buildActivity(StoredValueActivity.class,
                ServerOrders.intentFor(NavigationTarget.DEEP_LINK_ADD_VALUE, null)).setup().get();
        // The fragment is added after setup, so the test polls for it before reading its binding.
        assertTrue(LocalServer.idleUntil(() -> page(activity) != null, 5000));
        binding = page(activity).getFragBinding();
        // The balance loads from the server asynchronously; the tests rely on this starting value.
        assertTrue(LocalServer.idleUntil(() -> balance().equals("$25.00"), 10000));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reloadWithACardRaisesTheBalance() {
        // the $25 preset of MobileGiftCardLoadValues 10,25,50
        ((ViewGroup) binding.valuePager.getChildAt(0)).getChildAt(1).performClick();
        enterCard("4111111111111111");

        pay("Add $25.00 to your card?");

        assertTrue(LocalServer.idleUntil(() -> balance().equals("$50.00"), 10000));
        assertEquals(50.0, serverBalance(), 0.001);
    }

    @Test
    public void declinedCardLeavesTheBalanceAndShowsTheError() {
        // No preset is chosen here, so the amount is the default one that the confirmation names
        // as $10.00.
        enterCard("4000000000000002");

        pay("Add $10.00 to your card?");

        assertTrue(LocalServer.idleUntil(() -> dialogShows("We could not process your card."), 10000));
        assertEquals("$25.00", balance());
        assertEquals(25.0, serverBalance(), 0.001);
    }

    /**
     * Types a new card: with connected payments the saved-card list keeps only their cards (Alex's
     * saved one is not), so the new-card form is the one open.
     */
    private void enterCard(String number) {
        PaymentSelectableCardView newCard = binding.creditCardWidget.findViewById(R.id.newCardOption);
        // Waits until the new-card option is selected before typing, since the form may still be
        // loading.
        assertTrue(LocalServer.idleUntil(newCard::isCardSelected, 10000));
        input(R.id.fetCreditCard).setText(number);
        input(R.id.fetExpDatePicker).setText("12/30");
        input(R.id.fetCvvNewCard).setText("123");
        input(R.id.fetPostalCodeNewCard).setText("78701");
    }

    /** Presses the page's button and confirms the amount in its pop-up. */
    private void pay(String question) {
        binding.actionButton.findViewById(R.id.iconButtonContainer).performClick();
        // The confirmation dialog appears asynchronously; its positive button is pressed only once
        // it shows the expected question.
        assertTrue(LocalServer.idleUntil(() -> dialogShows(question), 5000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static StoredValueFragment page(StoredValueActivity activity) {
        return (StoredValueFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private FloatingEditText input(int id) {
        return binding.creditCardWidget.findViewById(id);
    }

    private String balance() {
        // The balance is read as the first child of the header widget, so it depends on the
        // header's layout order.
        return ((TextView) binding.headerWidget.getChildAt(0)).getText().toString();
    }

    private static double serverBalance() {
        // Asks the server directly, so the check does not depend on what the page shows.
        SvCard card = ServerOrders.call(cb -> EngageApiDirector.getInstance().getStoredValueApi().getStoredValueCard("7000000001", cb));
        return card.getBalance().doubleValue();
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be showing, not merely the latest one created, because an earlier dialog
        // may have been dismissed.
        return dialog != null && dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text);
    }

    /**
     * A depth-first search that stops at the first TextView containing the text. Unlike the
     * finder's texts helper, it ignores visibility.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
