/*
 * Adds nothing to its base and is serializable through it.
 */
package app.ui.theme;

public class TextCustomization extends BaseCustomization {
}
