/*
 * Static setters that assign each injected dependency of a MenuAdapter directly to its field, one
 * method per dependency. They can write the adapter's protected fields because both classes share
 * the menu package. None of them touches any other adapter state, so the order in which they are
 * called does not matter.
 */
package menu;

import android.content.Context;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.INutritionFormatter;

import dagger.MembersInjector;
import colors.ColorsManager;
import images.ImageLoader;

public abstract class MenuAdapterInjector  implements MembersInjector {
  /**
   * Each setter assigns without checking, so passing null leaves the matching adapter field null
   * and the adapter fails when it first uses it.
   */
  public static void injectCartButler(MenuAdapter instance, ICartButler cartButlerParameter) {
    instance.cartButler = cartButlerParameter;
  }

  public static void injectTheme(MenuAdapter instance, ColorsManager themeParameter) {
    instance.theme = themeParameter;
  }

  public static void injectContext(MenuAdapter instance, Context contextParameter) {
    instance.context = contextParameter;
  }

  public static void injectImageLoader(MenuAdapter instance, ImageLoader imageLoaderParameter) {
    instance.imageLoader = imageLoaderParameter;
  }

  public static void injectMenuButler(MenuAdapter instance, IMenuButler menuButlerParameter) {
    instance.menuButler = menuButlerParameter;
  }

  public static void injectMenuFormatter(MenuAdapter instance, IMenuFormatter menuFormatterParameter) {
    instance.menuFormatter = menuFormatterParameter;
  }

  public static void injectNutritionFormatter(MenuAdapter instance,
      INutritionFormatter nutritionFormatterParameter) {
    instance.nutritionFormatter = nutritionFormatterParameter;
  }

  public static void injectSettingsButler(MenuAdapter instance, ISettingsButler settingsButlerParameter) {
    instance.settingsButler = settingsButlerParameter;
  }

  public static void injectStringsManager(MenuAdapter instance, IStringsManager stringsManagerParameter) {
    instance.stringsManager = stringsManagerParameter;
  }
}
