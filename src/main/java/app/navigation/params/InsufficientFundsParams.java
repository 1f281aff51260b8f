/*
 * Marks the navigation with one true flag, "payment_insufficient_fund", and carries nothing else.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

public class InsufficientFundsParams extends NavigationParams {

    public InsufficientFundsParams() {
        bundle.putBoolean("payment_insufficient_fund", true);
    }
}
