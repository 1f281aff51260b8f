package com.norsarel.ao.core.ui.base.popup;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import javax.inject.Inject;
import javax.inject.Provider;

import colors.ColorsManager;

/**
 * Shows an activity's notifications: pop-ups (NotificationMessageDialogFragment), snackbars and
 * the "French toast" banner over the top of the page content. The texts of a notification are
 * string resources read through the strings manager when shown, or its message text as is. One
 * manager serves one activity between onResume and onPause.
 */
public class ErrorNotificationManager {

    /**
     * Fragment tag of the pop-up.
     */
    public static final String POP_UP_TAG = "NotificationPopUp";

    private static final int FRENCH_TOAST_PADDING_DP = 16;
    private static final long FRENCH_TOAST_SLIDE_MILLIS = 250;

    @Inject
    protected IStringsManager stringsManager;
    @Inject
    protected ColorsManager colorsManager;
    @Inject
    protected Provider<NotificationMessageDialogFragment> dialogFragmentProvider;

    private AppCompatActivity activity;
    private Snackbar snackbar;
    private FrameLayout frenchToastContainer;
    private boolean frenchToastScroll;
    private TextView frenchToast;

    /**
     * Injects itself first: the strings and colours managers are only set by injection.
     */
    public ErrorNotificationManager() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * A pop-up with a confirm button, and a cancel button when withCancel. Nothing is shown when
     * the same message is already up, so a notification raised on every resume appears once.
     */
    public void showPopUpNotification(Notification notification, boolean withCancel) {
        if (activity == null || notification == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        String message = getMessage(notification);
        Fragment shown = fragmentManager.findFragmentByTag(POP_UP_TAG);
        if (shown instanceof NotificationMessageDialogFragment) {
            NotificationMessageDialogFragment popUp = (NotificationMessageDialogFragment) shown;
            if (popUp.getNotification() != null && popUp.getMessage() != null && message.contentEquals(popUp.getMessage())) {
                return;
            }
        }
        String header = notification.getHeaderStringResource() != Notification.NO_RESOURCE
                ? stringsManager.get(notification.getHeaderStringResource()) : null;
        String confirm = notification.isConfirmStringBlank() ? ""
                : getText(notification.getConfirmStringResource(), android.R.string.ok);
        String cancel = withCancel ? getText(notification.getCancelStringResource(), android.R.string.cancel) : null;
        NotificationMessageDialogFragment popUp = dialogFragmentProvider.get();
        popUp.setNotification(notification, header, message, confirm, cancel, withCancel);
        popUp.show(fragmentManager, POP_UP_TAG);
    }

    /**
     * A snackbar at the bottom of the page for the notification's duration, showing at most its
     * number of lines; a confirm text, if set, becomes the snackbar's action.
     */
    public void showSnackbarError(final Notification notification) {
        if (activity == null || notification == null) {
            return;
        }
        View root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        hideSnackbar();
        Snackbar bar = Snackbar.make(root, getMessage(notification), notification.getDuration());
        TextView text = bar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setMaxLines(notification.getMaxLines());
        }
        if (notification.getConfirmStringResource() != Notification.NO_RESOURCE) {
            bar.setAction(stringsManager.get(notification.getConfirmStringResource()), v -> notification.confirm());
        }
        bar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                if (snackbar == transientBottomBar) {
                    snackbar = null;
                }
                notification.dismiss();
            }
        });
        snackbar = bar;
        bar.show();
    }

    /**
     * Where the next French toast goes; with isScroll the banner slides in and out, otherwise it
     * appears and goes at once.
     */
    public void initFrenchToast(FrameLayout container, boolean isScroll) {
        if (frenchToastContainer != container) {
            removeFrenchToast();
        }
        this.frenchToastContainer = container;
        this.frenchToastScroll = isScroll;
    }

    /**
     * A banner across the top of the container given to initFrenchToast, gone after the
     * notification's duration; a tap closes it early.
     */
    public void showFrenchToastNotification(final Notification notification) {
        if (frenchToastContainer == null || notification == null) {
            return;
        }
        removeFrenchToast();
        final TextView toast = new TextView(frenchToastContainer.getContext());
        int padding = Math.round(FRENCH_TOAST_PADDING_DP * frenchToastContainer.getResources().getDisplayMetrics().density);
        toast.setPadding(padding, padding, padding, padding);
        toast.setGravity(Gravity.CENTER);
        toast.setText(getMessage(notification));
        int background = colorsManager.getPrimaryColor();
        toast.setBackgroundColor(background);
        toast.setTextColor(colorsManager.isLightColor(background) ? Color.BLACK : Color.WHITE);
        toast.setOnClickListener(v -> closeFrenchToast(toast, notification));
        toast.setTag(notification);
        frenchToastContainer.addView(toast, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        frenchToast = toast;
        if (frenchToastScroll) {
            toast.post(() -> {
                toast.setTranslationY(-toast.getHeight());
                toast.animate().translationY(0).setDuration(FRENCH_TOAST_SLIDE_MILLIS).start();
            });
        }
        toast.postDelayed(() -> closeFrenchToast(toast, notification), notification.getDuration());
    }

    /**
     * Takes down the snackbar and the French toast of the page being left. Pop-ups stay: they
     * belong to the activity and wait for the user.
     */
    public void hidePageErrors() {
        hideSnackbar();
        removeFrenchToast();
    }

    private void closeFrenchToast(final TextView toast, final Notification notification) {
        if (toast != frenchToast) {
            return;
        }
        frenchToast = null;
        if (frenchToastScroll && toast.getHeight() > 0) {
            toast.animate().translationY(-toast.getHeight()).setDuration(FRENCH_TOAST_SLIDE_MILLIS)
                    .withEndAction(() -> detach(toast)).start();
        } else {
            detach(toast);
        }
        notification.dismiss();
    }

    private void removeFrenchToast() {
        if (frenchToast != null) {
            Notification notification = (Notification) frenchToast.getTag();
            frenchToast.animate().cancel();
            detach(frenchToast);
            frenchToast = null;
            notification.dismiss();
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof FrameLayout) {
            ((FrameLayout) view.getParent()).removeView(view);
        }
    }

    private void hideSnackbar() {
        if (snackbar != null) {
            Snackbar shown = snackbar;
            snackbar = null;
            shown.dismiss();
        }
    }

    /**
     * The message text, or the message string resource read through the strings manager.
     */
    private String getMessage(Notification notification) {
        if (notification.getMessageText() != null) {
            return notification.getMessageText();
        }
        if (notification.getMessageStringResource() != Notification.NO_RESOURCE) {
            return stringsManager.get(notification.getMessageStringResource(), notification.getMessageReplacement());
        }
        return "";
    }

    /**
     * The string resource through the strings manager, or the platform's label when none is set.
     */
    private String getText(int stringResource, int defaultPlatformString) {
        if (stringResource != Notification.NO_RESOURCE) {
            return stringsManager.get(stringResource);
        }
        return activity.getString(defaultPlatformString);
    }
}
