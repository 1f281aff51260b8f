package util;

import android.content.Context;

import dagger.MembersInjector;

/**
 * Static setter that writes the injected context straight into the EngageSharedPreferencesUtil field.
 */
public abstract class EngageSharedPreferencesUtil_MembersInjector implements MembersInjector<EngageSharedPreferencesUtil> {
  public static void injectContext(EngageSharedPreferencesUtil instance, Context context) {
    instance.context = context;
  }
}
