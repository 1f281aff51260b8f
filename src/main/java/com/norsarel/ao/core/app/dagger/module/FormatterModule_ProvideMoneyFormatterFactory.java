/*
 * Supplies MoneyFormatter instances from a FormatterModule. get() delegates to the static
 * provideMoneyFormatter; the module's method is protected and not final, so a subclass may replace
 * it, and Preconditions.checkNotNull turns a null return from such an override into
 * NullPointerException.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideMoneyFormatterFactory implements Provider<MoneyFormatter> {
    private final FormatterModule module;

    public FormatterModule_ProvideMoneyFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public MoneyFormatter get() {
        return provideMoneyFormatter(module);
    }

    public static FormatterModule_ProvideMoneyFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideMoneyFormatterFactory(module);
    }

    public static MoneyFormatter provideMoneyFormatter(FormatterModule instance) {
        return Preconditions.checkNotNull(instance.provideMoneyFormatter());
    }
}
