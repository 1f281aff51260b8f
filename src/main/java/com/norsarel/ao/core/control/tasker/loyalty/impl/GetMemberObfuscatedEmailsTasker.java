package com.norsarel.ao.core.control.tasker.loyalty.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

import java.util.List;

/**
 * Tasker to get member data.
 */
public final class GetMemberObfuscatedEmailsTasker extends BaseTasker {

    /**
     * Gets list of obfuscated emails.
     * @param phoneNumber A string representing the phone number.
     * @param onSuccess The action to take if request is successful.
     * @param onFailure The action to take if request fails.
     */
    public final void getMemberObfuscatedEmails(
            String phoneNumber,
            final Function1<? super List<String>, Unit> onSuccess,
            final Function0 onFailure
    ) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // The phone number is passed through without a null check.
        engageApiDirector.getLoyaltyMemberApi().lookupMemberByPhone(phoneNumber, new BaseTasker.EngageCallbackHandler<List<String>>("LOOKUP LOYALTY MEMBER BY PHONE NUMBER") {
            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                onFailure.invoke();
                return false;
            }

            @Override
            public void onSuccess(int statusCode, List<String> body) {
                // A null or empty list is reported as a failure, so onSuccess only ever receives
                // at least one string.
                if ((body != null && !body.isEmpty())) {
                    onSuccess.invoke(body);
                } else {
                    onFailure.invoke();
                }
            }
        });
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
