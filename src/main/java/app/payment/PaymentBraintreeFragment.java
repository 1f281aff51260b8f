package app.payment;

import android.view.View;

import app.ui.binding.PaymentFragmentBinding;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.CardClient;
import com.braintreepayments.api.PaymentMethodType;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.payment.PaymentEntry;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;

/**
 * The payment page when the company takes cards through Braintree. Its PaymentBraintreeCreditCardWidget
 * asks it for a payment: Braintree tokenizes the card entered on the page with the client token
 * the order page fetched (PaymentButler's Braintree token), and the nonce goes back with the
 * card's type. Continuing with a picked nonce pays the order with it.
 */
public class PaymentBraintreeFragment extends BasePaymentFragment {

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected void bindViews(PaymentFragmentBinding binding) {
        super.bindViews(binding);
        if (usesOnlinePayments()) {
            binding.braintreeCreditCardWidget.setVisibility(View.VISIBLE);
            // The pick is read when the customer continues.
            binding.braintreeCreditCardWidget.showCardSelector(selected -> Unit.INSTANCE, this);
        }
    }

    /**
     * A picked Braintree nonce pays the whole order, with the order's tip, as a card alone does on
     * the base page; without one (or paying at the store) the base page decides.
     */
    @Override
    protected void setRightButtonLoading() {
        PaymentFragmentBinding binding = getFragBinding();
        if (binding == null || getPaymentMode() != 3 || !binding.braintreeCreditCardWidget.hasSelectedCard()) {
            super.setRightButtonLoading();
            return;
        }
        getOrderButler().setOrderPaymentMode(3);
        getPaymentButler().clearPaymentData();
        NoloPayment payment = binding.braintreeCreditCardWidget.getPaymentMethod();
        payment.setOrderOfProcessAndTip(1, getOrderButler().getTip());
        getPaymentButler().addPaymentMethod(payment);
        getPaymentButler().setPaymentMethodLabel(binding.braintreeCreditCardWidget.getPaymentOptionLabel());
        continueAfterPayment();
    }

    /**
     * The amount and currency are those the widget shows for the order; the card carries no
     * amount, so they are not sent with it.
     */
    public void startPayment(BigDecimal amount, String currencyCode, PaymentBraintreeCallbacks callbacks) {
        PaymentFragmentBinding binding = getFragBinding();
        PaymentEntry entry = binding != null ? binding.creditCardWidget.getPaymentEntry() : null;
        String token = getPaymentButler().getBraintreePaymentToken();
        if (entry == null) {
            callbacks.getOnDismiss().invoke();
            return;
        }
        if (token == null) {
            callbacks.getOnFailure().invoke();
            return;
        }
        Card card = new Card();
        card.setNumber(entry.getCardNumber());
        card.setCvv(entry.getCvv());
        card.setPostalCode(entry.getPostalCode());
        Calendar expiry = entry.getExpirationDate();
        if (expiry != null) {
            card.setExpirationMonth(String.format(Locale.US, "%02d", expiry.get(Calendar.MONTH) + 1));
            card.setExpirationYear(String.valueOf(expiry.get(Calendar.YEAR)));
        }
        new CardClient(new BraintreeClient(requireContext(), token)).tokenize(card, (nonce, error) -> {
            if (nonce == null) {
                callbacks.getOnFailure().invoke();
            } else {
                callbacks.getOnSuccess().invoke(nonce.getString(), methodType(nonce.getCardType()));
            }
        });
    }

    private static PaymentMethodType methodType(String cardType) {
        String type = cardType != null ? cardType.toUpperCase(Locale.US).replace(" ", "") : "";
        switch (type) {
            case "VISA":
                return PaymentMethodType.VISA;
            case "MASTERCARD":
                return PaymentMethodType.MASTERCARD;
            case "AMEX":
            case "AMERICANEXPRESS":
                return PaymentMethodType.AMEX;
            case "DISCOVER":
                return PaymentMethodType.DISCOVER;
            default:
                return PaymentMethodType.UNKNOWN;
        }
    }
}
