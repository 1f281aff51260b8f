package com.norsarel.ao.core.ui.custom.widget.address;

import T8.l_2;

import U8.q_2;
import U8.r_2;

/**
 * Filter applied before geocoding. It returns true when d9.l_2.n is false for the term, and a
 * single instance is shared.
 */
final class NotBlankFilter extends r_2 implements l_2 {
   public static final NotBlankFilter instance = new NotBlankFilter();

   public final Boolean isNotBlank(CharSequence searchTerm) {
      q_2.f(searchTerm, "searchTerm");
      return true ^ d9.l_2.n(searchTerm);
   }

   NotBlankFilter() {
      super(1);
   }

   public Object invoke(Object term) {
      return this.isNotBlank((CharSequence) term);
   }
}
