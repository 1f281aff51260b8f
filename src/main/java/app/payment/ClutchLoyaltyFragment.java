/*
 * Builds the Clutch loyalty part of the payment screen: a bankable-dollars checkbox and a
 * PaymentOffersAndCouponWidget, each shown only when its own check passes. Toggling the checkbox
 * sends the coupon code, promotion id and current bankable amount to
 * ApplyClutchLoyaltyRewardTasker. Its callback classes then save the selection on the order
 * butler, refresh the split checkboxes and hide progress. An offer click records the current
 * promotion id and navigates, and onResume compares that id with the offer selected afterwards.
 * The tasker must be injected before the checkbox is toggled.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.PaymentFragmentBinding;

import com.norsarel.ao.core.R;
import app.navigation.NavigationTarget;

import android.view.View;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker;
import com.norsarel.ao.core.model.clutchloyalty.ClutchLoyaltySelectedData;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidget;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchReward;

import java.math.BigDecimal;

public final class ClutchLoyaltyFragment extends BasePaymentFragment {
    /**
     * Set by both offer-click handlers; onResume clears it only after it sees a different
     * promotion id.
     */
    private boolean offerPressed;
    /**
     * Filled during inject(); while it is null, getApplyClutchLoyaltyRewardTasker throws.
     */
    public ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker;
    /**
     * Promotion id captured just before navigation, with a missing offer stored as "" to match how
     * onResume reads it.
     */
    private String selectedPromotionId = "";

    // Static accessors used by the reward callback classes.
    public static final BigDecimal bankableAmount(ClutchLoyaltyFragment fragment) {
        return fragment.resolveBankableAmount();
    }

    public static final void hideKeyboard(ClutchLoyaltyFragment fragment) {
        fragment.hideSoftKeyboard();
    }

    public static final void toggleProgress(ClutchLoyaltyFragment fragment, Boolean visible) {
        fragment.toggleProgressOverlay(visible);
    }

    // Bankable dollars to apply: the available amount when the checkbox is checked, otherwise zero.
    private final BigDecimal resolveBankableAmount() {
        PaymentFragmentBinding fragBinding = getFragBinding();
        // A null binding leaves no checkbox to read, so the result is zero.
        PaymentCheckboxView paymentCheckboxView = fragBinding != null ? fragBinding.C : null;
        // Example: checked with 5.00 available gives 5.00; unchecked gives ZERO, which is the
        // amount unchecking sends to applyReward.
        return (paymentCheckboxView == null || !paymentCheckboxView.isValueChecked()) ? BigDecimal.ZERO : getOrderButler().getClutchLoyaltyAvailableBankableDollarsAmount();
    }

    
    /**
     * Snapshots the current promotion id before navigating, so onResume can tell whether a
     * different offer was chosen on return.
     */
    private static final void onAddOrChangeOfferPressed(ClutchLoyaltyFragment clutchLoyaltyFragment, View view) {
        Intrinsics.checkNotNullParameter(clutchLoyaltyFragment, "this$0");
        clutchLoyaltyFragment.offerPressed = true;
        NoloClutchReward offer = clutchLoyaltyFragment.getOrderButler().getClutchLoyaltySelectedData().getOffer();
        String promotionId = offer != null ? offer.getPromotionId() : null;
        if (promotionId == null) {
            promotionId = "";
        }
        clutchLoyaltyFragment.selectedPromotionId = promotionId;
        clutchLoyaltyFragment.navigateToTargetFromInitiator(NavigationTarget.CLUTCH_LOYALTY_ADD_OR_CHANGE_OFFER_PRESSED);
    }

    
    /**
     * For eligible customers it shows the checkbox, fills the label and amount, restores an
     * earlier check, then attaches the apply listener; otherwise it hides the checkbox.
     */
    private final void bindClutchLoyaltyCheckbox(PaymentFragmentBinding paymentFragmentBinding) {
        if (isClutchLoyaltyEligible()) {
            PaymentCheckboxView paymentCheckboxView = paymentFragmentBinding.C;
            paymentCheckboxView.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNull(paymentCheckboxView);
            PaymentCheckboxView.setLabelAndModeWithDefaults(paymentCheckboxView, R.string.clutch_loyalty_bankable_dollars, true, false, 4, null);
            BigDecimal clutchLoyaltyAvailableBankableDollarsAmount = getOrderButler().getClutchLoyaltyAvailableBankableDollarsAmount();
            Intrinsics.checkNotNullExpressionValue(clutchLoyaltyAvailableBankableDollarsAmount, "getClutchLoyaltyAvailabl\u2026ankableDollarsAmount(...)");
            paymentCheckboxView.setAmount(clutchLoyaltyAvailableBankableDollarsAmount);
            // Called once the amount is on the view and before the listener is attached, so it
            // cannot start applyReward.
            onPaymentChanged();
            // Restores an earlier apply: a saved amount above zero, such as 3.00, checks the box.
            // The listener is attached only afterwards, so no new request is sent.
            if (getOrderButler().getClutchLoyaltySelectedData().getBankableDollarsAmount().compareTo(BigDecimal.ZERO) > 0) {
                paymentFragmentBinding.C.setChecked(true);
            }
            // Applies the selected reward with the bankable amount whenever the checkbox changes.
            final class BankableDollarsCheckedListener extends Lambda implements Function1 {
                BankableDollarsCheckedListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    // Because the argument is unboxed here, a null argument would throw
                    // NullPointerException.
                    invoke(((Boolean) o).booleanValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The checked flag is unused; bankableAmount reads the box again, giving the
                 * available amount when checked and zero when unchecked.
                 */
                public final void invoke(boolean checked) {
                    // Shown before the request; ClutchRewardFinishedAction turns it off.
                    ClutchLoyaltyFragment.toggleProgress(ClutchLoyaltyFragment.this, Boolean.TRUE);
                    ClutchLoyaltySelectedData clutchLoyaltySelectedData = ClutchLoyaltyFragment.this.getOrderButler().getClutchLoyaltySelectedData();
                    ApplyClutchLoyaltyRewardTasker tasker = ClutchLoyaltyFragment.this.getApplyClutchLoyaltyRewardTasker();
                    NoloClutchReward offer = clutchLoyaltySelectedData.getOffer();
                    String promotionId = offer != null ? offer.getPromotionId() : null;
                    if (promotionId == null) {
                        promotionId = "";
                    }
                    // Both result callbacks get this selected data object and save it back with
                    // the new bankable amount; the error callback also gets this checkbox so it
                    // can uncheck it.
                    tasker.applyReward(clutchLoyaltySelectedData.getCouponCode(), promotionId, ClutchLoyaltyFragment.bankableAmount(ClutchLoyaltyFragment.this),
                            new ClutchRewardAppliedAction(ClutchLoyaltyFragment.this, clutchLoyaltySelectedData),
                            new ClutchRewardErrorAction(ClutchLoyaltyFragment.this, clutchLoyaltySelectedData, paymentCheckboxView),
                            new ClutchRewardFinishedAction(ClutchLoyaltyFragment.this));
                }
            }
            paymentCheckboxView.setOnCheckedChangeListener(new BankableDollarsCheckedListener());
            return;
        }
        // Not opted in, or no bankable dollars above zero: the checkbox is hidden and no listener
        // is attached.
        paymentFragmentBinding.C.setVisibility(View.GONE);
    }

    
    /**
     * When offers apply, it shows and refreshes the widget, wires its change-offer click and gives
     * it start, applied, notification and stop callbacks; otherwise it hides the widget.
     */
    private final void bindOffersWidget(PaymentFragmentBinding paymentFragmentBinding) {
        if (hasClutchLoyaltyOffers()) {
            PaymentOffersAndCouponWidget paymentOffersAndCouponWidget = paymentFragmentBinding.I;
            paymentOffersAndCouponWidget.setVisibility(View.VISIBLE);
            paymentOffersAndCouponWidget.updateDisplay();
            paymentOffersAndCouponWidget.setOnOfferChangeClickListener(view -> onOfferChangeClicked(this, paymentOffersAndCouponWidget, view));
            final class StartLoadingAction extends Lambda implements Function0 {
                StartLoadingAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }

                public final void execute() {
                    ClutchLoyaltyFragment.hideKeyboard(ClutchLoyaltyFragment.this);
                    ClutchLoyaltyFragment.toggleProgress(ClutchLoyaltyFragment.this, Boolean.TRUE);
                }
            }
            final class RewardAppliedAction extends Lambda implements Function0 {
                RewardAppliedAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }

                public final void execute() {
                    // Only the split checkboxes are refreshed; unlike the checkbox path, nothing
                    // is saved on the order butler here.
                    ClutchLoyaltyFragment.this.updateSplitCheckboxes();
                }
            }
            final class NotificationAction extends Lambda implements Function1 {
                NotificationAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Notification) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(Notification notification) {
                    ClutchLoyaltyFragment.this.showNotification(notification);
                }
            }
            final class StopLoadingAction extends Lambda implements Function0 {
                StopLoadingAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }

                public final void execute() {
                    ClutchLoyaltyFragment.toggleProgress(ClutchLoyaltyFragment.this, Boolean.FALSE);
                }
            }
            // Arguments are positional and three of them share Function0, so a swapped order would
            // still compile but run the wrong action.
            paymentOffersAndCouponWidget.setRewardActions(new StartLoadingAction(), new RewardAppliedAction(), new NotificationAction(), new StopLoadingAction());
            return;
        }
        paymentFragmentBinding.I.setVisibility(View.GONE);
    }

    
    /**
     * Same capture-and-navigate steps as onAddOrChangeOfferPressed, but the promotion id comes
     * from the widget's order butler.
     */
    private static final void onOfferChangeClicked(ClutchLoyaltyFragment clutchLoyaltyFragment, PaymentOffersAndCouponWidget paymentOffersAndCouponWidget, View view) {
        Intrinsics.checkNotNullParameter(clutchLoyaltyFragment, "this$0");
        Intrinsics.checkNotNullParameter(paymentOffersAndCouponWidget, "$this_run");
        clutchLoyaltyFragment.offerPressed = true;
        NoloClutchReward offer = paymentOffersAndCouponWidget.getOrderButler().getClutchLoyaltySelectedData().getOffer();
        String promotionId = offer != null ? offer.getPromotionId() : null;
        if (promotionId == null) {
            promotionId = "";
        }
        clutchLoyaltyFragment.selectedPromotionId = promotionId;
        clutchLoyaltyFragment.navigateToTargetFromInitiator(NavigationTarget.CLUTCH_LOYALTY_ADD_OR_CHANGE_OFFER_PRESSED);
    }

    @Override
    protected void bindViews(PaymentFragmentBinding paymentFragmentBinding) {
        Intrinsics.checkNotNullParameter(paymentFragmentBinding, "binding");
        super.bindViews(paymentFragmentBinding);
        // Either part alone shows H, and each bind method then hides its own view if its own check
        // fails. Example: opted in, zero bankable dollars and coupons on gives a hidden checkbox
        // and a visible widget.
        if (!isClutchLoyaltyEligible() && !hasClutchLoyaltyOffers()) {
            paymentFragmentBinding.H.setVisibility(View.GONE);
        } else {
            paymentFragmentBinding.H.setVisibility(View.VISIBLE);
            bindClutchLoyaltyCheckbox(paymentFragmentBinding);
            bindOffersWidget(paymentFragmentBinding);
        }
    }

    @Override
    protected void inject() {
        // Dagger member injection sets applyClutchLoyaltyRewardTasker here, and the checkbox
        // listener depends on it.
        EngageDaggerManager.getInjector().inject(this);
    }

    public final ApplyClutchLoyaltyRewardTasker getApplyClutchLoyaltyRewardTasker() {
        ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker2 = this.applyClutchLoyaltyRewardTasker;
        if (applyClutchLoyaltyRewardTasker2 != null) {
            return applyClutchLoyaltyRewardTasker2;
        }
        // Kotlin's helper throws UninitializedPropertyAccessException, so the null return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("applyClutchLoyaltyRewardTasker");
        return null;
    }

    /**
     * compareTo ignores BigDecimal scale, so 0.00 counts as zero and 0.01 is enough to qualify.
     */
    protected boolean isClutchLoyaltyEligible() {
        return this.customerButler.isOptedIntoClutchLoyalty() && getOrderButler().getClutchLoyaltyAvailableBankableDollarsAmount().compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Opted-in customers qualify when mobile coupons are on, even with no offers; without opt-in
     * nothing qualifies.
     */
    protected boolean hasClutchLoyaltyOffers() {
        return this.customerButler.isOptedIntoClutchLoyalty() && (isMobileCouponEnabled() || !getOrderButler().getAvailableClutchLoyaltyOffers().isEmpty());
    }

    @Override
    public void onResume() {
        super.onResume();
        PaymentFragmentBinding fragBinding = getFragBinding();
        if (fragBinding != null) {
            ClutchLoyaltySelectedData clutchLoyaltySelectedData = getOrderButler().getClutchLoyaltySelectedData();
            PaymentOffersAndCouponWidget paymentOffersAndCouponWidget = fragBinding.I;
            // Rebinds the current selection on each resume, with onAddOrChangeOfferPressed as the
            // click handler.
            paymentOffersAndCouponWidget.bindSelectedOffer(clutchLoyaltySelectedData, view -> onAddOrChangeOfferPressed(this, view));
            NoloClutchReward offer = getOrderButler().getClutchLoyaltySelectedData().getOffer();
            String promotionId = offer != null ? offer.getPromotionId() : null;
            if (promotionId == null) {
                promotionId = "";
            }
            // Refresh only when the offer chosen on the offers screen differs from the one before.
            if (this.offerPressed && !Intrinsics.areEqual(this.selectedPromotionId, promotionId)) {
                // Example: with "A" captured, a current "B" clears both fields and refreshes once.
                // "A" again leaves the fields set and skips the refresh, and a removed offer reads
                // as "" and refreshes.
                this.selectedPromotionId = "";
                this.offerPressed = false;
                updateSplitCheckboxes();
            }
        }
    }
}
