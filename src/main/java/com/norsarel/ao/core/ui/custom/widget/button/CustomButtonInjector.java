/*
 * One static helper that assigns the font butler field of a CustomButton, in Dagger
 * members-injection form.
 */
package com.norsarel.ao.core.ui.custom.widget.button;

import com.norsarel.ao.core.control.butler.IFontButler;

import dagger.MembersInjector;

public abstract class CustomButtonInjector implements MembersInjector {
    public static void injectFontButler(CustomButton target, IFontButler fontButler) {
        target.fontButler = fontButler;
    }
}
