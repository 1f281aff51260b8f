/*
 * Gson model for the card type in a validation reply, holding its name and type.
 */
package com.norsarel.engage.api.connectedPayments.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CpCardType {

    @SerializedName("Name")
    private String name;

    @SerializedName("Type")
    private String type;
}
