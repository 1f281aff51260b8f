/*
 * Builds a PaymentSummary from an UnplacedOrder and renders it as rows of money values.
 * createPaymentSummary copies the order's amounts and uses loyalty-specific discount and
 * bankable-dollar figures when the customer has opted into Clutch loyalty. It can also prefix the
 * title with the customer's first name. showSummary fills each row and hides rows whose amounts
 * are zero or less. It hides the tip row in register flow or when tipping is off, and takes stored
 * value off the total without letting the total go below zero. Dependencies are field-injected in
 * the constructor and read through getters that throw while unset.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.PaymentSummaryWidgetBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import java.math.BigDecimal;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * A summary of the payment for an {@link com.norsarel.ao.core.model.order.UnplacedOrder}.
 */
public final class PaymentSummaryWidget extends ConstraintLayout {

    private PaymentSummaryWidgetBinding binding;
    /**
     * The summary last created or shown; both createPaymentSummary and showSummary overwrite it.
     */
    private PaymentSummary paymentSummary;
    /**
     * The title text as inflated. Keeping it means the name prefix is always applied to the
     * original text, so repeated calls do not stack prefixes.
     */
    private CharSequence baseTitle;

    @Inject public ICartButler cartButler;
    @Inject public IOrderButler orderButler;
    @Inject public ISettingsButler settingButler;
    @Inject public IOrderFormatter orderFormatter;
    @Inject public ICustomerButler customerButler;

    public PaymentSummaryWidget(@NonNull Context context, AttributeSet attr) {
        super(context, attr);

        PaymentSummaryWidgetBinding view = PaymentSummaryWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        binding = view;
        // Captured right after inflation, before anything in this class can change the title.
        baseTitle = view.title.getText();

        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Creates a new payment summary.
     *
     * @param order The order.
     * @param user Whether to prefix the title with the customer's first name.
     */
    public static PaymentSummary createPaymentSummary$default(PaymentSummaryWidget widget, UnplacedOrder order, boolean user, int mask, Object marker) {
        // If mask & 2 is set, user counts as omitted and false is used. For example, mask 2
        // ignores the passed user, while mask 0 keeps it.
        return widget.createPaymentSummary(order, (mask & 2) != 0 ? false : user);
    }

    public static void showSummary$default(PaymentSummaryWidget widget, PaymentSummary paymentSummary, boolean isRegisterFlow, int mask, Object marker) {
        // The same mask rule applies: with bit value 2 set, isRegisterFlow defaults to false.
        widget.showSummary(paymentSummary, (mask & 2) != 0 ? false : isRegisterFlow);
    }

    /**
     * The same as createPaymentSummary$default, under the name the tip screen calls.
     */
    public static PaymentSummary createPaymentSummary(PaymentSummaryWidget widget, UnplacedOrder order, boolean user, int mask, Object marker) {
        return createPaymentSummary$default(widget, order, user, mask, marker);
    }

    /**
     * The same as showSummary$default, under the name the tip screen calls.
     */
    public static void showSummary(PaymentSummaryWidget widget, PaymentSummary paymentSummary, boolean isRegisterFlow, int mask, Object marker) {
        showSummary$default(widget, paymentSummary, isRegisterFlow, mask, marker);
    }

    /**
     * Builds a summary from the order, or an all-default summary when order is null. It stores the
     * result, optionally prefixes the title, and returns the stored summary.
     */
    public final PaymentSummary createPaymentSummary(UnplacedOrder order, boolean user) {
        PaymentSummary paymentSummary;

        if (order != null) {
            BigDecimal value = order.getSubtotal();
            BigDecimal subtotal = value;
            value = order.getTotalSurchargeAmount();
            BigDecimal surcharge = value;
            value = order.getFees();
            BigDecimal fees = value;
            // Opted into Clutch loyalty: the discount is the order's applied offers-and-coupon
            // amount. Otherwise it is the plain order discount. The same flag is checked again
            // below to pick bankable dollars, which are zero when not opted in.
            value = (getCustomerButler().isOptedIntoClutchLoyalty())
                    ? order.getOrder().getClutchLoyaltyAppliedOffersAndCouponAmount()
                    : order.getDiscount();
            BigDecimal discount = value;
            value = order.getTax();
            BigDecimal tax = value;
            value = (getCustomerButler().isOptedIntoClutchLoyalty())
                    ? order.getOrder().getClutchLoyaltyAppliedBankableDollarsAmount()
                    : BigDecimal.ZERO;
            BigDecimal bankable = value;
            value = order.getTip();
            BigDecimal tip = value;
            value = order.getTotal();
            BigDecimal total = value;
            int mode = order.getOrderMode();

            // Every amount must be non-null. A null from the order throws NullPointerException
            // here, before the summary is built.
            Intrinsics.checkNotNull(subtotal);
            Intrinsics.checkNotNull(surcharge);
            Intrinsics.checkNotNull(fees);
            Intrinsics.checkNotNull(discount);
            Intrinsics.checkNotNull(bankable);
            Intrinsics.checkNotNull(tax);
            Intrinsics.checkNotNull(tip);
            Intrinsics.checkNotNull(total);
            // Mask 128 is bit 7, so the null eighth argument takes its default while the other
            // nine values are used as given.
            paymentSummary = new PaymentSummary(subtotal, surcharge, fees,
                    discount, bankable, tax, tip, null, total, mode,
                    128, null);
        } else {
            // Mask 1023 sets bits 0 through 9, so all ten values take their defaults.
            paymentSummary = new PaymentSummary(null, null, null, null,
                    null, null, null, null, null, 0, 1023, null);
        }

        this.paymentSummary = paymentSummary;

        // With user false the title is left untouched, so it may still carry a prefix from an
        // earlier call.
        if (user) {
            CustomTextView title = binding.title;
            title.setText(getCustomerButler().getCustomer().getFirstName() + "'s " + baseTitle);
        }

        // Re-read from the field, which was just assigned a non-null value, so the throw branch
        // does not occur in normal flow.
        PaymentSummary stored = this.paymentSummary;
        if (stored == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentSummary");
            return null;
        }
        return stored;
    }

    /**
     * Shows the given payment summary.
     *
     * @param paymentSummary The payment summary.
     */
    public final void showSummary(PaymentSummary paymentSummary, boolean isRegisterFlow) {
        Intrinsics.checkNotNullParameter(paymentSummary, "paymentSummary");

        this.paymentSummary = paymentSummary;

        PaymentSummaryWidgetBinding views = binding;

        // Subtotal, tax and total are always shown. Every other row depends on its value or on
        // settings.
        views.subtotalAmount.setMoneyText(paymentSummary.getSubtotal());

        BigDecimal value = paymentSummary.getSurcharge();
        views = binding;
        BigDecimal surcharge = value;

        BigDecimal zero = BigDecimal.ZERO;
        // Only a strictly positive amount shows the row; zero or negative hides it. The same rule
        // applies to fees, discount and bankable dollars.
        if (surcharge.compareTo(zero) > 0) {
            views.surchargeAmount.setMoneyText(surcharge);
            views.surchargeRow.setVisibility(View.VISIBLE);
        } else {
            views.surchargeRow.setVisibility(View.GONE);
        }

        value = paymentSummary.getFees();
        BigDecimal fees = value;
        if (fees.compareTo(zero) > 0) {
            // The fees label depends on the order mode, so it is fetched from the order formatter
            // each time rather than fixed in the layout.
            views.feesLabel.setText(getOrderFormatter().getFeesLabelString(paymentSummary.getOrderMode()));
            views.feesAmount.setMoneyText(fees);
            views.feesRow.setVisibility(View.VISIBLE);
        } else {
            views.feesRow.setVisibility(View.GONE);
        }

        value = paymentSummary.getDiscount();
        BigDecimal discount = value;

        if (discount.compareTo(zero) > 0) {
            views.discountRow.setVisibility(View.VISIBLE);
            // Shown with a minus prefix; for example, a discount of 5.00 appears as -5.00.
            views.discountAmount.setPrefixedMoneyText("-", discount);
        } else {
            views.discountRow.setVisibility(View.GONE);
        }

        value = paymentSummary.getBankableDollarsAmount();
        BigDecimal bankable = value;
        if (bankable.compareTo(zero) > 0) {
            // Bankable dollars are also shown as a deduction with a minus prefix.
            views.bankableAmount.setPrefixedMoneyText("-", bankable);
            views.bankableRow.setVisibility(View.VISIBLE);
        } else {
            views.bankableRow.setVisibility(View.GONE);
        }

        views.taxAmount.setMoneyText(paymentSummary.getTax());

        value = paymentSummary.getTip();
        BigDecimal tip = value;
        // The tip row needs both a non-register flow and tipping enabled for the current site. In
        // register flow the settings lookup is skipped entirely.
        if (!isRegisterFlow
                && getSettingButler()
                .isTippingEnabled(getOrderButler().getCurrentSiteId())) {
            views.tipAmount.setMoneyText(tip);
            views.tipRow.setVisibility(View.VISIBLE);
        } else {
            views.tipRow.setVisibility(View.GONE);
        }

        value = paymentSummary.getTotalWithTip();
        BigDecimal total = value;
        value = paymentSummary.getStoredValueAmount();
        BigDecimal storedValue = value;

        // Stored value is capped at the total. With a total of 30.00 and stored value of 40.00,
        // the row shows -30.00 and the total shows 0. With stored value of 12.50, the row shows
        // -12.50 and the total shows 17.50.
        if (storedValue.compareTo(zero) > 0) {
            if (storedValue.compareTo(total) >= 0) {
                views.storedValueAmount.setPrefixedMoneyText("-", total);
                views.totalAmount.setMoneyText(zero);
            } else {
                views.storedValueAmount.setPrefixedMoneyText("-", storedValue);
                BigDecimal remainingTotal = total.subtract(storedValue);
                views.totalAmount.setMoneyText(remainingTotal);
            }
            views.storedValueRow.setVisibility(View.VISIBLE);
        } else {
            views.totalAmount.setMoneyText(total);
            views.storedValueRow.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the injected butler, or throws UninitializedPropertyAccessException while it is
     * unset. The getters below follow the same pattern.
     */
    public final ICartButler getCartButler() {
        ICartButler butler = cartButler;
        if (butler != null) {
            return butler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cartButler");
            return null;
        }
    }

    /**
     * The setters reject null, while the public fields can still be written directly.
     */
    public final void setCartButler(ICartButler butler) {
        Intrinsics.checkNotNullParameter(butler, "<set-?>");
        cartButler = butler;
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler butler = customerButler;
        if (butler != null) {
            return butler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customerButler");
            return null;
        }
    }

    public final void setCustomerButler(ICustomerButler butler) {
        Intrinsics.checkNotNullParameter(butler, "<set-?>");
        customerButler = butler;
    }

    public final IOrderButler getOrderButler() {
        IOrderButler butler = orderButler;
        if (butler != null) {
            return butler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("orderButler");
            return null;
        }
    }

    public final void setOrderButler(IOrderButler butler) {
        Intrinsics.checkNotNullParameter(butler, "<set-?>");
        orderButler = butler;
    }

    public final IOrderFormatter getOrderFormatter() {
        IOrderFormatter formatter = orderFormatter;
        if (formatter != null) {
            return formatter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("orderFormatter");
            return null;
        }
    }

    public final void setOrderFormatter(IOrderFormatter formatter) {
        Intrinsics.checkNotNullParameter(formatter, "<set-?>");
        orderFormatter = formatter;
    }

    public final ISettingsButler getSettingButler() {
        ISettingsButler butler = settingButler;
        if (butler != null) {
            return butler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingButler");
            return null;
        }
    }

    public final void setSettingButler(ISettingsButler butler) {
        Intrinsics.checkNotNullParameter(butler, "<set-?>");
        settingButler = butler;
    }
}
