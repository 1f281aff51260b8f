/*
 * Supplies IEmailFormatter instances from a FormatterModule. get() runs the static
 * provideEmailFormatter, which calls the module's final method; it builds a new EmailFormatter on
 * each call, so every get() returns a distinct object that passes Preconditions.checkNotNull.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.IEmailFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideEmailFormatterFactory implements Provider<IEmailFormatter> {
    private final FormatterModule module;

    public FormatterModule_ProvideEmailFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public IEmailFormatter get() {
        return provideEmailFormatter(module);
    }

    public static FormatterModule_ProvideEmailFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideEmailFormatterFactory(module);
    }

    public static IEmailFormatter provideEmailFormatter(FormatterModule instance) {
        return Preconditions.checkNotNull(instance.provideEmailFormatter());
    }
}
