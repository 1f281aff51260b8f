/*
 * Builds the amount strip in code. setValues fills a horizontal LinearLayout with currency labels
 * of fixed width. onSizeChanged pads the strip so any label can sit in the middle, and a scroll
 * position maps to an index through the label width. A touch marks a scroll as started. On
 * release, a polling Runnable waits for movement to stop, snaps to the nearest label, then selects
 * it and reports the stop.
 */
package com.norsarel.ao.core.ui.custom.widget.storedvalue;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A sideways strip of amounts to choose from: the amount in the middle is the current one. A
 * swipe settles on the nearest amount; a tap on an amount brings it to the middle. Tells its
 * listener when a scroll starts and when it has settled.
 */
public class ValueSelectionPager extends HorizontalScrollView {

    public interface ScrollListener {
        void onScrollStarted();

        void onScrollStopped();
    }

    /**
     * The label width in dp. scrollXFor and nearestIndex both assume that every label is exactly
     * this wide.
     */
    private static final int ITEM_WIDTH_DP = 96;
    /**
     * The poll interval of settleCheck. The scroll counts as still only when two checks this far
     * apart see the same position.
     */
    private static final long SETTLE_CHECK_MILLIS = 100;

    private final LinearLayout strip;
    private final List<Integer> values = new ArrayList<>();
    private int currentIndex;
    private ScrollListener scrollListener;
    /**
     * True from the first touch event of a gesture until settleCheck reports the stop, so
     * onScrollStarted fires once per gesture.
     */
    private boolean scrolling;
    /**
     * -1 is never a real scroll position, so the first check after a reset always sees movement
     * and waits one more interval.
     */
    private int lastScrollX = -1;

    private final Runnable settleCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollX() != lastScrollX) {
                lastScrollX = getScrollX();
                postDelayed(this, SETTLE_CHECK_MILLIS);
                return;
            }
            int nearest = nearestIndex();
            // When the scroll stopped between labels, the pager animates to the nearest label and
            // polls again. Only a position exactly on a label ends the loop.
            if (getScrollX() != scrollXFor(nearest)) {
                smoothScrollTo(scrollXFor(nearest), 0);
                // The reset gives the animated scroll time to begin before the next check compares
                // positions.
                lastScrollX = -1;
                postDelayed(this, SETTLE_CHECK_MILLIS);
                return;
            }
            select(nearest);
            scrolling = false;
            if (scrollListener != null) {
                scrollListener.onScrollStopped();
            }
        }
    };

    public ValueSelectionPager(Context context) {
        this(context, null);
    }

    public ValueSelectionPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        strip.setGravity(Gravity.CENTER_VERTICAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Shows the amounts with the one at the given index current.
     */
    public void setValues(List<Integer> values, int index) {
        this.values.clear();
        this.values.addAll(values);
        strip.removeAllViews();
        NumberFormat currency = NumberFormat.getCurrencyInstance();
        currency.setMaximumFractionDigits(0);
        int itemWidth = dp(ITEM_WIDTH_DP);
        for (int i = 0; i < values.size(); i++) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            item.setText(currency.format(values.get(i)));
            final int position = i;
            item.setOnClickListener(v -> {
                // A tap centres the label and selects it at once, rather than waiting for
                // settleCheck.
                smoothScrollTo(scrollXFor(position), 0);
                select(position);
            });
            strip.addView(item, new LinearLayout.LayoutParams(itemWidth, LayoutParams.MATCH_PARENT));
        }
        // The requested index is clamped into range. With an empty list this gives max(0, -1) = 0.
        select(Math.max(0, Math.min(index, values.size() - 1)));
        // The scroll is posted so that it runs after the new labels have been laid out.
        post(() -> scrollTo(scrollXFor(currentIndex), 0));
    }

    /**
     * The current amount; 0 when there are none.
     */
    public int getCurrentValue() {
        return values.isEmpty() ? 0 : values.get(currentIndex);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Side padding lets the first and last amounts reach the middle.
        int side = Math.max(0, (w - dp(ITEM_WIDTH_DP)) / 2);
        // Example at density 2: in a 400 px wide view the labels are 192 px, so each side gets 104
        // px of padding and label 0 is centred at scroll 0.
        strip.setPadding(side, 0, side, 0);
        post(() -> scrollTo(scrollXFor(currentIndex), 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The down event may have gone to a clickable amount, so the first event seen here starts the scroll.
        if (!scrolling) {
            scrolling = true;
            if (scrollListener != null) {
                scrollListener.onScrollStarted();
            }
        }
        boolean handled = super.onTouchEvent(ev);
        // Only the end of a gesture, an up or a cancel, starts the settle polling. Removing any
        // pending check first keeps a single settleCheck queued.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            lastScrollX = -1;
            removeCallbacks(settleCheck);
            postDelayed(settleCheck, SETTLE_CHECK_MILLIS);
        }
        return handled;
    }

    private void select(int index) {
        currentIndex = index;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            boolean current = i == index;
            child.setSelected(current);
            child.setAlpha(current ? 1f : 0.5f);
            ((TextView) child).setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private int nearestIndex() {
        if (values.isEmpty()) {
            return 0;
        }
        // Rounds to the closest label. At density 2, a scrollX of 300 gives 300 / 192 ≈ 1.56, so
        // the index is 2.
        int index = Math.round((float) getScrollX() / dp(ITEM_WIDTH_DP));
        return Math.max(0, Math.min(index, values.size() - 1));
    }

    private int scrollXFor(int index) {
        // The side padding centres label 0 at scroll 0, so label n is centred at n label widths.
        return index * dp(ITEM_WIDTH_DP);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
