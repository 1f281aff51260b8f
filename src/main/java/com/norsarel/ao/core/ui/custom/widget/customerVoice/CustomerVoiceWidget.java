package com.norsarel.ao.core.ui.custom.widget.customerVoice;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "how likely are you to recommend us" scale: scores 0 to 10 in a row. Touching a score tells
 * the listener a rating is starting, choosing it makes it the current value and tells the
 * listener the customer has rated.
 */
public class CustomerVoiceWidget extends LinearLayout {

    public interface OnCustomerVoiceRatingListener {
        void onPreRating();

        void onRated();
    }

    public static final int MAX_SCORE = 10;

    private OnCustomerVoiceRatingListener ratingListener;
    private int currentValue = -1;

    public CustomerVoiceWidget(Context context) {
        this(context, null);
    }

    public CustomerVoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int score = 0; score <= MAX_SCORE; score++) {
            TextView scoreView = new TextView(context);
            scoreView.setText(String.valueOf(score));
            scoreView.setGravity(Gravity.CENTER);
            scoreView.setFocusable(true);
            final int value = score;
            scoreView.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && ratingListener != null) {
                    ratingListener.onPreRating();
                }
            });
            scoreView.setOnClickListener(v -> rate(value));
            addView(scoreView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setCustomerVoiceRatingListener(OnCustomerVoiceRatingListener ratingListener) {
        this.ratingListener = ratingListener;
    }

    /**
     * The chosen score, or -1 before one is chosen.
     */
    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * True while one of the scores has the focus.
     */
    public boolean isRatingFocused() {
        return findFocus() != null;
    }

    private void rate(int value) {
        if (ratingListener != null) {
            ratingListener.onPreRating();
        }
        currentValue = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean chosen = i == value;
            child.setSelected(chosen);
            ((TextView) child).setTypeface(null, chosen ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (ratingListener != null) {
            ratingListener.onRated();
        }
    }
}
