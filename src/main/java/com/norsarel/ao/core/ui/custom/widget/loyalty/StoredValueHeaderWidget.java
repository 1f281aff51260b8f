/*
 * Builds a vertical header in code from a balance text, a card-number text and a spinner.
 * setLoading swaps between the spinner and the two texts. setSVCard fills both texts from a card
 * and then always leaves the loading state, whatever the card holds.
 */
package com.norsarel.ao.core.ui.custom.widget.loyalty;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

import java.text.NumberFormat;

/**
 * The head of the stored-value page: the card's balance and its number (all but the last four
 * digits hidden), or a spinner while the card is loading.
 */
public class StoredValueHeaderWidget extends LinearLayout {

    /**
     * The number of trailing card digits left readable after masking.
     */
    private static final int VISIBLE_CARD_DIGITS = 4;

    private final TextView balanceView;
    private final TextView cardNumberView;
    private final ProgressBar progressBar;

    public StoredValueHeaderWidget(Context context) {
        this(context, null);
    }

    public StoredValueHeaderWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        balanceView = new TextView(context);
        balanceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        cardNumberView = new TextView(context);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // The spinner starts hidden, so the header shows its empty texts until setLoading(true) is
        // called.
        progressBar.setVisibility(GONE);
        addView(balanceView);
        addView(cardNumberView);
        addView(progressBar);
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the space of the texts, so the header does not change
        // height when loading ends.
        balanceView.setVisibility(loading ? INVISIBLE : VISIBLE);
        cardNumberView.setVisibility(loading ? INVISIBLE : VISIBLE);
    }

    /**
     * Shows the card and ends the loading state.
     */
    public void setSVCard(SvCard card) {
        // A null card or a null balance shows an empty text. The format uses the currency of the
        // device locale.
        balanceView.setText(card != null && card.getBalance() != null
                ? NumberFormat.getCurrencyInstance().format(card.getBalance()) : "");
        cardNumberView.setText(card != null ? maskCardNumber(card.getCardNumber()) : "");
        setLoading(false);
    }

    private static String maskCardNumber(String number) {
        if (number == null || number.length() <= VISIBLE_CARD_DIGITS) {
            // Numbers of four characters or fewer are shown unmasked. For example, "1234567890"
            // becomes four bullet characters, a space and "7890".
            return number != null ? number : "";
        }
        return "\u2022\u2022\u2022\u2022 " + number.substring(number.length() - VISIBLE_CARD_DIGITS);
    }
}
