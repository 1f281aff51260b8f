package app.coordinator;

/**
 * Looks up whether a loyalty member exists for a phone number.
 */
public interface LoyaltyMemberLookupCoordinator {

    void lookup(String phoneNumber, LookupCallback callback);

    interface LookupCallback {

        /**
         * A loyalty profile exists for the number.
         */
        void onSuccess();

        void onFailure();
    }
}
