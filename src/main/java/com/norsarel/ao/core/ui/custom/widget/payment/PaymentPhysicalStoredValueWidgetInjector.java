/*
 * Provides static field setters for PaymentPhysicalStoredValueWidget. Each writes one field
 * directly, with no checks or ordering between them. The setter names differ from the fields they
 * fill: the tracker setter sets colorManager and the helper setter sets
 * loadPhysicalStoredValueCoordinator.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import app.checkout.PhysicalStoredValueTasker;

import colors.ColorsManager;

import dagger.MembersInjector;

public abstract class PaymentPhysicalStoredValueWidgetInjector implements MembersInjector<PaymentPhysicalStoredValueWidget> {
    public PaymentPhysicalStoredValueWidgetInjector() {
    }

    public static void setAnalyticsTracker(PaymentPhysicalStoredValueWidget instance, ColorsManager tracker) {
        // The field here is colorManager, singular, unlike colorsManager on the other widgets.
        instance.colorManager = tracker;
    }

    public static void setStoredValueHelper(PaymentPhysicalStoredValueWidget instance, PhysicalStoredValueTasker tasker) {
        // The PhysicalStoredValueTasker goes into loadPhysicalStoredValueCoordinator.
        instance.loadPhysicalStoredValueCoordinator = tasker;
    }

    public static void setSettingsButler(PaymentPhysicalStoredValueWidget instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void setStringsManager(PaymentPhysicalStoredValueWidget instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
