package com.norsarel.engage.api.nolo.model.privacy;

/**
 * Privacy agreement text (HTML) of the client and of the platform.
 */
public class NoloPrivacyAgreementContents {
    private String clientContent;
    private String ncrContent;

    public NoloPrivacyAgreementContents() {
    }

    public String getClientContent() {
        return clientContent;
    }

    public String getNcrContent() {
        return ncrContent;
    }
}
