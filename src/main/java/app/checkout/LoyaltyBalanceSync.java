package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderCallbacks;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;
import com.norsarel.ao.core.control.tasker.order.impl.VoidOrderRewardsTasker;

import java.util.List;

/**
 * Loads loyalty program balances. When none come back and an order is open, it checks that order,
 * may void its rewards, and then loads the balances again. Every path ends by calling the caller's
 * callback.
 */
public final class LoyaltyBalanceSync {
    public IOrderButler orderButler;
    public ClutchLoyaltyButler clutchLoyaltyButler;
    public GetClutchAvailableRewardsTasker clutchAvailableRewardsTasker;
    public GetOrderTasker getOrderTasker;
    public VoidOrderRewardsTasker voidOrderRewardsTasker;

    public LoyaltyBalanceSync() {
        // Fills the public fields. The getters below only return these injected values, so this
        // must run before any of them.
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * onResult is called once per path: cached balances still valid, balances stored, no current
     * order, or a request failing.
     */
    public final void refreshProgramBalances(T8.a_2 function0) {
        U8.q_2.f(function0, "onResult");
        if (!getClutchLoyaltyButler().isTimestampValid()) {
            getClutchAvailableRewardsTasker().getProgramBalances(new T8.l_2() {
                @Override
                public Object invoke(Object o) {
                    invoke((List) o);
                    return H8.w_2.a;
                }

                public final void invoke(List list) {
                    U8.q_2.f(list, "balances");
                    // An empty list is never stored, so earlier balances stay in place.
                    if (!list.isEmpty()) {
                        getClutchLoyaltyButler().setProgramBalances(list);
                        function0.invoke();
                        return;
                    }
                    // No balances yet: check the current order before finishing.
                    int siteId = getOrderButler().getCurrentSiteId();
                    int orderId = getOrderButler().getCurrentOrderId();
                    // A zero site or order id counts as no current order, so no lookup is made.
                    if (siteId == 0 || orderId == 0) {
                        function0.invoke();
                    } else {
                        // The same site and order ids are passed on, so the void request targets
                        // the order that was fetched.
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
        U8.q_2.w("clutchLoyaltyButler");
        return null;
    }

    public final GetClutchAvailableRewardsTasker getClutchAvailableRewardsTasker() {
        GetClutchAvailableRewardsTasker getClutchAvailableRewardsTasker = this.clutchAvailableRewardsTasker;
        if (getClutchAvailableRewardsTasker != null) {
            return getClutchAvailableRewardsTasker;
        }
        U8.q_2.w("getClutchAvailableRewardsTasker");
        return null;
    }

    public final GetOrderTasker getGetOrderTasker() {
        GetOrderTasker getOrderTasker = this.getOrderTasker;
        if (getOrderTasker != null) {
            return getOrderTasker;
        }
        U8.q_2.w("getOrderTasker");
        return null;
    }

    public final IOrderButler getOrderButler() {
        IOrderButler iOrderButler = this.orderButler;
        if (iOrderButler != null) {
            return iOrderButler;
        }
        U8.q_2.w("orderButler");
        return null;
    }

    public final VoidOrderRewardsTasker getVoidOrderRewardsTasker() {
        VoidOrderRewardsTasker voidOrderRewardsTasker = this.voidOrderRewardsTasker;
        if (voidOrderRewardsTasker != null) {
            return voidOrderRewardsTasker;
        }
        U8.q_2.w("voidOrderRewardsTasker");
        return null;
    }
}
