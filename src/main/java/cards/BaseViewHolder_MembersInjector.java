package cards;

import android.content.Context;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import colors.ColorsManager;
import dagger.MembersInjector;
import images.ImageLoader;

/**
 * Static setters that write each injected dependency straight into a BaseViewHolder field; the
 * injection of every card runs them for the fields it inherits.
 */
public abstract class BaseViewHolder_MembersInjector implements MembersInjector<BaseViewHolder> {
  public static void injectStringsManager(BaseViewHolder instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectColorsManager(BaseViewHolder instance, ColorsManager colorsManager) {
    instance.colorsManager = colorsManager;
  }

  public static void injectViewHelper(BaseViewHolder instance, ColorsManager viewHelper) {
    instance.viewHelper = viewHelper;
  }

  public static void injectImageLoader(BaseViewHolder instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectContext(BaseViewHolder instance, Context context) {
    instance.context = context;
  }
}
