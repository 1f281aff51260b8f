/*
 * Wraps one sensitive string as an encrypted JSON object for the payments API. The constructor
 * takes the key identifier from the session key and draws a fresh initialization vector. It
 * encrypts the data with the key material and that vector, then stores both as Base64 text beside
 * fixed type and algorithm labels.
 */
package com.norsarel.engage.api.connectedPayments.model;

import util.CryptoUtils;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;

class CpEncryptionInfo {

    private static final String ENCRYPTION_TYPE_SESSION_KEY = "SessionKey";
    private static final String ENCRYPTION_ALGORITHM_AES128 = "AES128";

    CpEncryptionInfo(String data, CpSessionKey key) {
        encryptionKeyId = key.getKeyId();
        encryptionAlgorithm = ENCRYPTION_ALGORITHM_AES128;
        // A new vector per instance means two fields encrypted under one key still get different
        // vectors.
        byte[] initializationVector = CryptoUtils.generateInitializationVector();
        // Base64.DEFAULT wraps long output and ends it with a line break.
        encryptionInitializationVector = Base64.encodeToString(initializationVector, Base64.DEFAULT);

        byte[] encryptedValue = CryptoUtils.encrypt(key.getKeyMaterial(), initializationVector, data);
        this.encryptedValue = Base64.encodeToString(encryptedValue, Base64.DEFAULT);
    }

    @SerializedName("EncryptionType")
    private String encryptionType = ENCRYPTION_TYPE_SESSION_KEY;

    @SerializedName("EncryptionKeyId")
    private String encryptionKeyId;

    @SerializedName("EncryptionAlgorithm")
    private String encryptionAlgorithm;

    @SerializedName("EncryptionInitializationVector")
    private String encryptionInitializationVector;

    @SerializedName("EncryptedValue")
    private String encryptedValue;
}
