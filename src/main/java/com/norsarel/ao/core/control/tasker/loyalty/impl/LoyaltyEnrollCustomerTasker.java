/*
 * Enrolls a customer in loyalty through the customer API and keeps app state in step with the
 * result. When the response has a body, the returned customer is wrapped, stored as the current
 * customer, and the messages tasker's loyalty-enrollment tag is set to true before the caller
 * receives the customer. A failed request or an empty body sets that tag to false and runs the
 * failure callback. Both injected dependencies must be set when the response arrives, or their
 * getters throw.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

import javax.inject.Inject;

public final class LoyaltyEnrollCustomerTasker extends BaseTasker {

    @Inject
    public ICustomerButler customerButler;

    @Inject
    public IMessagesTasker messagesTasker;

    public final void enrollCustomerInLoyalty(String identifier, final Function1<? super Customer, Unit> onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        engageApiDirector.getCustomerApi().enrollCustomer(identifier, new BaseTasker.EngageCallbackHandler<NoloCustomer>("LOYALTY ENROLL CUSTOMER") {
            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // The tag is cleared before the caller is told, so code reacting to onFailure
                // already sees the non-enrolled state.
                getMessagesTasker().setLoyaltyEnrollmentTag(false);
                onFailure.invoke();
                return false;
            }

            @Override
            public void onSuccess(int statusCode, NoloCustomer body) {
                // An empty body is handled exactly like a failed request.
                if (body != null) {
                    Customer customer = new Customer(body);
                    // Stored before onSuccess runs, so the callback and anything it triggers read
                    // the newly enrolled customer from the butler.
                    getCustomerButler().setCustomer(customer);
                    getMessagesTasker().setLoyaltyEnrollmentTag(true);
                    onSuccess.invoke(customer);
                } else {
                    getMessagesTasker().setLoyaltyEnrollmentTag(false);
                    onFailure.invoke();
                }
            }

        });
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final IMessagesTasker getMessagesTasker() {
        IMessagesTasker iMessagesTasker = this.messagesTasker;
        if (iMessagesTasker != null) {
            return iMessagesTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagesTasker");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
