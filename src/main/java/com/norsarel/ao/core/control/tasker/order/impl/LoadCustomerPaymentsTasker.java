/*
 * Loads the stored payments of the customer held by the customer butler and picks one to offer.
 * The pick and the full list are reported together through onSuccess. Without a customer, no
 * request is sent and onFailure runs at once. The flags allowCps and allowCP enable two lookups,
 * tried in order: first a payment whose provider type is 3 or 0, then one whose provider type is
 * 2. A 404 counts as having no payments, and any other API failure runs onFailure.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class LoadCustomerPaymentsTasker extends BaseTasker {

    @Inject
    public ICustomerButler customerButler;

    @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final void loadCustomerPayment(final boolean allowCps, final boolean allowCP, final Function2 onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Customer customer = getCustomerButler().getCustomer();
        if (customer != null) {
            engageApiDirector.getPaymentApi().getCustomerPayments(customer.getCustomerId(), new BaseTasker.EngageCallbackHandler<List<? extends NoloCustomerPayment>>("GET CUSTOMER PAYMENTS") {
                @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker.EngageCallbackHandler
                public void onSuccess(int responseCode, List<? extends NoloCustomerPayment> response) {
                    NoloCustomerPayment obj;
                    if (response != null) {
                        // The response is copied into a mutable list. That copy is the list
                        // onSuccess receives alongside the chosen payment.
                        Iterable paymentList = CollectionsKt.toMutableList(response);
                        // The first lookup wins whenever it finds a match. For example, with
                        // provider types [2, 3] and both flags set, the type 3 payment is returned
                        // even though the type 2 payment comes first.
                        if (allowCps) {
                            Iterator it = paymentList.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    // Reaching the end of the list sets obj to null, so a null
                                    // below means no payment matched.
                                    obj = null;
                                    break;
                                }
                                obj = (NoloCustomerPayment) it.next();
                                NoloCustomerPayment noloCustomerPayment = obj;
                                if (noloCustomerPayment.getProviderType() == 3 || noloCustomerPayment.getProviderType() == 0) {
                                    break;
                                }
                            }
                            NoloCustomerPayment noloCustomerPayment2 = obj;
                            if (noloCustomerPayment2 != null) {
                                onSuccess.invoke(noloCustomerPayment2, paymentList);
                                return;
                            }
                        }
                        // Tried only when the first lookup was disabled or found nothing.
                        if (allowCP) {
                            Iterator it2 = paymentList.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = (NoloCustomerPayment) it2.next();
                                if (obj.getProviderType() == 2) {
                                    break;
                                }
                            }
                            NoloCustomerPayment noloCustomerPayment3 = obj;
                            if (noloCustomerPayment3 != null) {
                                onSuccess.invoke(noloCustomerPayment3, paymentList);
                                return;
                            }
                        }
                    }
                    // Reached for a null response, when both flags are off, or when no enabled
                    // lookup matched. In every one of these cases the list passed is null, not the
                    // fetched payments.
                    onSuccess.invoke(null, null);
                }

                @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker.EngageCallbackHandler
                public boolean onFailure(int responseCode, String errorCode, String errorMessage) {
                    Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                    // A 404 means the customer has no stored payments
                    if (responseCode == 404) {
                        // Unlike the no-match case, the list passed here is empty rather than
                        // null, and this path returns true instead of running onFailure.
                        onSuccess.invoke(null, new ArrayList());
                        return true;
                    }
                    onFailure.invoke();
                    return false;
                }
            });
        } else {
            onFailure.invoke();
        }
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        // Throws if customerButler was never injected, so the return null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }
}
