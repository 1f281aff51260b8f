package push;

import android.content.Context;

import dagger.MembersInjector;

/**
 * Static setter that writes the injected context straight into the EngagePushTokenServiceImpl field.
 */
public abstract class EngagePushTokenServiceImpl_MembersInjector implements MembersInjector<EngagePushTokenServiceImpl> {
  public static void injectContext(EngagePushTokenServiceImpl instance, Context context) {
    instance.context = context;
  }
}
