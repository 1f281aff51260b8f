/*
 * Marks the current customer as opted into Clutch loyalty, saves the customer through the
 * set-customer-info tasker and, once saved, refreshes loyalty program balances before notifying
 * the caller. The constructor fills the collaborators by field injection, so an instance is ready
 * to use as soon as it is built. The opt-in flag is set on the shared customer object before the
 * save starts and reset to false if the save fails. Anyone reading that customer therefore sees
 * the flag as true while the request is in flight.
 */
package app.checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opts the customer into Clutch loyalty.
 */
public final class ClutchLoyaltyOptIn {
    @Inject
    public ICustomerButler customerButler;

    @Inject
    public ClutchLoyaltyButler clutchLoyaltyButler;

    @Inject
    public LoyaltyBalanceSync clutchAvailableRewardsCoordinator;

    @Inject
    public ISetCustomerInfoTasker setCustomerInfoTasker;

    public ClutchLoyaltyOptIn() {
        // Fills the @Inject fields at construction, so callers never inject this object
        // themselves.
        EngageDaggerManager.getInjector().inject(this);
    }

    public final ICustomerButler getCustomerButler() {
        return customerButler;
    }

    public final LoyaltyBalanceSync getClutchAvailableRewardsCoordinator() {
        return clutchAvailableRewardsCoordinator;
    }

    public final ISetCustomerInfoTasker getSetCustomerInfoTasker() {
        return setCustomerInfoTasker;
    }

    public final void optIntoClutchLoyalty(@NonNull final Function0<Unit> onSuccess, @NonNull final Function0<Unit> onComplete) {
        // update the customer profile with the opt-in
        getCustomerButler().getCustomer().setIsOptedIntoClutchLoyalty(true);

        // onSuccess runs only after both the save and the balance refresh, followed by onComplete.
        // When the save fails, onComplete runs alone.
        getSetCustomerInfoTasker().setCustomerInfo(getCustomerButler().getCustomer(), new ISetCustomerInfoTasker.SetCustomerInfoCallback() {
            @Override
            public void onSuccess() {
                getClutchAvailableRewardsCoordinator().refreshProgramBalances(
                        new OptInCompletionAction(onSuccess, onComplete)
                );
            }

            @Override
            public void onFailure(@Nullable Notification notification) {
                // clear opt-in if update failed
                getCustomerButler().getCustomer().setIsOptedIntoClutchLoyalty(false);

                onComplete.invoke();
            }
        });

    }
}
