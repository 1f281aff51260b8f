/*
 * Hands out an IOrderFormatter by delegating to the FormatterModule it holds. get routes through
 * the static provideOrderFormatter, so callers that have no instance of this class can apply the
 * same check.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.IOrderFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideOrderFormatterFactory implements Provider{
    private final FormatterModule module;

    public FormatterModule_ProvideOrderFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public IOrderFormatter get() {
        return provideOrderFormatter(module);
    }

    public static FormatterModule_ProvideOrderFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideOrderFormatterFactory(module);
    }

    /**
     * A null from the module stops here with a NullPointerException instead of reaching the
     * caller.
     */
    public static IOrderFormatter provideOrderFormatter(FormatterModule instance) {
        return (IOrderFormatter) Preconditions.checkNotNull(instance.provideOrderFormatter());
    }
}
