/*
 * Copies only the message text of a Notification into the bundle; its other fields are not
 * carried, and a null notification throws.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.ui.base.popup.Notification;

public final class DeepLinkSiteClosedParams extends NavigationParams {
    public DeepLinkSiteClosedParams(Notification notification) {
        bundle.putString("deep_link_site_closed_message", notification.getMessageText());
    }
}
