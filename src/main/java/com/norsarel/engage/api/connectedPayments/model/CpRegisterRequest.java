/*
 * Registration request body tying an instance identifier and store number to the client public
 * key. The key is always labelled PEM, and the expiry calendar becomes text through
 * UtcDateFormatter when the request is built.
 */
package com.norsarel.engage.api.connectedPayments.model;

import util.UtcDateFormatter;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

@SuppressWarnings("unused")
public class CpRegisterRequest {

    public CpRegisterRequest(String connectedPaymentsInstanceId,
                             int storeNumber,
                             String clientPublicKey,
                             Calendar requestExpirationUTC) {
        // Serialized as InstanceId, although the constructor parameter has a longer name.
        this.instanceId = connectedPaymentsInstanceId;
        this.storeNumber = storeNumber;
        this.clientPublicKey = clientPublicKey;
        this.requestExpirationUTC = UtcDateFormatter.format(requestExpirationUTC);
    }

    @SerializedName("InstanceId")
    private String instanceId;

    @SerializedName("StoreNumber")
    private int storeNumber;

    @SerializedName("ClientPublicKey")
    private String clientPublicKey;

    @SerializedName("ClientPublicKeyFormat")
    private String clientPublicKeyFormat = "PEM";

    @SerializedName("RequestExpirationUTC")
    private String requestExpirationUTC;
}
