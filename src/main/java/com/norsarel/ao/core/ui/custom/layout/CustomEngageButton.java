/*
 * Compound button that inflates a button plus progress bar and configures them from XML attributes
 * during construction. It takes style, indicator style, text resource and initial state from those
 * attributes, resolves the text through the injected strings manager and applies colors through
 * the colors manager. setButtonState then switches the shared binding between enabled, disabled
 * and loading looks, restoring the stored buttonText when it leaves the loading state.
 */
package com.norsarel.ao.core.ui.custom.layout;

import app.ui.binding.LoadingButtonBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import styling.ButtonStyler;
import com.norsarel.ao.core.R;
import colors.ColorsManager;

public final class CustomEngageButton extends ConstraintLayout {

    public IStringsManager stringManager;

    public ColorsManager colorsManager;

    private LoadingButtonBinding binding;

    private String buttonText;

    public CustomEngageButton(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        // The layout is attached to this view right away, so the binding's button, progressBar and
        // rootLayout are available to every later step.
        LoadingButtonBinding from = LoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);
        binding = from;
        buttonText = "";

        // Both managers are used just below, so injection must come before any attribute is
        // resolved.
        EngageDaggerManager.getInjector().inject(this);

        TypedArray lTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEngageButton);

        // Absent attributes default to style 1, indicator style 1, no text (-1) and state 0.
        int buttonStyleUsing = lTypedArray.getInt(R.styleable.CustomEngageButton_buttonStyle, 1);
        int loadingIndicatorStyle = lTypedArray.getInt(R.styleable.CustomEngageButton_loadingIndicatorStyle, 1);
        int textResId = lTypedArray.getResourceId(R.styleable.CustomEngageButton_text, -1);
        int buttonState = lTypedArray.getInt(R.styleable.CustomEngageButton_buttonState, 0);

        // The lookup runs even when textResId is -1, and buttonText keeps the result; states 0 and
        // 1 later put buttonText on the button either way.
        String string = getStringManager().get(textResId);
        buttonText = string;

        // Style 1 uses the primary button color and any other value uses the secondary one, e.g.
        // buttonStyle 2 gives secondary_button.
        int primaryColor = buttonStyleUsing == 1 ? R.color.primary_button : R.color.secondary_button;
        // Despite its name, this is the resolved color int of the chosen style color, used below
        // for text and button styling.
        int primaryTextColor = getColorsManager().getColor(primaryColor);

        LoadingButtonBinding buttonBinding = this.binding;
        // Indicator style 1 fills the button background with the style color and uses
        // primary_button_text for the spinner and label; any other value draws the spinner and
        // label in the style color and leaves the coloring to ButtonStyler.
        if (loadingIndicatorStyle == 1) {
            getColorsManager().tintProgressBar(buttonBinding.progressBar, R.color.primary_button_text);
            ColorsManager colorsManager = getColorsManager();
            Drawable background = buttonBinding.button.getBackground();
            colorsManager.tintDrawable(
                    background,
                    primaryColor);
            buttonBinding.button.setTextColor(ContextCompat.getColor(context, R.color.primary_button_text));
        } else {
            getColorsManager().tintProgressBar(buttonBinding.progressBar, primaryColor);
            buttonBinding.button.setTextColor(primaryTextColor);
            ButtonStyler.applyStyleColor(context, buttonBinding.button, 2, primaryTextColor);
        }

        if (textResId != -1) {
            buttonBinding.button.setText(buttonText);
        }

        // The state is applied after the text, so a loading state (any value other than 0 or 1)
        // clears the label that was just set.
        setButtonState(buttonState);

        lTypedArray.recycle();
    }

    public final ColorsManager getColorsManager() {
        return this.colorsManager;
    }

    public final IStringsManager getStringManager() {
        return this.stringManager;
    }

    public final void setButtonOnClickListener(final OnClickListener onClickListener) {
        this.binding.button.setOnClickListener(onClickListener);
    }

    /**
     * 0 gives a clickable, fully opaque button; 1 gives a non-clickable button at half opacity;
     * any other value hides the label, blocks clicks and shows the spinner.
     */
    public final void setButtonState(final int n) {
        LoadingButtonBinding buttonBinding = this.binding;

        switch (n) {
            default:
                buttonBinding.button.setText("");
                buttonBinding.button.setClickable(false);
                buttonBinding.progressBar.setVisibility(View.VISIBLE);
                buttonBinding.rootLayout.setAlpha(1.0f);
                break;
            case 0:
                buttonBinding.button.setText(buttonText);
                buttonBinding.button.setClickable(true);
                buttonBinding.progressBar.setVisibility(View.GONE);
                buttonBinding.rootLayout.setAlpha(1.0f);
                break;
            case 1:
                buttonBinding.button.setText(buttonText);
                buttonBinding.button.setClickable(false);
                buttonBinding.progressBar.setVisibility(View.GONE);
                buttonBinding.rootLayout.setAlpha(0.5f);
                break;
        }
    }

    public final void setColorsManager(ColorsManager colorsManager) {
        this.colorsManager = colorsManager;
    }

    public final void setStringManager(IStringsManager iStringsManager) {
        this.stringManager = iStringsManager;
    }
}
