/*
 * Static setters that store the two injected Providers in LoyaltyBarcodePagerFragment's public
 * fields, one method per field, for Dagger members injection.
 */
package app.loyalty;

import javax.inject.Provider;

import dagger.MembersInjector;

public abstract class LoyaltyBarcodePagerInjector implements MembersInjector {
   public static void injectAlohaLoyaltyBarcodeProvider(LoyaltyBarcodePagerFragment fragment, Provider alohaLoyaltyBarcodeFragmentProvider) {
      fragment.alohaLoyaltyBarcodeProvider = alohaLoyaltyBarcodeFragmentProvider;
   }

   public static void injectClutchLoyaltyBarcodeProvider(LoyaltyBarcodePagerFragment fragment, Provider clutchLoyaltyBarcodeFragmentProvider) {
      fragment.clutchLoyaltyBarcodeProvider = clutchLoyaltyBarcodeFragmentProvider;
   }
}
