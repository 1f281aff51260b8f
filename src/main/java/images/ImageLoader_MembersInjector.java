package images;

import android.content.Context;

import com.norsarel.ao.core.control.butler.impl.ContentButler;

import dagger.MembersInjector;

/**
 * Static setters that write each injected dependency straight into an ImageLoader field.
 */
public abstract class ImageLoader_MembersInjector implements MembersInjector<ImageLoader> {
  public static void injectContext(ImageLoader instance, Context context) {
    instance.context = context;
  }

  public static void injectContentButler(ImageLoader instance, ContentButler contentButler) {
    instance.contentButler = contentButler;
  }
}
