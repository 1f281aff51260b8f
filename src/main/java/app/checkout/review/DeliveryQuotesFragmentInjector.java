/*
 * Static setter Dagger member injection uses to assign DeliveryQuotesFragment's orderButler field
 * directly.
 */
package app.checkout.review;

import com.norsarel.ao.core.control.butler.IOrderButler;

public abstract class DeliveryQuotesFragmentInjector implements dagger.MembersInjector<DeliveryQuotesFragment> {
  public static void setOrderButler(DeliveryQuotesFragment instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }
}
