/*
 * Supplies an ISiteFormatter through the Provider interface by forwarding each get to the module's
 * provideSiteFormatter and checking that the result is not null.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.ISiteFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideSiteFormatterFactory implements Provider{
    private final FormatterModule module;

    public FormatterModule_ProvideSiteFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public ISiteFormatter get() {
        return provideSiteFormatter(module);
    }

    /**
     * Static factory with the same effect as calling the constructor with the module.
     */
    public static FormatterModule_ProvideSiteFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideSiteFormatterFactory(module);
    }

    public static ISiteFormatter provideSiteFormatter(FormatterModule instance) {
        // A null from the module raises NullPointerException here.
        return (ISiteFormatter) Preconditions.checkNotNull(instance.provideSiteFormatter());
    }
}
