/*
 * Holds a button's background color and corner radius. Each setter validates its input and throws
 * InvalidInputException on bad input, so an invalid value is never stored.
 */
package app.ui.theme;

import com.cardinalcommerce.a.ColorCodes;
import com.cardinalcommerce.shared.models.exceptions.InvalidInputException;

public class ButtonCustomization extends BaseCustomization {

    private String backgroundColor;
    /**
     * Stays 0 until setCornerRadius succeeds, because the setter never accepts 0.
     */
    private int cornerRadius;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setBackgroundColor(String backgroundColor) {
        // The string must pass the shared color-code check; on failure the field keeps its
        // previous value.
        if (!ColorCodes.isValidColor(backgroundColor)) {
            Throwable cause = new Throwable("Caught in ButtonCustomization.setBackgroundColor");
            throw new InvalidInputException("InvalidInputException", cause);
        }
        this.backgroundColor = backgroundColor;
    }

    public void setCornerRadius(int cornerRadius) {
        // Only strictly positive radii pass: 8 is stored, while 0 or -4 throw.
        if (cornerRadius <= 0) {
            Throwable cause = new Throwable("Caught in ButtonCustomization.setCornerRadius");
            throw new InvalidInputException("InvalidInputException", cause);
        }
        this.cornerRadius = cornerRadius;
    }
}
