package taskers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the signed-in customer their account data once their identity is confirmed.
 */
public interface DownloadAccountDataTasker {

    /**
     * Confirms the customer with the two-factor code they received, then asks for the download.
     * A code confirmed for another customer counts as a failure.
     */
    void verifyTwoFactorCode(String authenticationToken, String verificationCode, Function0<Unit> onSuccess, Function0<Unit> onFailure);
}
