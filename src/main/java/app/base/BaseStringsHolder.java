package app.base;

import android.content.Context;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * This BaseStringsHolder class is used in conjunction with the BaseStringsInjector class
 * for Dagger Dependency Injection of some strings-related properties, including
 * the Context.
 */
public abstract class BaseStringsHolder {
    public Context context;
    public IStringsManager stringsManager;

    /**
     * Reports stringsManager as uninitialized when injection never set it, so callers never
     * silently get null; the final return is reached only if that call returns.
     */
    public final IStringsManager getStringsManager() {
        IStringsManager stringsManager = this.stringsManager;
        if (stringsManager != null) {
            return stringsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
        return null;
    }
}
