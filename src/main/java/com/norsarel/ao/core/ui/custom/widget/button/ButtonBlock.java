package com.norsarel.ao.core.ui.custom.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import colors.ColorsManager;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.model.images.ImageLoadConfig;

import images.ImageLoader;
import com.norsarel.ao.core.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * ButtonBlock is a custom widget where multiple buttons can be added.
 * Only standard {@link IconButton} supported so far.  For other button types, add directly onto a page
 */
public class ButtonBlock extends LinearLayout {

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
     * Injected colors manager
     */
    protected ColorsManager colorsManager;

    /**
     * Injected strings manager
     */
    protected IStringsManager stringsManager;

    /**
     * Injected image loader used to load the button images
     */
    protected ImageLoader imageLoader;

    /**
     * Both buttons come from the inflated layout. In edit mode init returns before this lookup, so
     * they stay null there.
     */
    private IconButton leftButton;
    private IconButton rightButton;
    /**
     * Holds BUTTON_STATE_1_DISABLE while the left button is hidden and BUTTON_STATE_2_SPIN while
     * it is shown. setTwoButtons only moves between these two values.
     */
    private int twoButtonsState;
    private int leftButtonState;
    private int rightButtonState;

    public ButtonBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Image loads for the left button land here. A null placeholder keeps the current image, while
     * a delivered resource always replaces it and marks the button as having an image.
     */
    private CustomTarget<BitmapDrawable> leftImageCallback = new CustomTarget<BitmapDrawable>() {

        @Override
        public void onLoadStarted(Drawable placeholder) {
            if (placeholder != null) {
                leftButton.setButtonImage(placeholder);
            }
        }

        @Override
        public void onResourceReady(BitmapDrawable res, Transition transition) {
            leftButton.setButtonImage(res);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            //no op
        }
    };

    /**
     * Works like the left callback. setIconRightWithBackup reuses it, so a load that completes
     * later replaces an image set with setIconRightWithoutOverride.
     */
    private CustomTarget<BitmapDrawable> rightImageCallback = new CustomTarget<BitmapDrawable>() {

        @Override
        public void onLoadStarted(Drawable placeholder) {
            if (placeholder != null) {
                rightButton.setButtonImage(placeholder);
            }
        }

        @Override
        public void onResourceReady(BitmapDrawable res, Transition transition) {
            rightButton.setButtonImage(res);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            //no op
        }
    };

    /*
     * Sets and initializes the view elements
     */
    private void init(Context context, AttributeSet attrs) {

        // If we are in the builder, skip the setup.
        if (isInEditMode()) {
            return;
        }
        // Injection must run first, because the steps below read colorsManager, stringsManager and
        // imageLoader.
        EngageDaggerManager.getInjector().inject(this);
        // The inflated layout must contain both button ids, or the state calls below fail on null
        // buttons.
        inflate(context, R.layout.buttonBlock, this);

        leftButton = findViewById(R.id.buttonBlockLeft);
        rightButton = findViewById(R.id.buttonBlockRight);

        // grab attributes passed
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonBlock);
        // Defaults to BUTTON_STATE_1_DISABLE, so without this attribute only the right button is
        // shown.
        twoButtonsState = attributeArray.getInt(R.styleable.ButtonBlock_twoButtons, BUTTON_STATE_1_DISABLE);

        // grab button color types
        int leftType = attributeArray.getInt(R.styleable.ButtonBlock_leftColorType, 0);
        // Any value other than 2 or 3 selects the color branch of the switches below.
        int rightType = attributeArray.getInt(R.styleable.ButtonBlock_rightColorType, 0);
        // grab button colors ( ignored for color types 2 and 3 )
        int leftColor = attributeArray.getInt(R.styleable.ButtonBlock_leftColor, -1);
        // -1 marks an unset color, and the switch below then falls back to the accent tint.
        int rightColor = attributeArray.getInt(R.styleable.ButtonBlock_rightColor, -1);
        // grab custom background drawables
        Drawable leftCustomBackground = attributeArray.getDrawable(R.styleable.ButtonBlock_leftBackground);
        Drawable rightCustomBackground = attributeArray.getDrawable(R.styleable.ButtonBlock_rightBackground);

        // default text color
        int textColor = attributeArray.getResourceId(R.styleable.ButtonBlock_textColor, colorsManager.getColor(R.color.buttonText));
        // grab text for both
        int leftText = attributeArray.getResourceId(R.styleable.ButtonBlock_leftText, -1);
        // -1 means no text attribute was given, so the layout's label is kept.
        int rightText = attributeArray.getResourceId(R.styleable.ButtonBlock_rightText, -1);
        // check if image names were passed
        String leftRes = attributeArray.getString(R.styleable.ButtonBlock_leftImage);
        String rightRes = attributeArray.getString(R.styleable.ButtonBlock_rightImage);
        // True here means the buttons wrap their content and drop their layout weight below.
        boolean setLayoutWeights = attributeArray.getBoolean(R.styleable.ButtonBlock_wrapButtons, getResources().getBoolean(R.bool.buttonBlockWrapButtons));

        // Set initial states
        setButtonLeftState(attributeArray.getInt(R.styleable.ButtonBlock_leftState, BUTTON_STATE_0_ENABLE));
        setButtonRightState(attributeArray.getInt(R.styleable.ButtonBlock_rightState, BUTTON_STATE_0_ENABLE));

        // cleanup
        attributeArray.recycle();

        if (setLayoutWeights) {
            // Weight 0 stops the buttons from sharing the row's spare width, so each keeps its
            // content size.
            leftButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0));
            rightButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0));
        }

        if (twoButtonsState == BUTTON_STATE_1_DISABLE) {
            leftButton.setVisibility(GONE);
        }

        // left button background
        if (leftCustomBackground != null) {
            // The custom background is set before tinting, so the tint below applies to it rather
            // than to the layout's default.
            leftButton.setBackground(leftCustomBackground);
        }
        // Type 2 tints with the primary color and type 3 paints the shape white with SRC_IN. Any
        // other type uses leftColor, or the accent color when leftColor is unset.
        switch (leftType) {
            case 2:
                colorsManager.tintDrawable(leftButton.getBackground(), R.color.colorPrimary);
                break;
            case 3:
                colorsManager.tintDrawableWithMode(leftButton.getBackground(), R.color.engageWhite, PorterDuff.Mode.SRC_IN);
                break;
            default:
                if (leftColor != -1) {
                    // SRC_ATOP keeps the drawable's own alpha, so only its visible area takes the
                    // color.
                    leftButton.getBackground().setColorFilter(leftColor, PorterDuff.Mode.SRC_ATOP);
                } else {
                    colorsManager.tintDrawable(leftButton.getBackground(), R.color.accentColor);
                }
                break;
        }

        // right button background
        if (rightCustomBackground != null) {
            rightButton.setBackground(rightCustomBackground);
        }
        // The same color-type rules as for the left button apply here.
        switch (rightType) {
            case 2:
                colorsManager.tintDrawable(rightButton.getBackground(), R.color.colorPrimary);
                break;
            case 3:
                colorsManager.tintDrawableWithMode(rightButton.getBackground(), R.color.engageWhite, PorterDuff.Mode.SRC_IN);
                break;
            default:
                if (rightColor != -1) {
                    rightButton.getBackground().setColorFilter(rightColor, PorterDuff.Mode.SRC_ATOP);
                } else {
                    colorsManager.tintDrawable(rightButton.getBackground(), R.color.accentColor);
                }
                break;
        }

        // textColor is treated as a color resource id and resolved through colorsManager before it
        // is applied to both labels.
        if (textColor != -1) {
            textColor = colorsManager.getColor(textColor);
            leftButton.setTextColor(textColor);
            rightButton.setTextColor(textColor);
        }

        // The id is resolved through stringsManager rather than plain resources.
        if (leftText != -1) {
            leftButton.setText(stringsManager.get(leftText));
        }

        if (rightText != -1) {
            rightButton.setText(stringsManager.get(rightText));
        }

        if (leftRes != null) {
            // The image is applied through leftImageCallback whenever the loader delivers it.
            imageLoader.loadImage(ImageLoadConfig
                            .newBuilder(leftImageCallback)
                            .setImageName(leftRes)
                            .build()
                    );
        }

        if (rightRes != null) {
            imageLoader.loadImage(ImageLoadConfig
                            .newBuilder(rightImageCallback)
                            .setImageName(rightRes)
                            .build()
                    );
        }
        setButtonLeftState(leftButtonState); // reapply initial state
        setButtonRightState(rightButtonState);
    }

    /**
     * Sets the state of the right button of the given block.
     *
     * @param block the button block
     * @param state the state for the right button
     */
    public static void applyRightButtonState(ButtonBlock block, int state) {
        // The block must not be null. This only forwards to setButtonRightState.
        block.setButtonRightState(state);
    }

    /**
     * Performs a click on the right button
     */
    public void clickRightButton() {
        // IconButton routes this to its container, which is where the click listener lives.
        rightButton.callOnClick();
    }

    /**
     * Sets right button image, or clears it when no image name is passed.
     */
    public void setIconRightWithBackup( String res, String backupImageName) {
        // A null name clears the icon right away. A non-null name starts a load, and
        // backupImageName may be null.
        if( res == null ) {
            rightButton.clearButtonImage();
        }
        else {
            imageLoader.loadImage(ImageLoadConfig
                    .newBuilder(rightImageCallback)
                    .setImageName(res)
                    .setBackupImageName(backupImageName)
                    .build()
            );
        }
    }

    /**
     * return current Left Button State
     *
     * @see IconButton#BUTTON_STATE_0_ENABLE
     * @see IconButton#BUTTON_STATE_1_DISABLE
     * @see IconButton#BUTTON_STATE_2_SPIN
     *
     * @return state of the Button Left
     */
    public int getLeftButtonState() {
        return leftButtonState;
    }

    /**
     * return current Right Button State
     *
     * @see IconButton#BUTTON_STATE_0_ENABLE
     * @see IconButton#BUTTON_STATE_1_DISABLE
     * @see IconButton#BUTTON_STATE_2_SPIN
     *
     * @return state of the Button Right
     */
    public int getRightButtonState() {
        return rightButtonState;
    }

    /**
     * Set current Left Button State
     *
     * @see IconButton#BUTTON_STATE_0_ENABLE
     * @see IconButton#BUTTON_STATE_1_DISABLE
     * @see IconButton#BUTTON_STATE_2_SPIN
     *
     * @param state set the state for left button
     */
    public void setButtonLeftState(int state) {
        leftButtonState = state;
        // The raw value is stored even though IconButton shows any value other than 1 or 2 as
        // enabled. The getter returns exactly what was passed.
        leftButton.setButtonState(state);
    }

    /**
     * Set current Right Button State
     *
     * @see IconButton#BUTTON_STATE_0_ENABLE
     * @see IconButton#BUTTON_STATE_1_DISABLE
     * @see IconButton#BUTTON_STATE_2_SPIN
     *
     * @param state sets the state for state for the right button
     */
    public void setButtonRightState(int state) {
        rightButtonState = state;
        // Same storage rule as for the left button.
        rightButton.setButtonState(state);
    }

    /**
     * Set the image to show up on the right button. To clear image, pass in null
     *
     * @param res title of image to get from image loader
     */
    public void setIconRight(String res) {
        // Passing null clears the current icon.
        setIconRightWithBackup(res, null);
    }

    /**
     * Set the image to show up on the right button, without doing a download.
     * Used for when, if in future the image loader returns the image, it will override this image.
     *
     * @param drawable drawable to use
     */
    public void setIconRightWithoutOverride(int drawable) {
        // drawable is a drawable resource id. No load starts here, so a load already running for
        // the right button replaces this image when it completes.
        rightButton.setButtonImage(ContextCompat.getDrawable(getContext(), drawable));
    }

    /**
     * Used to set the OnClickListener for the Left button.
     *
     * @param event used to pass button event
     */
    public void setLeftOnClickListener(OnClickListener event) {
        leftButton.setOnClickListener(event);
    }

    /**
     * Used to set the OnClickListener for the Right button.
     *
     * @param event used to pass button event
     */
    @Override
    public void setOnClickListener(OnClickListener event) {
        // Listeners set on the block go to the right button only, and the block itself keeps none.
        setRightOnClickListener(event);
    }

    /**
     * set background color to the right button.
     *
     * @param color color resource
     */
    public void setRightButtonColor(int color) {
        // color is a color resource resolved by colorsManager. setTextColorRight takes an already
        // resolved color int instead.
        colorsManager.tintDrawable(rightButton.getBackground(), color);
    }

    /**
     * Used to set the OnClickListener for the Right button.
     *
     * @param event used to pass button event
     */
    public void setRightOnClickListener(OnClickListener event) {
        rightButton.setOnClickListener(event);
    }

    /**
     * sets text color for the right button
     *
     * @param color color to set text
     */
    public void setTextColorRight(int color) {
        rightButton.setTextColor(color);
    }

    /**
     * Passes a string to be used for the left button.
     *
     * @param text text for the left button
     */
    public void setTextLeft(String text) {
        leftButton.setText(text);
    }

    /**
     * Passes a string to be used for the right button.
     *
     * @param text text for the right button
     */
    public void setTextRight(String text) {
        rightButton.setText(text);
    }

    /**
     * Show or hide the left button for 2 button apps.
     *
     * @param bool boolean value to set button visible or hide
     */
    public void setTwoButtons(boolean bool) {
        // The view changes only on a real switch between hidden and shown. Repeating the current
        // value does nothing.
        if (bool && twoButtonsState == BUTTON_STATE_1_DISABLE) {
            twoButtonsState = BUTTON_STATE_2_SPIN;
            leftButton.setVisibility(VISIBLE);
        } else if (!bool && twoButtonsState == BUTTON_STATE_2_SPIN) {
            twoButtonsState = BUTTON_STATE_1_DISABLE;
            leftButton.setVisibility(GONE);
        }
    }

    /**
     * set background tint color to the right button.
     *
     * @param color color string
     */
    public void setRightButtonColor(String color) {
        // The color arrives as a string and is handed to colorsManager instead of as a resource
        // id.
        colorsManager.tintDrawableWithColorString(rightButton.getBackground(), color);
    }
}
