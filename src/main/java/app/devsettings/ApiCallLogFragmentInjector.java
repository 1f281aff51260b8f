/*
 * Dagger-style static setter that stores the given SessionManager in ApiCallLogFragment's
 * moduleHelper field, which getModuleHelper later reads.
 */
package app.devsettings;

import dagger.MembersInjector;

import app.login.SessionManager;

public abstract class ApiCallLogFragmentInjector implements MembersInjector<ApiCallLogFragment> {
    public static void setModuleHelper(ApiCallLogFragment fragment, SessionManager sessionHelper) {
        fragment.moduleHelper = sessionHelper;
    }
}
