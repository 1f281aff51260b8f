package app.ui.theme;

import com.cardinalcommerce.a.l1_2;

public class ButtonCustomization extends BaseCustomization {

    private String backgroundColor;
    private int cornerRadius;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setBackgroundColor(String backgroundColor) {
        // The color is stored only when the check passes; otherwise an exception is thrown and the
        // previous value stays.
        if (!l1_2.i(backgroundColor)) {
            Throwable cause = new Throwable("Caught in ButtonCustomization.setBackgroundColor");
            throw new x1.a_2("InvalidInputException", cause);
        }
        this.backgroundColor = backgroundColor;
    }

    public void setCornerRadius(int cornerRadius) {
        // Zero and negative radii are rejected, so a stored radius is always positive once set.
        if (cornerRadius <= 0) {
            Throwable cause = new Throwable("Caught in ButtonCustomization.setCornerRadius");
            throw new x1.a_2("InvalidInputException", cause);
        }
        this.cornerRadius = cornerRadius;
    }
}
