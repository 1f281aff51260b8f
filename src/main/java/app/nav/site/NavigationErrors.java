package app.nav.site;

import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.R;

/**
 * The messages the order-setup steps show when a load fails without a message of its own.
 */
public final class NavigationErrors {

    private NavigationErrors() {
    }

    /**
     * A pop-up with the generic error text; a new one per call, since a notification carries its
     * own actions.
     */
    public static Notification genericNotification() {
        return Notification.buildFromStringResource(R.string.generic_error).build();
    }
}
