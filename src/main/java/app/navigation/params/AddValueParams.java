/*
 * Stores one integer amount in the navigation bundle under "value_to_add" for the receiving
 * screen.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

public class AddValueParams extends NavigationParams {

    public AddValueParams(int valueToAdd) {
        bundle.putInt("value_to_add", valueToAdd);
    }
}
