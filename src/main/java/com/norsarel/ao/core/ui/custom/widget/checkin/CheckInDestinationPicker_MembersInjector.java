/*
 * Two static setters, each writing one dependency into its own field of a
 * CheckInDestinationPicker. They touch separate fields and have no required call order, and a null
 * argument is stored unchanged.
 */
package com.norsarel.ao.core.ui.custom.widget.checkin;

/**
 * Sets the @Inject fields of CheckInDestinationPicker.
 */
public abstract class CheckInDestinationPicker_MembersInjector implements dagger.MembersInjector<CheckInDestinationPicker> {
    public static void injectOrderButler(CheckInDestinationPicker instance, com.norsarel.ao.core.control.butler.IOrderButler orderButler) {
        instance.orderButler = orderButler;
    }

    public static void injectSettingsButler(CheckInDestinationPicker instance, com.norsarel.ao.core.control.butler.ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }
}
