package engageapi;

import apicallback.EngageApiCallback;

import com.norsarel.engage.api.nolo.model.company.NoloCompanyOrderModes;
import com.norsarel.engage.api.nolo.model.settings.NoloSetting;

import java.util.Calendar;
import java.util.List;

/**
 * Company and site settings, order modes and the server's clock.
 */
public class SettingsApi {

    private final AoApiClient client;

    SettingsApi(AoApiClient client) {
        this.client = client;
    }

    /**
     * The company's settings.
     */
    public void a(EngageApiCallback<? super List<NoloSetting>> callback) {
        client.enqueue(AoService::companySettings, callback);
    }

    /**
     * The settings of a site and menu.
     */
    public void c(int siteId, int menuId, EngageApiCallback<? super List<NoloSetting>> callback) {
        client.enqueue(service -> service.siteSettings(siteId, menuId), callback);
    }

    /**
     * The order modes the company supports.
     */
    public void d(EngageApiCallback<? super NoloCompanyOrderModes> callback) {
        client.enqueue(AoService::orderModes, callback);
    }

    /**
     * The server's current time, in the server's time zone.
     */
    public void getServerTime(EngageApiCallback<? super Calendar> callback) {
        client.enqueue(AoService::serverTime, callback);
    }
}
