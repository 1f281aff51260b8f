/*
 * Drives a deep link through the launch flow and checks the screen it opens. The test copies the
 * local server's data, sets the company's MobileCustomUrls to one address, starts a stub server
 * with it and points the app there. It then lets SignedIn.launch run the launcher intent carrying
 * a dynamic-URL link. The next started intent must name DynamicUrlActivity and DynamicUrlFragment.
 * Its "link_dynamic_queries" extra, a DynamicUrl as JSON, must hold the configured address and the
 * link's campaign query.
 */
package app.nav;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.launch.LaunchActivity;
import com.norsarel.ao.core.ui.webview.DynamicUrlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/**
 * A target with params sent from a real screen (LaunchActivity's link routing) opens the screen
 * NavigationMapper names, through BaseNavigationManager, with the params' bundle as its extras.
 */
@RunWith(AppTestRunner.class)
public class NavigationParamsTest {

    @Test
    public void dynamicUrlLinkCarriesItsParamsToTheDynamicUrlScreen() throws Exception {
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        data.getAsJsonObject("company").getAsJsonObject("settings").addProperty("MobileCustomUrls", "http://127.0.0.1/promo-zero");
        StubServer server = LocalServer.startWith(data.toString());
        try {
            EngageApplication app = ApplicationProvider.getApplicationContext();
            LocalServer.pointAppAt(app, server.baseUrl());
            // The path is built from the app's own deep-link resource strings, so it follows
            // whatever roots the resources define. The trailing 0 selects the configured dynamic
            // URL entry, and "campaign=spring" is the query expected on the target.
            Uri link = Uri.parse("https://example.invalid" + app.getString(R.string.deep_link_root_path)
                    + app.getString(R.string.deep_link_dynamic_url_path) + "/0?campaign=spring");
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).setData(link);
            Intent next = SignedIn.launch(app, launcher);

            assertEquals(DynamicUrlActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("DynamicUrlFragment", next.getStringExtra(FragmentSpec.FRAGMENT_TARGET));
            DynamicUrl url = new Gson().fromJson(next.getStringExtra("link_dynamic_queries"), DynamicUrl.class);
            assertEquals("http://127.0.0.1/promo-zero", url.getUrl());
            assertEquals("spring", url.getDeepLinkQuery().get("campaign"));
        } finally {
            server.stop();
        }
    }
}
