/*
 * Company settings need no ids, while site settings are keyed by a site id and a menu id. Every
 * load reports through LoadSettingsCallback, which receives the loaded SettingsSet or a failure
 * without detail.
 */
package com.norsarel.ao.core.control.tasker.settings;

import com.norsarel.ao.core.model.settings.SettingsSet;

/**
 * Loads the company's and the sites' settings into the settings butler.
 */
public interface ILoadSettingsTasker {

    void loadCompanySettings(LoadSettingsCallback callback);

    void loadSiteSettings(int siteId, int menuId, LoadSettingsCallback callback);

    void forceLoadSiteSettings(int siteId, int menuId, LoadSettingsCallback callback);

    void forceReloadSettings(LoadSettingsCallback callback);

    interface LoadSettingsCallback {

        void onSuccess(SettingsSet settingsSet);

        void onFailure();
    }
}
