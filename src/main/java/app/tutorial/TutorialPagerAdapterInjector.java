/*
 * Static setters assign each of TutorialPagerAdapter's three injected fields directly. They can
 * reach the adapter's protected fields because both classes are in the same package.
 */
package app.tutorial;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import dagger.MembersInjector;
import colors.ColorsManager;
import images.ImageLoader;

/**
 * Its methods are static, so they need no instance of this abstract class.
 */
public abstract class TutorialPagerAdapterInjector implements MembersInjector {

  public static void injectStringsManager(TutorialPagerAdapter tutorialPagerAdapter, IStringsManager stringsManager) {
    tutorialPagerAdapter.stringsManager = stringsManager;
  }

  public static void injectImageLoader(TutorialPagerAdapter tutorialPagerAdapter, ImageLoader imageLoader) {
    tutorialPagerAdapter.imageLoader = imageLoader;
  }

  public static void injectColorsManager(TutorialPagerAdapter tutorialPagerAdapter, ColorsManager colorsManager) {
    tutorialPagerAdapter.colorsManager = colorsManager;
  }
}
