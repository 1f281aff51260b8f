// Stand-in for com.cardinalcommerce.shared.userinterfaces.UiCustomization (Cardinal Commerce mobile
// SDK, not served by Maven Central): only its ButtonType, the buttons of a challenge screen.
package com.cardinalcommerce.shared.userinterfaces;

public class UiCustomization {

    public enum ButtonType {
        VERIFY,
        CONTINUE,
        NEXT,
        CANCEL,
        RESEND
    }
}
