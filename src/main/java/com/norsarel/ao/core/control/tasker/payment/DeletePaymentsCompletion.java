/*
 * Decides the outcome of one batch of payment deletions. Each deletion appends its result to the
 * shared calls list and then invokes this object. Only when the list holds one entry per token id
 * does it act: onSuccess if every entry is true, otherwise onFailure with a generic-error
 * notification.
 */
package com.norsarel.ao.core.control.tasker.payment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class DeletePaymentsCompletion extends Lambda implements Function0 {
    final ArrayList<Boolean> calls;

    final List<String> tokenIds;

    final Function0 onSuccess;

    final Function1 onFailure;

    DeletePaymentsCompletion(ArrayList<Boolean> calls, List<String> tokenIds, Function0 onSuccess, Function1 onFailure) {
        super(0);
        this.calls = calls;
        this.tokenIds = tokenIds;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    // Once every deletion has reported back, fail if any single one failed.
    public final void checkResults() {
        // With 3 token ids, for example, the invocations that see sizes 1 and 2 do nothing, and
        // the one that sees 3 decides; a single false among the three means failure.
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
                Function1 failureCallback = onFailure;
                Notification notification = Notification.buildFromStringResource(com.norsarel.ao.core.R.string.GENERIC_ERROR)
                        .build();
                Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                failureCallback.invoke(notification);
            } else {
                onSuccess.invoke();
            }
        }
    }

    @Override
    public Object invoke() {
        // Function0 entry point that each deletion's callback invokes after recording its result.
        checkResults();
        return Unit.INSTANCE;
    }
}
