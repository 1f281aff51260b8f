/*
 * Gson model for the session-opening reply; only its validity flag is read through code.
 */
package com.norsarel.engage.api.connectedPayments.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CpInitializeMobileSessionResponse {

    @SerializedName("IsValid")
    private boolean isValid;

    /**
     * Filled by Gson but never exposed by a getter.
     */
    @SerializedName("KeyExpirationUTC")
    private String keyExpirationUTC;

    public boolean isValid() {
        return isValid;
    }
}
