/*
 * Stores a given Context in an OrderModeStep's public context field, serving as its Dagger
 * members-injector hook.
 */
package app.nav.site;

import android.content.Context;

import dagger.MembersInjector;

public abstract class ContextInjector implements MembersInjector<OrderModeStep> {

    public static void injectContext(OrderModeStep instance, Context context) {
        instance.context = context;
    }
}
