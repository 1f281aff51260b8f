/*
 * Request body for the key exchange, sending the client public key together with a request expiry.
 * The exchange format and key format are fixed labels.
 */
package com.norsarel.engage.api.connectedPayments.model;

import util.UtcDateFormatter;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

@SuppressWarnings("unused")
public class CpInitializeSessionKeyRequest {

    private static final String EXCHANGE_FORMAT_DIFFIE_HELLMAN = "DiffieHellmanSHA256";
    /**
     * This key format differs from the PEM label used at registration, so the two requests expect
     * differently encoded keys.
     */
    private static final String CLIENT_PUBLIC_KEY_FORMAT = "RFC4050XML";

    public CpInitializeSessionKeyRequest(String clientPublicKey, Calendar requestExpirationUTC) {
        this.clientPublicKey = clientPublicKey;
        // Converted to text once, when the request is built.
        this.requestExpirationUTC = UtcDateFormatter.format(requestExpirationUTC);
    }

    @SerializedName("ExchangeFormat")
    private String exchangeFormat = EXCHANGE_FORMAT_DIFFIE_HELLMAN;

    @SerializedName("ClientPublicKeyFormat")
    private String clientPublicKeyFormat = CLIENT_PUBLIC_KEY_FORMAT;

    @SerializedName("ClientPublicKey")
    private String clientPublicKey;

    @SerializedName("RequestExpirationUTC")
    private String requestExpirationUTC;
}
