/*
 * Builds the loyalty, stored-value and reward taskers, one no-argument constructor call per
 * method, each method marked @Singleton. None of the methods take inputs or share state, so they
 * can be called in any order and independently of one another.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.customer.impl.LoyaltyBarcodeTasker;
import com.norsarel.ao.core.control.tasker.loyalty.ILoyaltyPlanTasker;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyPlanTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.UpdateLoyaltyProfileTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.VerifyLoyaltyMemberByEmailTasker;
import com.norsarel.ao.core.control.tasker.storedvalue.AddStoredValueTasker;
import com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker;

import javax.inject.Singleton;

import app.checkout.PhysicalStoredValueTasker;

public class LoyaltyTaskerModule {

    @Singleton
    public final LoadStoredValueTasker provideLoadStoredValueTasker() {
        return new LoadStoredValueTasker();
    }

    @Singleton
    public final AddStoredValueTasker provideAddStoredValueTasker() {
        return new AddStoredValueTasker();
    }

    @Singleton
    public final LoyaltyBarcodeTasker provideLoyaltyBarcodeTasker() {
        return new LoyaltyBarcodeTasker();
    }

    @Singleton
    public final VerifyLoyaltyMemberByEmailTasker provideVerifyLoyaltyMemberByEmailTasker() {
        return new VerifyLoyaltyMemberByEmailTasker();
    }

    /**
     * Protected and not final, unlike the methods above, so a subclass can override this and the
     * following protected methods to supply a different tasker.
     */
    @Singleton
    protected GetLoyaltyProfileTasker provideGetLoyaltyProfileTasker() {
        return new GetLoyaltyProfileTasker();
    }

    @Singleton
    protected UpdateLoyaltyProfileTasker provideUpdateLoyaltyProfileTasker() {
        return new UpdateLoyaltyProfileTasker();
    }

    @Singleton
    protected GetLoyaltyProfileConfigTasker provideGetLoyaltyProfileConfigTasker() {
        return new GetLoyaltyProfileConfigTasker();
    }

    /**
     * Declared to return the ILoyaltyPlanTasker interface while building LoyaltyPlanTasker, so
     * consumers depend only on the interface.
     */
    @Singleton
    protected ILoyaltyPlanTasker provideLoyaltyPlanTasker() {
        return new LoyaltyPlanTasker();
    }

    @Singleton
    protected TransformLoyaltyNumberTasker provideTransformLoyaltyNumberTasker() {
        return new TransformLoyaltyNumberTasker();
    }

    @Singleton
    public final ApplyClutchLoyaltyRewardTasker providesApplyClutchLoyaltyRewardTasker() {
        return new ApplyClutchLoyaltyRewardTasker();
    }

    @Singleton
    public final GetClutchAvailableRewardsTasker providesGetAvailableRewardsTasker() {
        return new GetClutchAvailableRewardsTasker();
    }

    /**
     * Unlike the other stored-value taskers, this one comes from the app.checkout package and is
     * returned under its own class type.
     */
    @Singleton
    public final PhysicalStoredValueTasker provideLoadPhysicalStoredValueCoordinator() {
        return new PhysicalStoredValueTasker();
    }

}
