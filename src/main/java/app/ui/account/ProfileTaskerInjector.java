/*
 * Dagger member-injection helper for LoyaltySignUpFragment. Each static method assigns one
 * dependency to a field of the given fragment without any checks.
 */
package app.ui.account;

import com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;

import dagger.MembersInjector;

import app.coordinator.SignUpCoordinator;

public abstract class ProfileTaskerInjector implements MembersInjector {

    public static void injectProfileConfigTasker(LoyaltySignUpFragment instance, GetLoyaltyProfileConfigTasker profileConfigTasker) {
        instance.profileConfigTasker = profileConfigTasker;
    }

    public static void injectMessagesTasker(LoyaltySignUpFragment instance, IMessagesTasker messagesTasker) {
        instance.messagesTasker = messagesTasker;
    }

    /**
     * The loyaltyService parameter, a SignUpCoordinator, is stored in the fragment's
     * signUpCoordinator field.
     */
    public static void injectLoyaltyService(LoyaltySignUpFragment instance, SignUpCoordinator loyaltyService) {
        instance.signUpCoordinator = loyaltyService;
    }
}
