package app.tip;

import com.norsarel.ao.core.control.butler.IOrderButler;

import dagger.MembersInjector;

/**
 * Static setter that writes the injected order butler straight into the BaseLoginAwareFragment
 * field.
 */
public abstract class BaseLoginAwareFragment_MembersInjector implements MembersInjector<BaseLoginAwareFragment> {
  public static void injectOrderButler(BaseLoginAwareFragment instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }
}
