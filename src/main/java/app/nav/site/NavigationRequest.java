package app.nav.site;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.ui.base.popup.Notification;

/**
 * One step of the order-setup chain. Each step does its part (site, order mode, address, menu,
 * time, menu data) and then hands over to the step below it through super.navigate; a step that
 * needs the user, or fails, ends the request through the listener instead.
 */
public interface NavigationRequest {

    void navigate(NavigationRequestListener navListener);

    /**
     * How a request ends: exactly one of onNavigate (a screen to open next) or onCancel, possibly
     * after one or more onNotify calls for messages to show on the way.
     */
    interface NavigationRequestListener {

        void onNavigate(NavigationTarget target, NavigationParams params);

        default void onNavigate(NavigationTarget target) {
            onNavigate(target, null);
        }

        void onNotify(Notification notification);

        void onCancel();

        /**
         * The defaulted call of onNavigate: bit 1 of mask drops params.
         */
        final class OrderNavListenerDefaults {
            private OrderNavListenerDefaults() {
            }

            public static void navigateTo$default(NavigationRequestListener listener, NavigationTarget target,
                                                  NavigationParams params, int mask, Object marker) {
                listener.onNavigate(target, (mask & 2) != 0 ? null : params);
            }
        }
    }
}
