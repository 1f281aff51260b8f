/*
 * Gson model for one card token, whose two parts are joined for use as a single string.
 */
package com.norsarel.engage.api.connectedPayments.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CpToken {

    @SerializedName("TokenType")
    protected String tokenType;

    @SerializedName("TokenValue")
    protected String tokenValue;

    public String getFormattedCardToken() {
        // A type X and a value Y give X:Y; a null part appears as the text null.
        return tokenType + ":" + tokenValue;
    }
}
