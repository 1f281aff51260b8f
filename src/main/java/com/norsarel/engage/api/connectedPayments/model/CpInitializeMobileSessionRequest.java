/*
 * Request body that opens a mobile session for a company and store. The expiry calendar is turned
 * into text by UtcDateFormatter when the request is built.
 */
package com.norsarel.engage.api.connectedPayments.model;

import util.UtcDateFormatter;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

@SuppressWarnings("unused")
public class CpInitializeMobileSessionRequest {

    public CpInitializeMobileSessionRequest(int companyNumber, int storeNumber, Calendar requestExpirationUTC ) {
        this.companyNumber = companyNumber;
        this.storeNumber = storeNumber;
        // The text form is fixed here, so later changes to the calendar do not reach the request.
        this.requestExpirationUTC = UtcDateFormatter.format(requestExpirationUTC);
    }

    @SerializedName("CompanyNumber")
    private int companyNumber;

    @SerializedName("StoreNumber")
    private int storeNumber;

    @SerializedName("RequestExpirationUTC")
    private String requestExpirationUTC;
}
