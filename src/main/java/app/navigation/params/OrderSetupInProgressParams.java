/*
 * Sets the "order_setup_in_progress" flag to true; the site details parameters write the same key.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

public final class OrderSetupInProgressParams extends NavigationParams {
    public OrderSetupInProgressParams() {
        bundle.putBoolean("order_setup_in_progress", true);
    }
}
