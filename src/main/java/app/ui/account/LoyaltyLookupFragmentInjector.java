/*
 * Static setters that store the input validator, the phone lookup coordinator and the
 * member-emails tasker in LoyaltyLookupFragment's package-visible fields. Each one only assigns
 * its argument, and the fragment's account validation and both lookups depend on these fields
 * being set before the user searches.
 */
package app.ui.account;

import com.norsarel.ao.core.control.tasker.loyalty.impl.GetMemberObfuscatedEmailsTasker;

import dagger.MembersInjector;

import app.coordinator.LoyaltyMemberLookupCoordinator;

import validation.InputValidator;

public abstract class LoyaltyLookupFragmentInjector implements MembersInjector {

    public static void setLookupValidator(LoyaltyLookupFragment instance, InputValidator validator) {
        instance.lookupValidator = validator;
    }

    public static void setPhoneLookupTasker(LoyaltyLookupFragment instance,
                                            LoyaltyMemberLookupCoordinator tasker) {
        instance.phoneLookupTasker = tasker;
    }

    public static void setMemberEmailsTasker(LoyaltyLookupFragment instance,
                                             GetMemberObfuscatedEmailsTasker tasker) {
        instance.memberEmailsTasker = tasker;
    }
}
