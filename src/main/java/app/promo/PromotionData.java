package app.promo;

import T8.p_2;

import pages.BaseQuickOrderState;

import java.util.HashMap;
import java.util.List;

/**
 * Stores the given map and list references without copying, so later changes to them show through
 * the getters.
 */
public final class PromotionData extends BaseQuickOrderState {
   private p_2 onNavigation;
   private HashMap drawables;
   private HashMap dynamicUrls;
   private List keys;

   public PromotionData(p_2 onNavigation, HashMap drawables, HashMap dynamicUrls, List keys) {
      super();
      this.onNavigation = onNavigation;
      this.drawables = drawables;
      this.dynamicUrls = dynamicUrls;
      this.keys = keys;
   }

   public final HashMap getDrawables() {
      return this.drawables;
   }

   public final HashMap getDynamicUrls() {
      return this.dynamicUrls;
   }

   public final List getKeys() {
      return this.keys;
   }

   public final p_2 getOnNavigation() {
      return this.onNavigation;
   }
}
