package com.norsarel.ao.core.control.tasker.payment;

import H8.w_2;

import T8.a_2;
import T8.l_2;

import U8.q_2;
import U8.r_2;

import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Every deletion request in one batch gets its own instance, but all instances share the same
 * result list.
 */
final class DeletePaymentsCompletion extends r_2 implements a_2 {
    final ArrayList<Boolean> calls;

    final List<String> tokenIds;

    final a_2 onSuccess;

    final l_2 onFailure;

    DeletePaymentsCompletion(ArrayList<Boolean> calls, List<String> tokenIds, a_2 onSuccess, l_2 onFailure) {
        this.calls = calls;
        this.tokenIds = tokenIds;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        super(0);
    }

    // Once every deletion has reported back, fail if any single one failed.
    public final void checkResults() {
        // Earlier responses find the list too short and return without calling back. With three
        // tokens answering true, false, true, the third response finds three entries, sees the
        // false and calls onFailure once.
        if (calls.size() == tokenIds.size()) {
            ArrayList<Boolean> list = calls;
            boolean allSucceeded = true;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<Boolean> it = list.iterator();
                while (it.hasNext()) {
                    if (!it.next()) {
                        allSucceeded = false;
                        break;
                    }
                }
            }
            if (!allSucceeded) {
                l_2 failureCallback = onFailure;
                // Any single failure gives one generic error notification, not one per token.
                Notification notification = Notification.buildFromStringResource(resources.StringRes.GENERIC_ERROR)
                        .build();
                q_2.e(notification, "build(...)");
                failureCallback.invoke(notification);
            } else {
                onSuccess.invoke();
            }
        }
    }

    @Override
    public Object invoke() {
        checkResults();
        return w_2.a;
    }
}
