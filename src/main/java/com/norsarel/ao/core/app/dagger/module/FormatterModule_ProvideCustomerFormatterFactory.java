/*
 * Supplies ICustomerFormatter instances from a FormatterModule. get() delegates to the static
 * provideCustomerFormatter, which calls the module's public final method; that method always
 * constructs a new CustomerFormatter, so each get() yields a fresh object and the
 * Preconditions.checkNotNull check cannot fail.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.ICustomerFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideCustomerFormatterFactory implements Provider<ICustomerFormatter> {
    private final FormatterModule module;

    public FormatterModule_ProvideCustomerFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public ICustomerFormatter get() {
        return provideCustomerFormatter(module);
    }

    public static FormatterModule_ProvideCustomerFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideCustomerFormatterFactory(module);
    }

    public static ICustomerFormatter provideCustomerFormatter(FormatterModule instance) {
        return Preconditions.checkNotNull(instance.provideCustomerFormatter());
    }
}
