/*
 * The predicate that decides which typed terms reach the geocoder. It returns true when the term
 * has at least one non-whitespace character, so "  " gives false and " a" gives true.
 */
package com.norsarel.ao.core.ui.custom.widget.address;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class NotBlankFilter extends Lambda implements Function1 {
   public static final NotBlankFilter instance = new NotBlankFilter();

   public final Boolean isNotBlank(CharSequence searchTerm) {
      Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
      // XOR with true negates isBlank, and the result is boxed as a Boolean for the Function1
      // contract.
      return true ^ StringsKt.isBlank(searchTerm);
   }

   NotBlankFilter() {
      super(1);
   }

   public Object invoke(Object term) {
      return this.isNotBlank((CharSequence) term);
   }
}
