/*
 * Signs a customer in by password, two-factor code, or a Facebook or Google login, and on each
 * successful path downloads that customer's data before reporting back. Its collaborators are
 * public fields that inject() lets the shared injector fill; the getters return them and throw if
 * one is still null, so the fields must be set before any login method runs. Every flow ends in
 * the caller's onSuccess or onFailure: login success starts downloadCustomerData with the customer
 * id and hands it those same two callbacks, while login failure calls onFailure directly.
 */
package app.checkout;

import taskers.DownloadAccountDataTasker;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.DownloadCustomerDataTasker;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CustomerLoginTasker2 extends BaseTasker implements DownloadAccountDataTasker {

	public IAuthenticationTasker authenticationTasker;

	public ICustomerButler customerButler;

	public DownloadCustomerDataTasker downloadCustomerDataTasker;

	public FacebookLoginTasker facebookLoginTasker;

	public GoogleLoginTasker googleLoginTasker;

	public ITwoFactorAuthenticationTasker twoFactorAuthenticationTasker;

	public final ICustomerButler getCustomerButler() {
		ICustomerButler iCustomerButler = this.customerButler;
		if (iCustomerButler != null) {
			return iCustomerButler;
		}
		// The call throws, so the return null below is never reached; callers get either the
		// butler or an exception, never null.
		Intrinsics.throwUninitializedPropertyAccessException("customerButler");
		return null;
	}

	/**
	 * Hands this instance to the app-wide injector so it can fill the public fields; every getter
	 * below depends on that having happened.
	 */
	@Override
	protected void inject() {
		EngageDaggerManager.getInjector()
				.inject(this);
	}

	public final IAuthenticationTasker getAuthenticationTasker() {
		IAuthenticationTasker iAuthenticationTasker = this.authenticationTasker;
		if (iAuthenticationTasker != null) {
			return iAuthenticationTasker;
		}
		Intrinsics.throwUninitializedPropertyAccessException("authenticationTasker");
		return null;
	}

	public final DownloadCustomerDataTasker getDownloadCustomerDataTasker() {
		DownloadCustomerDataTasker downloadCustomerDataTasker = this.downloadCustomerDataTasker;
		if (downloadCustomerDataTasker != null) {
			return downloadCustomerDataTasker;
		}
		Intrinsics.throwUninitializedPropertyAccessException("downloadCustomerDataTasker");
		return null;
	}

	public final FacebookLoginTasker getFacebookLoginTasker() {
		FacebookLoginTasker facebookLoginTasker = this.facebookLoginTasker;
		if (facebookLoginTasker != null) {
			return facebookLoginTasker;
		}
		Intrinsics.throwUninitializedPropertyAccessException("facebookLoginTasker");
		return null;
	}

	public final GoogleLoginTasker getGoogleLoginTasker() {
		GoogleLoginTasker googleLoginTasker = this.googleLoginTasker;
		if (googleLoginTasker != null) {
			return googleLoginTasker;
		}
		Intrinsics.throwUninitializedPropertyAccessException("googleLoginTasker");
		return null;
	}

	public final ITwoFactorAuthenticationTasker getTwoFactorAuthenticationTasker() {
		ITwoFactorAuthenticationTasker iTwoFactorAuthenticationTasker = this.twoFactorAuthenticationTasker;
		if (iTwoFactorAuthenticationTasker != null) {
			return iTwoFactorAuthenticationTasker;
		}
		Intrinsics.throwUninitializedPropertyAccessException("twoFactorAuthenticationTasker");
		return null;
	}

	/**
	 * Only the two callbacks are null-checked; email and password go to the authentication tasker
	 * as given.
	 */
	public final void loginWithCredentials(String email, String password, final Function0 onSuccess, final Function0 onFailure) {
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		Intrinsics.checkNotNullParameter(onFailure, "onFailure");
		getAuthenticationTasker().authenticate(email, password, false, new IAuthenticationTasker.AuthenticationCallback() {
			@Override
			public void onSuccess(NoloAuthenticationResult result) {
				Intrinsics.checkNotNullParameter(result, "result");

				DownloadCustomerDataTasker tasker = getDownloadCustomerDataTasker();
				// The id comes from the customer butler when the callback runs, not from result,
				// which is only checked for null; a null id makes the check below throw instead of
				// starting the download.
				String customerId = getCustomerButler().getCustomerId();
				Intrinsics.checkNotNullExpressionValue(customerId, "getCustomerId(...)");
				// The caller's callbacks go to the download tasker rather than being invoked here,
				// so authentication success alone never calls onSuccess.
				tasker.downloadCustomerData(customerId, onSuccess, onFailure);
			}

			@Override
			public void onFailure() {
				// Authentication failure skips the download and reports straight to the caller.
				onFailure.invoke();
			}
		});
	}

	public final void verifyTwoFactorCode(String authenticationToken, String verificationCode, final Function0 onSuccess, final Function0 onFailure) {
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		Intrinsics.checkNotNullParameter(onFailure, "onFailure");
		getTwoFactorAuthenticationTasker().verifyCustomerCode(authenticationToken, verificationCode, new ITwoFactorAuthenticationTasker.TwoFactorAuthCallback() {
			@Override
			public void onSuccess(String customerId) {
				Intrinsics.checkNotNullParameter(customerId, "customerId");
				// The id returned by verification must equal the one the customer butler holds; a
				// mismatch, including a stored id of null, calls onFailure and downloads nothing.
				// For example, a verified id "A" against a stored "B" ends in onFailure.
				if (Intrinsics.areEqual(customerId, getCustomerButler().getCustomerId())) {
					getDownloadCustomerDataTasker().downloadCustomerData(customerId, onSuccess, onFailure);
				} else {
					onFailure.invoke();
				}
			}

			@Override
			public void onFailure() {
				onFailure.invoke();
			}
		});
	}

	public final void loginWithFacebook(Fragment fragment, final Function0 onSuccess, final Function0 onFailure) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		Intrinsics.checkNotNullParameter(onFailure, "onFailure");
		// Success callback for the Facebook tasker: the boxed Boolean it receives is unboxed, and
		// the download runs whether the value is true or false.
		final class OnLoginSuccess extends Lambda implements Function1 {
			OnLoginSuccess() {
				super(1);
			}

			@Override
			public Object invoke(Object o) {
				invoke(((Boolean) o).booleanValue());
				return Unit.INSTANCE;
			}

			public final void invoke(boolean success) {

				DownloadCustomerDataTasker tasker = getDownloadCustomerDataTasker();
				String customerId = getCustomerButler().getCustomerId();
				Intrinsics.checkNotNullExpressionValue(customerId, "getCustomerId(...)");
				tasker.downloadCustomerData(customerId, onSuccess, onFailure);
			}
		}
		// Second path into the same download: takes an int and two strings, ignores all three, and
		// starts downloadCustomerData with the butler's id.
		final class OnLoginResult extends Lambda implements Function3 {
			OnLoginResult() {
				super(3);
			}

			public final void downloadCustomerDataAfterLogin(int i, String str, String str2) {
				// The strings are unused but still must not be null, or this throws before any
				// download starts.
				Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
				Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 2>");

				DownloadCustomerDataTasker tasker = getDownloadCustomerDataTasker();
				String customerId = getCustomerButler().getCustomerId();
				Intrinsics.checkNotNullExpressionValue(customerId, "getCustomerId(...)");
				tasker.downloadCustomerData(customerId, onSuccess, onFailure);
			}

			@Override
			public Object invoke(Object obj, Object obj2, Object obj3) {
				// The first argument may be any Number, since only intValue() is read; the other
				// two must be Strings or the casts throw.
				downloadCustomerDataAfterLogin(((Number) obj).intValue(), (String) obj2, (String) obj3);
				return Unit.INSTANCE;
			}
		}
		// The failure callback is a separate class that ignores its Notification and calls
		// onFailure. Each of the two lambdas starts its own download when invoked, so if the
		// tasker calls both, downloadCustomerData runs twice and the caller's callbacks can fire
		// twice.
		getFacebookLoginTasker().login(fragment, new OnLoginSuccess(), new FacebookLoginFailureCallback(onFailure), new OnLoginResult());
	}

	/**
	 * Unlike loginWithFacebook, the first argument is not null-checked; the intent goes to the
	 * Google tasker as given.
	 */
	public final void loginWithGoogle(Intent intent, final Function0 onSuccess, final Function0 onFailure) {
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		Intrinsics.checkNotNullParameter(onFailure, "onFailure");
		final class OnLoginSuccess extends Lambda implements Function1 {
			OnLoginSuccess() {
				super(1);
			}

			@Override
			public Object invoke(Object o) {
				invoke(((Boolean) o).booleanValue());
				return Unit.INSTANCE;
			}

			public final void invoke(boolean success) {
				DownloadCustomerDataTasker tasker = getDownloadCustomerDataTasker();
				String customerId = getCustomerButler().getCustomerId();
				Intrinsics.checkNotNullExpressionValue(customerId, "getCustomerId(...)");
				tasker.downloadCustomerData(customerId, onSuccess, onFailure);
			}
		}
		final class OnLoginResult extends Lambda implements Function3 {
			OnLoginResult() {
				super(3);
			}

			public final void downloadCustomerDataAfterLogin(int i, String str, String str2) {
				Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
				Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 2>");
				DownloadCustomerDataTasker tasker = getDownloadCustomerDataTasker();
				String customerId = getCustomerButler().getCustomerId();
				Intrinsics.checkNotNullExpressionValue(customerId, "getCustomerId(...)");
				tasker.downloadCustomerData(customerId, onSuccess, onFailure);
			}

			@Override
			public Object invoke(Object obj, Object obj2, Object obj3) {
				downloadCustomerDataAfterLogin(((Number) obj).intValue(), (String) obj2, (String) obj3);
				return Unit.INSTANCE;
			}
		}
		getGoogleLoginTasker().login(intent, new OnLoginSuccess(), new GoogleLoginFailureCallback(onFailure), new OnLoginResult());
	}
}
