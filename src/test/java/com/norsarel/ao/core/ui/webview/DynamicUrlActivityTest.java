/*
 * Builds the intent the way navigation does: NavigationMapper maps the dynamic-URL target and its
 * link to a FragmentSpec, whose intent, with the spec's bundle added, starts DynamicUrlActivity.
 * The test then waits for the web view to record a load.
 */
package com.norsarel.ao.core.ui.webview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;

import org.junit.Test;
import java.util.HashMap;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.nav.FragmentSpec;
import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;
import app.navigation.params.DynamicLinkParams;

/** An in-app web page (a drawer's dynamic URL) opens its URL in the web view. */
@RunWith(AppTestRunner.class)
public class DynamicUrlActivityTest {

    @Test
    public void aDynamicUrlPageLoadsItsUrl() {
        EngageApplication app = ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        String url = LocalServer.get().baseUrl() + "promo/spring";
        // The URL points at the shared server, so the load goes through the test's own server.
        FragmentSpec spec = new NavigationMapper().map(NavigationTarget.ROOT_DYNAMIC_URL_SELECTED,
                new DynamicLinkParams(new DynamicUrl(url, "Spring", 1, 0, new HashMap<>())));
        // The spec's bundle is merged into the intent's extras, because the activity needs both.
        Intent intent = spec.getIntent(app).putExtras(spec.getBundle());

        DynamicUrlActivity screen = Robolectric.buildActivity(DynamicUrlActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        assertTrue(LocalServer.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        // A prefix match accepts anything added after the given URL when the page loads it.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(url));
    }
}
