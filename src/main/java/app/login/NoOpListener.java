/*
 * A listener whose handle method does nothing, for places that need a handler but no reaction.
 */
package app.login;

public class NoOpListener {
    public void handle() {
    }
}
