// Stand-in for com.braintreepayments.api.CardClient (Braintree Android SDK v4, not served by Maven
// Central). There is no Braintree gateway, so tokenizing happens here: the card is checked as the
// gateway would (a client token is needed, the number must pass the Luhn check, the expiry must be
// a real month not in the past) and the nonce is derived from the client token and the card, so
// the same card under the same token gives the same nonce. The result is posted to the main thread
// as the SDK does.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.YearMonth;

public class CardClient {

    private final BraintreeClient braintreeClient;

    public CardClient(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void tokenize(Card card, CardTokenizeCallback callback) {
        CardNonce nonce = null;
        Exception error = null;
        try {
            nonce = tokenize(card);
        } catch (IllegalArgumentException e) {
            error = e;
        }
        CardNonce result = nonce;
        Exception failure = error;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result, failure));
    }

    private CardNonce tokenize(Card card) {
        String authorization = braintreeClient.getAuthorization();
        if (authorization == null || authorization.isEmpty()) {
            throw new IllegalArgumentException("Tokenization Key or Client Token was invalid.");
        }
        String number = card.getNumber() == null ? "" : card.getNumber().replaceAll("[\\s-]", "");
        if (!luhn(number)) {
            throw new IllegalArgumentException("Credit card number is invalid");
        }
        YearMonth expiry;
        try {
            int month = Integer.parseInt(card.getExpirationMonth().trim());
            int year = Integer.parseInt(card.getExpirationYear().trim());
            expiry = YearMonth.of(year < 100 ? 2000 + year : year, month);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Expiration date is invalid");
        }
        if (expiry.isBefore(YearMonth.now())) {
            throw new IllegalArgumentException("Expiration date is invalid");
        }
        String digest = sha256(authorization + "|" + number + "|" + expiry + "|" + card.getCvv()
                + "|" + card.getPostalCode());
        return new CardNonce("tokencc_" + digest.substring(0, 24), cardType(number),
                number.substring(number.length() - 4));
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String cardType(String number) {
        if (number.startsWith("4")) {
            return "Visa";
        }
        if (number.matches("^(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720).*")) {
            return "MasterCard";
        }
        if (number.matches("^3[47].*")) {
            return "American Express";
        }
        if (number.matches("^(6011|65|64[4-9]).*")) {
            return "Discover";
        }
        return "Unknown";
    }

    private static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
