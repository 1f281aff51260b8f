/*
 * Sends a request to add money to the current customer's stored-value card and updates local
 * stored-value state from the reply. The caller gives a whole-number amount, a payment method and
 * two callbacks. The amount, card number and customer are wrapped into a NoloStoredValueOrder and
 * posted through the stored-value API. On success the amount and, when present, the new balance
 * are recorded on the stored-value butler before the caller is told; on failure a fixed
 * notification is handed back. The butlers are filled in when inject() runs, and their getters
 * throw if that has not happened.
 */
package com.norsarel.ao.core.control.tasker.storedvalue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import api.NoloApi;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;
import com.norsarel.engage.api.nolo.model.order.NoloOrderCustomer;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;
import com.norsarel.engage.api.nolo.model.storedvalue.NoloStoredValueOrder;
import com.norsarel.engage.api.nolo.model.storedvalue.NoloStoredValueResult;

import java.math.BigDecimal;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public final class AddStoredValueTasker extends BaseTasker {
    /**
     * Amount of the most recent add request, read back when its reply arrives. A second call made
     * before the first reply overwrites it, so that reply then records the later amount.
     */
    private int lastAmountAdded;

    @Inject
    public ICustomerButler customerButler;
    @Inject
    public IStoredValueButler storedValueButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Throws a NullPointerException if the payment method or either callback is null. The card
     * number and customer are read from the customer butler at call time.
     */
    public final void addStoredValueToCurrentCustomer(int amount, NoloPayment paymentMethod, Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        this.lastAmountAdded = amount;
        NoloApi api = this.engageApiDirector.getStoredValueApi();
        String storedValueCardNumber = getCustomerButler().getStoredValueCardNumber();
        Intrinsics.checkNotNullExpressionValue(storedValueCardNumber, "getStoredValueCardNumber(...)");
        // new BigDecimal(int) is exact, so an amount of 25 is sent as 25 with no fractional
        // digits.
        BigDecimal amountValue = new BigDecimal(amount);
        NoloCustomer noloCustomer = getCustomerButler().getCustomer().getNoloCustomer();
        NoloOrderCustomer customer = new NoloOrderCustomer(noloCustomer);

        api.addStoredValue(new NoloStoredValueOrder(storedValueCardNumber, amountValue, customer, paymentMethod),
                new EngageCallbackHandler<NoloStoredValueResult>("ADD LOYALTY STORED VALUE") {
                    @Override
                    public void onSuccess(int type, NoloStoredValueResult result) {
                        // The last selected amount is stored on every success, even when the
                        // result or its balance is null.
                        getStoredValueButler().setLastSelectedStoredValue(lastAmountAdded);
                        if (result != null) {
                            BigDecimal newBalance = result.getNewBalance();
                            if (newBalance != null) {
                                // The flag is set and the cached balance replaced only when the
                                // server sent a new balance, and nothing here ever sets the flag
                                // back to false. A balance of 12.50 is passed to the butler as the
                                // double 12.5.
                                getStoredValueButler().setHasEverLoadedValue(true);
                                getStoredValueButler().updateCardBalance(newBalance.doubleValue());
                            }
                        }
                        onSuccess.invoke(result);
                    }

                    @Override
                    public boolean onFailure(int type, String errorCode, String errorMessage) {
                        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                        Function1 failureCallback = onFailure;
                        // The server's error code and message are not forwarded, so the caller
                        // always gets the same notification built from addStoredValueError.
                        Notification notification = Notification.buildFromStringResource(R.string.addStoredValueError).build();
                        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                        failureCallback.invoke(notification);
                        return false;
                    }
                });
    }

    /**
     * Returns the injected customer butler, or throws an uninitialized-property exception when
     * inject() has not filled it.
     */
    public final ICustomerButler getCustomerButler() {
        ICustomerButler customerButler = this.customerButler;
        if (customerButler != null) {
            return customerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final IStoredValueButler getStoredValueButler() {
        IStoredValueButler storedValueButler = this.storedValueButler;
        if (storedValueButler != null) {
            return storedValueButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storedValueButler");
        return null;
    }
}
