/*
 * Handles the result of an opt-in update started by DataSharingFragment, and both outcomes
 * re-enable the button from its spinning state. On failure it shows the notification it is given;
 * on success it turns user and in-app notifications on, shows the opt-in success popup and redraws
 * the fragment from the customer's new state.
 */
package app.address;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;

import com.norsarel.ao.core.R;

public final class DataSharingOptInCallback implements ISetCustomerInfoTasker.SetCustomerInfoCallback {
    final DataSharingFragment fragment;

    DataSharingOptInCallback(DataSharingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Notification notification) {
        // Reaches the private button through the static accessor and throws if the view was never
        // bound.
        ButtonBlock buttonBlock = DataSharingFragment.getDataSharingButton(fragment);
        if (buttonBlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbDataSharing");
            buttonBlock = null;
        }
        buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        fragment.showNotification(notification);
    }

    @Override
    public void onSuccess() {
        // Opting in turns both notification kinds on, the reverse of DataSharingOptOutCallback.
        fragment.getMessagesTasker().setUserNotification(true);
        fragment.getMessagesTasker().setInAppNotification(true);
        ButtonBlock buttonBlock = DataSharingFragment.getDataSharingButton(fragment);
        if (buttonBlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbDataSharing");
            buttonBlock = null;
        }
        buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        fragment.showNotification(DataSharingFragment.getNotification(fragment, R.string.dataSharingOptInSuccess));
        // Runs last so the button gets the opt-out text and handler, provided isSharingData now
        // reports true.
        fragment.updateDataSharingState();
    }
}
