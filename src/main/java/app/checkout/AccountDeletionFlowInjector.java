/*
 * Static setters that each write one dependency of AccountDeletionFlowTasker into the matching
 * public field of a given instance. The tasker reads those fields only through getters that throw
 * while the field is still null, so a field must be set before any deletion flow that needs it is
 * started.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.DeleteAccountTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;

import app.login.GoogleSignInProvider;

import dagger.MembersInjector;

/**
 * Abstract and made only of static methods, so it is used through its class name and never as an
 * object here. The setters assign the tasker's fields directly, which only works while those
 * fields stay public.
 */
public abstract class AccountDeletionFlowInjector implements MembersInjector<AccountDeletionFlowTasker> {

  /**
   * The provider set here is the one deleteAccount uses to sign out of Google before deleting an
   * account whose alternate id type is 2.
   */
  public static void setGoogleLoginHelper(AccountDeletionFlowTasker instance,
      GoogleSignInProvider googleLoginHelper) {
    instance.googleLoginHelper = googleLoginHelper;
  }

  public static void setDeleteAccountTasker(AccountDeletionFlowTasker instance,
      DeleteAccountTasker deleteAccountTasker) {
    // The delete tasker set here performs the actual account deletion in all four deletion routes.
    instance.deleteAccountTasker = deleteAccountTasker;
  }

  public static void setAuthenticationTasker(AccountDeletionFlowTasker instance,
      IAuthenticationTasker authenticationTasker) {
    instance.authenticationTasker = authenticationTasker;
  }

  public static void setFacebookLoginTasker(AccountDeletionFlowTasker instance,
      FacebookLoginTasker facebookLoginTasker) {
    instance.facebookLoginTasker = facebookLoginTasker;
  }

  public static void setGoogleLoginTasker(AccountDeletionFlowTasker instance,
      GoogleLoginTasker googleLoginTasker) {
    instance.googleLoginTasker = googleLoginTasker;
  }

  /**
   * The cart butler set here is cleared after each successful deletion, once logout has been
   * requested.
   */
  public static void setCartButler(AccountDeletionFlowTasker instance, ICartButler cartButler) {
    instance.cartButler = cartButler;
  }

  public static void setCustomerButler(AccountDeletionFlowTasker instance,
      ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void setTwoFactorAuthenticationTasker(AccountDeletionFlowTasker instance,
      ITwoFactorAuthenticationTasker twoFactorAuthenticationTasker) {
    instance.twoFactorAuthenticationTasker = twoFactorAuthenticationTasker;
  }

  public static void setLogoutTasker(AccountDeletionFlowTasker instance, LogoutTasker logoutTasker) {
    // The logout tasker set here runs before the cart is cleared.
    instance.logoutTasker = logoutTasker;
  }
}
