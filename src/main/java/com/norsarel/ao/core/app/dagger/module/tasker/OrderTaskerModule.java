/*
 * Builds each order and order-history tasker with its no-argument constructor, one method per
 * tasker type. The matching OrderTaskerModule factory classes hold an instance of this class and
 * call these methods from get(). The methods read no fields and share no state, so every direct
 * call returns a new object; the @Singleton marker does not, on its own, stop a second call from
 * building another. Protected methods can be overridden by a subclass; public final ones cannot.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker;
import com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker;
import com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;
import com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker;
import com.norsarel.ao.core.control.tasker.order.impl.VoidOrderRewardsTasker;
import com.norsarel.ao.core.control.tasker.orderhistory.DeleteSavedOrderTasker;
import com.norsarel.ao.core.control.tasker.orderhistory.GetFavoriteOrdersTasker;
import com.norsarel.ao.core.control.tasker.orderhistory.GetRecentOrdersTasker;
import com.norsarel.ao.core.control.tasker.settings.impl.LoadOrderModesTasker;

import javax.inject.Singleton;

/**
 * Provides the order-related taskers.
 */
public class OrderTaskerModule {

  /**
   * Protected and non-final, so a subclass can override it to supply a different
   * GetFavoriteOrdersTasker, and the factory, calling through the instance, would pick up the
   * override.
   */
  @Singleton
  protected GetFavoriteOrdersTasker provideFavoriteOrdersTasker() {
    return new GetFavoriteOrdersTasker();
  }

  @Singleton
  protected GetOrderTasker provideGetOrderTasker() {
    return new GetOrderTasker();
  }

  @Singleton
  protected CancelOrderTasker provideCancelOrderTasker() {
    return new CancelOrderTasker();
  }

  /**
   * Final, unlike the protected providers, so subclasses cannot replace how CheckoutTasker is
   * built.
   */
  @Singleton
  public final CheckoutTasker provideCheckoutTasker() {
    return new CheckoutTasker();
  }

  @Singleton
  public final LoadOrderModesTasker provideLoadOrderModesTasker() {
    return new LoadOrderModesTasker();
  }

  @Singleton
  public final ApplyCouponToOrderTasker provideApplyCouponToOrderTasker() {
    return new ApplyCouponToOrderTasker();
  }

  @Singleton
  protected GetRecentOrdersTasker provideRecentOrdersTasker() {
    return new GetRecentOrdersTasker();
  }

  @Singleton
  public final DeleteSavedOrderTasker provideRemoveSavedOrderTasker() {
    return new DeleteSavedOrderTasker();
  }

  @Singleton
  protected SubmitOrderTasker provideSubmitOrderTasker() {
    return new SubmitOrderTasker();
  }

  @Singleton
  protected VoidOrderRewardsTasker provideVoidOrderRewardsTasker() {
    return new VoidOrderRewardsTasker();
  }
}
