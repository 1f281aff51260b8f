/*
 * Handles the result of an opt-out update started by DataSharingFragment, and both outcomes
 * re-enable the button from its spinning state. On failure it shows the notification it is given;
 * on success it turns user and in-app notifications off, shows the opt-out success popup and
 * redraws the fragment from the customer's new state.
 */
package app.address;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;

import com.norsarel.ao.core.R;

public final class DataSharingOptOutCallback implements ISetCustomerInfoTasker.SetCustomerInfoCallback {
    final DataSharingFragment fragment;

    DataSharingOptOutCallback(DataSharingFragment dataSharingFragment) {
        fragment = dataSharingFragment;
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
        // Opting out turns both notification kinds off, the reverse of DataSharingOptInCallback.
        fragment.getMessagesTasker().setUserNotification(false);
        fragment.getMessagesTasker().setInAppNotification(false);
        ButtonBlock buttonBlock = DataSharingFragment.getDataSharingButton(fragment);
        if (buttonBlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbDataSharing");
            buttonBlock = null;
        }
        buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        fragment.showNotification(DataSharingFragment.getNotification(fragment, R.string.dataSharingOptOutSuccess));
        // Runs last so the button gets the opt-in text and handler, provided isSharingData now
        // reports false.
        fragment.updateDataSharingState();
    }
}
