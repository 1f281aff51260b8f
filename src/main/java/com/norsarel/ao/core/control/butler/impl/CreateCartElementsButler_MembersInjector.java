/*
 * Static helpers that set each injected dependency of CreateCartElementsButler by writing its
 * protected field directly, one helper per field. Sharing the package with that class is what lets
 * them reach those fields.
 */
package com.norsarel.ao.core.control.butler.impl;

import android.content.Context;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;

import dagger.MembersInjector;

public abstract class CreateCartElementsButler_MembersInjector implements MembersInjector<CreateCartElementsButler> {
  /**
   * Each helper stores the given value as is, with no null check, and replaces whatever the field
   * held before, including values set during construction.
   */
  public static void injectCartButler(CreateCartElementsButler instance, ICartButler cartButler) {
    instance.cartButler = cartButler;
  }

  public static void injectContext(CreateCartElementsButler instance, Context context) {
    instance.context = context;
  }

  public static void injectMenuButler(CreateCartElementsButler instance, IMenuButler menuButler) {
    instance.menuButler = menuButler;
  }

  public static void injectOrderButler(CreateCartElementsButler instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }

  public static void injectOrderSetupButler(CreateCartElementsButler instance,
      IOrderSetupButler orderSetupButler) {
    instance.orderSetupButler = orderSetupButler;
  }
}
