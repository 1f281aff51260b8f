/*
 * Dagger members-injection helpers that set each injected field of FavoriteCheckBoxUtil directly.
 */
package util;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;
import tasker.IFavoriteSitesTasker;

/**
 * Static setters that write the injected values straight into the FavoriteCheckBoxUtil fields.
 */
public abstract class FavoriteCheckBoxUtil_MembersInjector implements MembersInjector<FavoriteCheckBoxUtil> {
  /**
   * Assigns the field with no null check, so whatever the component provides is stored as given.
   */
  public static void injectCustomerButler(FavoriteCheckBoxUtil instance, ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void injectFavoriteSitesTasker(FavoriteCheckBoxUtil instance, IFavoriteSitesTasker favoriteSitesTasker) {
    instance.favoriteSitesTasker = favoriteSitesTasker;
  }
}
