/*
 * Fetches delivery quotes for the cart's current drop-off address and reports the outcome through
 * two caller-supplied callbacks. The cart butler supplies the site, address and subtotal. Quotes
 * that come back are stored in the order butler before onSuccess runs, so code called from that
 * callback can already read them. Every failure path, including a missing address, hands back the
 * same prebuilt notification.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryAddress;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryInfo;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryQuotes;

import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.norsarel.ao.core.R;

@Singleton
public final class LoadDeliveryQuotesTasker extends BaseTasker implements ILoadDeliveryQuotesTasker {

    @Inject
    public ICartButler cartButler;

    @Inject
    public IOrderButler orderButler;

    /**
     * Built once when the tasker is constructed and reused for every failure; because the class is
     * a singleton, all callers share this one instance.
     */
    private final Notification notification = Notification.buildFromStringResource(R.string.delivery_quotes_failure).build();

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void loadDeliveryQuotes(Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        // No network call is made when there is no delivery location or it has no Nolo address;
        // the else branch fails immediately instead.
        CustomerAddress dropoffLocation = getCartButler().getDeliveryLocation();
        NoloDeliveryAddress noloDeliveryAddress = dropoffLocation != null ? dropoffLocation.getNoloDeliveryAddress() : null;

        if (noloDeliveryAddress != null) {
            int siteId = getCartButler().getCartSiteId();
            Cart cart = getCartButler().getCart();
            // A missing cart, subtotal or value falls back to zero, so an absent cart still
            // requests quotes with a subtotal of 0.
            Money subtotal = cart != null ? cart.getSubtotal() : null;
            BigDecimal subtotalVal = subtotal != null ? subtotal.getValue() : null;
            if (subtotalVal == null) {
                subtotalVal = BigDecimal.ZERO;
            }

            NoloDeliveryInfo deliveryInfo = new NoloDeliveryInfo(siteId, noloDeliveryAddress, subtotalVal, 0, null);

            engageApiDirector.getOrderApi().getDeliveryQuotes(deliveryInfo, new EngageCallbackHandler<NoloDeliveryQuotes>("LOAD DELIVERY QUOTES") {
                @Override
                public void onSuccess(int statusCode, NoloDeliveryQuotes deliveryQuotes) {
                    // A response without a quote list counts as failure, while an empty list still
                    // counts as success and replaces the stored quotes.
                    if (deliveryQuotes != null && deliveryQuotes.getQuotes() != null) {
                        getOrderButler().setDeliveryQuotes(deliveryQuotes.getQuotes());
                        onSuccess.invoke(deliveryQuotes);
                    } else {
                        onFailure.invoke(notification);
                    }
                }

                @Override
                public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                    // Null error details throw here before onFailure runs, so the caller's
                    // callback is skipped in that case.
                    Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");

                    onFailure.invoke(notification);
                    return false;
                }
            });

        } else {
            Intrinsics.checkNotNullExpressionValue(notification, "notification");
            onFailure.invoke(notification);
        }
    }

    /**
     * Returns the injected butler or throws UninitializedPropertyAccessException if injection has
     * not happened yet, so the trailing return is never reached.
     */
    public final ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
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

}
