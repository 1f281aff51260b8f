package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Has the server e-mail the customer a link to reset their password.
 */
public class PasswordResetTasker extends BaseTasker {

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * @param onSuccess                the e-mail was sent
     * @param onNotification           the request failed; the notification says so
     * @param onNotificationWithAction no account has that e-mail address; the builder's
     *                                 notification gets an action from the caller
     */
    public void resetPassword(String email, final Function0<Unit> onSuccess,
                              final Function1<? super Notification, Unit> onNotification,
                              final Function1<? super Notification.Builder, Unit> onNotificationWithAction) {
        engageApiDirector.getCustomerApi().resetPassword(email, new EngageCallbackHandler<Void>("RESET PASSWORD") {
            @Override
            public void onSuccess(int statusCode, Void data) {
                onSuccess.invoke();
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                if (statusCode == 404) {
                    onNotificationWithAction.invoke(Notification.buildFromStringResource(R.string.login_error));
                } else {
                    onNotification.invoke(Notification.buildFromStringResource(R.string.generic_error).build());
                }
                return false;
            }
        });
    }
}
