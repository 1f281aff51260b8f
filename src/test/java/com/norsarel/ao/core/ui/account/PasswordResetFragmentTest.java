package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertTrue;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** H5: the forgot-password page asks the server for a reset; the server mails the temporary password. */
@RunWith(AppTestRunner.class)
public class PasswordResetFragmentTest {

    @Test
    public void resetReachesTheServer() {
        StubServer server = AccountScreens.ownServer();
        try {
            AccountActivity activity = AccountScreens.open("PasswordResetFragment", null);
            ((FloatingEditText) activity.findViewById(R.id.PASSWORD_RESET_EMAIL)).setText("alex@example.com");
            ((ButtonBlock) activity.findViewById(R.id.PASSWORD_RESET_SUBMIT_BUTTON)).clickRightButton();

            assertTrue(LocalServer.idleUntil(() -> AccountScreens.get(server, "stub/outbox").contains("alex@example.com"), 10000));
        } finally {
            server.stop();
        }
    }
}
