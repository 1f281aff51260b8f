/*
 * Records whether the app tour and the menu info widget tutorial have been seen, as boolean flags
 * in the "SEEN" shared preferences file. The constructor injects itself and only then opens the
 * preferences, so a Context must be injectable when the object is built. A flag reads false until
 * its "never show again" method sets it to true, and no method here clears a flag.
 */
package com.norsarel.ao.core.control.butler.impl;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOneTimeButler;

import javax.inject.Inject;

public final class OneTimeButler implements IOneTimeButler
{

    @Inject
    public Context context;

    private SharedPreferences seenPreferences;

    public OneTimeButler()
    {

        EngageDaggerManager.getInjector().inject(this);
        // Mode 0 is Context.MODE_PRIVATE. Injection must come first, because getContext throws
        // while context is unset.
        SharedPreferences sharedPreferences = this.getContext().getSharedPreferences("SEEN", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.seenPreferences = sharedPreferences;
    }

    private boolean haveSeen(String key)
    {
        // Keys that were never written read as false.
        return this.seenPreferences.getBoolean(key, false);
    }

    private void markSeen(String key)
    {
        // apply() writes to disk in the background, and the new value is visible to later reads
        // right away.
        this.seenPreferences.edit().putBoolean(key, true).apply();
    }

    public final Context getContext()
    {
        Context injectedContext = this.context;
        if (injectedContext != null) {
            return injectedContext;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    /**
     * Shares its key with neverShowMenuInfoWidgetTutorialAgain; both key strings must match.
     */
    @Override
    public boolean haveSeenMenuInfoWidgetTutorial()
    {
        return this.haveSeen("one_time_menu_info_bar_tutorial");
    }

    @Override
    public boolean haveSeenTour()
    {
        return this.haveSeen("one_time_tour");
    }

    @Override
    public void neverShowMenuInfoWidgetTutorialAgain()
    {
        this.markSeen("one_time_menu_info_bar_tutorial");
    }

    @Override
    public void neverShowTourAgain()
    {
        this.markSeen("one_time_tour");
    }
}
