/*
 * Static setter that stores the injected strings manager in a date picker's protected field; it
 * holds no state of its own.
 */
package app.tutorial;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import dagger.MembersInjector;

public abstract class DatePickerMembersInjector implements MembersInjector {
    public static void injectStrings(BaseDatePickerFragment baseDatePickerFragment, IStringsManager iStringsManager) {
        baseDatePickerFragment.strings = iStringsManager;
    }
}
