/*
 * Shows a labelled row with either a checkbox or a radio button, plus an optional money amount.
 * setLabelAndMode sets the label, chooses which control is visible and stores useCheckBox.
 * isValueChecked then reads whichever control matches that mode. setChecked writes both controls,
 * so they agree whichever one is shown. Click listeners report the clicked control's state. The
 * amount is set with setAmount, animated with animateAmount or hidden with clearAmount.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.CheckBoxRadioBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import java.math.BigDecimal;

public final class PaymentCheckboxView extends ConstraintLayout {

  /**
   * Stays false until setLabelAndMode runs, so until then isValueChecked reads the radio button.
   */
  private boolean useCheckBox;
  public IStringsManager stringsManager;
  private CheckBoxRadioBinding binding;

  public PaymentCheckboxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    CheckBoxRadioBinding inflate = CheckBoxRadioBinding.inflate(LayoutInflater.from(context), this, true);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    binding = inflate;
    // Injection runs after inflation, but it must finish before setLabelAndMode, which reads the
    // label through stringsManager.
    EngageDaggerManager.getInjector().inject(this);
  }

  // default arguments: useCheckBox = false, showControls = true
  public static void setLabelAndModeWithDefaults(PaymentCheckboxView view, int labelResId, boolean useCheckBox, boolean showControls, int mask, Object unused) {
    // Mask bit 2 replaces useCheckBox with false and bit 4 replaces showControls with true. For
    // example, mask 6 always gives (false, true), whatever was passed. The label is always used,
    // and the last argument is ignored.
    view.setLabelAndMode(labelResId, (mask & 2) != 0 ? false : useCheckBox, (mask & 4) != 0 ? true : showControls);
  }


  /**
   * The checkbox toggles itself before its click listener runs, so the listener receives the state
   * after the click.
   */
  private static final void onPrimaryClick(Function1 onCheckedChangeListener, PaymentCheckboxView view, View v) {
    Intrinsics.checkNotNullParameter(onCheckedChangeListener, "$onCheckedChangeListener");
    Intrinsics.checkNotNullParameter(view, "this$0");
    CheckBoxRadioBinding clickedBinding = view.binding;
    onCheckedChangeListener.invoke(clickedBinding.checkBox.isChecked());
  }

  private static final void onSecondaryClick(Function1 onCheckedChangeListener, PaymentCheckboxView view, View vd) {
    Intrinsics.checkNotNullParameter(onCheckedChangeListener, "$onCheckedChangeListener");
    Intrinsics.checkNotNullParameter(view, "this$0");
    CheckBoxRadioBinding noCheckBoxBinding = view.binding;
    onCheckedChangeListener.invoke(noCheckBoxBinding.radioButton.isChecked());
  }

  public final void clearAmount() {
    CheckBoxRadioBinding c = binding;
    c.counterText.setText(null);
    c.counterText.setVisibility(View.GONE);
  }

  public final void setLabelAndMode(int labelResId, boolean useCheckBox, boolean showControls){

    this.useCheckBox = useCheckBox;
    CheckBoxRadioBinding cbrBinding = binding;
    cbrBinding.checkBox.applyButtonTint();
    cbrBinding.descriptionText.setText(getStringsManager().get(labelResId));
    // When controls are hidden, both are gone, but useCheckBox is still stored and still decides
    // what isValueChecked reads.
    if (showControls) {
      cbrBinding.checkBox.setVisibility(useCheckBox ? View.VISIBLE : View.GONE);
      cbrBinding.radioButton.setVisibility(useCheckBox ? View.GONE : View.VISIBLE);
      return;
    }
    cbrBinding.checkBox.setVisibility(View.GONE);
    cbrBinding.radioButton.setVisibility(View.GONE);
  }

  public final boolean isValueChecked() {
    return useCheckBox ? binding.checkBox.isChecked() : binding.radioButton.isChecked();
  }

  public final void setAmount(BigDecimal moneyText){
    Intrinsics.checkNotNullParameter(moneyText, "amount");
    CheckBoxRadioBinding cbrBinding = binding;
    cbrBinding.counterText.setMoneyText(moneyText);
    cbrBinding.counterText.setVisibility(View.VISIBLE);

  }

  /**
   * Both amounts are converted to float for the animation. Visibility is not changed, so after
   * clearAmount the counter stays hidden until setAmount is called.
   */
  public final void animateAmount(BigDecimal oldAmount, BigDecimal newAmount){
    Intrinsics.checkNotNullParameter(oldAmount, "oldAmount");
    Intrinsics.checkNotNullParameter(newAmount, "amount");
    binding.counterText.setIsMoney(true);
    binding.counterText.animateValue(oldAmount.floatValue(), newAmount.floatValue());
  }

  /**
   * Throws if injection has not set stringsManager; the return null line is reached only if that
   * call returns.
   */
  public final IStringsManager getStringsManager() {
    IStringsManager iStringsManager = this.stringsManager;
    if (iStringsManager != null) {
      return iStringsManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
    return null;
  }

  /**
   * Both controls are set so that either mode reads the same value.
   */
  public final void setChecked(boolean checked){
    CheckBoxRadioBinding cbrBinding = this.binding; 
    cbrBinding.checkBox.setChecked(checked);
    cbrBinding.radioButton.setChecked(checked);
  }

  /**
   * Only clicks reach the listener; setChecked changes the controls without notifying it.
   */
  public final void setOnCheckedChangeListener(Function1 onCheckedChangeListener) {
    Intrinsics.checkNotNullParameter(onCheckedChangeListener, "onCheckedChangeListener");

    CheckBoxRadioBinding cbrBinding = binding;

    cbrBinding.checkBox.setOnClickListener(v -> onPrimaryClick(onCheckedChangeListener, this, v));
    cbrBinding.radioButton.setOnClickListener(v -> onSecondaryClick(onCheckedChangeListener, this, v));
  }

  public final void setStringsManager(IStringsManager iStringsManager) {
    Intrinsics.checkNotNullParameter(iStringsManager, "<set-?>");
    this.stringsManager = iStringsManager;
  }
}
