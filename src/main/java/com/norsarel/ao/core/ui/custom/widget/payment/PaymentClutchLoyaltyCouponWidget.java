/*
 * Hosts a coupon code field and an apply button, and wires the button to one of two flows:
 * applying a typed coupon to an order, or applying a loyalty reward code. The constructor inflates
 * the layout and then asks the injector to fill the service fields; the getters read those fields
 * and throw if one is still unset. Each flow ignores clicks on an empty field, sets the button
 * state to 2, starts a tasker call and hands it small callback objects that report back to the
 * caller. On the coupon path both outcomes set the button state back to 0; on the reward path the
 * completion action does. Only one flow is active at a time, because both install the button's
 * single click listener.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.PaymentClutchLoyaltyCouponWidgetBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker;
import com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker;
import com.norsarel.ao.core.model.clutchloyalty.ClutchLoyaltySelectedData;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchReward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.norsarel.ao.core.R;

import colors.ColorsManager;

public final class PaymentClutchLoyaltyCouponWidget extends ConstraintLayout {

    public PaymentClutchLoyaltyCouponWidget(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attach set to true adds the layout as this view's children, so the
        // binding's views already belong to this widget when injection runs.
        PaymentClutchLoyaltyCouponWidgetBinding binding = PaymentClutchLoyaltyCouponWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        this.binding = binding;

        // Fills the service fields. Until this has run, each getter below throws an uninitialized
        // property exception instead of returning null.
        EngageDaggerManager.getInjector().inject(this);
    }

    private PaymentClutchLoyaltyCouponWidgetBinding binding;

    /**
     * Returns the injected strings manager; the return null after the throw is never reached
     * because the throw call does not return. The other getters follow the same pattern.
     */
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

    public final ColorsManager getColorManager() {
        ColorsManager colorManager = this.colorManager;
        if (colorManager != null) {
            return colorManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("colorManager");
        return null;
    }

    public final void setColorManager(ColorsManager colorManager) {
        Intrinsics.checkNotNullParameter(colorManager, "<set-?>");
        this.colorManager = colorManager;
    }

    public final IOrderFormatter getOrderFormatter() {
        IOrderFormatter orderFormatter = this.orderFormatter;
        if (orderFormatter != null) {
            return orderFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderFormatter");
        return null;
    }

    public final void setOrderFormatter(IOrderFormatter orderFormatter) {
        Intrinsics.checkNotNullParameter(orderFormatter, "<set-?>");
        this.orderFormatter = orderFormatter;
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

    public final ApplyCouponToOrderTasker getApplyCouponToOrderTasker() {
        ApplyCouponToOrderTasker registerTasker = this.applyCouponToOrderTasker;
        if (registerTasker != null) {
            return registerTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applyCouponToOrderTasker");
        return null;
    }

    public final void setApplyCouponToOrderTasker(ApplyCouponToOrderTasker registerTasker) {
        Intrinsics.checkNotNullParameter(registerTasker, "<set-?>");
        this.applyCouponToOrderTasker = registerTasker;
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

    /**
     * The getters read these fields; because they are public, they can also be assigned directly,
     * bypassing the setters' null checks.
     */
    public IStringsManager stringsManager;
    public ColorsManager colorManager;
    public IOrderFormatter orderFormatter;
    public IOrderButler orderButler;
    public ApplyCouponToOrderTasker applyCouponToOrderTasker;
    public ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker;

    /**
     * True only activates the field's floating label and does not request input focus; false both
     * clears focus and deactivates the label.
     */
    public final void setFocus(boolean focused) {
        PaymentClutchLoyaltyCouponWidgetBinding views = binding;
        FloatingEditText floatingEditText = views.couponField;
        if (focused) {
            floatingEditText.activateLabel();
        } else {
            floatingEditText.clearFocus();
            floatingEditText.deactivateLabel();
        }
    }

    public final void setTextFieldValue(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        binding.couponField.setText(text);
    }

    /**
     * Restores the button's idle look: the accent color becomes both the progress tint and the
     * text color, the label reverts to the apply string and any button image is removed. It also
     * empties the coupon field, so text set earlier through setTextFieldValue is lost.
     */
    public final void resetApplyButton() {
        PaymentClutchLoyaltyCouponWidgetBinding views = binding;
        int statusBackgroundColor = getColorManager().getColor(R.color.accent);
        views.applyButton.setProgressTint(statusBackgroundColor);
        views.applyButton.setText(getStringsManager().get(R.string.coupon_apply));
        views.applyButton.setTextColor(statusBackgroundColor);
        views.applyButton.clearButtonImage();
        views.couponField.clearText();
    }

    /**
     * Click handler for the coupon flow. siteId and orderId are the values captured when
     * setCouponApplyAction ran; they are not re-read from the order butler at click time.
     */
    private static final void onApplyCouponClick(PaymentClutchLoyaltyCouponWidgetBinding views, PaymentClutchLoyaltyCouponWidget this$0, int siteId, int orderId, Function0 onSuccess, Function1 onFailure, View view) {
        Intrinsics.checkNotNullParameter(views, "$this_run");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
        // With an empty field nothing happens, and the button state is left as it was.
        if (views.couponField.isEmpty()) {
            return;
        }

        // State 2 is set before the request; CouponApplyCallback and CouponErrorCallback both set
        // it back to 0.
        views.applyButton.setButtonState(2);

        this$0.getApplyCouponToOrderTasker().applyCouponToOrder(siteId, orderId, views.couponField.getText(),
                new CouponApplyCallback(onSuccess, onFailure, this$0, views),
                new CouponErrorCallback(onFailure, views));
    }

    /**
     * Replaces any click listener on the apply button, including one installed by
     * setRewardApplyAction, because a view holds a single click listener.
     */
    public final void setCouponApplyAction(final int siteId, final int orderId, @NotNull Function0<Unit> onSuccess, @NotNull Function1<? super Notification, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        PaymentClutchLoyaltyCouponWidgetBinding views = binding;
        views.applyButton.setOnClickListener(view -> onApplyCouponClick(views, this, siteId, orderId, onSuccess, onFailure, view));
    }

    /**
     * Click handler for the reward flow. The code is read before onLoad runs. The selected loyalty
     * data is fetched from the order butler at click time, so the promotion id and bankable
     * dollars amount reflect the selection at that moment.
     */
    private static final void onApplyRewardClick(PaymentClutchLoyaltyCouponWidgetBinding views, Function0 onLoad, PaymentClutchLoyaltyCouponWidget this$0, Function0 onSuccess, Function1 onFailure, Function0 onComplete, View view) {
        Intrinsics.checkNotNullParameter(views, "$this_run");
        Intrinsics.checkNotNullParameter(onLoad, "$onLoad");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");

        if (views.couponField.isEmpty()) {
            return;
        }

        views.applyButton.setButtonState(2);

        String code = views.couponField.getText();

        onLoad.invoke();

        final IOrderButler orderButler = this$0.getOrderButler();
        final ClutchLoyaltySelectedData data = orderButler.getClutchLoyaltySelectedData();

        Intrinsics.checkNotNull(code);
        NoloClutchReward offer = data.getOffer();
        // A missing offer and a missing promotion id both become an empty promotion id, so the
        // tasker is not handed null for this argument.
        String promotionId = (offer != null) ? offer.getPromotionId() : null;
        if (promotionId == null) {
            promotionId = "";
        }

        // Three callbacks: success stores the code in this same data object and saves it back;
        // error restores the field from the stored code and reports a fixed notification;
        // completion calls onComplete and sets the button state back to 0.
        this$0.getApplyClutchLoyaltyRewardTasker().applyReward(
                code,
                promotionId,
                data.getBankableDollarsAmount(),
                new RewardSuccessAction(this$0, data, onSuccess, code),
                new RewardErrorCallback(views, this$0, onFailure),
                new RewardCompleteAction(onComplete, views));
    }

    /**
     * Like setCouponApplyAction, this replaces the apply button's click listener, so whichever of
     * the two is called last decides what a click does.
     */
    public final void setRewardApplyAction(@NotNull Function0<Unit> onLoad, @NotNull Function0<Unit> onSuccess, @NotNull Function1<? super Notification, Unit> onFailure, @NotNull Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onLoad, "onLoad");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");

        PaymentClutchLoyaltyCouponWidgetBinding views = binding;
        views.applyButton.setOnClickListener(view -> onApplyRewardClick(views, onLoad, this, onSuccess, onFailure, onComplete, view));
    }
}
