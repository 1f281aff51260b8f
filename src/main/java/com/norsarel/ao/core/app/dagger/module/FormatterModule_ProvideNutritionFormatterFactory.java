/*
 * Supplies INutritionFormatter instances from a FormatterModule. get() runs the static
 * provideNutritionFormatter, which calls the module's final method; that method builds a new
 * NutritionFormatter on each call, so every get() yields a distinct object and the null check
 * always passes.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.INutritionFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideNutritionFormatterFactory implements Provider<INutritionFormatter> {
    private final FormatterModule module;

    public FormatterModule_ProvideNutritionFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public INutritionFormatter get() {
        return provideNutritionFormatter(module);
    }

    public static FormatterModule_ProvideNutritionFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideNutritionFormatterFactory(module);
    }

    public static INutritionFormatter provideNutritionFormatter(FormatterModule instance) {
        return Preconditions.checkNotNull(instance.provideNutritionFormatter());
    }
}
