/*
 * Holds typed references to twenty views of a payment form layout. These are two spinners, two
 * floating text inputs, a summary widget, a submit button, eight text views, three plain views and
 * the containers around them. A subclass finds the views and passes them through the protected
 * constructor, which stores each one in a final field. The static inflate methods build the layout
 * detached from any parent, so the caller attaches the returned root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget;

import com.norsarel.ao.core.R;

public abstract class PaymentFormBinding extends ViewDataBinding {
  /**
   * One of two Spinner fields. The constructor takes this one first and typeSpinner last.
   */
  public final Spinner currencySpinner;

  /**
   * Declared as a plain View, like spacer and bottomDivider. Only base View methods such as
   * visibility apply to it.
   */
  public final View divider;

  public final CustomTextView footerText;

  public final CustomTextView headerText;

  public final CustomTextView noteLabel;

  public final CustomTextView amountLabel;

  public final CustomTextView totalText;

  public final Spinner typeSpinner;

  public final PaymentSummaryWidget summaryWidget;

  public final CustomTextView titleText;

  public final CustomTextView bottomText;

  public final View bottomDivider;

  public final ButtonBlock submitButton;

  public final LinearLayout container;

  public final ConstraintLayout formLayout;

  public final ScrollView scrollView;

  public final View spacer;

  public final CustomTextView balanceText;

  /**
   * One of two FloatingEditText fields. amountInput comes before it in the constructor's parameter
   * list.
   */
  public final FloatingEditText noteInput;

  public final FloatingEditText amountInput;

  /**
   * The twenty views arrive in an order unlike the field list. The two Spinner, two
   * FloatingEditText and three plain View parameters can each be swapped without a compile error.
   * A subclass must therefore follow this order exactly.
   */
  protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Spinner currencySpinner, LinearLayout container,
                               CustomTextView titleText, PaymentSummaryWidget summaryWidget,
                               ButtonBlock submitButton, ConstraintLayout formLayout,
                               CustomTextView headerText, FloatingEditText amountInput,
                               CustomTextView amountLabel, FloatingEditText noteInput,
                               CustomTextView noteLabel, CustomTextView footerText,
                               CustomTextView totalText, CustomTextView balanceText,
                               ScrollView scrollView, View divider, View spacer, CustomTextView bottomText,
                               View bottomDivider, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencySpinner = currencySpinner;
    this.container = container;
    this.titleText = titleText;
    this.summaryWidget = summaryWidget;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.headerText = headerText;
    this.amountInput = amountInput;
    this.amountLabel = amountLabel;
    this.noteInput = noteInput;
    this.noteLabel = noteLabel;
    this.footerText = footerText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.scrollView = scrollView;
    this.divider = divider;
    this.spacer = spacer;
    this.bottomText = bottomText;
    this.bottomDivider = bottomDivider;
    this.typeSpinner = typeSpinner;
  }

  public static PaymentFormBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, null);
  }

  public static PaymentFormBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    // The root is not attached to any parent here, so its layout params are not resolved until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_quick_order_review, null, false, bindingComponent);
  }
}
