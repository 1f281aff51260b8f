/*
 * Adapts the caller's no-argument onFailure to the one-argument failure callback of the Facebook
 * login, discarding the Notification.
 */
package app.checkout;

import com.norsarel.ao.core.ui.base.popup.Notification;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class FacebookLoginFailureCallback extends Lambda implements Function1 {

	final Function0 $onFailure;

	FacebookLoginFailureCallback(Function0 $onFailure) {
		super(1);
		this.$onFailure = $onFailure;
	}

	@Override
	public Object invoke(Object o) {
		// A non-Notification argument makes this cast throw before onFailure runs.
		invoke((Notification) o);
		return Unit.INSTANCE;
	}

	public final void invoke(Notification it) {
		$onFailure.invoke();
	}
}
