/*
 * Static setters that write each injected dependency into the matching public field of a
 * DynamicUrlPagerAdapter. Each setter stores its argument without any check, so a null argument
 * leaves that dependency null. A null strings manager would then break the adapter when it builds
 * a page.
 */
package app.promo;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

import colors.ColorsManager;

import images.ImageLoader;

public abstract class DynamicUrlPagerAdapterInjector implements MembersInjector {

  public static void setLayoutConfig(DynamicUrlPagerAdapter instance, ColorsManager layoutConfig) {
    instance.layoutConfig = layoutConfig;
  }

  public static void setStringsManager(DynamicUrlPagerAdapter instance,
      IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void setSettingsButler(DynamicUrlPagerAdapter instance,
      ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void setImageLoader(DynamicUrlPagerAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
