package functions;

/**
 * Told when a social sign-in's email already belongs to an app account, so the customer signs in
 * with its password and the social account is linked to it.
 */
public interface EmailAlreadyExistsCallback {

    /**
     * @param alternateAccountType 1 for Facebook, 2 for Google
     * @param token                the social account's token
     * @param imageUri             the social profile picture, or "" when there is none
     */
    void onEmailAlreadyExists(int alternateAccountType, String token, String imageUri);
}
