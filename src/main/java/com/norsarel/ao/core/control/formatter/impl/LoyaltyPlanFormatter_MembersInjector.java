/*
 * Static setters that members injection calls to fill LoyaltyPlanFormatter's two injected fields.
 */
package com.norsarel.ao.core.control.formatter.impl;

/**
 * Sets the @Inject fields of LoyaltyPlanFormatter.
 */
public abstract class LoyaltyPlanFormatter_MembersInjector implements dagger.MembersInjector<LoyaltyPlanFormatter> {
    /**
     * Assigns the field directly, which compiles because the field is protected and this class is
     * in the same package.
     */
    public static void injectStringsManager(LoyaltyPlanFormatter instance, com.norsarel.ao.core.control.assets.strings.IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectTimeFormatter(LoyaltyPlanFormatter instance, com.norsarel.ao.core.control.formatter.impl.TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }
}
