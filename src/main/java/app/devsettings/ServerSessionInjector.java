/*
 * Dagger-style static setters that each assign one injected dependency to a field of
 * ChangeConfigurationFragment: the server butler, session controls butler, logout tasker, app
 * configuration updater and session manager.
 */
package app.devsettings;

import com.norsarel.ao.core.control.butler.impl.ServerButler;
import com.norsarel.ao.core.control.butler.impl.SessionControlsButler;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;

import dagger.MembersInjector;

import app.login.AppConfigurationUpdater;
import app.login.SessionManager;

public abstract class ServerSessionInjector implements MembersInjector<ChangeConfigurationFragment> {
    public static void setServerButler(ChangeConfigurationFragment fragment, ServerButler serverButler) {
        fragment.serverButler = serverButler;
    }
    public static void setSessionControlsButler(ChangeConfigurationFragment fragment, SessionControlsButler sessionControlsButler) {
        // Stores into the field named sessionControlButler, in the singular.
        fragment.sessionControlButler = sessionControlsButler;
    }
    public static void setLogoutTasker(ChangeConfigurationFragment fragment, LogoutTasker logoutTasker) {
        fragment.logoutTasker = logoutTasker;
    }
    /**
     * The setter's name says session helper, but it fills the firestoreAppConfigsTasker field with
     * the AppConfigurationUpdater.
     */
    public static void setSessionHelper(ChangeConfigurationFragment fragment, AppConfigurationUpdater firestoreAppConfigsTasker) {
        fragment.firestoreAppConfigsTasker = firestoreAppConfigsTasker;
    }
    public static void setModuleHelper(ChangeConfigurationFragment fragment, SessionManager sessionHelper) {
        fragment.moduleHelper = sessionHelper;
    }
}
