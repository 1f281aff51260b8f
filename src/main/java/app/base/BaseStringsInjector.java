package app.base;

import android.content.Context;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import dagger.MembersInjector;

/**
 * The BaseStringsInjector class fulfills the property dependencies of the BaseStringsHolder
 * class via Dagger Dependency Injection: the strings manager and the Context.
 */
public abstract class BaseStringsInjector implements MembersInjector {
    /**
     * Writes the public field directly with no null check; the field stays null until the injector
     * calls this.
     */
    public static void injectContext(BaseStringsHolder instance, Context context) {
        instance.context = context;
    }

    /**
     * Without this call, getStringsManager() reports stringsManager as uninitialized.
     */
    public static void injectStringsManager(BaseStringsHolder instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
