/*
 * Drives email-and-password login through CustomerLoginTasker and the lower-level
 * AuthenticationTasker against the local server, and each test first points the app at that
 * server. Every callback writes into the one-slot outcome array. LocalServer.idleUntil then runs
 * the main looper until the slot fills or ten seconds pass, so a test that never gets an answer
 * fails on its assertTrue instead of hanging. The kind of object left in the slot tells which
 * callback fired.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.checkout.CustomerLoginTasker;
import app.coordinator.LoginCoordinator;

/**
 * E-mail and password login as the login screen runs it: the app's LoginCoordinator
 * (CustomerLoginTasker) over AuthenticationTasker, against the server replacement
 * (customers in stubs/server/data.json).
 */
@RunWith(AppTestRunner.class)
public class AuthenticationTaskerTest {
    private CustomerLoginTasker loginTasker;
    /**
     * Holds a Boolean on success, a Notification on failure, or the username when email
     * authentication is requested; null means no answer yet.
     */
    private final Object[] outcome = new Object[1];

    private final LoginCoordinator.LoginCallback callback = new LoginCoordinator.LoginCallback() {
        @Override
        public void onSuccess(boolean newAccount) {
            outcome[0] = newAccount;
        }

        @Override
        public void onFailure(Notification notification) {
            outcome[0] = notification;
        }

        @Override
        public void onEmailAuthentication(String username, String password) {
            outcome[0] = username;
        }
    };

    @Before
    public void setUp() {
        // Gives the app a configuration for the shared local server before each test, so the
        // tasker's requests go there.
        LocalServer.pointAppAt(ApplicationProvider.getApplicationContext(), LocalServer.get().baseUrl());
        loginTasker = new CustomerLoginTasker();
    }

    @Test
    public void loginStoresTheCustomerFetchedWithItsToken() {
        // Runs asynchronously: the answer arrives on the main looper, which the following
        // idleUntil drives.
        loginTasker.login("alex@example.com", "Passw0rd1", callback);
        // the server gives the customer's record only with the access token the login answered with

        assertTrue(LocalServer.idleUntil(() -> outcome[0] != null, 10000));
        // false is the newAccount flag, so the login found an existing account; a Notification or
        // username in the slot also fails this equality.
        assertEquals(false, outcome[0]);
        // The customer butler must now hold the record fetched after login, C1001 named Alex, and
        // report the user as authenticated.
        assertEquals("C1001", loginTasker.customerButler.getCustomerId());
        assertEquals("Alex", loginTasker.customerButler.getFirstName());
        assertTrue(loginTasker.customerButler.isUserAuthenticated());
    }

    @Test
    public void wrongPasswordGivesTheLoginErrorNotification() {
        loginTasker.login("alex@example.com", "wrong", callback);

        assertTrue(LocalServer.idleUntil(() -> outcome[0] != null, 10000));
        assertEquals(R.string.login_error, ((Notification) outcome[0]).getMessageStringResource());
        // After a refused password, no customer is kept in the butler.
        assertFalse(loginTasker.customerButler.hasCustomer());
    }

    @Test
    public void passwordCheckFailsWhenTheServerNamesAnotherCustomer() {
        // Stores C1001 as the current customer; the password check for a different email must then
        // end in onFailure, not onSuccess.
        loginTasker.customerButler.setCustomer(new Customer(new Gson().fromJson("{customerId:'C1001'}", NoloCustomer.class)));

        new AuthenticationTasker().authenticate("sam@example.com", "Secret123", false, new IAuthenticationTasker.AuthenticationCallback() {
            @Override
            public void onSuccess(NoloAuthenticationResult result) {
                outcome[0] = result;
            }

            @Override
            public void onFailure() {
                outcome[0] = "failed";
            }
        });

        assertTrue(LocalServer.idleUntil(() -> outcome[0] != null, 10000));
        // onSuccess would leave a NoloAuthenticationResult in the slot, which fails this equality.
        assertEquals("failed", outcome[0]);
    }
}
