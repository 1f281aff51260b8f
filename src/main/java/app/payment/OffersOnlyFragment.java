/*
 * Base for payment screens that show only the offers-and-coupon widget. bindOffersOnly always
 * hides C. When mobile coupons are enabled and the total is not yet covered, it shows H and the
 * PaymentOffersAndCouponWidget, refreshes the widget and calls applyCoupon with a success action
 * and a notification action before onPaymentChanged. Otherwise only the widget is hidden.
 */
package app.payment;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.PaymentFragmentBinding;

import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidget;

public abstract class OffersOnlyFragment extends BasePaymentFragment {
    /**
     * Both must hold: coupons enabled and the total not covered. A fully covered total hides the
     * widget even with coupons on.
     */
    protected boolean isOffersOnlyVisible() {
        return isMobileCouponEnabled() && !isTotalCovered();
    }

    protected final void bindOffersOnly(PaymentFragmentBinding paymentFragmentBinding) {
        Intrinsics.checkNotNullParameter(paymentFragmentBinding, "binding");
        paymentFragmentBinding.C.setVisibility(View.GONE);
        if (isOffersOnlyVisible()) {
            paymentFragmentBinding.H.setVisibility(View.VISIBLE);
            PaymentOffersAndCouponWidget paymentOffersAndCouponWidget = paymentFragmentBinding.I;
            paymentOffersAndCouponWidget.setVisibility(View.VISIBLE);
            paymentOffersAndCouponWidget.updateDisplay();
            final class CouponAppliedAction extends Lambda implements Function0 {
                CouponAppliedAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }

                /**
                 * After a coupon applies, the keyboard is dismissed, the split checkboxes are
                 * refreshed, then H is hidden.
                 */
                public final void execute() {
                    OffersOnlyFragment.hideKeyboard(OffersOnlyFragment.this);
                    OffersOnlyFragment.this.updateSplitCheckboxes();
                    paymentFragmentBinding.H.setVisibility(View.GONE);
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
                    OffersOnlyFragment.this.showNotification(notification);
                }
            }
            // The success and notification actions go to applyCoupon before onPaymentChanged runs
            // in this same call.
            paymentOffersAndCouponWidget.applyCoupon(new CouponAppliedAction(), new NotificationAction());
            onPaymentChanged();
            return;
        }
        paymentFragmentBinding.I.setVisibility(View.GONE);
    }

    
    /**
     * Static accessor used by CouponAppliedAction to hide the soft keyboard for the given
     * fragment.
     */
    public static final void hideKeyboard(OffersOnlyFragment fragment) {
        fragment.hideSoftKeyboard();
    }
}
