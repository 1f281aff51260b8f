/*
 * Static setters that assign the given Context and settings butler straight to
 * UrbanAirshipMessagingService's public fields, with no null check; they are called on the class
 * itself, never on an instance.
 */
package push;

import android.content.Context;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

/**
 * Static setters that write the injected values straight into the UrbanAirshipMessagingService fields.
 */
public abstract class UrbanAirshipMessagingService_MembersInjector implements MembersInjector<UrbanAirshipMessagingService> {
  public static void injectContext(UrbanAirshipMessagingService instance, Context context) {
    instance.context = context;
  }

  public static void injectSettingsButler(UrbanAirshipMessagingService instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }
}
