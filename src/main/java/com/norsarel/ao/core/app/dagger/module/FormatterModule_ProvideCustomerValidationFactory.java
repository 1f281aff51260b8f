/*
 * Offers a static helper that asks FormatterModule for a new InputValidator and applies a null
 * check via Preconditions.
 */
package com.norsarel.ao.core.app.dagger.module;

import validation.InputValidator;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class FormatterModule_ProvideCustomerValidationFactory implements Provider<InputValidator> {
    public static InputValidator provideCustomerValidation(FormatterModule instance) {
        return Preconditions.checkNotNull(instance.provideCustomerValidation());
    }
}
