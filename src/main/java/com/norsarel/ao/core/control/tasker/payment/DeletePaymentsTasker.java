package com.norsarel.ao.core.control.tasker.payment;

import T8.a_2;
import T8.l_2;

import U8.q_2;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Deletes several saved payments in parallel and reports one combined result.
 */
public final class DeletePaymentsTasker extends BaseTasker {

    @Inject
    public ICustomerButler customerButler;

    /**
     * The outcome is added to the shared list before onComplete runs, because the completion check
     * counts the list entries.
     */
    private final void deletePayment(String ccToken, final List<Boolean> calls, final a_2 onComplete) {
        engageApiDirector.l().a(getCustomerButler().getCustomerId(), ccToken,
                new EngageCallbackHandler<Void>("DELETE CUSTOMER PAYMENT") {
                    @Override
                    public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                        q_2.f(errorCode, "errorCode");
                        q_2.f(errorMessage, "errorMessage");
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

    /**
     * Sends one request per token, and all requests share one result list. A duplicate token gets
     * its own request. An empty list starts no requests, so neither callback runs.
     */
    public final void deletePayments(List<String> tokenIds, a_2 onSuccess, l_2 onFailure) {
        q_2.f(tokenIds, "tokenIds");
        q_2.f(onSuccess, "onSuccess");
        q_2.f(onFailure, "onFailure");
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
        q_2.w("customerButler");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
