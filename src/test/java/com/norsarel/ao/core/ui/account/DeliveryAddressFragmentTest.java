/*
 * Walks a logged-in customer from the account page to address management and adds an address. It
 * searches, picks the single result and fills in the unit, delivery instructions and favourite
 * name before saving. It then reads the saved address back from the customer data and the screen.
 * Next it reopens that address, unticks its favourite box and confirms. A fresh login then shows
 * the favourite gone at the server while the seeded Home favourite remains. The PhoneGeocoder
 * shadow stands in for Android's geocoding during the search.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.PhoneGeocoder;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.address.AddressManagementFragment;
import app.address.DeliveryAddressFragment;
import stubserver.StubServer;

/**
 * From the account page's address management an address is found by search, saved with its
 * unit, delivery instructions and favourite name at the server (which the address page shows
 * again), then removed as a favourite after the confirmation.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = PhoneGeocoder.class)
public class DeliveryAddressFragmentTest {

    /**
     * Returns the first address whose favourite name equals name, or null if none does;
     * name.equals also copes with addresses that have no favourite name.
     */
    private static CustomerAddress named(List<CustomerAddress> addresses, String name) {
        for (CustomerAddress address : addresses) {
            if (name.equals(address.getFavoriteAddressName())) {
                return address;
            }
        }
        return null;
    }

    @Test
    public void addressIsAddedNamedAndRemoved() {
        StubServer server = AccountScreens.ownServer();
        try {
            AccountScreens.logIn("alex@example.com", "Passw0rd1");
            AccountActivity activity = AccountScreens.open("AccountViewFragment", null);
            LinearLayout entries = activity.findViewById(R.id.account_view_entries);
            String manage = activity.getString(R.string.manageAddressTitle);
            // Clicks every entry whose text matches the title; the loop does not stop at the first
            // match, and it casts each entry to Button.
            for (int i = 0; i < entries.getChildCount(); i++) {
                if (manage.contentEquals(((Button) entries.getChildAt(i)).getText())) {
                    entries.getChildAt(i).performClick();
                }
            }
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof AddressManagementFragment, 5000));
            // The add button opens the address page in the same container, and the next wait
            // checks for it.
            activity.findViewById(R.id.address_management_add).performClick();
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof DeliveryAddressFragment, 5000));

            ((EditText) activity.findViewById(R.id.etAddressInput)).setText("500 E 7th St");
            ListView results = activity.findViewById(R.id.lvAddressSearchResults);
            // Search results fill the list asynchronously; the wait needs exactly one result, so
            // an ambiguous search fails here.
            assertTrue(LocalServer.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1, 5000));
            // Builds the first row's view and clicks it, which relies on the row's own click
            // listener and not on the list's item listener.
            results.getAdapter().getView(0, null, results).performClick();
            ((FloatingEditText) activity.findViewById(R.id.fetApartmentEntry)).setText("3B");
            ((FloatingEditText) activity.findViewById(R.id.fetDeliveryInstructions)).setText("Ring twice");
            ((FloatingEditText) activity.findViewById(R.id.fetFavoriteAddress)).setText("Office");
            ((ButtonBlock) activity.findViewById(R.id.bbContinueButton)).clickRightButton();
            // Saving returns to address management once the server has answered.
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof AddressManagementFragment, 10000));
            AddressManagementFragment management = (AddressManagementFragment) AccountScreens.page(activity);
            // The saved address is found by its favourite name in the customer's saved addresses.
            CustomerAddress office = named(management.customerButler.getSavedCustomerAddresses(), "Office");
            assertEquals("500 E 7th St", office.getStreetAddress());
            assertEquals("3B", office.getUnitNumber());
            assertEquals("Ring twice", office.getDeliveryInstructions());
            assertTrue(AccountScreens.shows(activity, "Office"));

            ListView saved = activity.findViewById(R.id.address_management_list);
            // The list position is the address's index in the saved addresses, so this relies on
            // the list showing them in that order; the null view and zero id are passed only to
            // trigger the item click.
            saved.performItemClick(null, management.customerButler.getSavedCustomerAddresses().indexOf(office), 0);
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof DeliveryAddressFragment, 5000));
            // Reopening the address shows the delivery instructions that were saved, which proves
            // they came back.
            assertEquals("Ring twice", ((FloatingEditText) activity.findViewById(R.id.fetDeliveryInstructions)).getText());
            // Unticking the favourite box asks for confirmation before anything is removed.
            activity.findViewById(R.id.cbFavoriteAddress).performClick();
            assertTrue(LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof AddressManagementFragment, 10000));

            // Logging in again reloads the customer, so the favourites read next reflect the
            // server and not the earlier local state.
            AccountScreens.logIn("alex@example.com", "Passw0rd1");
            List<CustomerAddress> atServer = management.customerButler.getCustomer().getFavoriteAddresses();
            assertEquals(null, named(atServer, "Office"));
            // Home must remain, which shows that only the named favourite was removed.
            assertFalse(named(atServer, "Home") == null);
        } finally {
            server.stop();
        }
    }
}
