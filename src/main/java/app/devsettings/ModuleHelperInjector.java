/*
 * Static Dagger-style setter that writes the given SessionManager into
 * DevFailedApiCallDetailFragment's moduleHelper field.
 */
package app.devsettings;

import dagger.MembersInjector;

import app.login.SessionManager;

public abstract class ModuleHelperInjector implements MembersInjector<DevFailedApiCallDetailFragment> {
    public static void setModuleHelper(DevFailedApiCallDetailFragment fragment, SessionManager sessionHelper) {
        fragment.moduleHelper = sessionHelper;
    }
}
