/*
 * Checks SettingsButler's update decisions against this app's version. The launch test raises the
 * minimum version in the local server data, starts a stub server with it and expects start-up to
 * route to ForceUpdateActivity. The other tests store a minimum and a recommended version as
 * settings for site 0 on a fresh butler, then read isAppUpdateRequired and isAppUpdateRecommended.
 */
package com.norsarel.ao.core.control.butler.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.model.settings.SettingValues;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.update.ForceUpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;

import stubserver.StubServer;

/**
 * Update decisions from the company's version settings against this app's version, 24.1.1
 * (TemplateApplication's AppConfiguration).
 */
@RunWith(AppTestRunner.class)
public class SettingsButlerTest {
    private SettingsButler butler;

    @Before
    public void setUp() {
        butler = new SettingsButler();
    }

    @Test
    public void launchGoesToForceUpdateWhenTheServerMinimumIsNewer() throws Exception {
        // The replace works only on that exact quoted key and value. If the data spells it
        // differently, the minimum stays 1.0.0 and launch would not route to the update screen.
        // 24.2 is newer than 24.1.1 because its second part, 2, beats 1.
        StubServer server = LocalServer.startWith(LocalServer.data()
                .replace("\"AndroidMinimumAppVersion\": \"1.0.0\"", "\"AndroidMinimumAppVersion\": \"24.2\""));
        try {
            EngageApplication app = ApplicationProvider.getApplicationContext();
            LocalServer.pointAppAt(app, server.baseUrl());
            assertEquals(ForceUpdateActivity.class.getName(), SignedIn.launch(app).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void olderAppIsAskedToUpdate() {
        // 24.1.2 against 24.1.1 differs first in the third part, 2 > 1, so an update is required.
        // 25 against 24 differs in the first part, so one is recommended.
        companyVersions("24.1.2", "25");

        assertTrue(butler.isAppUpdateRequired());
        assertTrue(butler.isAppUpdateRecommended());
    }

    @Test
    public void equalVersionIsNotAskedToUpdate() {
        // missing parts count as 0
        companyVersions("24.1.1", "24.1.1.0");

        assertFalse(butler.isAppUpdateRequired());
        assertFalse(butler.isAppUpdateRecommended());
    }

    @Test
    public void absentOrUnparsableVersionAsksForNoUpdate() {
        // With no version settings stored at all, neither check asks for an update.
        assertFalse(butler.isAppUpdateRequired());
        assertFalse(butler.isAppUpdateRecommended());

        // a part without leading digits counts as 0
        companyVersions("latest", "v99");

        assertFalse(butler.isAppUpdateRequired());
        assertFalse(butler.isAppUpdateRecommended());
    }

    /** As LoadSettingsTasker stores the company's settings (site 0) from the server. */
    private void companyVersions(String minimum, String recommended) {
        HashMap<String, String> settings = new HashMap<>();
        settings.put(SettingValues.MINIMUM_APP_VERSION, minimum);
        settings.put(SettingValues.RECOMMENDED_APP_VERSION, recommended);
        butler.updateSettings(0, settings);
    }
}
