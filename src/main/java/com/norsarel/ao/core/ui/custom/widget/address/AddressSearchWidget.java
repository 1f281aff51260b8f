package com.norsarel.ao.core.ui.custom.widget.address;

import H8.w_2;

import I8.p_2;

import T8.l_2;

import U8.q_2;
import U8.r_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.tasker.geocode.IGeocodeTasker;
import com.norsarel.ao.core.model.customer.CustomerAddress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;

import colors.ColorsManager;

import util.ButtonStyler;

/**
 * Address input whose text changes are geocoded. Results go to the onGeocode callback, and the end
 * icon clears the input.
 */
public final class AddressSearchWidget extends TextInputLayout {

   @Inject
   public ColorsManager colorsManager;
   @Inject
   public IGeocodeTasker geocodeTasker;
   @Inject
   public IStringsManager stringManager;

   private AppCompatEditText addressInput;
   private Drawable clearIcon;
   private boolean focused;
   /**
    * Both callbacks start as shared do-nothing objects, so they can be invoked before a caller
    * sets them.
    */
   private T8.a_2 onClear = NoOpAction.instance;
   private l_2 onGeocode = EmptyListConsumer.instance;
   private Drawable searchIcon;
   private s8.b_2 trashCan;

   private final View.OnTouchListener touchListener;

   public AddressSearchWidget(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      q_2.f(context, "context");
      q_2.f(attributeSet, "attributeSet");
      // The listener must exist before init, because init attaches it to the input.
      touchListener = (view, event) -> onTouch(this, view, event);
      init();
   }

   // Clears the input when the touch is released over the end (clear) drawable
   private static final boolean onTouch(AddressSearchWidget this$0, View view, MotionEvent event) {
      q_2.f(this$0, "this$0");
      // Action 1 is ACTION_UP. Index 2 of getCompoundDrawables is the right-hand drawable, which
      // is null while the clear icon is hidden.
      if (event.getAction() == 1) {
         TextView input = this$0.addressInput;
         AppCompatEditText keyboardTarget = null;
         if (input == null) {
            q_2.w("etAddressInput");
            input = null;
         }

         Drawable endDrawable = input.getCompoundDrawables()[2];
         if (endDrawable != null) {
            float rawX = event.getRawX();
            View inputView = this$0.addressInput;
            if (inputView == null) {
               q_2.w("etAddressInput");
               inputView = null;
            }

            // The touch counts as a hit when the release is at or past the input's right edge
            // minus the icon width. For example, right 1000 and icon width 48 gives rawX >= 952.
            if (rawX >= (float) (inputView.getRight() - endDrawable.getBounds().width())) {
               inputView = this$0.addressInput;
               if (inputView == null) {
                  q_2.w("etAddressInput");
                  inputView = null;
               }

               // The input loses focus and its text is emptied. Then the clear icon and keyboard
               // are hidden, onClear runs, and the touch is consumed.
               inputView.clearFocus();
               TextView textView = this$0.addressInput;
               if (textView == null) {
                  q_2.w("etAddressInput");
                  textView = null;
               }

               textView.clearComposingText();
               textView = this$0.addressInput;
               if (textView == null) {
                  q_2.w("etAddressInput");
                  textView = null;
               }

               textView.setText((CharSequence) "");
               this$0.setClearIconVisible(false);
               Context context = this$0.getContext();
               AppCompatEditText currentInput = this$0.addressInput;
               if (currentInput == null) {
                  q_2.w("etAddressInput");
               } else {
                  keyboardTarget = currentInput;
               }

               ButtonStyler.hideKeyboard(context, keyboardTarget);
               this$0.onClear.invoke();
               return true;
            }
         }
      }

      return false;
   }

   private final void init() {
      // Injection must come first, because the icon lookups below use colorsManager.
      EngageDaggerManager.getInjector().inject(this);
      View.inflate(this.getContext(), LayoutIds.widgetAddressSearch, this);
      View inputView = this.findViewById(ViewIds.etAddressInput);
      q_2.e(inputView, "findViewById(...)");
      this.addressInput = (AppCompatEditText) inputView;
      // Both icons must be loaded before setClearIconVisible, which always places the search icon.
      this.searchIcon = this.getColorsManager().getTintedDrawable(DrawableRes.searchIcon, ColorRes.searchIconColor);
      this.clearIcon = this.getColorsManager().getTintedDrawable(DrawableRes.clearIcon, ColorRes.clearIconColor);
      this.setClearIconVisible(false);
      View touchTarget = this.addressInput;
      AppCompatEditText textSource = null;
      if (touchTarget == null) {
         q_2.w("etAddressInput");
         touchTarget = null;
      }

      touchTarget.setOnTouchListener(this.touchListener);
      AppCompatEditText input = this.addressInput;
      if (input == null) {
         q_2.w("etAddressInput");
      } else {
         textSource = input;
      }

      // Debounced text changes are geocoded; only results with a street address are passed on
      o8.e_2 textChanges = o4.a_2.a(textSource).h(300L, TimeUnit.MILLISECONDS);
      l_2 notBlankFilter = NotBlankFilter.instance;
      // Only terms for which NotBlankFilter returns true reach the geocoder.
      o8.e_2 searchTerms = textChanges.k(term -> testSearchTerm(notBlankFilter, term));

      final class GeocodeSearchFunction extends r_2 implements l_2 {
         public final o8.h_2 search(CharSequence searchTerm) {
            q_2.f(searchTerm, "searchTerm");
            return AddressSearchWidget.this.getGeocodeTasker().loadGeocodedSitesObservable(searchTerm.toString());
         }

         GeocodeSearchFunction() {
            super(1);
         }

         public Object invoke(Object term) {
            return this.search((CharSequence) term);
         }
      }

      l_2 geocodeSearch = new GeocodeSearchFunction();
      o8.e_2 geocodeResults = searchTerms.l(term -> flatMapGeocode(geocodeSearch, term));

      final class GeocodeResultConsumer extends r_2 implements l_2 {
         GeocodeResultConsumer() {
            super(1);
         }

         public Object invoke(Object p1) {
            this.invoke((List) p1);
            return w_2.a;
         }

         public final void invoke(List it) {
            q_2.c(it);
            // An empty result list produces no callback. A non-empty list is converted to
            // CustomerAddress, and entries with a null street address, or one for which d9.l_2.n
            // is true, are dropped. The filtered list is still delivered even when nothing is left
            // in it.
            if (!((Collection) it).isEmpty()) {
               Iterable addresses = (Iterable) it;
               ArrayList customerAddresses = new ArrayList(p_2.r(addresses, 10));
               for (Object address : addresses) {
                  customerAddresses.add(new CustomerAddress((Address) address, null, null, false, 0L, 30, null));
               }

               Collection withStreetAddress = new ArrayList();
               Iterator iterator = customerAddresses.iterator();
               while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  String streetAddress = ((CustomerAddress) candidate).getStreetAddress();
                  if (streetAddress != null && !d9.l_2.n(streetAddress)) {
                     withStreetAddress.add(candidate);
                  }
               }

               AddressSearchWidget.this.onGeocode.invoke(withStreetAddress);
            }

         }
      }

      l_2 resultConsumer = new GeocodeResultConsumer();
      // The owner must call disposeSubscription to end this subscription.
      s8.b_2 subscription = geocodeResults.u(result -> subscribeResult(resultConsumer, result));
      q_2.e(subscription, "subscribe(...)");
      this.trashCan = subscription;
   }

   private static final boolean testSearchTerm(l_2 $tmp0, Object p1) {
      q_2.f($tmp0, "$tmp0");
      return (Boolean) $tmp0.invoke(p1);
   }

   private static final o8.h_2 flatMapGeocode(l_2 $tmp0, Object p1) {
      q_2.f($tmp0, "$tmp0");
      return (o8.h_2) $tmp0.invoke(p1);
   }

   private static final void subscribeResult(l_2 $tmp0, Object p1) {
      q_2.f($tmp0, "$tmp0");
      $tmp0.invoke(p1);
   }

   private static final void onFocusChanged(AddressSearchWidget this$0, l_2 $onFocus, View view, boolean hasFocus) {
      q_2.f(this$0, "this$0");
      q_2.f($onFocus, "$onFocus");
      boolean showClear;
      // While focused, the clear icon always shows. After focus is lost, it shows only if the text
      // is non-null and d9.l_2.n returns false for it.
      if (!hasFocus) {
         AppCompatEditText input = this$0.addressInput;
         if (input == null) {
            q_2.w("etAddressInput");
            input = null;
         }

         Editable text = input.getText();
         if (text != null && !d9.l_2.n((CharSequence) text)) {
            showClear = true;
         } else {
            showClear = false;
         }
      } else {
         showClear = true;
      }

      this$0.setClearIconVisible(showClear);
      // focused is updated before the callback runs, so isSearchFocused reports the new state
      // inside the callback.
      this$0.focused = hasFocus;
      $onFocus.invoke(hasFocus);
   }

   public final void dismissKeyboard() {
      Context context = this.getContext();
      AppCompatEditText input = this.addressInput;
      View focusTarget = null;
      if (input == null) {
         q_2.w("etAddressInput");
         input = null;
      }

      ButtonStyler.hideKeyboard(context, input);
      View inputView = this.addressInput;
      if (inputView == null) {
         q_2.w("etAddressInput");
      } else {
         focusTarget = inputView;
      }

      focusTarget.clearFocus();
   }

   public final boolean isSearchFocused() {
      return this.focused;
   }

   public final void disposeSubscription() {
      s8.b_2 current = this.trashCan;
      s8.b_2 toDispose = null;
      if (current == null) {
         q_2.w("rxTrashCan");
         current = null;
      }

      // Disposes only once; calling this again after disposal does nothing.
      if (!current.isDisposed()) {
         s8.b_2 latest = this.trashCan;
         if (latest == null) {
            q_2.w("rxTrashCan");
         } else {
            toDispose = latest;
         }

         toDispose.dispose();
      }

   }

   public final void showKeyboard() {
      Context context = this.getContext();
      AppCompatEditText input = this.addressInput;
      View focusTarget = null;
      if (input == null) {
         q_2.w("etAddressInput");
         input = null;
      }

      ButtonStyler.showKeyboard(context, input);
      View inputView = this.addressInput;
      if (inputView == null) {
         q_2.w("etAddressInput");
      } else {
         focusTarget = inputView;
      }

      focusTarget.requestFocus();
   }

   public final void setClearIconVisible(boolean visible) {
      TextView input = this.addressInput;
      if (input == null) {
         q_2.w("etAddressInput");
         input = null;
      }

      // The search icon always sits at the start, and the clear icon at the end only when visible.
      // Relative drawables follow the layout direction.
      input.setCompoundDrawablesRelativeWithIntrinsicBounds(this.searchIcon, null, visible ? this.clearIcon : null, null);
   }

   public final ColorsManager getColorsManager() {
      ColorsManager manager = this.colorsManager;
      if (manager != null) {
         return manager;
      } else {
         q_2.w("colorsManager");
         return null;
      }
   }

   public final IGeocodeTasker getGeocodeTasker() {
      IGeocodeTasker tasker = this.geocodeTasker;
      if (tasker != null) {
         return tasker;
      } else {
         q_2.w("geocodeTasker");
         return null;
      }
   }

   public final IStringsManager getStringManager() {
      IStringsManager manager = this.stringManager;
      if (manager != null) {
         return manager;
      } else {
         q_2.w("stringManager");
         return null;
      }
   }

   public final void setColorsManager(ColorsManager colorsManager) {
      q_2.f(colorsManager, "<set-?>");
      this.colorsManager = colorsManager;
   }

   public final void setGeocodeTasker(IGeocodeTasker geocodeTasker) {
      q_2.f(geocodeTasker, "<set-?>");
      this.geocodeTasker = geocodeTasker;
   }

   public final void setHintText(int stringId) {
      TextView input = this.addressInput;
      if (input == null) {
         q_2.w("etAddressInput");
         input = null;
      }

      input.setHint((CharSequence) this.getStringManager().get(stringId));
   }

   public final void setOnClear(T8.a_2 onClear) {
      q_2.f(onClear, "onClear");
      this.onClear = onClear;
   }

   public final void setOnFocusChange(l_2 onFocus) {
      q_2.f(onFocus, "onFocus");
      View input = this.addressInput;
      if (input == null) {
         q_2.w("etAddressInput");
         input = null;
      }

      // Replaces any focus listener set earlier on the input.
      input.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(this, onFocus, view, hasFocus));
   }

   public final void setOnGeocode(l_2 onGeocode) {
      q_2.f(onGeocode, "onGeocode");
      this.onGeocode = onGeocode;
   }

   public final void setStringManager(IStringsManager stringManager) {
      q_2.f(stringManager, "<set-?>");
      this.stringManager = stringManager;
   }

   public final void setText(String text) {
      TextView input = this.addressInput;
      View focusTarget = null;
      if (input == null) {
         q_2.w("etAddressInput");
         input = null;
      }

      input.setText((CharSequence) text);
      View inputView = this.addressInput;
      if (inputView == null) {
         q_2.w("etAddressInput");
      } else {
         focusTarget = inputView;
      }

      // Clearing focus runs the focus listener if the input had focus.
      focusTarget.clearFocus();
   }
}
