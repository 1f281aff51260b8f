package com.norsarel.ao.core.control.tasker.loyalty;

/**
 * Loads the customer's loyalty standings into the loyalty butler.
 */
public interface ILoyaltyPlanTasker {

    void getLoyaltyPlan(LoyaltyPlanCallback loyaltyPlanCallback);

    interface LoyaltyPlanCallback {

        /**
         * Called once the load has ended, whether or not it succeeded.
         */
        void onCompletion();
    }
}
