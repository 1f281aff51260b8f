package app.checkout;

import com.norsarel.ao.core.ui.base.popup.Notification;

/**
 * Adapts a one-argument failure callback to a no-argument one. The Notification is discarded.
 */
final class FacebookLoginFailureCallback extends U8.r_2 implements T8.l_2 {

	final T8.a_2 $onFailure;

	FacebookLoginFailureCallback(T8.a_2 $onFailure) {
		super(1);
		this.$onFailure = $onFailure;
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
