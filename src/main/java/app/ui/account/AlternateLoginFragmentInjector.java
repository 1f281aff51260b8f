/*
 * Static setters that store injected collaborators in LoginLandingFragment's package-visible
 * fields: a Google login tasker, a Facebook login tasker, a Facebook login helper and a loyalty
 * profile config tasker. Each setter only assigns its argument to the instance, so a field stays
 * unset until the injector calls the matching setter.
 */
package app.ui.account;

import com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker;

import dagger.MembersInjector;

import app.login.FacebookLoginHelper;

public abstract class AlternateLoginFragmentInjector implements MembersInjector {

    public static void setGoogleLoginTasker(LoginLandingFragment instance,
                                            GoogleLoginTasker tasker) {
        instance.googleLoginTasker = tasker;
    }

    public static void setFacebookLoginTasker(LoginLandingFragment instance,
                                              FacebookLoginTasker tasker) {
        instance.facebookLoginTasker = tasker;
    }

    public static void setAlternateLoginHelper(LoginLandingFragment instance,
                                               FacebookLoginHelper helper) {
        // The helper is stored in the field named socialLoginChecker, not in a field named after
        // the helper.
        instance.socialLoginChecker = helper;
    }

    public static void setLoyaltyProfileConfigTasker(LoginLandingFragment instance,
                                                     GetLoyaltyProfileConfigTasker tasker) {
        instance.loyaltyProfileConfigTasker = tasker;
    }
}
