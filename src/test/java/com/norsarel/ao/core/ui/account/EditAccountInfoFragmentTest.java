package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.address.EditAccountInfoFragment;
import app.ui.binding.FormFieldsBinding;
import stubserver.StubServer;

/** H6: the edited name and phone are saved at the server and come back with the next login; a short phone is refused. */
@RunWith(AppTestRunner.class)
public class EditAccountInfoFragmentTest {

    @Test
    public void editedProfileIsSavedAtTheServer() {
        StubServer server = AccountScreens.ownServer();
        try {
            AccountScreens.logIn("alex@example.com", "Passw0rd1");
            AccountActivity activity = AccountScreens.open("EditAccountInfoFragment", null);
            EditAccountInfoFragment page = (EditAccountInfoFragment) AccountScreens.page(activity);
            FormFieldsBinding form = page.getFragBinding().customerInfo;
            form.fieldThree.setText("Alexa");
            form.fieldFive.setText("512555");
            page.getFragBinding().buttonBlock.clickRightButton();
            assertTrue(form.fieldFive.hasError());

            form.fieldFive.setText("(512) 555-0199");
            page.getFragBinding().buttonBlock.clickRightButton();
            String updated = activity.getString(R.string.accountUpdatedMessage);
            assertTrue(LocalServer.idleUntil(() -> activity.isFinishing() || AccountScreens.shows(activity, updated), 10000));

            AccountScreens.logIn("alex@example.com", "Passw0rd1");
            assertEquals("Alexa", page.customerButler.getFirstName());
            assertEquals("5125550199", page.customerButler.getCustomer().getVoicePhone());
        } finally {
            server.stop();
        }
    }
}
