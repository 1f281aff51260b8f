/*
 * Assigns the loyalty profile config butler to the matching public field of its tasker with no
 * null check, so injecting null is only noticed when that field is used.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import com.norsarel.ao.core.control.butler.ILoyaltyProfileConfigButler;

import dagger.MembersInjector;

public abstract class GetLoyaltyProfileConfigTasker_MembersInjector implements MembersInjector {
    public static void injectLoyaltyProfileConfigButler(GetLoyaltyProfileConfigTasker getLoyaltyProfileConfigTasker, ILoyaltyProfileConfigButler iLoyaltyProfileConfigButler) {
        getLoyaltyProfileConfigTasker.loyaltyProfileConfigButler = iLoyaltyProfileConfigButler;
    }
}
