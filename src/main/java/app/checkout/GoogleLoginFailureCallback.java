/*
 * Wraps the caller's onFailure as a one-argument callback for the Google login; the Notification
 * it receives is cast, then ignored.
 */
package app.checkout;

import com.norsarel.ao.core.ui.base.popup.Notification;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class GoogleLoginFailureCallback extends Lambda implements Function1 {

	final Function0 $onFailure;

	GoogleLoginFailureCallback(Function0 function0) {
		super(1);
		this.$onFailure = function0;
	}

	@Override
	public Object invoke(Object o) {
		invoke((Notification) o);
		return Unit.INSTANCE;
	}

	public final void invoke(Notification it) {
		// onFailure is not null-checked here; loginWithGoogle checks it before building this
		// wrapper.
		$onFailure.invoke();
	}
}
