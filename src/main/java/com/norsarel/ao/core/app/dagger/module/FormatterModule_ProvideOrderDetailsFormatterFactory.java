/*
 * Supplies an IOrderDetailsFormatter by asking a FormatterModule for one. Both get and the static
 * provideOrderDetailsFormatter follow the same path, so each call returns whatever the module
 * builds and never returns null.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.impl.IOrderDetailsFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideOrderDetailsFormatterFactory implements Provider{
    private final FormatterModule module;

    public FormatterModule_ProvideOrderDetailsFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public IOrderDetailsFormatter get() {
        return provideOrderDetailsFormatter(module);
    }

    public static FormatterModule_ProvideOrderDetailsFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideOrderDetailsFormatterFactory(module);
    }

    public static IOrderDetailsFormatter provideOrderDetailsFormatter(FormatterModule instance) {
        // checkNotNull throws NullPointerException if the module returns null. The cast narrows
        // the checked value back to the interface type.
        return (IOrderDetailsFormatter) Preconditions.checkNotNull(instance.provideOrderDetailsFormatter());
    }
}
