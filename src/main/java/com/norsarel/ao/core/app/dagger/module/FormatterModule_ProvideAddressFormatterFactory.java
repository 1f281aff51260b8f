/*
 * Supplies AddressFormatter instances from a FormatterModule. get() forwards to the static
 * provideAddressFormatter, which calls the module; the base method returns a new object per call,
 * so get() does too. Because that module method is protected and overridable,
 * Preconditions.checkNotNull guards against an override returning null.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvideAddressFormatterFactory implements Provider<AddressFormatter> {
    private final FormatterModule module;

    public FormatterModule_ProvideAddressFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public AddressFormatter get() {
        return provideAddressFormatter(module);
    }

    public static FormatterModule_ProvideAddressFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvideAddressFormatterFactory(module);
    }

    public static AddressFormatter provideAddressFormatter(FormatterModule instance) {
        return Preconditions.checkNotNull(instance.provideAddressFormatter());
    }
}
