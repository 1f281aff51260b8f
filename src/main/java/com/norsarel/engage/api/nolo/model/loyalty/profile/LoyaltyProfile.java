/*
 * Holds a loyalty member's identity and contact fields plus a sparse set of numbered
 * company-defined fields. The numbered fields live in a map created only on the first
 * setCompanyDefinedField call, so a read before any write returns null without allocating
 * anything.
 */
package com.norsarel.engage.api.nolo.model.loyalty.profile;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A loyalty member profile; company-defined fields are numbered (30 = sign-up country code).
 */
public class LoyaltyProfile {
    /**
     * profileId and cardNumber have getters but no setters in this class.
     */
    private String profileId;
    private String cardNumber;
    private String email;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private Map<Integer, String> companyDefinedFields;

    public LoyaltyProfile() {
    }

    /**
     * Creates an insertion-ordered map lazily; writing an index again replaces its value, e.g.
     * setting 30 to a and then to b leaves one entry holding b.
     */
    public void setCompanyDefinedField(int index, String value) {
        if (companyDefinedFields == null) {
            companyDefinedFields = new LinkedHashMap<>();
        }
        companyDefinedFields.put(index, value);
    }

    /**
     * Gives null both when no field was ever set and when only this index is missing.
     */
    public String getCompanyDefinedField(int index) {
        return companyDefinedFields != null ? companyDefinedFields.get(index) : null;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
