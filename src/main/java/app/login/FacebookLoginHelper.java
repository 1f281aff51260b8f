package app.login;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import java.util.Collection;

import z1.E_2;
import z1.S_2;
import z1.m_2;
import z1.o_2;
import z1.r_2;

public final class FacebookLoginHelper {
    public CoreConfiguration coreConfiguration;

    /**
     * The same callbackManager is passed to every login and permission request made through this
     * helper.
     */
    private m_2 callbackManager = m_2.a_2.a();

    public FacebookLoginHelper() {
        super();
        EngageDaggerManager.getInjector().inject(this);
    }

    public final S_2 getCurrentSession() {
        // Returns null whenever isLoggedIn() would return false.
        return E_2.F() ? S_2.h.b() : null;
    }

    public final boolean isLoggedIn() {
        return E_2.F();
    }

    public final void loginWithFacebook(
            Fragment fragment,
            o_2 loginCallback) {
        U8.q_2.f(fragment, "fragment");
        U8.q_2.f(loginCallback, "loginCallback");
        if (isLoggedIn()) {
            com.facebook.login.E_2.b_2 companion = com.facebook.login.E_2.j;
            companion.c().q(callbackManager, loginCallback);
            // Requests the public_profile and email permissions.
            companion.c().l(fragment, callbackManager, I8.p_2.m(new String[]{"public_profile", "email"}));
        } else {
            // When isLoggedIn() is false, the callback gets an error and no login is started.
            loginCallback.onError(new r_2());
        }
    }

    public final void requestPermissions(
            Fragment fragment,
            Collection permissions) {
        U8.q_2.f(fragment, "fragment");
        U8.q_2.f(permissions, "permissions");
        // Permission requests and logout are skipped without any signal when not logged in.
        if (isLoggedIn()) {
            com.facebook.login.E_2.j.c().l(fragment, callbackManager, permissions);
        }
    }

    public final void logOut() {
        if (isLoggedIn()) {
            com.facebook.login.E_2.j.c().m();
        }
    }
}
