package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.menu.MenuCartAccess;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.ui.account.LoginFragment;

/**
 * H2: the e-mail login page, its fields and buttons labelled, logs the server replacement's customer
 * in; a wrong password is refused.
 */
@RunWith(AppTestRunner.class)
public class LoginFragmentTest {

    private AccountActivity submit(String email, String password) {
        AccountScreens.start();
        AccountActivity activity = AccountScreens.open("LoginFragment", null);
        FloatingEditText emailField = activity.findViewById(R.id.login_email_input);
        FloatingEditText passwordField = activity.findViewById(R.id.login_password_input);
        assertEquals(activity.getString(R.string.email_hint), emailField.getHint().toString());
        assertEquals(activity.getString(R.string.password_hint), passwordField.getHint().toString());
        emailField.setText(email);
        passwordField.setText(password);
        MenuCartAccess.click(activity.getWindow().getDecorView(), activity.getString(R.string.login_button));
        return activity;
    }

    @Test
    public void emailAndPasswordLogIn() {
        AccountActivity activity = submit("alex@example.com", "Passw0rd1");
        ICustomerButler customers = ((LoginFragment) AccountScreens.page(activity)).customerButler;

        assertTrue(LocalServer.idleUntil(customers::isUserAuthenticated, 10000));
        assertEquals("C1001", customers.getCustomerId());
    }

    @Test
    public void wrongPasswordShowsTheLoginError() {
        AccountActivity activity = submit("alex@example.com", "nope");
        String error = activity.getString(R.string.login_error);

        assertTrue(LocalServer.idleUntil(() -> AccountScreens.shows(activity, error), 10000));
        assertFalse(((LoginFragment) AccountScreens.page(activity)).customerButler.isUserAuthenticated());
    }
}
