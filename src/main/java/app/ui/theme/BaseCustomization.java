/*
 * An empty, serializable base that the theme customization classes extend.
 */
package app.ui.theme;

import java.io.Serializable;

public class BaseCustomization implements Serializable {
}
