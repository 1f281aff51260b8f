/*
 * With a logged-in customer, opens the card management page and waits until its widget holds saved
 * cards. It checks the form's field hints, that the split-payment controls are hidden and that the
 * saved card shows as masked last digits with its expiry. It then taps remove, confirms the dialog
 * and waits until the widget no longer holds any saved card. hasCards reads the widget's card
 * through reflection, and the test polls it both before and after the removal.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.payment.ManageCreditCardWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCard;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import app.address.CardManagementFragment;
import stubserver.StubServer;

/** The saved card is shown by its last digits and month and, after the confirmation, removed at the server. */
@RunWith(AppTestRunner.class)
public class CardManagementFragmentTest {

    /**
     * Calls the non-public getPaymentCreditCard declared on PaymentCreditCardWidget, on the
     * management widget; a null card, or a null or empty saved list, counts as no cards.
     */
    private static boolean hasCards(ManageCreditCardWidget widget) {
        PaymentCreditCard card;
        try {
            Method get = PaymentCreditCardWidget.class.getDeclaredMethod("getPaymentCreditCard");
            get.setAccessible(true);
            card = (PaymentCreditCard) get.invoke(widget);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an assertion error, so the test fails and does not
            // skip.
            throw new AssertionError(e);
        }
        return card != null && card.getAllSavedCards() != null && !card.getAllSavedCards().isEmpty();
    }

    @Test
    public void savedCardIsRemoved() {
        StubServer server = AccountScreens.ownServer();
        try {
            // Logs in first, so the page loads the customer's saved cards from the server when it
            // opens.
            AccountScreens.logIn("alex@example.com", "Passw0rd1");
            AccountActivity activity = AccountScreens.open("CardManagementFragment", null);
            ManageCreditCardWidget widget = ((CardManagementFragment) AccountScreens.page(activity)).getFragBinding().creditCardWidget;
            // Cards arrive asynchronously, so the form and text checks wait for them.
            assertTrue(LocalServer.idleUntil(() -> hasCards(widget), 10000));
            assertEquals("Card number", ((FloatingEditText) widget.findViewById(R.id.fetCreditCard)).getHint().toString());
            assertEquals("Expiration date (MM/YY)", ((FloatingEditText) widget.findViewById(R.id.fetExpDatePicker)).getHint().toString());
            assertEquals("Security code", ((FloatingEditText) widget.findViewById(R.id.fetCvvNewCard)).getHint().toString());
            assertEquals("ZIP code", ((FloatingEditText) widget.findViewById(R.id.fetPostalCodeNewCard)).getHint().toString());
            // the split-payment choice has no label here, and shows no control
            assertEquals(View.GONE, widget.findViewById(R.id.checkBox).getVisibility());
            assertEquals(View.GONE, widget.findViewById(R.id.radioButton).getVisibility());
            // shows searches the latest showing dialog and every TextView in the activity for this
            // text.
            assertTrue(AccountScreens.shows(activity, "••••1111 exp. 12/30"));

            View remove = widget.findViewById(R.id.removeCardImage);
            remove.performClick();
            // The remove tap opens a confirmation first; nothing is deleted until its positive
            // button is pressed.
            assertTrue(LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // Waits until the widget's saved list is empty after the confirmed removal.
            assertTrue(LocalServer.idleUntil(() -> !hasCards(widget), 10000));
        } finally {
            server.stop();
        }
    }
}
