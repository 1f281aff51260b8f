/*
 * Lets the user pick a Braintree payment method and turns the pick into a NoloPayment. The
 * constructor injects dependencies and inflates the layout, then showCardSelector must be called.
 * It wires both the card tap and the change button to selectCard. selectCard starts the fragment's
 * payment flow for the order total plus tip in the settings currency. Three local callback classes
 * handle the result: success stores a nonce in selectedCard, while failure and dismissal clear it.
 * Each path then refreshes the card view's label, selected state, change button and image, and
 * reports to onCardSelected whether a card is held. selectedCard is the single state read by the
 * label, the image, the button and getPaymentMethod.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.BraintreeCreditCardBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.norsarel.ao.core.R;

import app.payment.PaymentBraintreeCallbacks;
import app.payment.PaymentBraintreeFragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braintreepayments.api.PaymentMethodType;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;

import java.math.BigDecimal;

public final class PaymentBraintreeCreditCardWidget extends ConstraintLayout {

  /**
   * The five public dependency fields are filled by injection in the constructor; their getters
   * throw if any field is read while still null.
   */
  public IStringsManager stringsManager;
  public IOrderButler orderButler;
  public IPaymentButler paymentButler;
  public PaymentFormatter paymentFormatter;
  public ISettingsButler settingsButler;
  /**
   * Null means no method is chosen; it is set only by a successful nonce of a known type and
   * cleared by clearSelection.
   */
  private PaymentBraintreeNonce selectedCard;
  private BraintreeCreditCardBinding binding;

  public PaymentBraintreeCreditCardWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    EngageDaggerManager.getInjector().inject(this);
    // The layout is inflated and attached to this view, and the binding is kept for every later
    // view update.
    BraintreeCreditCardBinding inflate = BraintreeCreditCardBinding.inflate(LayoutInflater.from(context), this, true);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    binding = inflate;
  }

    /**
     * The change button's click handler ignores the clicked view and simply restarts the payment
     * flow, so the user can replace the current card.
     */
    private static final void onChangeClicked(PaymentBraintreeCreditCardWidget this$0, Function1 onCardSelected, PaymentBraintreeFragment fragment, View view2) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(onCardSelected, "$onCardSelected");
    Intrinsics.checkNotNullParameter(fragment, "$fragment");
    this$0.selectCard(onCardSelected, fragment);
  }

    private final void selectCard(Function1 onCardSelected, PaymentBraintreeFragment fragment) {
    UnplacedOrder unplacedOrder = getOrderButler().getUnplacedOrder();
    // The amount sent to the flow is the order total plus the tip, for example 20.00 + 3.00 =
    // 23.00.
    BigDecimal total = unplacedOrder.getTotal().add(unplacedOrder.getTip());
    Intrinsics.checkNotNull(total);
    String displayCode = getSettingsButler().getCurrency().toString();
    Intrinsics.checkNotNullExpressionValue(displayCode, "toString(...)");

    // Failure callback: it clears the selection, shows an error popup a moment later and reports
    // false.
    class FailureCallback extends Lambda implements Function0 {

      FailureCallback() {
        super(0);
      }


      @Override
      public Object invoke() {
        runFailure();
        return Unit.INSTANCE;
      }

      /**
       * clearSelection already reports false, so the listener receives false twice on this path:
       * once there and once at the end of this method.
       */
      public final void runFailure() {
        PaymentBraintreeCreditCardWidget.this.clearSelection(onCardSelected);
        Handler h = new Handler(Looper.getMainLooper());
        // The popup is posted to the main looper 100 ms later instead of being shown right away.
        h.postDelayed(() -> showDelayedNotification(fragment), 100);

        onCardSelected.invoke(false);
      }

      private static final void showDelayedNotification(PaymentBraintreeFragment host) {
        Intrinsics.checkNotNullParameter(host, "$activity");
        host.showNotification(Notification.buildFromStringResource(R.string.braintreeErrorMessage)
                .setDisplayType(Notification.DisplayType.POP_UP)
                .setConfirmStringResource(R.string.confirmLabel).build());
      }
    }

    class SuccessCallback extends Lambda implements Function2 {

      SuccessCallback() {
        super(2);
      }


      @Override
      public Object invoke(Object p1, Object p2) {
        onNonceReceived((String) p1,(PaymentMethodType) p2);
        return Unit.INSTANCE;
      }

      /**
       * Success callback: an UNKNOWN type leaves selectedCard as it was. So if a VISA card is held
       * and an UNKNOWN nonce arrives, the VISA card stays and the listener receives true; with
       * nothing held, it receives false.
       */
      public final void onNonceReceived(String nonce, PaymentMethodType type) {
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(type, "type");
        if (type != PaymentMethodType.UNKNOWN) {
          selectedCard = new PaymentBraintreeNonce(nonce, type);
        }
        PaymentSelectableCardView paymentSelectableCardView = binding.cardView;
        boolean hasCard = selectedCard != null;
        paymentSelectableCardView.setSelectedState(hasCard);
        paymentSelectableCardView.setText(getPaymentOptionLabel());
        updateChangeButton();
        Handler h = new Handler(Looper.getMainLooper());
        // The card image is refreshed 100 ms later on the main looper, after the label and button
        // have already been updated.
        h.postDelayed(() -> refreshAfterNonce(PaymentBraintreeCreditCardWidget.this), 100);

        onCardSelected.invoke(hasCard);
      }

      private static final void refreshAfterNonce(PaymentBraintreeCreditCardWidget this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.refreshCardImage();
      }


    }

    // Dismiss callback: it clears the selection like a failure does but shows no popup.
    class DismissCallback extends Lambda implements Function0 {

      DismissCallback() {
        super(0);
      }


      @Override
      public Object invoke() {
        runDismiss();
        return Unit.INSTANCE;
      }

      public final void runDismiss() {
        PaymentBraintreeCreditCardWidget.this.clearSelection(onCardSelected);
      }
    }

    // The three callbacks capture onCardSelected and fragment from this call, so every result goes
    // back to the listener that started it.
    fragment.startPayment(total, displayCode, new PaymentBraintreeCallbacks(new FailureCallback(),
        new SuccessCallback(),new DismissCallback()));
  }

  /**
   * The selection is dropped first, and the view's selected state and label then follow it. The
   * listener then always receives false.
   */
  private final void clearSelection(Function1 onCardChanged) {
    selectedCard = null;
    PaymentSelectableCardView paymentSelectableCardView1 = binding.cardView;
    paymentSelectableCardView1.setSelectedState(selectedCard != null);
    paymentSelectableCardView1.setText(getPaymentOptionLabel());
    updateChangeButton();
    refreshCardImage();
    onCardChanged.invoke(selectedCard != null);
  }

  /**
   * A PayPal nonce is shown through setImageByName with the PayPal label; any other type shows
   * only its drawable. When nothing is selected, unit2 stays null, and the unknown-card label with
   * the UNKNOWN drawable is used.
   */
  private final void refreshCardImage() {
    PaymentSelectableCardView paymentSelectableCardView = binding.cardView;
    PaymentBraintreeNonce paymentBraintreeNonce= selectedCard;
    Unit unit2 = null;
    if (paymentBraintreeNonce != null) {
      if (paymentBraintreeNonce.getType() == PaymentMethodType.PAYPAL) {
        PaymentSelectableCardView binding1 = paymentSelectableCardView;
        String string = getResources().getString(R.string.paypalLabel);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        binding1.setImageByName(string, paymentBraintreeNonce.getType().getDrawable());
      } else {
        paymentSelectableCardView.setImage(paymentBraintreeNonce.getType().getDrawable());
      }
      unit2 = Unit.INSTANCE;
    }
    if (unit2 == null) {
      PaymentSelectableCardView binding1 = paymentSelectableCardView;
      String string = getResources().getString(R.string.unknownCardLabel);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      binding1.setImageByName(string, PaymentMethodType.UNKNOWN.getDrawable());
    }
  }

  /**
   * With a card held, the change button is shown and the card view is made unselectable, so a new
   * pick goes through the button. Without a card, the button is hidden and tapping the card view
   * starts selection.
   */
  private final void updateChangeButton() {
    PaymentSelectableCardView binding1 = binding.cardView;
    if (selectedCard != null) {
      String str = getStringsManager().get(R.string.changeLabel);
      Intrinsics.checkNotNullExpressionValue(str, "get(...)");
      binding1.setChangeButton(str);
      binding1.setChangeButtonVisibility(View.VISIBLE);
      binding1.setSelectable(false);
    } else {
      binding1.setChangeButtonVisibility(View.GONE);
      binding1.setSelectable(true);
    }
  }

  /**
   * Must be called before the user can choose anything, because it installs both entry points into
   * selectCard. It also brings the image, button and label in line with the current selectedCard.
   */
  public final void showCardSelector(Function1 onCardSelected, PaymentBraintreeFragment fragment) {
    Intrinsics.checkNotNullParameter(onCardSelected, "onCardSelected");
    Intrinsics.checkNotNullParameter(fragment, "fragment");

    BraintreeCreditCardBinding binding1 = binding;

    refreshCardImage();
    updateChangeButton();

    class SelectCardCallback extends Lambda implements Function0 {

      SelectCardCallback() {
        super(0);
      }


      @Override
      public Object invoke() {
        runSelect();
        return Unit.INSTANCE;
      }

      public final void runSelect() {
        selectCard(onCardSelected,fragment);
      }
    }

    // Made selectable unconditionally here, even though updateChangeButton above sets it to false
    // when a card is held.
    binding1.cardView.setSelectable(true);
    binding1.cardView.setText(getPaymentOptionLabel());
    binding1.cardView.setOnSelectListener(new SelectCardCallback());

    binding1.cardView.setChangeButtonOnClickListener(view ->
            onChangeClicked(this,onCardSelected,fragment,view));
  }


  /**
   * True only when the card view shows as selected and a nonce is also held.
   */
  public final boolean hasSelectedCard() {
    return binding.cardView.isCardSelected() && selectedCard != null;
  }

  /**
   * The getters throw UninitializedPropertyAccessException when injection has not set the field;
   * the trailing return null is reached only if that call returns.
   */
  public final IOrderButler getOrderButler() {
    IOrderButler iOrderButler = orderButler;
    if (iOrderButler != null) {
      return iOrderButler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("orderButler");
    return null;
  }

  public final IPaymentButler getPaymentButler() {
    IPaymentButler iPaymentButler = paymentButler;
    if (iPaymentButler != null) {
      return iPaymentButler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("paymentButler");
    return null;
  }

  public final PaymentFormatter getPaymentFormatter() {
    PaymentFormatter paymentFormatter1 = paymentFormatter;
    if (paymentFormatter1 != null) {
      return paymentFormatter1;
    }
    Intrinsics.throwUninitializedPropertyAccessException("paymentFormatter");
    return null;
  }

  /**
   * Returns null when nothing is chosen. Otherwise the nonce goes in as the account number, with
   * the fixed method codes 1 and 20.
   */
  public final NoloPayment getPaymentMethod() {
    if (selectedCard == null) {
      return null;
    }
    NoloPayment noloPayment = new NoloPayment();
    PaymentBraintreeNonce paymentBraintreeNonce = selectedCard;
    noloPayment.setAccountNumber(paymentBraintreeNonce.getNonce());
    noloPayment.setProcessingType();
    noloPayment.setPaymentMethod(1);
    noloPayment.setPaymentMethodType(20);
    return noloPayment;
  }

  /**
   * Gives the formatter's label for the selected type, or the default payment-option string when
   * nothing is selected.
   */
  public final String getPaymentOptionLabel() {
    if (selectedCard != null) {
      PaymentFormatter paymentFormatter1 = getPaymentFormatter();
      PaymentBraintreeNonce paymentBraintreeNonce = selectedCard;
      return paymentFormatter1.getBraintreeTypeLabel(paymentBraintreeNonce.getType());
    }
    String str = getStringsManager().get(R.string.defaultPaymentOptionLabel);
    Intrinsics.checkNotNullExpressionValue(str, "get(...)");
    return str;
  }

  public final ISettingsButler getSettingsButler() {
    ISettingsButler iSettingsButler = settingsButler;
    if (iSettingsButler != null) {
      return iSettingsButler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
    return null;
  }

  public final IStringsManager getStringsManager() {
    IStringsManager iStringsManager = stringsManager;
    if (iStringsManager != null) {
      return iStringsManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
    return null;
  }

  /**
   * Every setter rejects null before storing the value.
   */
  public final void setOrderButler(IOrderButler iOrderButler) {
    Intrinsics.checkNotNullParameter(iOrderButler, "<set-?>");
    orderButler = iOrderButler;
  }

  public final void setPaymentButler(IPaymentButler iPaymentButler) {
    Intrinsics.checkNotNullParameter(iPaymentButler, "<set-?>");
    paymentButler = iPaymentButler;
  }

  public final void setPaymentFormatter(PaymentFormatter paymentFormatter1) {
    Intrinsics.checkNotNullParameter(paymentFormatter1, "<set-?>");
    paymentFormatter = paymentFormatter1;
  }

  public final void setSettingsButler(ISettingsButler iSettingsButler) {
    Intrinsics.checkNotNullParameter(iSettingsButler, "<set-?>");
    settingsButler = iSettingsButler;
  }

  public final void setStringsManager(IStringsManager iStringsManager) {
    Intrinsics.checkNotNullParameter(iStringsManager, "<set-?>");
    stringsManager = iStringsManager;
  }

}
