/*
 * Forwards requests for a TimeFormatter to the wrapped FormatterModule. The static
 * provideTimeFormatter does the work, and get only supplies the stored module.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideTimeFormatterFactory implements Provider{
    private final FormatterModule module;

    public FormatterModule_ProvideTimeFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public TimeFormatter get() {
        return provideTimeFormatter(module);
    }

    public static FormatterModule_ProvideTimeFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideTimeFormatterFactory(module);
    }

    public static TimeFormatter provideTimeFormatter(FormatterModule instance) {
        // Nothing is cached, so each call reaches the module, and a null return throws
        // NullPointerException rather than being passed on.
        return (TimeFormatter) Preconditions.checkNotNull(instance.provideTimeFormatter());
    }
}
