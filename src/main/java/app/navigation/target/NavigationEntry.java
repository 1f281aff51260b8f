/*
 * Holds one navigation item's primary and secondary text, the navigation target that initiates it,
 * and extra parameters; all fields are public and can be changed after construction.
 */
package app.navigation.target;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

public class NavigationEntry {
    public String primaryText;
    public String secondaryText;
    public NavigationTarget initiator;
    public NavigationParams extras;

    /**
     * Supplies a new NavigationParams so entries built this way never start with null extras.
     */
    public NavigationEntry(String primaryText,
                           String secondaryText,
                           NavigationTarget initiator) {
        this(primaryText, secondaryText, initiator, new NavigationParams());
    }

    public NavigationEntry(String primaryText,
                           String secondaryText,
                           NavigationTarget initiator,
                           NavigationParams extras) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.initiator = initiator;
        this.extras = extras;
    }
}
