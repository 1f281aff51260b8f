/*
 * Deletes a list of saved payment tokens for the current customer and reports one combined
 * outcome. deletePayments starts one request per token id in a single loop. All the requests share
 * one results list, and each gets its own DeletePaymentsCompletion over that list. Each request's
 * callback records true or false and then invokes its completion. Whichever completion first sees
 * the list full calls onSuccess or onFailure.
 */
package com.norsarel.ao.core.control.tasker.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class DeletePaymentsTasker extends BaseTasker {

    @Inject
    public ICustomerButler customerButler;

    /**
     * The result is recorded before onComplete is invoked, so the completion's size check already
     * counts this call.
     */
    private final void deletePayment(String ccToken, final List<Boolean> calls, final Function0 onComplete) {
        engageApiDirector.l().a(getCustomerButler().getCustomerId(), ccToken,
                new EngageCallbackHandler<Void>("DELETE CUSTOMER PAYMENT") {
                    @Override
                    public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                        calls.add(Boolean.FALSE);
                        onComplete.invoke();
                        return false;
                    }

                    @Override
                    public void onSuccess(int statusCode, Void response) {
                        calls.add(Boolean.TRUE);
                        onComplete.invoke();
                    }
                });
    }

    public final void deletePayments(List<String> tokenIds, Function0 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(tokenIds, "tokenIds");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // A fresh list per batch keeps results from separate deletePayments calls apart; an empty
        // tokenIds starts no request and invokes neither callback.
        ArrayList<Boolean> calls = new ArrayList<>();
        for (String tokenId : tokenIds) {
            deletePayment(tokenId, calls, new DeletePaymentsCompletion(calls, tokenIds, onSuccess, onFailure));
        }
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    @Override
    protected void inject() {
        // Fills customerButler through the Dagger injector.
        EngageDaggerManager.getInjector().inject(this);
    }
}
