/*
 * Deserialized reply to account validation, treating the card as valid only when it is approved
 * and carries a usable token.
 */
package com.norsarel.engage.api.connectedPayments.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class CpValidateAccountResponse {

    private static final String INVALID_TOKEN_TYPE = "0";

    /**
     * Both parts are required: an approved reply with no usable token still fails.
     */
    public boolean isAccountValid() {
        return isApproved && getToken() != null;
    }

    public CpCardType getCardType() {
        return cardType;
    }

    /**
     * Returns the first token whose type is not 0. A list typed 0 then 5 yields the second entry,
     * while a missing or empty list, or one with only type 0, yields null.
     */
    public CpToken getToken() {
        if (tokens == null || tokens.isEmpty()) {
            return null;
        }

        for (CpToken token : tokens) {
            if (!token.tokenType.equals(INVALID_TOKEN_TYPE)) {
                return token;
            }
        }

        return null;
    }

    @SerializedName("IsApproved")
    private boolean isApproved;

    @SerializedName("CardType")
    private CpCardType cardType;

    @SerializedName("Tokens")
    private List<CpToken> tokens;
}
