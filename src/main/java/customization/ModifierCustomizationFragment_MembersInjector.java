package customization;

import com.norsarel.ao.core.control.formatter.IMenuFormatter;

/**
 * Static setters for the fields ModifierCustomizationFragment adds to those of BasePageFragment.
 */
public final class ModifierCustomizationFragment_MembersInjector {
    private ModifierCustomizationFragment_MembersInjector() {
    }

    public static void injectMenuFormatter(ModifierCustomizationFragment instance, IMenuFormatter menuFormatter) {
        instance.menuFormatter = menuFormatter;
    }
}
