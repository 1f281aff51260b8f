package colorsimpl;

import android.content.Context;

import dagger.MembersInjector;

/**
 * Static setter that writes the injected context straight into the ColorsManagerImpl field.
 */
public abstract class ColorsManagerImpl_MembersInjector implements MembersInjector<ColorsManagerImpl> {
  public static void injectContext(ColorsManagerImpl instance, Context context) {
    instance.context = context;
  }
}
