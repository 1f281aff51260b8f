/*
 * Dagger helper that writes the injected LegalButler into GetPrivacyAgreementContentTasker's
 * public field, replacing any earlier instance.
 */
package com.norsarel.ao.core.control.tasker.privacypolicy;

import com.norsarel.ao.core.control.butler.impl.LegalButler;

import dagger.MembersInjector;

public abstract class GetPrivacyAgreementContentTasker_MembersInjector
        implements MembersInjector {

    public static void injectLegalButler(GetPrivacyAgreementContentTasker tasker,
                                         LegalButler butler) {
        tasker.legalButler = butler;
    }
}
