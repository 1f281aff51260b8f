/*
 * Refreshes cached loyalty program balances, and when none come back, checks the current order and
 * may void its rewards before reloading them. refreshProgramBalances starts a chain of
 * asynchronous taskers whose callbacks are the small Lambda classes of this package. Each step
 * passes the same onResult action along, and every branch here ends by invoking it, either
 * directly or through one of those callbacks. The five collaborators are filled in by the
 * injection call in the constructor, and each getter throws if its field was never set.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderCallbacks;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;
import com.norsarel.ao.core.control.tasker.order.impl.VoidOrderRewardsTasker;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoyaltyBalanceSync {
    /**
     * These fields are public so that LoyaltyBalanceSyncInjector's static setters can assign them,
     * and they stay null until injection.
     */
    public IOrderButler orderButler;
    public ClutchLoyaltyButler clutchLoyaltyButler;
    public GetClutchAvailableRewardsTasker clutchAvailableRewardsTasker;
    public GetOrderTasker getOrderTasker;
    public VoidOrderRewardsTasker voidOrderRewardsTasker;

    public LoyaltyBalanceSync() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final void refreshProgramBalances(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "onResult");
        // With a valid timestamp, the cached balances are kept and onResult runs at once, with no
        // fetch.
        if (!getClutchLoyaltyButler().isTimestampValid()) {
            // A failed fetch goes to BalanceFailureCallback, which only runs onResult.
            getClutchAvailableRewardsTasker().getProgramBalances(new Function1() {
                @Override
                public Object invoke(Object o) {
                    invoke((List) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(List list) {
                    Intrinsics.checkNotNullParameter(list, "balances");
                    // A non-empty list is stored and ends the flow, and only an empty one leads to
                    // the order check below.
                    if (!list.isEmpty()) {
                        getClutchLoyaltyButler().setProgramBalances(list);
                        function0.invoke();
                        return;
                    }
                    // No balances yet: check the current order before finishing.
                    int siteId = getOrderButler().getCurrentSiteId();
                    int orderId = getOrderButler().getCurrentOrderId();
                    // Zero in either id skips the lookup: siteId 12 with orderId 0 finishes at
                    // once, while 12 and 34 fetch that order and pass both ids to
                    // OrderStatusHandler.
                    if (siteId == 0 || orderId == 0) {
                        function0.invoke();
                    } else {
                        // On success, OrderStatusHandler may void the order's rewards; a failed
                        // fetch only runs onResult through OrderFailureCallback.
                        getGetOrderTasker().getOrder(siteId, orderId, new GetOrderCallbacks(new OrderStatusHandler(LoyaltyBalanceSync.this, siteId, orderId, function0), new OrderFailureCallback(function0)));
                    }
                }
            }, new BalanceFailureCallback(function0));
        } else {
            function0.invoke();
        }
    }

    public final ClutchLoyaltyButler getClutchLoyaltyButler() {
        ClutchLoyaltyButler clutchLoyaltyButler = this.clutchLoyaltyButler;
        if (clutchLoyaltyButler != null) {
            return clutchLoyaltyButler;
        }
        // This call always throws, so the return null after it is never reached; each getter below
        // uses the same guard.
        Intrinsics.throwUninitializedPropertyAccessException("clutchLoyaltyButler");
        return null;
    }

    public final GetClutchAvailableRewardsTasker getClutchAvailableRewardsTasker() {
        GetClutchAvailableRewardsTasker getClutchAvailableRewardsTasker = this.clutchAvailableRewardsTasker;
        if (getClutchAvailableRewardsTasker != null) {
            return getClutchAvailableRewardsTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getClutchAvailableRewardsTasker");
        return null;
    }

    public final GetOrderTasker getGetOrderTasker() {
        GetOrderTasker getOrderTasker = this.getOrderTasker;
        if (getOrderTasker != null) {
            return getOrderTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getOrderTasker");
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

    public final VoidOrderRewardsTasker getVoidOrderRewardsTasker() {
        VoidOrderRewardsTasker voidOrderRewardsTasker = this.voidOrderRewardsTasker;
        if (voidOrderRewardsTasker != null) {
            return voidOrderRewardsTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("voidOrderRewardsTasker");
        return null;
    }
}
