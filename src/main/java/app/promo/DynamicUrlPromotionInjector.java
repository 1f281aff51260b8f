/*
 * Static setters that store each injected dependency into the matching public field of a
 * DynamicUrlPromotion. refresh later reads these fields through its getters. Each setter assigns
 * without checks, and the fields must be set before refresh runs. Otherwise the settings, remote
 * config and image loader calls there would hit null.
 */
package app.promo;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker;

import dagger.MembersInjector;

import images.ImageLoader;

public abstract class DynamicUrlPromotionInjector implements MembersInjector {

  public static void setStringsManager(DynamicUrlPromotion instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void setSettingsButler(DynamicUrlPromotion instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void setImageLoader(DynamicUrlPromotion instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setFirebaseRemoteConfigTasker(DynamicUrlPromotion instance,
      IFirebaseRemoteConfigTasker firebaseRemoteConfigTasker) {
    instance.firebaseRemoteConfigTasker = firebaseRemoteConfigTasker;
  }
}
