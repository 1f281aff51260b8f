/*
 * Writes the given settings butler into an InputValidator's protected field, which the
 * culture-dependent checks then read.
 */
package validation;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class InputValidatorMembersInjector implements MembersInjector {
  public static void injectSettingsButler(InputValidator instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }
}
