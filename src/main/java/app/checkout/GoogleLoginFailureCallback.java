package app.checkout;

import com.norsarel.ao.core.ui.base.popup.Notification;

/**
 * Adapts a one-argument failure callback to a no-argument one. The Notification is discarded.
 */
final class GoogleLoginFailureCallback extends U8.r_2 implements T8.l_2 {

	final T8.a_2 $onFailure;

	GoogleLoginFailureCallback(T8.a_2 function0) {
		super(1);
		this.$onFailure = function0;
	}

	@Override
	public Object invoke(Object o) {
		invoke((Notification) o);
		return H8.w_2.a;
	}

	public final void invoke(Notification it) {
		$onFailure.invoke();
	}
}
