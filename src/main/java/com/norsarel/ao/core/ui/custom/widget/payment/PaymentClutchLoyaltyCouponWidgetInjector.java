/*
 * Static setters that place six dependencies directly into PaymentClutchLoyaltyCouponWidget's
 * fields: two taskers for loyalty rewards and coupons, a color manager, an order butler, an order
 * formatter and a strings manager. Each writes a separate field with no null check, so they can
 * run in any order.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker;
import com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker;

import dagger.MembersInjector;
import colors.ColorsManager;

public abstract class PaymentClutchLoyaltyCouponWidgetInjector implements MembersInjector {

    /**
     * The field written is applyClutchLoyaltyRewardTasker, whatever the method name says.
     */
    public static void injectClutchLoyaltyTasker(PaymentClutchLoyaltyCouponWidget widget, ApplyClutchLoyaltyRewardTasker tasker) {
        widget.applyClutchLoyaltyRewardTasker = tasker;
    }

    /**
     * Writes applyCouponToOrderTasker, the field the coupon path of the widget holds.
     */
    public static void injectCouponTasker(PaymentClutchLoyaltyCouponWidget widget, ApplyCouponToOrderTasker tasker) {
        widget.applyCouponToOrderTasker = tasker;
    }

    public static void injectColorManager(PaymentClutchLoyaltyCouponWidget widget, ColorsManager manager) {
        widget.colorManager = manager;
    }

    public static void injectOrderButler(PaymentClutchLoyaltyCouponWidget widget, IOrderButler butler) {
        widget.orderButler = butler;
    }

    public static void injectOrderFormatter(PaymentClutchLoyaltyCouponWidget widget, IOrderFormatter formatter) {
        widget.orderFormatter = formatter;
    }

    public static void injectStringsManager(PaymentClutchLoyaltyCouponWidget widget, IStringsManager manager) {
        widget.stringsManager = manager;
    }
}
