/*
 * Combines a loyalty offers row and a coupon row on a payment screen. It uses the order butler for
 * offers and ids, and the settings butler to decide whether coupons are enabled for the current
 * site. updateDisplay shows or hides the two containers and bindSelectedOffer fills them from a
 * selected-offer record. The remaining methods forward callbacks to the nested
 * PaymentClutchLoyaltyCouponWidget, whose apply button takes either the coupon action or the
 * reward action but not both. Call order matters, because some methods overwrite text, field
 * contents or click listeners that others set.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.PaymentOffersAndCouponWidgetBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker;
import com.norsarel.ao.core.model.clutchloyalty.ClutchLoyaltySelectedData;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchLocalizedKeyValue;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchReward;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.norsarel.ao.core.R;

import colors.ColorsManager;

import images.ImageLoader;

public final class PaymentOffersAndCouponWidget extends ConstraintLayout {
    public PaymentOffersAndCouponWidget(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated and attached before injection. The binding is assigned only here
        // and is used by every later method.
        PaymentOffersAndCouponWidgetBinding binding = PaymentOffersAndCouponWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        this.binding = binding;

        EngageDaggerManager.getInjector().inject(this);
    }

    private PaymentOffersAndCouponWidgetBinding binding;

    /**
     * Each getter returns its injected service, or throws an uninitialized property exception
     * while the field is still null; the trailing return null is unreachable.
     */
    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        return null;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final IStringsManager getStringsManager() {
        IStringsManager stringsManager = this.stringsManager;
        if (stringsManager != null) {
            return stringsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
        return null;
    }

    public final void setStringsManager(IStringsManager stringsManager) {
        Intrinsics.checkNotNullParameter(stringsManager, "<set-?>");
        this.stringsManager = stringsManager;
    }

    public final ColorsManager getColorsManager() {
        ColorsManager colorsManager = this.colorsManager;
        if (colorsManager != null) {
            return colorsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("colorsManager");
        return null;
    }

    public final void setColorsManager(ColorsManager colorsManager) {
        Intrinsics.checkNotNullParameter(colorsManager, "<set-?>");
        this.colorsManager = colorsManager;
    }

    public final IOrderButler getOrderButler() {
        IOrderButler orderButler = this.orderButler;
        if (orderButler != null) {
            return orderButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderButler");
        return null;
    }

    public final void setOrderButler(IOrderButler orderButler) {
        Intrinsics.checkNotNullParameter(orderButler, "<set-?>");
        this.orderButler = orderButler;
    }

    public final ApplyClutchLoyaltyRewardTasker getApplyClutchLoyaltyRewardTasker() {
        ApplyClutchLoyaltyRewardTasker registerTasker = this.applyClutchLoyaltyRewardTasker;
        if (registerTasker != null) {
            return registerTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applyClutchLoyaltyRewardTasker");
        return null;
    }

    public final void setApplyClutchLoyaltyRewardTasker(ApplyClutchLoyaltyRewardTasker registerTasker) {
        Intrinsics.checkNotNullParameter(registerTasker, "<set-?>");
        this.applyClutchLoyaltyRewardTasker = registerTasker;
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler settingsButler = this.settingsButler;
        if (settingsButler != null) {
            return settingsButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    public final void setSettingsButler(ISettingsButler settingsButler) {
        Intrinsics.checkNotNullParameter(settingsButler, "<set-?>");
        this.settingsButler = settingsButler;
    }

    /**
     * Read through the getters above; because they are public, they can also be assigned without
     * the setters' null checks.
     */
    public ImageLoader imageLoader;
    public IStringsManager stringsManager;
    public ColorsManager colorsManager;
    public IOrderButler orderButler;
    public ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker;
    public ISettingsButler settingsButler;

    /**
     * Shows each container when its offers or coupons are available and hides it otherwise, so a
     * later call makes a hidden container visible again.
     */
    public final void updateDisplay() {
        PaymentOffersAndCouponWidgetBinding views = binding;

        // The offers row depends only on whether the butler currently lists any available offers,
        // not on which offer is selected.
        if (!this.getOrderButler().getAvailableClutchLoyaltyOffers().isEmpty()) {
            getImageLoader().load(ImageLoadConfig.newBuilder(views.offerImage)
                    .setImageName("")
                    .setPlaceholderDrawableResourceId(R.drawable.ic_offer)
                    .setPlaceholderDrawableTintResourceId(R.color.icon_tint)
                    .build());

            // The label is reset to the select-offer prompt on every call, overwriting a
            // description set earlier by bindSelectedOffer; call bindSelectedOffer afterwards to
            // show a chosen offer.
            views.offerText.setText(getStringsManager().get(R.string.select_offer));

            views.offerSubtitle.setTextColor(
                    getColorsManager().getColor(R.color.accent));
            views.offersContainer.setVisibility(View.VISIBLE);

        } else {
            views.offersContainer.setVisibility(View.GONE);
        }

        // The site id is read fresh on each call, so the coupon row follows whichever site the
        // order butler currently holds.
        final int siteId = getOrderButler().getCurrentSiteId();

        final boolean shouldShowCoupon = getSettingsButler().getMobileCouponEnabled(siteId);

        if (shouldShowCoupon) {
            getImageLoader().load(ImageLoadConfig.newBuilder(views.couponImage)
                    .setImageName("")
                    .setPlaceholderDrawableResourceId(R.drawable.ic_coupon)
                    .setPlaceholderDrawableTintResourceId(R.color.icon_tint)
                    .build());

            views.couponTitle.setText(getStringsManager().get(R.string.coupon_title));

            // resetApplyButton also clears the coupon field, so a coupon code placed there by
            // bindSelectedOffer is lost if this runs afterwards.
            views.couponWidget.resetApplyButton();
            views.couponContainer.setVisibility(View.VISIBLE);

        } else {
            views.couponContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Site and order ids are read now and captured by the nested widget's click handler, so if the
     * current order changes, call this again for clicks to use the new ids. The installed action
     * replaces any reward action set through setRewardActions.
     */
    public final void applyCoupon(@NotNull Function0<Unit> onSuccess, @NotNull Function1<? super Notification, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        binding.couponWidget.setCouponApplyAction(getOrderButler().getCurrentSiteId(), getOrderButler().getCurrentOrderId(), onSuccess, onFailure);
    }

    /**
     * With an offer, its first description value becomes the label, the subtitle is shown and the
     * label's click listener is removed. Without an offer, the prompt is shown, the subtitle is
     * hidden and the given listener is attached to the label.
     */
    public final void bindSelectedOffer(@NotNull ClutchLoyaltySelectedData clutchLoyaltySelectedData, @NotNull View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(clutchLoyaltySelectedData, "clutchLoyaltySelectedData");
        Intrinsics.checkNotNullParameter(listener, "listener");

        PaymentOffersAndCouponWidgetBinding views = binding;

        NoloClutchReward offer = clutchLoyaltySelectedData.getOffer();
        if (offer != null) {
            // Stays null when the description list is null or empty, or when its first entry is
            // null.
            String value = null;

            // The first localized description entry is shown
            List<NoloClutchLocalizedKeyValue> description = offer.getDescription();
            if (description != null && !description.isEmpty()) {
                NoloClutchLocalizedKeyValue firstDescription = description.get(0);
                if (firstDescription != null) {
                    value = firstDescription.getValue();
                }
            }

            views.offerText.setText(value);
            views.offerSubtitle.setVisibility(View.VISIBLE);
            // Only the label's listener is cleared; a listener put on the subtitle by
            // setOnOfferChangeClickListener stays in place.
            views.offerText.setOnClickListener(null);
        }

        if (offer == null) {
            views.offerText.setText(getStringsManager().get(R.string.select_offer));

            views.offerSubtitle.setVisibility(View.GONE);
            views.offerText.setOnClickListener(listener);
        }


        // getCouponCode is used without a null check, so it is expected to return a string. An
        // empty code becomes null and leaves the field untouched: for example, if the field holds
        // ABC and the stored code is empty, ABC stays. Any non-empty code replaces the field text.
        String couponCodeOrEmpty = clutchLoyaltySelectedData.getCouponCode();
        if (!(couponCodeOrEmpty.length() > 0)) {
            couponCodeOrEmpty = null;
        }

        String couponCode = couponCodeOrEmpty;

        if (couponCode != null) {
            views.couponWidget.setTextFieldValue(couponCode);
        }
    }

    /**
     * Puts the same listener on both the label and the subtitle; bindSelectedOffer later replaces
     * or removes only the label's listener, never the subtitle's.
     */
    public final void setOnOfferChangeClickListener(@NotNull View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        PaymentOffersAndCouponWidgetBinding views = binding;
        views.offerText.setOnClickListener(listener);
        views.offerSubtitle.setOnClickListener(listener);
    }

    /**
     * Forwards to the nested widget, replacing the coupon action installed by applyCoupon, since
     * both use the apply button's single click listener.
     */
    public final void setRewardActions(@NotNull Function0<Unit> onLoad, @NotNull Function0<Unit> onSuccess, @NotNull Function1<? super Notification, Unit> onFailure, @NotNull Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onLoad, "onLoad");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");

        binding.couponWidget.setRewardApplyAction(onLoad, onSuccess, onFailure, onComplete);
    }
}
