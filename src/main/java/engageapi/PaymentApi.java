package engageapi;

import apicallback.EngageApiCallback;

import com.norsarel.engage.api.nolo.model.payment.NoloBraintreeOneTimeTokenRequest;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerCreditCardTokenHeader;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;
import com.norsarel.engage.api.nolo.model.payment.NoloInPayment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A customer's saved cards and the Braintree client token.
 */
public class PaymentApi {

    private final AoApiClient client;

    PaymentApi(AoApiClient client) {
        this.client = client;
    }

    /**
     * Deletes one saved card of the customer.
     */
    public void a(String customerId, String accountId, EngageApiCallback<? super Void> callback) {
        client.enqueue(service -> service.deleteCustomerPayment(customerId, accountId), callback);
    }

    /**
     * Saves a card for the customer in place of the one saved before; answers with its account id.
     */
    public void c(String customerId, String cardNumber, Calendar expirationDate, int methodType,
                  EngageApiCallback<? super String> callback) {
        NoloInPayment payment = new NoloInPayment(customerId, cardNumber, expiry(expirationDate), methodType);
        client.enqueue(service -> service.replaceSavedPayment(customerId, payment), callback);
    }

    /**
     * Saves a connected-payments card token ("TokenType:TokenValue") for the customer.
     */
    public void d(String customerId, String cardNumber, Calendar expirationDate, String cardToken, int methodType,
                  EngageApiCallback<? super Void> callback) {
        String masked = cardNumber != null && cardNumber.length() > 4 ? "*" + cardNumber.substring(cardNumber.length() - 4) : cardNumber;
        NoloCustomerCreditCardTokenHeader token = new NoloCustomerCreditCardTokenHeader(customerId, masked,
                expiry(expirationDate), cardToken, methodType);
        client.enqueue(service -> service.savePaymentToken(token), callback);
    }

    /**
     * A Braintree client token for the customer and site.
     */
    public void i(NoloBraintreeOneTimeTokenRequest request, EngageApiCallback<? super String> callback) {
        client.enqueue(service -> service.braintreeClientToken(request), callback);
    }

    /**
     * The customer's saved cards; 404 when there are none.
     */
    public void getCustomerPayments(String customerId, EngageApiCallback<? super List<NoloCustomerPayment>> callback) {
        client.enqueue(service -> service.customerPayments(customerId), callback);
    }

    private static String expiry(Calendar expirationDate) {
        return expirationDate != null ? new SimpleDateFormat("MM/yy", Locale.US).format(expirationDate.getTime()) : null;
    }
}
