package cards;

import android.content.Context;

import dagger.MembersInjector;

/**
 * Static setter that writes the injected context straight into the BaseQuickOrderPage field; the
 * injection of every page runs it.
 */
public abstract class BaseQuickOrderPage_MembersInjector implements MembersInjector<BaseQuickOrderPage> {
  public static void injectContext(BaseQuickOrderPage instance, Context context) {
    instance.context = context;
  }
}
