/*
 * Opens the app-information screen the way a user does: signs in, opens the account page, taps its
 * information entry, and shows the activity that tap starts through Drawer. It then checks that
 * the pager has two pages. The first page's text must start with the app name and contain the
 * configured version, and the second must show the legal page title.
 */
package com.norsarel.ao.core.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.Drawer;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.account.AccountActivity;
import com.norsarel.ao.core.ui.account.AccountScreens;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The app information pages from the account page's entry: about (name and version), then the legal links. */
@RunWith(AppTestRunner.class)
public class InformationActivityTest {

    @Test
    public void theInformationPagesShowTheirTexts() {
        EngageApplication app = AccountScreens.app();
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        AccountActivity account = AccountScreens.accountPage("alex@example.com", "Passw0rd1");
        AccountScreens.tapEntry(account, R.string.account_app_information);
        // Waits up to the limit for the intent the tap starts.
        Intent next = LocalServer.nextStarted(app, 5000);

        InformationActivity screen = (InformationActivity) Drawer.show(next);
        ViewPager pager = screen.findViewById(R.id.information_pager);
        assertEquals(2, pager.getAdapter().getCount());
        String about = ((TextView) ((android.view.ViewGroup) pager.getChildAt(0)).getChildAt(0)).getText().toString();
        // The about text is passed as the failure message, so a mismatch shows what was actually
        // rendered.
        assertTrue(about, about.startsWith(app.getString(R.string.app_name)) && about.contains(app.getConfiguration().getAppVersion()));
        // Moving to page 1 makes the pager lay out the second page before its text is read.
        pager.setCurrentItem(1);
        String legal = ((TextView) ((android.view.ViewGroup) pager.getChildAt(1)).getChildAt(0)).getText().toString();
        assertEquals(app.getString(R.string.legal_page_title), legal);
    }
}
