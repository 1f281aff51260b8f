/*
 * Gson model for the key-exchange reply, exposing the key identifier and server public key.
 */
package com.norsarel.engage.api.connectedPayments.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CpInitializeSessionKeyResponse {

    public String getKeyId() {
        return keyId;
    }

    public String getServerPublicKey() {
        return serverPublicKey;
    }

    @SerializedName("KeyId")
    private String keyId;

    /**
     * Deserialized but not exposed, so callers cannot check the reported format.
     */
    @SerializedName("ServerPublicKeyFormat")
    private String serverPublicKeyFormat;

    @SerializedName("ServerPublicKey")
    private String serverPublicKey;
}
