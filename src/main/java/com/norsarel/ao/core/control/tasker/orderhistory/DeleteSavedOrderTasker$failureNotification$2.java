/*
 * Factory lambda that lazily builds the delete-saved-order failure notification: a Notification
 * from the deleteSavedOrderError string resource, shown as a snackbar.
 */
package com.norsarel.ao.core.control.tasker.orderhistory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.ui.base.popup.Notification;

import com.norsarel.ao.core.R;

final class DeleteSavedOrderTasker$failureNotification$2 extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the lambda captures no state.
     */
    public static final DeleteSavedOrderTasker$failureNotification$2 INSTANCE = new DeleteSavedOrderTasker$failureNotification$2();

    DeleteSavedOrderTasker$failureNotification$2() {
        super(0);
    }

    @Override
    public final Notification invoke() {
        return Notification.buildFromStringResource(R.string.deleteSavedOrderError).setDisplayType(Notification.DisplayType.SNACKBAR).build();
    }
}
