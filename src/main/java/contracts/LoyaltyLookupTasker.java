package contracts;

/**
 * Assigns the loyalty card the customer looked up (entered) to their account.
 */
public interface LoyaltyLookupTasker {

    /**
     * Fails when no customer is signed in or the customer already has a loyalty card.
     */
    void saveLoyaltyCard(String cardNumber, LoyaltyLookupCallback callback);

    /**
     * Looking a card number up ends in saving it to the account.
     */
    default void lookup(String loyaltyNumber, LoyaltyLookupCallback callback) {
        saveLoyaltyCard(loyaltyNumber, callback);
    }

    interface LoyaltyLookupCallback {

        void onSuccess();

        void onFailure();
    }
}
