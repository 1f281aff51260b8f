package com.norsarel.ao.core.ui.base.popup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The pop-up of a Notification: its header, its message and a confirm button, plus a cancel
 * button for an option pop-up. Confirm and cancel run their actions; the dismiss action runs
 * whenever the pop-up closes, after any button action. The texts come already resolved from the
 * ErrorNotificationManager.
 */
public class NotificationMessageDialogFragment extends DialogFragment {

    private Notification notification;
    private CharSequence header;
    private CharSequence message;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private boolean withCancel;

    /**
     * Sets what the pop-up shows. A blank confirm text shows no confirm button.
     */
    public void setNotification(Notification notification, CharSequence header, CharSequence message,
                                CharSequence confirmText, CharSequence cancelText, boolean withCancel) {
        this.notification = notification;
        this.header = header;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.withCancel = withCancel;
        setCancelable(notification == null || notification.isDismissible());
    }

    public Notification getNotification() {
        return notification;
    }

    public CharSequence getMessage() {
        return message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the pop-up has lost its notification and its actions, so it
        // closes rather than show an empty dialog.
        if (notification == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (header != null && header.length() > 0) {
            builder.setTitle(header);
        }
        builder.setMessage(message);
        if (confirmText != null && confirmText.length() > 0) {
            builder.setPositiveButton(confirmText, (dialog, which) -> {
                if (notification != null) {
                    notification.confirm();
                }
            });
        }
        if (withCancel) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (notification != null) {
                    notification.cancel();
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(isCancelable());
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (notification != null) {
            Notification dismissed = notification;
            // Runs once even if the dialog reports more than one dismissal.
            notification = null;
            dismissed.dismiss();
        }
    }
}
