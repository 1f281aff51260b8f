/*
 * Shows five password requirements, each as a text and an icon, and reports whether a password
 * meets all of them. The constructor injects imageLoader and customerValidation, inflates
 * widget_password_validator, caches the ten views and loads the default icon into each. All
 * results come from customerValidation.getPasswordRequirements, a map from requirement key to
 * Boolean. isPasswordValid reads the whole map, updateRequirements marks the rows that are met,
 * and showAllRequirementsUnmet marks every row as unmet. Injection must happen before the icons
 * load, since getImageLoader throws while imageLoader is null.
 */
package com.norsarel.ao.core.ui.custom.widget.password;

import validation.InputValidator;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import java.util.HashMap;

import images.ImageLoader;
import com.norsarel.ao.core.R;

public final class PasswordValidatorWidget extends ConstraintLayout {
    public ImageLoader imageLoader;
    public InputValidator customerValidation;

    public PasswordValidatorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        // Comes before the loadDefaultIcon calls below, which reach imageLoader through a getter
        // that throws when it is unset.
        EngageDaggerManager.getInjector().inject(this);

        inflate(context, R.layout.widget_password_validator, this);

        // Each lookup is checked for null and cast to its view type, so a layout missing one of
        // these ids fails here with an exception.
        View view = findViewById(R.id.password_requirements_layout);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        requirementsLayout = (ConstraintLayout) view;
        view = findViewById(R.id.password_lower_case_text);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        lowerCaseText = (CustomTextView) view;
        view = findViewById(R.id.password_upper_case_text);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        upperCaseText = (CustomTextView) view;
        view = findViewById(R.id.password_number_text);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        numberText = (CustomTextView) view;
        view = findViewById(R.id.password_special_character_text);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        specialCharacterText = (CustomTextView) view;
        view = findViewById(R.id.password_length_text);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        lengthText = (CustomTextView) view;
        view = findViewById(R.id.password_lower_case_icon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        lowerCaseIcon = (CustomImageView) view;
        view = findViewById(R.id.password_upper_case_icon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        upperCaseIcon = (CustomImageView) view;
        view = findViewById(R.id.password_number_icon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        numberIcon = (CustomImageView) view;
        view = findViewById(R.id.password_special_character_icon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        specialCharacterIcon = (CustomImageView) view;
        view = findViewById(R.id.password_length_icon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        lengthIcon = (CustomImageView) view;
        // Every icon starts in the default state; the text colors are left as the layout sets
        // them.
        this.loadDefaultIcon(lowerCaseIcon);
        this.loadDefaultIcon(upperCaseIcon);
        this.loadDefaultIcon(numberIcon);
        this.loadDefaultIcon(specialCharacterIcon);
        this.loadDefaultIcon(lengthIcon);
    }

    /**
     * Declared final and assigned exactly once in the constructor, which is the only place the
     * views are looked up.
     */
    private final ConstraintLayout requirementsLayout;
    private final CustomTextView lowerCaseText;
    private final CustomTextView upperCaseText;
    private final CustomTextView numberText;
    private final CustomTextView specialCharacterText;
    private final CustomTextView lengthText;
    private final CustomImageView lowerCaseIcon;
    private final CustomImageView upperCaseIcon;
    private final CustomImageView numberIcon;
    private final CustomImageView specialCharacterIcon;
    private final CustomImageView lengthIcon;

    /**
     * The three icon loaders differ only in the image-name string resource and the placeholder
     * drawable they put into the ImageLoadConfig for the given view.
     */
    private final void loadDefaultIcon(CustomImageView imageView){
        getImageLoader().loadImage(ImageLoadConfig.newBuilder(imageView).setImageName(getContext().getString(R.string.password_requirement_default_image)).setPlaceholderDrawableResourceId(R.drawable.ic_password_requirement_default).build());
    }

    private final void loadValidIcon(CustomImageView imageView){
        getImageLoader().loadImage(ImageLoadConfig.newBuilder(imageView).setImageName(getContext().getString(R.string.password_requirement_valid_image)).setPlaceholderDrawableResourceId(R.drawable.ic_password_requirement_valid).build());
    }

    private final void loadInvalidIcon(CustomImageView imageView){
        getImageLoader().loadImage(ImageLoadConfig.newBuilder(imageView).setImageName(getContext().getString(R.string.password_requirement_invalid_image)).setPlaceholderDrawableResourceId(R.drawable.ic_password_requirement_invalid).build());
    }

    /**
     * Valid means a non-empty map with no FALSE value. For {lowerCase=true, number=false} the
     * result is false; for {lowerCase=true, number=true} it is true. Every key counts, not only
     * the five shown rows. A null map from the validator throws at checkNotNull.
     */
    public final boolean isPasswordValid(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        HashMap hashMap = this.getCustomerValidation().getPasswordRequirements(password);
        Intrinsics.checkNotNull(hashMap);

        if (!hashMap.isEmpty()) {
            // containsValue compares with equals, so only Boolean.FALSE entries count; a null
            // value is not treated as false.
            final boolean containsFalse = hashMap.containsValue(Boolean.FALSE);
            return !containsFalse;
        }

        // An empty requirement map does not count as valid.
        return false;
    }

    /**
     * Puts all five rows in the invalid state with one shared text color, whatever state each row
     * had before.
     */
    public final void showAllRequirementsUnmet() {
        this.loadInvalidIcon(lowerCaseIcon);
        this.loadInvalidIcon(upperCaseIcon);
        this.loadInvalidIcon(numberIcon);
        this.loadInvalidIcon(specialCharacterIcon);
        this.loadInvalidIcon(lengthIcon);
        // A raw ARGB int as setTextColor takes it; the same value is used for all five texts.
        lowerCaseText.setTextColor(-65536);
        upperCaseText.setTextColor(-65536);
        numberText.setTextColor(-65536);
        lengthText.setTextColor(-65536);
        specialCharacterText.setTextColor(-65536);
    }

    /**
     * Only moves rows to the met state. A key whose value is true gets the met text color and the
     * valid icon; a false, null or missing key leaves its row unchanged. A row marked met
     * therefore stays met on later calls until showAllRequirementsUnmet resets it. The map is not
     * null-checked here, so a null map throws at the first get.
     */
    public final void updateRequirements(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        HashMap hashMap = this.getCustomerValidation().getPasswordRequirements(password);

        // Values are cast to Boolean, so a non-Boolean value under one of these keys throws
        // ClassCastException.
        Boolean lowerCase = (Boolean) hashMap.get("lowerCase");
        if (lowerCase != null) {
            Boolean lowerCaseValue = lowerCase;
            // The ternary yields null when the value is false, so the branch runs only for true.
            // It tests the same thing as lowerCaseValue.booleanValue(), and the same pattern
            // repeats for each row below.
            if ((!lowerCaseValue.booleanValue() ? null : lowerCase) != null) {
                this.lowerCaseText.setTextColor(-16777216);
                this.loadValidIcon(lowerCaseIcon);
            }
        }

        Boolean upperCase = (Boolean) hashMap.get("upperCase");
        if (upperCase != null) {
            Boolean upperCaseValue = upperCase;
            if ((!upperCaseValue.booleanValue() ? null : upperCase) != null) {
                this.upperCaseText.setTextColor(-16777216);
                this.loadValidIcon(upperCaseIcon);
            }
        }

        Boolean number = (Boolean) hashMap.get("number");
        if (number != null) {
            Boolean numberValue = number;
            if ((!numberValue.booleanValue() ? null : number) != null) {
                this.numberText.setTextColor(-16777216);
                this.loadValidIcon(numberIcon);
            }
        }

        Boolean specialCharacter = (Boolean) hashMap.get("specialCharacter");
        if (specialCharacter != null) {
            Boolean specialCharacterValue = specialCharacter;
            if ((!specialCharacterValue.booleanValue() ? null : specialCharacter) != null) {
                this.specialCharacterText.setTextColor(-16777216);
                this.loadValidIcon(specialCharacterIcon);
            }
        }

        // The length row is driven by the key atLeastTenCharacters, while the other rows use keys
        // matching their names.
        Boolean length = (Boolean) hashMap.get("atLeastTenCharacters");
        if (length != null) {
            Boolean lengthValue = length;
            if ((!lengthValue.booleanValue() ? null : length) != null) {
                this.lengthText.setTextColor(-16777216);
                this.loadValidIcon(lengthIcon);
            }
        }


    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null, as getImageLoader below
     * does; the trailing return null is never reached.
     */
    public final InputValidator getCustomerValidation() {
        InputValidator inputValidator = this.customerValidation;
        if (inputValidator != null) {
            return inputValidator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerValidation");
        return null;
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        return null;
    }

    /**
     * Both setters reject null, so a value set through them keeps the getters from throwing.
     */
    public final void setCustomerValidation(InputValidator x) {
        Intrinsics.checkNotNullParameter(x, "<set-?>");
        this.customerValidation = x;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }


}
