/*
 * Writes the given butler into a CartValidator's protected field, which validateCart then passes
 * to each validation task.
 */
package validation;

import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;

import dagger.MembersInjector;

public abstract class CartValidatorMembersInjector implements MembersInjector {
  public static void injectCartButler(CartValidator instance, ICreateCartElementsButler cartButler) {
    instance.cartElementsButler = cartButler;
  }
}
