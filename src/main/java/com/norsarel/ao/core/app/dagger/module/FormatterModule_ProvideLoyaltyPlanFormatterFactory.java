/*
 * Supplies ILoyaltyPlanFormatter instances from a FormatterModule. get() calls the static
 * provideLoyaltyPlanFormatter, which invokes the module's protected, overridable method; the base
 * version returns a new LoyaltyPlanFormatter each time, and Preconditions.checkNotNull throws
 * NullPointerException if an override returns null instead.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.ILoyaltyPlanFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideLoyaltyPlanFormatterFactory implements Provider<ILoyaltyPlanFormatter> {
    private final FormatterModule module;

    public FormatterModule_ProvideLoyaltyPlanFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public ILoyaltyPlanFormatter get() {
        return provideLoyaltyPlanFormatter(module);
    }

    public static FormatterModule_ProvideLoyaltyPlanFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideLoyaltyPlanFormatterFactory(module);
    }

    public static ILoyaltyPlanFormatter provideLoyaltyPlanFormatter(FormatterModule instance) {
        return Preconditions.checkNotNull(instance.provideLoyaltyPlanFormatter());
    }
}
