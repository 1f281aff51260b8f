/*
 * Starts checkout by clearing any unplaced order, stored delivery quotes and guest customer, then
 * decides which navigation target comes next. An order that is not third-party delivery succeeds
 * at once with CHECKOUT_BUTTON_PRESSED. A third-party delivery order first loads delivery quotes,
 * and if exactly one comes back it is auto-selected. Each of the three paths runs one of onSuccess
 * or onFailure, followed by onComplete. Collaborators are injected in the constructor, so an
 * instance is ready as soon as it is built.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import app.navigation.NavigationTarget;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryQuote;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryQuotes;

import java.util.List;

import javax.inject.Inject;

public final class CheckoutTasker {

    @Inject
    public IOrderButler orderButler;

    @Inject
    public ICartButler cartButler;

    @Inject
    public ILoadDeliveryQuotesTasker loadDeliveryQuotesTasker;

    public CheckoutTasker() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final void checkout(final Function1 onSuccess, final Function1 onFailure, final Function0 onComplete) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // Clearing happens before the branch so that an old unplaced order or old quotes from an
        // earlier attempt do not carry into this checkout, whichever branch runs.
        getOrderButler().clearUnplacedOrder();
        getOrderButler().clearDeliveryQuotes();
        if (getCartButler().hasGuest()) {
            getCartButler().clearGuestCustomer();
        }
        if (getCartButler().isThirdPartyDeliveryOrder()) {
            // These lambdas only adapt the quote tasker's one-argument callbacks to the static
            // handlers below, which return Unit as Kotlin's Function1 requires.
            getLoadDeliveryQuotesTasker().loadDeliveryQuotes(new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return onDeliveryQuotesLoaded(CheckoutTasker.this, onSuccess, onComplete, (NoloDeliveryQuotes) obj);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return onDeliveryQuotesFailed(onFailure, onComplete, (Notification) obj);
                }
            });
        } else {
            onSuccess.invoke(NavigationTarget.CHECKOUT_BUTTON_PRESSED);
            onComplete.invoke();
        }
    }

    /**
     * quotes is null when the result is null. A null, empty or multi-quote list all lead to
     * CHECKOUT_BUTTON_PRESSED with nothing selected. For example, two quotes give
     * CHECKOUT_BUTTON_PRESSED. Exactly one quote is stored as the selected quote first and gives
     * DELIVERY_QUOTE_SELECTED.
     */
    private static Unit onDeliveryQuotesLoaded(CheckoutTasker tasker, Function1 onSuccess, Function0 onComplete, NoloDeliveryQuotes noloDeliveryQuotes) {
        List<NoloDeliveryQuote> quotes;
        if (noloDeliveryQuotes != null) {
            quotes = noloDeliveryQuotes.getQuotes();
        } else {
            quotes = null;
        }
        // A single available quote is selected right away
        if (quotes != null && quotes.size() == 1) {
            tasker.getOrderButler().setSelectedDeliveryQuote(quotes.get(0));
            onSuccess.invoke(NavigationTarget.DELIVERY_QUOTE_SELECTED);
        } else {
            onSuccess.invoke(NavigationTarget.CHECKOUT_BUTTON_PRESSED);
        }
        onComplete.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The failure notification is passed on unchanged, and onComplete still runs after it.
     */
    private static Unit onDeliveryQuotesFailed(Function1 onFailure, Function0 onComplete, Notification it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onFailure.invoke(it);
        onComplete.invoke();
        return Unit.INSTANCE;
    }

    public final ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        }
        // Throws when cartButler was never injected, so the return null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    public final ILoadDeliveryQuotesTasker getLoadDeliveryQuotesTasker() {
        ILoadDeliveryQuotesTasker iLoadDeliveryQuotesTasker = this.loadDeliveryQuotesTasker;
        if (iLoadDeliveryQuotesTasker != null) {
            return iLoadDeliveryQuotesTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadDeliveryQuotesTasker");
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
