// Stand-in for the Cardinal Commerce mobile SDK's colour check that its UI customization setters
// use (the SDK ships it obfuscated in com.cardinalcommerce.a, so it has no public name; not served
// by Maven Central). A colour is a hex code: #RGB, #RRGGBB or #AARRGGBB.
package com.cardinalcommerce.a;

import java.util.regex.Pattern;

public final class ColorCodes {

    private static final Pattern HEX_COLOR =
            Pattern.compile("^#([0-9A-Fa-f]{3}|[0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})$");

    private ColorCodes() {
    }

    public static boolean isValidColor(String color) {
        return color != null && HEX_COLOR.matcher(color).matches();
    }
}
