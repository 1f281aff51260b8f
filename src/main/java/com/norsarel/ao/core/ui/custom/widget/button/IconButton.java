package com.norsarel.ao.core.ui.custom.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar;

import com.norsarel.ao.core.R;

/**
 * an IconButton widget used as container to style the button inside it
 */
public class IconButton extends LinearLayout {

    /**
     * Button state to disable button(s)
     */
    public static final int BUTTON_STATE_1_DISABLE = 1;

    /**
     * Button state to set button(s) in loading state. disables button and shows spinner.
     */
    public static final int BUTTON_STATE_2_SPIN = 2;

    /**
     * Button state to enable button(s)
     */
    public static final int BUTTON_STATE_0_ENABLE = 0;

    /**
     * The container of this view that holds  the button layout
     */
    private LinearLayout container;

    /**
     * Whether an image has been set on the button
     */
    private boolean hasImage;

    /**
     * the ImageView that holds the button icon
     */
    private ImageView icon;

    /**
     * The label shown on the button
     */
    protected CustomTextView label;


    /**
     * A spinner for the button to show processing is occurring
     */
    private CustomProgressBar progressBar;

    /**
     * init is overridable and runs from this constructor, so a subclass override runs before that
     * subclass's own field initializers.
     */
    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Initializes the view and gets references to sub views
     *
     * @param context app context
     */
    protected void init(Context context) {
        // Inflation must come first, since the lookups below read the inflated layout. Subclasses
        // swap the layout by overriding setup.
        setup(context);

        container = (LinearLayout) findViewById(R.id.iconButtonContainer);
        label = (CustomTextView) findViewById(R.id.iconButtonLabel);
        icon = (ImageView) findViewById(R.id.iconButtonIcon);
        progressBar = (CustomProgressBar) findViewById(R.id.iconButtonProgress);
    }

    /**
     * call to undo {@link #setButtonImage(Drawable)}
     */
    public void clearButtonImage() {
        // Clearing hasImage keeps later setButtonState calls from showing the icon again.
        hasImage = false;
        icon.setVisibility(GONE);
    }

    /**
     * passes click through to its container.
     *
     * @return true on success
     * @see View#callOnClick()
     */
    @Override
    public boolean callOnClick() {
        // Clicks, listeners and the background all belong to the container rather than to this
        // view.
        return container.callOnClick();
    }

    /**
     * Returns background from the container.
     *
     * @return drawable background
     */
    @Override
    public Drawable getBackground() {
        return container.getBackground();
    }

    /**
     * Sets the button background to the passed drawable
     *
     * @param d drawable background
     * @see View#setBackground(Drawable)
     */
    @Override
    public void setBackground(Drawable d) {
        container.setBackground(d);
    }

    /**
     * Sets the image Drawable and flips the hasImage value.
     *
     * @param drawable imageDrawable
     */
    public void setButtonImage(Drawable drawable) {
        // This shows the icon even while spinning, and a later setButtonState call brings the
        // visibility back in line.
        hasImage = true;
        icon.setVisibility(VISIBLE);
        // The image is set as the ImageView background rather than its source, so it fills the
        // view's bounds.
        icon.setBackground(drawable);
    }

    /**
     * Sets the button to either be visible, disabled or loading.
     *
     * @param buttonState The desired state for the button.
     * @see #BUTTON_STATE_0_ENABLE
     * @see #BUTTON_STATE_1_DISABLE
     * @see #BUTTON_STATE_2_SPIN
     */
    public void setButtonState(int buttonState) {

        // Any value other than 1 or 2, including unknown ones, enables the button. Disabled dims
        // to 0.5 and keeps the label, while spinning hides the label and icon, dims to 0.75 and
        // shows the progress bar.
        switch (buttonState) {
            case BUTTON_STATE_1_DISABLE:
                label.setVisibility(VISIBLE);
                if (hasImage) {
                    icon.setVisibility(VISIBLE);
                }
                // Both flags are cleared so the container ignores taps and draws its disabled
                // state.
                container.setEnabled(false);
                container.setClickable(false);
                container.setAlpha(0.5f);
                progressBar.setVisibility(GONE);
                break;
            case BUTTON_STATE_2_SPIN:
                label.setVisibility(GONE);
                if (hasImage) {
                    icon.setVisibility(GONE);
                }
                container.setEnabled(false);
                container.setClickable(false);
                container.setAlpha(0.75f);
                progressBar.setVisibility(VISIBLE);
                break;
            default: // BUTTON_STATE_0_ENABLE
                label.setVisibility(VISIBLE);
                if (hasImage) {
                    icon.setVisibility(VISIBLE);
                }
                container.setEnabled(true);
                container.setClickable(true);
                container.setAlpha(1.0f);
                progressBar.setVisibility(GONE);
                break;
        }
    }

    /**
     * Routes the OnClickListener to the container
     *
     * @param l onclick Listener
     * @see #container
     * @see View#setOnClickListener(OnClickListener)
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        container.setOnClickListener(l);
    }

    /**
     * Sets the desired color of the progress spinner.
     *
     * @param color the color to set the progress spinner to.
     */
    public void setProgressTint(int color) {
        progressBar.setSpinnerColor(color);
    }

    /**
     * Sets the text for this buttons label.
     *
     * @param text the value to set the label to
     */
    public void setText(String text) {
        label.setText(text);
    }

    /**
     * Sets the text color for this buttons label.
     *
     * @param color the value to set the text color
     */
    public void setTextColor(int color) {
        label.setTextColor(color);
    }

    /**
     * This method inflates the button layout.
     *
     * @param context app context
     */
    protected void setup(Context context) {
        // Subclasses inflate a different layout here, which must contain all four ids read in
        // init.
        inflate(context, R.layout.iconButton, this);
    }
}
