package com.norsarel.ao.core.ui.base.popup;

/**
 * A message for the user, shown by the activity's ErrorNotificationManager in one of the display
 * types. The texts are string resources (looked up through the strings manager when shown) or a
 * message text given as is. Built with {@link #buildFromStringResource(int)},
 * {@link #buildFromMessage(String)} or {@link #buildFromNotification(Notification)}; immutable once
 * built.
 */
public class Notification {

    /**
     * How the notification is shown.
     */
    public enum DisplayType {
        /** A snackbar at the bottom of the page, gone after its duration. */
        SNACKBAR,
        /** A dialog with a single confirm button. */
        POP_UP,
        /** A dialog with a confirm and a cancel button. */
        OPTION_POP_UP,
        /** A banner sliding down over the top of the page content. */
        FRENCH_TOAST
    }

    /**
     * What runs when the user confirms, cancels or dismisses a notification.
     */
    public interface OnActionListener {
        void onAction();
    }

    /** No string resource set. */
    public static final int NO_RESOURCE = 0;

    /** Snackbar duration used when none is set, in milliseconds. */
    public static final int DEFAULT_DURATION = 3000;

    /** Lines of a snackbar's text used when none is set. */
    public static final int DEFAULT_MAX_LINES = 2;

    private final int messageStringResource;
    private final String messageReplacement;
    private final String messageText;
    private final int headerStringResource;
    private final int confirmStringResource;
    private final int cancelStringResource;
    private final boolean confirmStringBlank;
    private final boolean dismissible;
    private final DisplayType displayType;
    private final int duration;
    private final int maxLines;
    private final OnActionListener actionOnConfirm;
    private final OnActionListener actionOnCancel;
    private final OnActionListener actionOnDismiss;

    private Notification(Builder builder) {
        this.messageStringResource = builder.messageStringResource;
        this.messageReplacement = builder.messageReplacement;
        this.messageText = builder.messageText;
        this.headerStringResource = builder.headerStringResource;
        this.confirmStringResource = builder.confirmStringResource;
        this.cancelStringResource = builder.cancelStringResource;
        this.confirmStringBlank = builder.confirmStringBlank;
        this.dismissible = builder.dismissible;
        this.displayType = builder.displayType;
        this.duration = builder.duration;
        this.maxLines = builder.maxLines;
        this.actionOnConfirm = builder.actionOnConfirm;
        this.actionOnCancel = builder.actionOnCancel;
        this.actionOnDismiss = builder.actionOnDismiss;
    }

    /**
     * A builder whose message is the given string resource.
     */
    public static Builder buildFromStringResource(int messageStringResource) {
        Builder builder = new Builder();
        builder.messageStringResource = messageStringResource;
        return builder;
    }

    /**
     * A builder whose message is the given string resource with its replacement indicator replaced
     * by the given value.
     */
    public static Builder buildFromStringResource(int messageStringResource, String replacement) {
        Builder builder = buildFromStringResource(messageStringResource);
        builder.messageReplacement = replacement;
        return builder;
    }

    /**
     * A builder whose message is the given text, shown as is.
     */
    public static Builder buildFromMessage(String message) {
        Builder builder = new Builder();
        builder.messageText = message;
        return builder;
    }

    /**
     * A builder holding everything the given notification holds, so a caller can change its
     * display type or actions and build a new one. A null notification gives an empty builder.
     */
    public static Builder buildFromNotification(Notification notification) {
        Builder builder = new Builder();
        if (notification != null) {
            builder.messageStringResource = notification.messageStringResource;
            builder.messageReplacement = notification.messageReplacement;
            builder.messageText = notification.messageText;
            builder.headerStringResource = notification.headerStringResource;
            builder.confirmStringResource = notification.confirmStringResource;
            builder.cancelStringResource = notification.cancelStringResource;
            builder.confirmStringBlank = notification.confirmStringBlank;
            builder.dismissible = notification.dismissible;
            builder.displayType = notification.displayType;
            builder.duration = notification.duration;
            builder.maxLines = notification.maxLines;
            builder.actionOnConfirm = notification.actionOnConfirm;
            builder.actionOnCancel = notification.actionOnCancel;
            builder.actionOnDismiss = notification.actionOnDismiss;
        }
        return builder;
    }

    public int getMessageStringResource() {
        return messageStringResource;
    }

    /**
     * The value put in place of the message resource's replacement indicator; null for none.
     */
    public String getMessageReplacement() {
        return messageReplacement;
    }

    /**
     * The text given to buildFromMessage; null for a notification built from a string resource.
     */
    public String getMessageText() {
        return messageText;
    }

    public int getHeaderStringResource() {
        return headerStringResource;
    }

    public int getConfirmStringResource() {
        return confirmStringResource;
    }

    public int getCancelStringResource() {
        return cancelStringResource;
    }

    /**
     * True when the confirm button shows no text.
     */
    public boolean isConfirmStringBlank() {
        return confirmStringBlank;
    }

    /**
     * False when the user cannot close the notification by tapping outside or pressing back.
     */
    public boolean isDismissible() {
        return dismissible;
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    public int getDuration() {
        return duration;
    }

    public int getMaxLines() {
        return maxLines;
    }

    /**
     * Runs the confirm action, if any.
     */
    public void confirm() {
        run(actionOnConfirm);
    }

    /**
     * Runs the cancel action, if any.
     */
    public void cancel() {
        run(actionOnCancel);
    }

    /**
     * Runs the dismiss action, if any. It runs however the notification closes.
     */
    public void dismiss() {
        run(actionOnDismiss);
    }

    private static void run(OnActionListener listener) {
        if (listener != null) {
            listener.onAction();
        }
    }

    /**
     * Builds a Notification. The display type is POP_UP unless set.
     */
    public static class Builder {
        private int messageStringResource = NO_RESOURCE;
        private String messageReplacement;
        private String messageText;
        private int headerStringResource = NO_RESOURCE;
        private int confirmStringResource = NO_RESOURCE;
        private int cancelStringResource = NO_RESOURCE;
        private boolean confirmStringBlank;
        private boolean dismissible = true;
        private DisplayType displayType = DisplayType.POP_UP;
        private int duration = DEFAULT_DURATION;
        private int maxLines = DEFAULT_MAX_LINES;
        private OnActionListener actionOnConfirm;
        private OnActionListener actionOnCancel;
        private OnActionListener actionOnDismiss;

        public Builder setHeaderStringResource(int headerStringResource) {
            this.headerStringResource = headerStringResource;
            return this;
        }

        public Builder setConfirmStringResource(int confirmStringResource) {
            this.confirmStringResource = confirmStringResource;
            this.confirmStringBlank = false;
            return this;
        }

        /**
         * The confirm button shows no text.
         */
        public Builder setConfirmStringBlank() {
            this.confirmStringBlank = true;
            return this;
        }

        public Builder setCancelStringResource(int cancelStringResource) {
            this.cancelStringResource = cancelStringResource;
            return this;
        }

        /**
         * The notification cannot be closed by tapping outside it or pressing back.
         */
        public Builder setNonDismissible() {
            this.dismissible = false;
            return this;
        }

        public Builder setDisplayType(DisplayType displayType) {
            this.displayType = displayType;
            return this;
        }

        /**
         * How long a snackbar stays, in milliseconds.
         */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * How many lines of a snackbar's text are shown.
         */
        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder setActionOnConfirm(OnActionListener actionOnConfirm) {
            this.actionOnConfirm = actionOnConfirm;
            return this;
        }

        public Builder setActionOnCancel(OnActionListener actionOnCancel) {
            this.actionOnCancel = actionOnCancel;
            return this;
        }

        public Builder setActionOnDismiss(OnActionListener actionOnDismiss) {
            this.actionOnDismiss = actionOnDismiss;
            return this;
        }

        public Notification build() {
            return new Notification(this);
        }
    }
}
