package app.payment;

import app.ui.binding.PaymentFragmentBinding;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.CardClient;
import com.braintreepayments.api.PaymentMethodType;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.payment.BraintreeTasker;
import com.norsarel.ao.core.model.payment.PaymentEntry;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;

/**
 * The payment page when the company takes cards through Braintree. PaymentBraintreeCreditCardWidget
 * asks it for a payment: it fetches a client token for the customer and the cart's store, then has
 * Braintree tokenize the card entered on the page, and hands back the nonce with the card's type.
 */
public class PaymentBraintreeFragment extends BasePaymentFragment {

    protected BraintreeTasker braintreeTasker;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * The amount and currency are those the widget shows for the order; the card carries no
     * amount, so they are not sent with it.
     */
    public void startPayment(BigDecimal amount, String currencyCode, PaymentBraintreeCallbacks callbacks) {
        PaymentFragmentBinding binding = getFragBinding();
        PaymentEntry entry = binding != null ? binding.creditCardWidget.getPaymentEntry() : null;
        if (entry == null) {
            callbacks.getOnDismiss().invoke();
            return;
        }
        braintreeTasker.getOneTimeToken(token -> {
            if (token == null || !isAdded()) {
                callbacks.getOnFailure().invoke();
                return Unit.INSTANCE;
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
            new CardClient(new BraintreeClient(requireContext(), (String) token)).tokenize(card, (nonce, error) -> {
                if (nonce == null) {
                    callbacks.getOnFailure().invoke();
                } else {
                    callbacks.getOnSuccess().invoke(nonce.getString(), methodType(nonce.getCardType()));
                }
            });
            return Unit.INSTANCE;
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
