/*
 * Static setters that store a loyalty enrollment tasker and a SignUpCoordinator in
 * CollectMoreInformationFragment's package-visible fields; each one just assigns the given object,
 * so a field stays unset until its setter is called.
 */
package app.ui.account;

import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;

import dagger.MembersInjector;

import app.coordinator.SignUpCoordinator;

public abstract class EnrollFragmentInjector implements MembersInjector {

    public static void setLoyaltyEnrollCustomerTasker(CollectMoreInformationFragment instance,
                                                      LoyaltyEnrollCustomerTasker tasker) {
        instance.loyaltyEnrollCustomerTasker = tasker;
    }

    public static void setEnrollmentHelper(CollectMoreInformationFragment instance,
                                           SignUpCoordinator helper) {
        instance.enrollmentHelper = helper;
    }
}
