/*
 * Supplies IMenuFormatter instances from a FormatterModule. get() forwards to the static
 * provideMenuFormatter, which calls the module's final method; that method always constructs a new
 * MenuFormatter, so each get() returns a fresh, non-null object.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.IMenuFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideMenuFormatterFactory implements Provider<IMenuFormatter> {
    private final FormatterModule module;

    public FormatterModule_ProvideMenuFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public IMenuFormatter get() {
        return provideMenuFormatter(module);
    }

    public static FormatterModule_ProvideMenuFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideMenuFormatterFactory(module);
    }

    public static IMenuFormatter provideMenuFormatter(FormatterModule instance) {
        return Preconditions.checkNotNull(instance.provideMenuFormatter());
    }
}
