/*
 * Sets each collaborator of CustomerLoginTasker2 by writing the argument into the matching public
 * field; the setters share no state, may run in any order and store null without complaint. A
 * field whose setter has not run stays null, and its getter on CustomerLoginTasker2 throws once a
 * login flow reaches it.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.DownloadCustomerDataTasker;
import dagger.MembersInjector;

/* Dagger boilerplate */

public abstract class CustomerLoginTaskerInjector2 implements MembersInjector {

	public static void injectCustomerButler(CustomerLoginTasker2 instance, ICustomerButler _customerButler) {
		instance.customerButler = _customerButler;
	}

	/**
	 * The concrete DownloadCustomerDataTasker is required here, so a replacement must be that
	 * class or a subclass.
	 */
	public static void injectDownloadCustomerDataTasker(CustomerLoginTasker2 instance, DownloadCustomerDataTasker _downloadCustomerDataTasker) {
		instance.downloadCustomerDataTasker = _downloadCustomerDataTasker;
	}

	public static void injectGoogleLoginTasker(CustomerLoginTasker2 instance, GoogleLoginTasker _googleLoginTasker) {
		instance.googleLoginTasker = _googleLoginTasker;
	}

	public static void injectFacebookLoginTasker(CustomerLoginTasker2 instance, FacebookLoginTasker _facebookLoginTasker) {
		instance.facebookLoginTasker = _facebookLoginTasker;
	}

	public static void injectAuthenticationTasker(CustomerLoginTasker2 instance, IAuthenticationTasker _authenticationTasker) {
		instance.authenticationTasker = _authenticationTasker;
	}

	/**
	 * Needed only by verifyTwoFactorCode; the other login flows never read this field.
	 */
	public static void injectTwoFactorAuthenticationTasker(CustomerLoginTasker2 instance, ITwoFactorAuthenticationTasker _twoFactorAuthenticationTasker) {
		instance.twoFactorAuthenticationTasker = _twoFactorAuthenticationTasker;
	}

}
