package com.norsarel.engage.api.connectedPayments.model;

/**
 * The AES key agreed with the card server for one session, and the id the server knows it by.
 */
public class CpSessionKey {

    private final String keyId;
    private final byte[] keyMaterial;

    public CpSessionKey(String keyId, byte[] keyMaterial) {
        this.keyId = keyId;
        this.keyMaterial = keyMaterial;
    }

    public String getKeyId() {
        return keyId;
    }

    public byte[] getKeyMaterial() {
        return keyMaterial;
    }
}
