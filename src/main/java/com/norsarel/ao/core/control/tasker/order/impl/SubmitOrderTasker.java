/*
 * Submits an order through the order API and routes the outcome to one of the caller's callbacks.
 * A response body is split by its result code: a placed purchase is reported to analytics and then
 * to onSuccess, and any other code becomes a formatted failure. Transport failures are routed by
 * error code to the already-placed, invalid-PIN, promise-time or failure callbacks. Both response
 * paths first clear the order butler's waiting-for-response flag, and failure notifications come
 * from four lazily built, cached properties.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrderResults;
import com.norsarel.engage.api.nolo.model.order.NoloSubmitOrderInfo;

import kotlin.text.StringsKt;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SubmitOrderTasker extends BaseTasker {

    /**
     * Collaborators are public so SubmitOrderTasker_MembersInjector can assign them directly; read
     * them through the getters, which throw if injection has not run.
     */
    @Inject
    public ICartButler cartButler;

    @Inject
    public EngageEcommerceAnalytics ecommerceAnalytics;

    @Inject
    public IOrderButler orderButler;

    @Inject
    public IOrderFormatter orderFormatter;

    @Inject
    public IPaymentButler paymentButler;


    /**
     * Each Lazy calls its shared builder on first access and caches the Notification, so repeated
     * failures of one kind reuse one object; LazyKt.lazy's default mode synchronizes that first
     * build.
     */
    private final Lazy genericFailure$delegate = LazyKt.lazy(SubmitOrderTasker$genericFailure$2.INSTANCE);

    private final Lazy unplacedOrderFailure$delegate = LazyKt.lazy(SubmitOrderTasker$unplacedOrderFailure$2.INSTANCE);

    private final Lazy insufficientFundOrderFailure$delegate = LazyKt.lazy(SubmitOrderTasker$insufficientFundOrderFailure$2.INSTANCE);

    private final Lazy storedValueWrongPinFailure$delegate = LazyKt.lazy(SubmitOrderTasker$storedValueWrongPinFailure$2.INSTANCE);

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * The receipt parameter and revision are forwarded unchanged to the API. All callbacks must be
     * non-null: onSuccess receives the order and its financial summary, onFailure and onInvalidPin
     * receive a Notification, and the other two take no arguments.
     */
    public final void submitOrder(int $currentReceiptParam, int $revision, NoloSubmitOrderInfo submitOrderInfo,
            final Function2 onSuccess,
            final Function1 onFailure,
            final Function0 onOrderAlreadyPlaced,
            final Function0 onPromiseTimeChanged,
            final Function1 onInvalidPin) {
        Intrinsics.checkNotNullParameter(submitOrderInfo, "submitOrderInfo");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onOrderAlreadyPlaced, "onOrderAlreadyPlaced");
        Intrinsics.checkNotNullParameter(onPromiseTimeChanged, "onPromiseTimeChanged");
        Intrinsics.checkNotNullParameter(onInvalidPin, "onInvalidPin");

        engageApiDirector.getOrderApi().submitOrder($currentReceiptParam, $revision, submitOrderInfo, new EngageCallbackHandler<NoloOrderResults>("SUBMIT ORDER") {
            @Override
            public void onSuccess(int statusCode, NoloOrderResults noloOrderResults) {
                Unit unit;
                // Cleared before any branch, so the butler leaves the waiting state whether the
                // order was placed or rejected.
                getOrderButler().setWaitingForResponseState(false);

                if (noloOrderResults != null) {
                    // Result codes 0 and 4 are both treated as a placed order; any other code goes
                    // to the formatter for a message.
                    if (noloOrderResults.getResultCode() == 0 || noloOrderResults.getResultCode() == 4) {
                        EngageEcommerceAnalytics ecommerceAnalytics2 = getEcommerceAnalytics();
                        boolean isDelivery = getCartButler().isDelivery();
                        String paymentMethodLabel = getPaymentButler().getPaymentMethodLabel();
                        Intrinsics.checkNotNullExpressionValue(paymentMethodLabel, "getPaymentMethodLabel(...)");
                        // The label holds one payment method per line, e.g. "Card\nGift card"
                        // splits into ["Card", "Gift card"], and a label without a newline yields
                        // a one-item list.
                        List paymentMethods = StringsKt.split(paymentMethodLabel, new String[]{"\n"}, false, 0);
                        NoloOrder order = noloOrderResults.getOrder();
                        // A placed result with no order or financial summary throws here, before
                        // analytics or any callback runs.
                        Intrinsics.checkNotNullExpressionValue(order, "getOrder(...)");
                        NoloFinancialSummary financialSummary = noloOrderResults.getFinancialSummary();
                        Intrinsics.checkNotNullExpressionValue(financialSummary, "getFinancialSummary(...)");
                        // Analytics is recorded before onSuccess, so an exception from the
                        // analytics call keeps the caller's callback from running.
                        ecommerceAnalytics2.submitPurchase(isDelivery, paymentMethods, order, financialSummary);
                        NoloOrder order2 = noloOrderResults.getOrder();
                        Intrinsics.checkNotNullExpressionValue(order2, "getOrder(...)");
                        NoloFinancialSummary financialSummary2 = noloOrderResults.getFinancialSummary();
                        Intrinsics.checkNotNullExpressionValue(financialSummary2, "getFinancialSummary(...)");
                        onSuccess.invoke(order2, financialSummary2);
                    } else {
                        // The failure message comes from the formatter for this specific result
                        // code rather than from a fixed string resource.
                        Notification notification = Notification.buildFromMessage(getOrderFormatter().getSubmitOrderFailureMessage(noloOrderResults.getResultCode())).build();
                        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                        onFailure.invoke(notification);
                    }
                    // unit marks that the body was handled; it stays null only when
                    // noloOrderResults was null, which sends that case to the generic failure
                    // below.
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }

                if (unit == null) {
                    onFailure.invoke(getGenericFailure());
                }
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // The waiting flag is cleared on transport failures too, before any callback runs.
                getOrderButler().setWaitingForResponseState(false);
                // errorCode is matched as a string: codes 900 and 109 share the already-placed
                // path, 903 and 107 reuse onFailure with their own notifications, and any unlisted
                // code gets the generic failure.
                switch (errorCode) {
                    case "900":
                    case "109":
                        onOrderAlreadyPlaced.invoke();
                        return false;

                    case "902":
                        // The wrong-PIN notification goes to onInvalidPin rather than onFailure,
                        // so the caller can handle it separately.
                        onInvalidPin.invoke(getStoredValueWrongPinFailure());
                        return false;

                    case "150":
                        onPromiseTimeChanged.invoke();
                        return false;

                    case "903":
                        onFailure.invoke(getInsufficientFundOrderFailure());
                        return false;

                    case "107":
                        onFailure.invoke(getUnplacedOrderFailure());
                        return false;

                    default:
                        onFailure.invoke(getGenericFailure());
                        return false;
                }
            }
        });
    }

    /**
     * Forces the lazy delegate on the first call and returns the cached notification after that;
     * the three getters below follow the same pattern.
     */
    private final Notification getGenericFailure() {
        Object value = this.genericFailure$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Notification) value;
    }

    private final Notification getInsufficientFundOrderFailure() {
        Object value = this.insufficientFundOrderFailure$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Notification) value;
    }

    private final Notification getStoredValueWrongPinFailure() {
        Object value = this.storedValueWrongPinFailure$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Notification) value;
    }

    private final Notification getUnplacedOrderFailure() {
        Object value = this.unplacedOrderFailure$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Notification) value;
    }

    /**
     * Each getter returns its injected field or throws UninitializedPropertyAccessException if
     * injection has not run, so the return null after it is never reached.
     */
    public final ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    public final EngageEcommerceAnalytics getEcommerceAnalytics() {
        EngageEcommerceAnalytics engageEcommerceAnalytics = this.ecommerceAnalytics;
        if (engageEcommerceAnalytics != null) {
            return engageEcommerceAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ecommerceAnalytics");
        return null;
    }

    public final IOrderButler getOrderButler() {
        IOrderButler iOrderButler = this.orderButler;
        if (iOrderButler != null) {
            return iOrderButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderButler");
        return null;
    }

    public final IOrderFormatter getOrderFormatter() {
        IOrderFormatter iOrderFormatter = this.orderFormatter;
        if (iOrderFormatter != null) {
            return iOrderFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderFormatter");
        return null;
    }

    public final IPaymentButler getPaymentButler() {
        IPaymentButler iPaymentButler = this.paymentButler;
        if (iPaymentButler != null) {
            return iPaymentButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentButler");
        return null;
    }
}
