package app.ui.theme;

import java.io.Serializable;
import java.util.HashMap;

public class ButtonCustomizations implements Serializable {
    private final HashMap customizations = new HashMap<>();
    private TextCustomization textCustomization;
    private LabelCustomization labelCustomization;
    private ToolbarCustomization toolbarCustomization;

    /**
     * A null buttonType throws, while a missing entry for buttonType.name() returns null.
     */
    public ButtonCustomization getButtonCustomization(w1.a_2 buttonType) {
        Throwable cause = new Throwable("Caught in ButtonCustomization.setButtonCustomization");
        if (buttonType == null) {
            throw new x1.a_2("InvalidInputException", cause);
        }
        // A stored value that is not a ButtonCustomization fails the cast and also returns null.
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
