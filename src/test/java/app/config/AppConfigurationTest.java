/*
 * Checks where AppConfiguration gets its server settings. With nothing stored, it uses the values
 * built in for the server key in the resources. Once a configuration is stored through
 * CoreConfigurationManagerKt, that stored one supplies the base URL and company code instead.
 * setUp clears the stored configuration so each test starts without one.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.app.config.AppConfigurationInfo;
import com.norsarel.ao.core.app.config.CoreConfigurationManagerKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.norsarel.ao.core.testing.AppTestRunner;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class AppConfigurationTest {
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // Without this clear, a configuration stored by another test could be read instead of the
        // built-in values, and the first test would see the local address rather than the preprod
        // one.
        CoreConfigurationManagerKt.clearConfigurationInfo(context);
    }

    @Test
    public void builtInConfigurationFollowsTheServerKeyInResources() {
        AppConfiguration configuration = new AppConfiguration(context);

        // R.string.default_server_url is "preprod": its API host, the staging payment endpoint
        assertEquals("https://api-preprod.orders.example/", configuration.getBaseAoUrl());
        assertTrue(configuration.getBaseCpUrl().contains("staging"));
        assertEquals("US/Central", configuration.getServerTimeZone().getID());
        assertTrue(configuration.getAuthorizationValue().startsWith("Basic "));
    }

    @Test
    public void storedConfigurationWinsOverTheBuiltInOne() {
        AppConfigurationInfo stored = new AppConfigurationInfo.Builder()
                .setName("Local").setNoloApiUrl("http://127.0.0.1:8080/").setNoloCompanyCode("7").build();
        CoreConfigurationManagerKt.setConfigurationInfo(context, stored);

        AppConfiguration configuration = new AppConfiguration(context);

        assertEquals("http://127.0.0.1:8080/", configuration.getBaseAoUrl());
        assertEquals("7", configuration.getCompanyCode());
    }
}
