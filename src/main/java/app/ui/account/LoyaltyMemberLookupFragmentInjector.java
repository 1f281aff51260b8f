/*
 * Assigns the lookup tasker to LoyaltyMemberLookupFragment's package-private field through a
 * single static setter.
 */
package app.ui.account;

import com.norsarel.ao.core.control.tasker.loyalty.impl.VerifyLoyaltyMemberByEmailTasker;

import dagger.MembersInjector;

public abstract class LoyaltyMemberLookupFragmentInjector implements MembersInjector {

    public static void injectVerifyTasker(LoyaltyMemberLookupFragment instance, VerifyLoyaltyMemberByEmailTasker verifyTasker) {
        instance.verifyTasker = verifyTasker;
    }
}
