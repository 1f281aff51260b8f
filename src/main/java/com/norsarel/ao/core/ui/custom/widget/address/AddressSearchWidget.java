/*
 * An address text field inside a TextInputLayout that geocodes what the user types and reports the
 * matches. init injects the managers, inflates the layout, tints the search and clear icons,
 * attaches a touch listener for the clear icon, and subscribes an Rx pipeline. The pipeline
 * debounces text changes by 300 ms, drops blank terms and switches to the geocode tasker's
 * observable. It wraps each result Address as a CustomerAddress and passes those with a street
 * address to onGeocode. Callers replace the no-op onClear and onGeocode callbacks, and they end
 * geocoding through disposeSubscription.
 */
package com.norsarel.ao.core.ui.custom.widget.address;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

import com.norsarel.ao.core.R;

import colors.ColorsManager;

import styling.ButtonStyler;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.widget.RxTextView;

public final class AddressSearchWidget extends TextInputLayout {

   /**
    * These are filled by the injector at the start of init. The getters below throw while they are
    * still null.
    */
   @Inject
   public ColorsManager colorsManager;
   @Inject
   public IGeocodeTasker geocodeTasker;
   @Inject
   public IStringsManager stringManager;

   /**
    * Assigned in init from the inflated layout. Every access checks it and throws
    * UninitializedPropertyAccessException naming etAddressInput if it is null.
    */
   private AppCompatEditText addressInput;
   private Drawable clearIcon;
   /**
    * Updated only by the focus listener that setOnFocusChange installs, so it stays false if that
    * method is never called.
    */
   private boolean focused;
   /**
    * The no-op defaults let the touch handler and the result consumer call these without null
    * checks before any setter runs.
    */
   private Function0 onClear = NoOpAction.instance;
   private Function1 onGeocode = EmptyListConsumer.instance;
   private Drawable searchIcon;
   /**
    * Holds the pipeline subscription created in init until disposeSubscription ends it.
    */
   private Disposable trashCan;

   private final View.OnTouchListener touchListener;

   /**
    * context and attributeSet must be non-null. touchListener is assigned before init because init
    * attaches it to the input.
    */
   public AddressSearchWidget(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
      touchListener = (view, event) -> onTouch(this, view, event);
      init();
   }

   // Clears the input when the touch is released over the end (clear) drawable
   private static final boolean onTouch(AddressSearchWidget this$0, View view, MotionEvent event) {
      // Action 1 is ACTION_UP, so the clear runs when the finger is released rather than on the
      // first contact.
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (event.getAction() == 1) {
         TextView input = this$0.addressInput;
         AppCompatEditText keyboardTarget = null;
         if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
            input = null;
         }

         // Slot 2 of getCompoundDrawables is the right-hand drawable. setClearIconVisible fills
         // the end slot with clearIcon or null, so this is non-null only while the clear icon is
         // shown.
         Drawable endDrawable = input.getCompoundDrawables()[2];
         if (endDrawable != null) {
            float rawX = event.getRawX();
            View inputView = this$0.addressInput;
            if (inputView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
               inputView = null;
            }

            // The touch is on the icon when rawX is at least the input's right edge minus the
            // icon's width. For example, with right at 1000 and a 48-pixel icon, any rawX of 952
            // or more counts.
            if (rawX >= (float) (inputView.getRight() - endDrawable.getBounds().width())) {
               inputView = this$0.addressInput;
               if (inputView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
                  inputView = null;
               }

               inputView.clearFocus();
               TextView textView = this$0.addressInput;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
                  textView = null;
               }

               textView.clearComposingText();
               textView = this$0.addressInput;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
                  textView = null;
               }

               // Emptying the text also feeds the pipeline a blank term, which switchMap maps to
               // empty, so any pending geocode result is dropped.
               textView.setText("");
               this$0.setClearIconVisible(false);
               Context context = this$0.getContext();
               AppCompatEditText currentInput = this$0.addressInput;
               if (currentInput == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
               } else {
                  keyboardTarget = currentInput;
               }

               ButtonStyler.hideKeyboard(context, keyboardTarget);
               this$0.onClear.invoke();
               // Returning true consumes the release so the EditText does not also handle it.
               // Every other touch returns false and is handled normally.
               return true;
            }
         }
      }

      return false;
   }

   /**
    * The order matters: injection must come before getColorsManager, and inflation must come
    * before findViewById.
    */
   private final void init() {
      EngageDaggerManager.getInjector().inject(this);
      View.inflate(this.getContext(), R.layout.widgetAddressSearch, this);
      View inputView = this.findViewById(R.id.etAddressInput);
      Intrinsics.checkNotNullExpressionValue(inputView, "findViewById(...)");
      this.addressInput = (AppCompatEditText) inputView;
      this.searchIcon = this.getColorsManager().getTintedDrawable(R.drawable.searchIcon, R.color.searchIconColor);
      this.clearIcon = this.getColorsManager().getTintedDrawable(R.drawable.clearIcon, R.color.clearIconColor);
      // Starts with only the search icon, because there is no text to clear yet.
      this.setClearIconVisible(false);
      View touchTarget = this.addressInput;
      AppCompatEditText textSource = null;
      if (touchTarget == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
         touchTarget = null;
      }

      touchTarget.setOnTouchListener(this.touchListener);
      AppCompatEditText input = this.addressInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
      } else {
         textSource = input;
      }

      // Debounced text changes are geocoded; only results with a street address are passed on
      Observable textChanges = RxTextView.textChanges(textSource).debounce(300L, TimeUnit.MILLISECONDS);
      Function1 notBlankFilter = NotBlankFilter.instance;

      // Converts each accepted term to a String and asks the geocode tasker for its results. The
      // tasker is fetched through the getter on every term.
      final class GeocodeSearchFunction extends Lambda implements Function1 {
         public final ObservableSource search(CharSequence searchTerm) {
            Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
            return AddressSearchWidget.this.getGeocodeTasker().loadGeocodedSitesObservable(searchTerm.toString());
         }

         GeocodeSearchFunction() {
            super(1);
         }

         public Object invoke(Object term) {
            return this.search((CharSequence) term);
         }
      }

      Function1 geocodeSearch = new GeocodeSearchFunction();
      // Only terms for which NotBlankFilter returns true reach the geocoder. A newer term, or a
      // blank one, cancels any geocode request still pending.
      Observable geocodeResults = textChanges.switchMap(term -> testSearchTerm(notBlankFilter, term) ? flatMapGeocode(geocodeSearch, term) : Observable.empty());

      // An empty result list never reaches onGeocode. A non-empty one is wrapped into
      // CustomerAddress objects, and only those with a non-blank street address are passed on. For
      // example, three results, one with a blank street, pass two, and if none has a street an
      // empty list is passed.
      final class GeocodeResultConsumer extends Lambda implements Function1 {
         GeocodeResultConsumer() {
            super(1);
         }

         public Object invoke(Object p1) {
            this.invoke((List) p1);
            return Unit.INSTANCE;
         }

         public final void invoke(List it) {
            Intrinsics.checkNotNull(it);
            if (!((Collection) it).isEmpty()) {
               Iterable addresses = (Iterable) it;
               // The list is presized to the result count, or to 10 when that count is unknown.
               ArrayList customerAddresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(addresses, 10));
               for (Object address : addresses) {
                  customerAddresses.add(new CustomerAddress((Address) address, null, null, false, 0L, 30, null));
               }

               Collection withStreetAddress = new ArrayList();
               Iterator iterator = customerAddresses.iterator();
               while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  String streetAddress = ((CustomerAddress) candidate).getStreetAddress();
                  if (streetAddress != null && !StringsKt.isBlank(streetAddress)) {
                     withStreetAddress.add(candidate);
                  }
               }

               AddressSearchWidget.this.onGeocode.invoke(withStreetAddress);
            }

         }
      }

      Function1 resultConsumer = new GeocodeResultConsumer();
      // The subscription is kept so disposeSubscription can stop the pipeline.
      Disposable subscription = geocodeResults.subscribe(result -> subscribeResult(resultConsumer, result));
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      this.trashCan = subscription;
   }

   /**
    * Calls the filter and unboxes its Boolean result to decide whether the term is geocoded.
    */
   private static final boolean testSearchTerm(Function1 $tmp0, Object p1) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      return (Boolean) $tmp0.invoke(p1);
   }

   private static final ObservableSource flatMapGeocode(Function1 $tmp0, Object p1) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      return (ObservableSource) $tmp0.invoke(p1);
   }

   private static final void subscribeResult(Function1 $tmp0, Object p1) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(p1);
   }

   /**
    * While focused, the clear icon shows. When focus is lost it shows only if the text has a
    * non-whitespace character, so "  " hides it. Focus is recorded before the caller's callback
    * runs.
    */
   private static final void onFocusChanged(AddressSearchWidget this$0, Function1 $onFocus, View view, boolean hasFocus) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($onFocus, "$onFocus");
      boolean showClear;
      if (!hasFocus) {
         AppCompatEditText input = this$0.addressInput;
         if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
            input = null;
         }

         Editable text = input.getText();
         if (text != null && !StringsKt.isBlank(text)) {
            showClear = true;
         } else {
            showClear = false;
         }
      } else {
         showClear = true;
      }

      this$0.setClearIconVisible(showClear);
      this$0.focused = hasFocus;
      $onFocus.invoke(hasFocus);
   }

   /**
    * Hides the keyboard, then clears focus, which fires the focus listener if one is set.
    */
   public final void dismissKeyboard() {
      Context context = this.getContext();
      AppCompatEditText input = this.addressInput;
      View focusTarget = null;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
         input = null;
      }

      ButtonStyler.hideKeyboard(context, input);
      View inputView = this.addressInput;
      if (inputView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
      } else {
         focusTarget = inputView;
      }

      focusTarget.clearFocus();
   }

   public final boolean isSearchFocused() {
      return this.focused;
   }

   /**
    * Disposes only once. After that, text changes are no longer geocoded.
    */
   public final void disposeSubscription() {
      Disposable current = this.trashCan;
      Disposable toDispose = null;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rxTrashCan");
         current = null;
      }

      if (!current.isDisposed()) {
         Disposable latest = this.trashCan;
         if (latest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxTrashCan");
         } else {
            toDispose = latest;
         }

         toDispose.dispose();
      }

   }

   /**
    * Shows the keyboard for the input, then moves focus to it.
    */
   public final void showKeyboard() {
      Context context = this.getContext();
      AppCompatEditText input = this.addressInput;
      View focusTarget = null;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
         input = null;
      }

      ButtonStyler.showKeyboard(context, input);
      View inputView = this.addressInput;
      if (inputView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
      } else {
         focusTarget = inputView;
      }

      focusTarget.requestFocus();
   }

   /**
    * The search icon always sits in the start slot. Setting the icons with their intrinsic bounds
    * gives the clear icon the non-zero width that onTouch measures.
    */
   public final void setClearIconVisible(boolean visible) {
      TextView input = this.addressInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
         input = null;
      }

      input.setCompoundDrawablesRelativeWithIntrinsicBounds(this.searchIcon, null, visible ? this.clearIcon : null, null);
   }

   /**
    * Throws while the injector has not yet filled the field.
    */
   public final ColorsManager getColorsManager() {
      ColorsManager manager = this.colorsManager;
      if (manager != null) {
         return manager;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("colorsManager");
         return null;
      }
   }

   public final IGeocodeTasker getGeocodeTasker() {
      IGeocodeTasker tasker = this.geocodeTasker;
      if (tasker != null) {
         return tasker;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("geocodeTasker");
         return null;
      }
   }

   public final IStringsManager getStringManager() {
      IStringsManager manager = this.stringManager;
      if (manager != null) {
         return manager;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("stringManager");
         return null;
      }
   }

   public final void setColorsManager(ColorsManager colorsManager) {
      Intrinsics.checkNotNullParameter(colorsManager, "<set-?>");
      this.colorsManager = colorsManager;
   }

   public final void setGeocodeTasker(IGeocodeTasker geocodeTasker) {
      Intrinsics.checkNotNullParameter(geocodeTasker, "<set-?>");
      this.geocodeTasker = geocodeTasker;
   }

   /**
    * The hint text is resolved through the strings manager, not through Android resources.
    */
   public final void setHintText(int stringId) {
      TextView input = this.addressInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
         input = null;
      }

      input.setHint(this.getStringManager().get(stringId));
   }

   public final void setOnClear(Function0 onClear) {
      Intrinsics.checkNotNullParameter(onClear, "onClear");
      this.onClear = onClear;
   }

   public final void setOnFocusChange(Function1 onFocus) {
      Intrinsics.checkNotNullParameter(onFocus, "onFocus");
      View input = this.addressInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
         input = null;
      }

      input.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(this, onFocus, view, hasFocus));
   }

   /**
    * The callback receives only addresses that have a street address, and it is never called for
    * an empty geocode result.
    */
   public final void setOnGeocode(Function1<? super List<CustomerAddress>, Unit> onGeocode) {
      Intrinsics.checkNotNullParameter(onGeocode, "onGeocode");
      this.onGeocode = onGeocode;
   }

   public final void setStringManager(IStringsManager stringManager) {
      Intrinsics.checkNotNullParameter(stringManager, "<set-?>");
      this.stringManager = stringManager;
   }

   /**
    * Setting non-blank text also emits a text change, so it is geocoded after the debounce. Focus
    * is then cleared.
    */
   public final void setText(String text) {
      TextView input = this.addressInput;
      View focusTarget = null;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
         input = null;
      }

      input.setText(text);
      View inputView = this.addressInput;
      if (inputView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAddressInput");
      } else {
         focusTarget = inputView;
      }

      focusTarget.clearFocus();
   }
}
