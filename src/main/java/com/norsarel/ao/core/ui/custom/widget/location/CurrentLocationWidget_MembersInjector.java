/*
 * Dagger field setters for CurrentLocationWidget. Each static method writes one dependency
 * straight into the widget's field, so those fields must stay visible in the package and stay null
 * until injection runs.
 */
package com.norsarel.ao.core.ui.custom.widget.location;

/**
 * Sets the @Inject fields of CurrentLocationWidget.
 */
public abstract class CurrentLocationWidget_MembersInjector implements dagger.MembersInjector<CurrentLocationWidget> {
    public static void injectColorsManager(CurrentLocationWidget instance, colors.ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }

    public static void injectLastKnownLocationButler(CurrentLocationWidget instance, com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler lastKnownLocationButler) {
        instance.lastKnownLocationButler = lastKnownLocationButler;
    }
}
