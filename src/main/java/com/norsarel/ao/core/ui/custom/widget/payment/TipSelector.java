package com.norsarel.ao.core.ui.custom.widget.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.SelectableButton;

import java.math.BigDecimal;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

/**
 * Selectable button that shows a tip as a percentage plus the computed amount.
 */
public class TipSelector extends SelectableButton {

    @Inject
    MoneyFormatter moneyFormatter;

    private CustomTextView percentView;
    private CustomTextView amountView;

    private BigDecimal amount;
    private int tipPercentage;

    public TipSelector(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    /**
     * Injection runs before anything reads moneyFormatter. Both text views must exist in the
     * inflated layout, or later setters throw.
     */
    private void initView(Context context) {
        EngageDaggerManager.getInjector().inject(this);

        inflate(context, R.layout.tipSelector, this);

        percentView = findViewById(R.id.tipPercent);
        amountView = findViewById(R.id.tipAmount);
    }

    /**
     * Sets the tip amount and percentage for this selection
     * @param amount
     *      The amount the tip percentage is applied to.
     * @param percentage
     *      The tip percentage.
     */
    public void setTip(BigDecimal amount, int percentage) {
        tipPercentage = percentage;
        // Example: an amount of 20.00 at 15 percent gives about 3.00, which is then passed through
        // roundMoney. The percentage is turned into an exact decimal fraction before the multiply.
        this.amount = moneyFormatter.roundMoney(amount.multiply(BigDecimal.valueOf(percentage, 2)));
        amountView.setText(moneyFormatter.format(this.amount));
        percentView.setText(percentage + "%");
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public int getTipPercentage() {
        return tipPercentage;
    }

    /**
     * Shows a fixed amount in the percent view and hides the amount view. tipPercentage keeps its
     * last value from setTip, or 0.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
        percentView.setText(moneyFormatter.format(amount));
        amountView.setVisibility(View.GONE);
    }

    /**
     * Both labels take the button's text colour, read after the base class has applied the new
     * selection.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        int textColor = getTextColor();
        amountView.setTextColor(textColor);
        percentView.setTextColor(textColor);
    }
}
