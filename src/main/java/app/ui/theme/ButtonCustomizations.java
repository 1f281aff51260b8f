/*
 * Serializable bundle of per-button customizations keyed by button type name, plus text, label and
 * toolbar customizations read through getters.
 */
package app.ui.theme;

import com.cardinalcommerce.shared.models.exceptions.InvalidInputException;
import com.cardinalcommerce.shared.userinterfaces.UiCustomization;

import java.io.Serializable;
import java.util.HashMap;

public class ButtonCustomizations implements Serializable {
    /**
     * Keys are ButtonType enum name() strings, each mapped to a ButtonCustomization.
     */
    private final HashMap customizations = new HashMap<>();
    private TextCustomization textCustomization;
    private LabelCustomization labelCustomization;
    private ToolbarCustomization toolbarCustomization;

    public ButtonCustomization getButtonCustomization(UiCustomization.ButtonType buttonType) {
        Throwable cause = new Throwable("Caught in ButtonCustomization.setButtonCustomization");
        // A null type throws InvalidInputException instead of returning null.
        if (buttonType == null) {
            throw new InvalidInputException("InvalidInputException", cause);
        }
        // An absent key yields null. A stored value of another type fails the cast, and the catch
        // also turns that into null.
        try {
            return (ButtonCustomization) customizations.get(buttonType.name());
        } catch (Exception e) {
            return null;
        }
    }

    public TextCustomization getTextCustomization() {
        return textCustomization;
    }

    public LabelCustomization getLabelCustomization() {
        return labelCustomization;
    }

    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }
}
