/*
 * Handles two actions of the loyalty lookup page. Submit, for a signed-in customer, spins the
 * button while the enroll tasker runs, then on success or failure alike leaves through an aborted
 * target and re-enables the button; a signed-out user leaves at once. onLookupRequested checks the
 * number with the lookup tasker when signed in, or forwards name and number to the verified target
 * when not.
 */
package app.ui.login;

import app.navigation.NavigationTarget;
import app.navigation.params.LoyaltyLookupParams;

import kotlin.Unit;

import contracts.LoyaltyLookupTasker;

import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;

import android.view.View;

import com.norsarel.ao.core.R;

public abstract class LoyaltyLookupFragment extends LoginBaseFragment {

    /**
     * Package-private so LoyaltyLookupFragmentInjector can assign it.
     */
    LoyaltyLookupTasker loyaltyLookupTasker;

    LoyaltyEnrollCustomerTasker loyaltyEnrollTasker;

    /**
     * Button for submitting the user's loyalty number.
     */
    protected ButtonBlock submitButton;

    /**
     * Click listener for the submit button.
     */
    protected View.OnClickListener submitClickListener =
            this::onSubmitClicked;


    /**
     * Identical to onEnrollFailure; the enrolled customer is not used.
     */
    private Unit onEnrollSuccess(Customer customer) {
        navigateAfterLookupAborted();
        // Restores the button from the spinning state set in onSubmitClicked.
        this.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);

        return Unit.INSTANCE;
    }

    private Unit onEnrollFailure() {
        navigateAfterLookupAborted();
        this.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);

        return Unit.INSTANCE;
    }

    private void onSubmitClicked(View v) {
        if (customerButler.isUserAuthenticated()) {
            // Shows progress; both enroll callbacks set the button back to enabled.
            this.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
            loyaltyEnrollTasker.enrollCustomerInLoyalty(
                    customerButler.getCustomerId(),
                    customer -> {
                        // The result of onEnrollSuccess is ignored; the lambda returns Unit.INSTANCE
                        // itself.
                        onEnrollSuccess(customer);
                        return Unit.INSTANCE;
                    },
                    this::onEnrollFailure);
        } else {
            // No enrollment is attempted and the button never spins.
            navigateAfterLookupAborted();
        }
    }

    /**
     * Example: an authenticated customer without a voice phone makes requiresAdditionalInfo true,
     * giving LOYALTY_LOOKUP_ABORTED_NEED_MORE_INFO.
     */
    private void navigateAfterLookupAborted() {
        if (requiresAdditionalInfo()) {
            navigateToTargetFromInitiator(
                    NavigationTarget.LOYALTY_LOOKUP_ABORTED_NEED_MORE_INFO);
        } else {
            navigateToTargetFromInitiator(
                    NavigationTarget.LOYALTY_LOOKUP_ABORTED);
        }
    }

    private void lookupLoyaltyNumber(String loyaltyNumber) {
        loyaltyLookupTasker.lookup(loyaltyNumber,
                new LoyaltyLookupTasker.LoyaltyLookupCallback() {
                    // Always goes to the plain aborted target without checking for missing info.
                    private void navigateToLookupAborted() {
                        navigateToTargetFromInitiator(
                                NavigationTarget.LOYALTY_LOOKUP_ABORTED);
                    }

                    @Override
                    public void onFailure() {
                        // Navigation waits until the user dismisses the notification.
                        showNotification(Notification
                                .buildFromStringResource(R.string.loyalty_lookup_failed)
                                .setConfirmStringResource(R.string.ok_button)
                                .setActionOnDismiss(this::navigateToLookupAborted)
                                .build());
                    }

                    @Override
                    public void onSuccess() {
                        // Same check as the aborted path, but choosing the verified targets.
                        if (requiresAdditionalInfo()) {
                            navigateToTargetFromInitiator(
                                    NavigationTarget.LOYALTY_LOOKUP_VERIFIED_NEED_MORE_INFO);
                        } else {
                            navigateToTargetFromInitiator(
                                    NavigationTarget.LOYALTY_LOOKUP_VERIFIED);
                        }
                    }
                });
    }

    protected void onLookupRequested(String name, String loyaltyNumber) {
        if (customerButler.isUserAuthenticated()) {
            lookupLoyaltyNumber(loyaltyNumber);
        } else {
            // No lookup happens here; requiresAdditionalInfo is not consulted, and it would return
            // false anyway for a signed-out user.
            LoyaltyLookupParams params = new LoyaltyLookupParams(name, loyaltyNumber);
            navigateToTargetFromInitiator(
                    NavigationTarget.LOYALTY_LOOKUP_VERIFIED,
                    params);
        }
    }
}
