/*
 * Loads company and per-site settings through engageApiDirector and merges them into the settings
 * butler, keyed by site id, with 0 standing for the company. The load methods first ask the butler
 * whether the stored set is stale and answer from that set when it is still fresh; the force
 * variants always issue requests. Every request uses one handler factory. It converts the response
 * to a map with lowercase keys, stores it, reports the resulting set and posts an update-required
 * event when the butler says one is needed.
 */
package com.norsarel.ao.core.control.tasker.settings.impl;

import com.norsarel.ao.core.app.bus.event.UpdateRequiredEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker;
import com.norsarel.engage.api.nolo.model.settings.NoloSetting;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LoadSettingsTasker extends BaseTasker implements ILoadSettingsTasker {
    @Inject
    protected ICartButler cartButler;
    @Inject
    protected ISettingsButler settingsButler;

    /**
     * Builds the shared handler. siteId chooses which butler entry the response updates, and a
     * null callback only skips notification, not storage.
     */
    private EngageCallbackHandler<List<NoloSetting>> getEngageCallback(final int siteId, String tag, final LoadSettingsCallback callback){
        return new EngageCallbackHandler<List<NoloSetting>>(tag) {
            @Override
            public void onSuccess(int statusCode, List<NoloSetting> data) {
                HashMap<String, String> updateSettings = getSettingsMap(data);
                // Storing before the callback means the callback receives a set that already
                // includes this response.
                settingsButler.updateSettings(siteId, updateSettings);
                if(callback != null) {
                    callback.onSuccess(settingsButler.getSettingSet(siteId));
                }

                // Checked after every successful response, so a company load and a site load can
                // each post the event.
                if(settingsButler.isAppUpdateRequired()) {
                    eventBus.post(new UpdateRequiredEvent());
                }
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                if(callback != null) {
                    callback.onFailure();
                }
                return false;
            }
        };
    }

    /**
     * Keys are lowercased, so names that differ only in case collapse into one and the later entry
     * wins: Tax then TAX both become tax, holding the second value. The list must be non-null.
     */
    private HashMap<String, String> getSettingsMap (List<NoloSetting> settingsList) {
        HashMap<String, String> settingsMap = new HashMap<>();

        for(NoloSetting setting: settingsList) {
            settingsMap.put(setting.getName().toLowerCase(), setting.getValue());
        }

        return settingsMap;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    // site id 0 holds the company-wide settings
    @Override
    public void loadCompanySettings(LoadSettingsCallback callback) {
        if(settingsButler.areSettingsStale(0)) {
            engageApiDirector.m().a(getEngageCallback(0, "GET COMPANY SETTINGS", callback));
        } else {
            if(callback != null) {
                callback.onSuccess(settingsButler.getSettingSet(0));
            }
        }
    }

    @Override
    public void loadSiteSettings(int siteId, int menuId, LoadSettingsCallback callback) {
        if(settingsButler.areSettingsStale(siteId)) {
            engageApiDirector.m().c(siteId, menuId, getEngageCallback(siteId, "GET SITE SETTINGS", callback));
        } else {
            if(callback != null) {
                callback.onSuccess(settingsButler.getSettingSet(siteId));
            }
        }
    }

    @Override
    public void forceLoadSiteSettings(int siteId, int menuId, LoadSettingsCallback callback) {
        // Skips the staleness check and always requests.
        engageApiDirector.m().c(siteId, menuId, getEngageCallback(siteId, "GET SITE SETTINGS", callback));
    }

    @Override
    public void forceReloadSettings(LoadSettingsCallback callback) {
        // The cart's site is refreshed with no callback, so the caller hears only about the
        // company request. Both requests are issued without waiting on each other.
        if(cartButler.hasValidCart(false)) {
            int cartSiteId = cartButler.getCartSiteId();
            int cartMenuId = cartButler.getCartMenuId();
            engageApiDirector.m().c(
                    cartSiteId,
                    cartMenuId,
                    getEngageCallback(cartSiteId, "GET SITE SETTINGS", null)
            );
        }

        engageApiDirector.m().a(getEngageCallback(0, "GET COMPANY SETTINGS", callback));
    }
}
