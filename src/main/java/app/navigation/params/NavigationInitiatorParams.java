/*
 * Records which navigation target started the flow, stored by its enum ordinal.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import app.navigation.NavigationTarget;

public class NavigationInitiatorParams extends NavigationParams {

    public NavigationInitiatorParams(NavigationTarget target) {
        // A null target leaves the bundle without the key at all.
        if (target != null) {
            bundle.putInt("source_navigation_initiator", target.ordinal());
        }
    }
}
