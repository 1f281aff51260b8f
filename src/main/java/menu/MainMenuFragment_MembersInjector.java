/*
 * Writes the menu butler and the time formatter straight into MainMenuFragment's protected fields.
 * It has a private constructor and only static setters, one for each injected field.
 */
package menu;

import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

/**
 * Static setters for the fields MainMenuFragment adds to those of BasePageFragment.
 */
public final class MainMenuFragment_MembersInjector {
    private MainMenuFragment_MembersInjector() {
    }

    public static void injectMenuButler(MainMenuFragment instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }

    public static void injectTimeFormatter(MainMenuFragment instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }
}
