/*
 * Holds what one shown promotion card needs: the navigation callback, drawables and URLs keyed by
 * card key, and the keys in page order. The constructor keeps the given maps and list as
 * references, and the getters return those same objects. Later changes made through other
 * references are therefore visible here.
 */
package app.promo;

import kotlin.jvm.functions.Function2;

import cards.BaseQuickOrderState;

import java.util.HashMap;
import java.util.List;

public final class PromotionData extends BaseQuickOrderState {
   private Function2 onNavigation;
   private HashMap drawables;
   private HashMap dynamicUrls;
   private List keys;

   public PromotionData(Function2 onNavigation, HashMap drawables, HashMap dynamicUrls, List keys) {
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

   public final Function2 getOnNavigation() {
      return this.onNavigation;
   }
}
