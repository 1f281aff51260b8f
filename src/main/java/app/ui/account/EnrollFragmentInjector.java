package app.ui.account;

import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;

import m8.a_2;

import app.coordinator.SignUpCoordinator;

/**
 * Static setters that store CollectMoreInformationFragment's injected collaborators. They assign
 * references only and do no null checks.
 */
public abstract class EnrollFragmentInjector implements a_2 {

    public static void setLoyaltyEnrollCustomerTasker(CollectMoreInformationFragment instance,
                                                      LoyaltyEnrollCustomerTasker tasker) {
        instance.loyaltyEnrollCustomerTasker = tasker;
    }

    public static void setEnrollmentHelper(CollectMoreInformationFragment instance,
                                           SignUpCoordinator helper) {
        instance.enrollmentHelper = helper;
    }
}
