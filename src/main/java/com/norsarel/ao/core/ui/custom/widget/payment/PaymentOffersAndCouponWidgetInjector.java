/*
 * Provides static field setters for PaymentOffersAndCouponWidget. Each writes one dependency field
 * directly, with no checks and no required order, and null is stored unchanged. Two setter names
 * do not match their fields: the tracker setter fills colorsManager and the formatter setter fills
 * imageLoader.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker;

import images.ImageLoader;

import colors.ColorsManager;

import dagger.MembersInjector;

public abstract class PaymentOffersAndCouponWidgetInjector implements MembersInjector<PaymentOffersAndCouponWidget> {
    public PaymentOffersAndCouponWidgetInjector() {
    }

    /**
     * The reward tasker is stored unchanged in the widget field of the same name.
     */
    public static void setApplyClutchLoyaltyRewardTasker(PaymentOffersAndCouponWidget instance, ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker) {
        instance.applyClutchLoyaltyRewardTasker = applyClutchLoyaltyRewardTasker;
    }

    /**
     * The ColorsManager argument goes into colorsManager.
     */
    public static void setAnalyticsTracker(PaymentOffersAndCouponWidget instance, ColorsManager tracker) {
        instance.colorsManager = tracker;
    }

    /**
     * The ImageLoader argument goes into imageLoader.
     */
    public static void setPaymentEntryFormatter(PaymentOffersAndCouponWidget instance, ImageLoader formatter) {
        instance.imageLoader = formatter;
    }

    public static void setOrderButler(PaymentOffersAndCouponWidget instance, IOrderButler orderButler) {
        instance.orderButler = orderButler;
    }

    public static void setSettingsButler(PaymentOffersAndCouponWidget instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void setStringsManager(PaymentOffersAndCouponWidget instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
