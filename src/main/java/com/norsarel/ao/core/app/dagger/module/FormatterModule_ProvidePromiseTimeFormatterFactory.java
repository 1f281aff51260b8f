/*
 * Produces an IPromiseTimeFormatter from a stored FormatterModule. get delegates to a static
 * helper that calls the module and rejects a null result.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.IPromiseTimeFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvidePromiseTimeFormatterFactory implements Provider{
    /**
     * Fixed at construction and consulted on every get.
     */
    private final FormatterModule module;

    public FormatterModule_ProvidePromiseTimeFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public IPromiseTimeFormatter get() {
        return providePromiseTimeFormatter(module);
    }

    public static FormatterModule_ProvidePromiseTimeFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvidePromiseTimeFormatterFactory(module);
    }

    public static IPromiseTimeFormatter providePromiseTimeFormatter(FormatterModule instance) {
        // Throws NullPointerException when the module returns null.
        return (IPromiseTimeFormatter) Preconditions.checkNotNull(instance.providePromiseTimeFormatter());
    }
}
