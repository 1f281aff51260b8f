package com.norsarel.ao.core.ui.custom.widget.textview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

import java.math.BigDecimal;

/**
 * The text view that shows a count (of choices made) or an amount beside a check box or radio
 * option; the binding sets its text. An amount can count up or down to its new value.
 */
public class CounterTextView extends AppCompatTextView {

    private static final long ANIMATION_DURATION_MILLIS = 500;

    protected MoneyFormatter moneyFormatter;

    private boolean isMoney;
    private ValueAnimator animator;

    public CounterTextView(Context context) {
        super(context);
        EngageDaggerManager.getInjector().inject(this);
    }

    public CounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Whether the values animateValue counts through are shown as money or as whole numbers.
     */
    public void setIsMoney(boolean isMoney) {
        this.isMoney = isMoney;
    }

    /**
     * Shows the amount as money at once, stopping a count in progress.
     */
    public void setMoneyText(BigDecimal amount) {
        isMoney = true;
        if (animator != null) {
            animator.cancel();
        }
        setText(moneyFormatter.format(amount));
    }

    /**
     * Counts from one value to the other; a new count replaces one in progress.
     */
    public void animateValue(float from, float to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ANIMATION_DURATION_MILLIS);
        animator.addUpdateListener(animation -> showValue((Float) animation.getAnimatedValue()));
        animator.start();
    }

    private void showValue(float value) {
        setText(isMoney ? moneyFormatter.format(new BigDecimal(Float.toString(value))) : String.valueOf(Math.round(value)));
    }
}
