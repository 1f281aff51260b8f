/*
 * Static setters that write an injected validator and image loader directly into fields of
 * PasswordValidatorWidget.
 */
package ui.password.widget;

import validation.InputValidator;

import com.norsarel.ao.core.ui.custom.widget.password.PasswordValidatorWidget;

import images.ImageLoader;
import dagger.MembersInjector;

public abstract class PasswordValidatorInjector implements MembersInjector {

    /**
     * Stores the validator in the widget's customerValidation field, with no null check.
     */
    public static void setPasswordPolicy(PasswordValidatorWidget instance, InputValidator inputValidator) {
        instance.customerValidation = inputValidator;
    }

    /**
     * Stores the loader in the widget's imageLoader field.
     */
    public static void setPasswordStrengthMeter(PasswordValidatorWidget instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
