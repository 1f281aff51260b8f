/*
 * Exercises LoadSitesTasker against the local server with a nearby-site search and a single-site
 * load. Each callback writes into the one-slot answer array. The test idles the main looper until
 * the slot fills, then checks which kind of object arrived.
 */
package com.norsarel.ao.core.control.tasker.site.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class LoadSitesTaskerTest {
    /**
     * A List for a successful nearby search, a Notification for any failure, or "loaded" for a
     * site load that unexpectedly succeeds.
     */
    private final Object[] answer = new Object[1];

    @Before
    public void pointAtServer() {
        LocalServer.pointAppAt(ApplicationProvider.<EngageApplication>getApplicationContext(), LocalServer.get().baseUrl());
    }

    @Test
    public void nearbySitesComeFromTheServerNearestFirst() {
        // Searches around these coordinates passing 2; the test expects exactly two sites back,
        // with site 3 first.
        new LoadSitesTasker().loadNearbySites(new LatLng(30.508, -97.678), 2, new ILoadSitesTasker.OnNearbySitesLoadedCallback() {
            @Override
            public void onLoadSucceeded(List<NoloNearbySite> sites) {
                answer[0] = sites;
            }

            @Override
            public void onLoadFailed(Notification notification) {
                answer[0] = notification;
            }
        });

        assertTrue(LocalServer.idleUntil(() -> answer[0] != null, 10000));
        // The cast throws if a Notification arrived instead, so a failed search fails here.
        List<?> sites = (List<?>) answer[0];
        assertEquals(2, sites.size());
        assertEquals(3, ((NoloNearbySite) sites.get(0)).getSiteId());
    }

    @Test
    public void anUnknownSiteReachesTheFailurePath() {
        // The server data has no site 999, so this load must take the failure path.
        new LoadSitesTasker().loadSite(999, new ILoadSitesTasker.OnSiteLoadedCallback() {
            @Override
            public void onLoadSucceeded(NoloSiteResult result) {
                answer[0] = "loaded";
            }

            @Override
            public void onLoadFailed(Notification notification) {
                answer[0] = notification;
            }
        });

        assertTrue(LocalServer.idleUntil(() -> answer[0] != null, 10000));
        // The cast throws ClassCastException if "loaded" was stored, so reaching onLoadSucceeded
        // fails the test.
        assertNotNull((Notification) answer[0]);
    }
}
