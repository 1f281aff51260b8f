/*
 * Builds the card-validation request from manually entered card details. The card number, and the
 * security code if one is given, are each encrypted through CpEncryptionInfo under the same
 * session key. The clear prefix and length of the number travel alongside them. The billing
 * address and the two validate flags are set only when the matching input is non-empty, and both
 * dates are sent as text.
 */
package com.norsarel.engage.api.connectedPayments.model;

import util.UtcDateFormatter;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressWarnings("unused")
public class CpValidateAccountRequest {

    private static final String ENTRY_MODE_MANUAL = "Manual";
    private static final String TENDER_TYPE_CREDIT = "Credit";

    public CpValidateAccountRequest(String cardData, String cardSecurityCode,
                                    Calendar expiryDate, String address, String name,
                                    CpSessionKey sessionKey, Calendar requestExpirationUTC) {
        // Card data
        accountNumber = new CpEncryptionInfo(cardData, sessionKey);
        // A null or empty code leaves the encrypted field null and its validate flag false.
        if (cardSecurityCode != null && !cardSecurityCode.isEmpty()) {
            accountSecurityCode = new CpEncryptionInfo(cardSecurityCode, sessionKey);
            validateAccountSecurityCode = true;
        }
        // cardData must hold at least six characters, or substring throws; a 16-digit number sends
        // its first six digits and length 16.
        accountNumberPrefix = cardData.substring(0, 6);
        accountNumberLength = cardData.length();

        // Customer data
        if (address != null && !address.isEmpty()) {
            customerAccount = new CpCustomerAccount(name, new CpBillingAddress(address));
            validateAccountAddress = true;
        } else {
            customerAccount = new CpCustomerAccount(name, null);
        }

        tenderType = TENDER_TYPE_CREDIT;
        entryMode = ENTRY_MODE_MANUAL;
        // Locale.US keeps the digits ASCII: a calendar month index of 2 formats as 03, a slash,
        // then the four-digit year.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM/yyyy", Locale.US);
        expirationDate = monthFormat.format(expiryDate.getTime());
        this.requestExpirationUTC = UtcDateFormatter.format(requestExpirationUTC);
    }

    @SerializedName("AccountNumber")
    private CpEncryptionInfo accountNumber;

    @SerializedName("AccountSecurityCode")
    private CpEncryptionInfo accountSecurityCode;

    @SerializedName("ValidateAccountSecurityCode")
    private boolean validateAccountSecurityCode;

    @SerializedName("AccountNumberPrefix")
    private String accountNumberPrefix;

    @SerializedName("AccountNumberLength")
    private int accountNumberLength;

    @SerializedName("CustomerAccount")
    private CpCustomerAccount customerAccount;

    @SerializedName("ValidateAccountAddress")
    private boolean validateAccountAddress;

    @SerializedName("TenderType")
    private String tenderType;

    @SerializedName("EntryMode")
    private String entryMode;

    @SerializedName("ExpirationDate")
    private String expirationDate;

    @SerializedName("RequestExpirationUTC")
    private String requestExpirationUTC;
}
