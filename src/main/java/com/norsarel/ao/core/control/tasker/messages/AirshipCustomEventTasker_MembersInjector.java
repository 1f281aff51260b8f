/*
 * Dagger helper that assigns the two injected butler fields of an AirshipCustomEventTasker
 * directly; the constructor's inject call reaches these setters.
 */
package com.norsarel.ao.core.control.tasker.messages;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class AirshipCustomEventTasker_MembersInjector implements MembersInjector {

    public static void injectCartButler(AirshipCustomEventTasker instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void injectSettingsButler(AirshipCustomEventTasker instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }
}
