/*
 * Supplies CartValidator objects from TaskerModule.provideCartValidation, fixing the module at
 * construction and null-checking every result.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import validation.CartValidator;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideCartValidationFactory implements Provider<CartValidator> {
    private final TaskerModule module;

    public TaskerModule_ProvideCartValidationFactory(TaskerModule taskerModule) {
        this.module = taskerModule;
    }

    public static TaskerModule_ProvideCartValidationFactory create(TaskerModule taskerModule) {
        return new TaskerModule_ProvideCartValidationFactory(taskerModule);
    }

    public static CartValidator provideCartValidation(TaskerModule taskerModule) {
        // Although it sits among the tasker factories, this one provides a validator. Each call
        // builds a new CartValidator, because the module method does so and nothing is cached
        // here.
        return (CartValidator) Preconditions.checkNotNull(taskerModule.provideCartValidation());
    }

    @Override
    public CartValidator get() {
        return provideCartValidation(this.module);
    }
}
