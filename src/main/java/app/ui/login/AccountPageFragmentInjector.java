/*
 * Static setters that write the secondary login helper, authentication tasker and Google login
 * tasker straight into an AccountPageFragment's protected fields.
 */
package app.ui.login;

import app.login.FacebookLoginHelper;

import com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import dagger.MembersInjector;

/**
 * Only static methods are used; each plainly overwrites its field, so a second call replaces the
 * first value.
 */
public abstract class AccountPageFragmentInjector implements MembersInjector {

  public static void injectSecondaryTasker(AccountPageFragment instance,
      FacebookLoginHelper secondaryTasker) {
    instance.secondaryTasker = secondaryTasker;
  }

  public static void injectAuthenticationTasker(AccountPageFragment instance,
      IAuthenticationTasker authenticationTasker) {
    instance.authenticationTasker = authenticationTasker;
  }

  public static void injectGoogleLoginTasker(AccountPageFragment instance,
      GoogleLoginTasker googleLoginTasker) {
    instance.googleLoginTasker = googleLoginTasker;
  }
}
