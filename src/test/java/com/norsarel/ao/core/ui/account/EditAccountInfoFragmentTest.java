/*
 * From the account page, opens profile editing and checks that its four fields are shown. It
 * enters a new first name and a six-digit phone, which is refused with an error on the phone
 * field. It then enters a full formatted phone and saves, which returns to the account page with
 * no save prompt. After a fresh login, the server's copy has the new name and the phone as digits
 * only.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.menu.MenuCartAccess;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.address.AccountViewFragment;
import app.address.EditAccountInfoFragment;
import app.ui.binding.FormFieldsBinding;
import stubserver.StubServer;

/**
 * From the account page, the profile's fields show (promotional e-mail off); the edited name
 * and phone are saved at the server and come back with the next login, and the page goes back
 * without asking to save again; a short phone is refused.
 */
@RunWith(AppTestRunner.class)
public class EditAccountInfoFragmentTest {

    @Test
    public void editedProfileIsSavedAtTheServer() {
        StubServer server = AccountScreens.ownServer();
        try {
            AccountScreens.logIn("alex@example.com", "Passw0rd1");
            AccountActivity activity = AccountScreens.open("AccountViewFragment", null);
            View screen = activity.getWindow().getDecorView();
            // Taps the control labelled with the edit-account title, found in the whole window.
            MenuCartAccess.click(screen, activity.getString(R.string.editAccountTitle));
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof EditAccountInfoFragment, 5000));
            EditAccountInfoFragment page = (EditAccountInfoFragment) AccountScreens.page(activity);
            FormFieldsBinding form = page.getFragBinding().customerInfo;
            assertTrue(form.fieldThree.isShown() && form.fieldFour.isShown() && form.fieldTwo.isShown() && form.fieldFive.isShown());
            form.fieldThree.setText("Alexa");
            form.fieldFive.setText("512555");
            MenuCartAccess.click(screen, activity.getString(R.string.saveButtonText));
            // The six-digit phone leaves an error on the phone field, and the page stays open.
            assertTrue(form.fieldFive.hasError());

            form.fieldFive.setText("(512) 555-0199");
            MenuCartAccess.click(screen, activity.getString(R.string.saveButtonText));
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof AccountViewFragment, 10000));
            // No save prompt may show after returning, because the changes were already saved.
            assertFalse(AccountScreens.shows(activity, activity.getString(R.string.saveChangesPrompt)));

            // Logging in again reloads the customer from the server, so the checks read what the
            // server stored.
            AccountScreens.logIn("alex@example.com", "Passw0rd1");
            assertEquals("Alexa", page.customerButler.getFirstName());
            assertEquals("5125550199", page.customerButler.getCustomer().getVoicePhone());
        } finally {
            server.stop();
        }
    }
}
