package com.norsarel.ao.core.ui.custom.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import styling.ButtonStyler;

/**
 * A text field with a floating label: the hint shows inside the empty field and moves above it
 * once the field has focus or text. Below the field an error line shows what is wrong with the
 * text. The field checks itself against what it was set up for (required, name, email, phone,
 * postal code, password rules, matching another field) and against the validators and handlers
 * added by the page.
 */
public class FloatingEditText extends LinearLayout {

    /**
     * A check the page adds; getErrorMessage is shown when isValid is false.
     */
    public interface Validator {
        String getErrorMessage();

        boolean isValid(String text);
    }

    /**
     * The single check set with setValidator, run after the others.
     */
    public interface InputValidator extends Validator {
    }

    /**
     * A check run on every change of the text; getHint is shown as the error while isValid is
     * false.
     */
    public interface Handler {
        String getHint();

        boolean isValid(String text);
    }

    private static final Pattern NAME_PATTERN = Pattern.compile("[\\p{L} .'\\-]+");
    private static final Pattern NAME_WITH_DIGITS_PATTERN = Pattern.compile("[\\p{L}\\d .'\\-]+");
    private static final Pattern POSTAL_CODE_PATTERN = Pattern.compile("[A-Za-z0-9 \\-]{3,10}");
    private static final int PHONE_DIGITS = 10;
    private static final int PASSWORD_MIN_LENGTH = 8;
    private static final int SECURITY_CODE_MAX_LENGTH = 4;

    @Inject
    protected IStringsManager stringsManager;

    private final TextView labelView;
    private final AppCompatEditText editText;
    private final TextView errorView;

    private final List<Validator> validators = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();
    private Validator inputValidator;
    private String invalidMessage;
    private FloatingEditText matchingField;
    private CharSequence hint = "";
    private boolean labelActive = true;
    private boolean required;
    private boolean nameValidation;
    private boolean nameRequired = true;
    private boolean digitsAllowed = true;
    private boolean emailValidation;
    private boolean phoneValidation;
    private boolean postalCodeValidation;
    private boolean securityCodeValidation;
    private boolean passwordValidation;

    public FloatingEditText(Context context) {
        this(context, null);
    }

    public FloatingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (EngageDaggerManager.getInjector() != null) {
            EngageDaggerManager.getInjector().inject(this);
        }
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        labelView.setVisibility(INVISIBLE);
        editText = new AppCompatEditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        errorView = new TextView(context);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        errorView.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));
        errorView.setVisibility(GONE);
        addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            updateLabel();
            // Leaving a field with text checks it, so the user sees a mistake before submitting.
            if (!hasFocus && !getText().isEmpty()) {
                validate(true);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLabel();
                String text = s.toString();
                for (Handler handler : handlers) {
                    if (!handler.isValid(text)) {
                        showError(handler.getHint());
                        return;
                    }
                }
                if (errorView.getVisibility() == VISIBLE) {
                    clearError();
                }
            }
        });
        // The layout's android:hint labels the field, read through stringsManager like ButtonBlock's texts.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        int hintId = attributes.getResourceId(0, 0);
        attributes.recycle();
        if (hintId != 0) {
            setHint(stringsManager != null ? stringsManager.get(hintId) : context.getString(hintId));
        }
    }

    // ---- text ----

    /**
     * The text entered, never null.
     */
    public String getText() {
        Editable text = editText.getText();
        return text != null ? text.toString() : "";
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        updateLabel();
    }

    /**
     * Pairs with getText so Kotlin callers can assign the text as a property.
     */
    public void setText(String text) {
        setText((CharSequence) text);
    }

    public void clearText() {
        setText("");
    }

    /**
     * Empties the field and takes away its error.
     */
    public void clearInput() {
        clearText();
        clearError();
    }

    public int length() {
        return getText().length();
    }

    public boolean isEmpty() {
        return getText().isEmpty();
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    // ---- label ----

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint != null ? hint : "";
        refreshHint();
    }

    public void setHintText(CharSequence hint) {
        setHint(hint);
    }

    /**
     * Shows the hint again, in the field or as the label, after a change of state.
     */
    public void refreshHint() {
        labelView.setText(hint);
        updateLabel();
    }

    /**
     * The hint floats above the field when it has focus or text.
     */
    public void activateLabel() {
        labelActive = true;
        updateLabel();
    }

    /**
     * The hint stays inside the field; no label is shown above it.
     */
    public void deactivateLabel() {
        labelActive = false;
        updateLabel();
    }

    private void updateLabel() {
        boolean floating = labelActive && (editText.hasFocus() || !getText().isEmpty());
        labelView.setVisibility(floating ? VISIBLE : INVISIBLE);
        editText.setHint(floating ? null : hint);
    }

    // ---- input types ----

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    /** An e-mail field: the e-mail keyboard, and the text checked as an address. */
    public void setEmailInputType() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailValidation = true;
    }

    public void setPasswordInputType() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setNameInputType() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }

    /** A phone field: the phone keyboard, and the text checked as a phone number. */
    public void setPhoneInputType() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        phoneValidation = true;
    }

    public void setNumeric() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * The text is hidden as it is typed, like a password.
     */
    public void setSecure() {
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Shows the password as typed or hidden, switched by tapping the field's end.
     */
    public void enablePasswordToggle() {
        setPasswordInputType();
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP
                    && event.getX() >= editText.getWidth() - editText.getTotalPaddingRight()) {
                boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                editText.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
                editText.setSelection(getText().length());
                return true;
            }
            return false;
        });
    }

    public InputFilter[] getFilters() {
        return editText.getFilters();
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void setAutofillHints(String... hints) {
        editText.setAutofillHints(hints);
    }

    public void setTextAlignment(int textAlignment) {
        super.setTextAlignment(textAlignment);
        if (editText != null) {
            editText.setTextAlignment(textAlignment);
        }
    }

    public void setCursorVisible(boolean visible) {
        editText.setCursorVisible(visible);
    }

    // ---- set-ups ----

    /**
     * A plain single-line text field with the label floating.
     */
    public void configureInput() {
        editText.setSingleLine(true);
        activateLabel();
    }

    public void initialize() {
        configureInput();
    }

    public void initInput() {
        configureInput();
    }

    /**
     * The field must be filled; its checks run when it loses focus and when the page asks.
     */
    public void configureValidation() {
        setRequired();
    }

    public void applyInputOptions() {
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    public void applyInputStyle() {
        refreshHint();
    }

    /**
     * A required field checked as an email address.
     */
    public void configureForEmail() {
        setEmailInputType();
        setEmailValidation();
        setRequired();
    }

    /**
     * A required field for a password, hidden as typed.
     */
    public void configureForPassword() {
        setPasswordInputType();
        setRequired();
    }

    /**
     * A field of the login form (its email or its password): required, and taken as typed; the
     * login page sets the email check itself and the server judges the password.
     */
    public void configureForLogin() {
        setRequired();
    }

    /**
     * The security code of a card: digits only, hidden, at most four, required.
     */
    public void enableSecurityCodeInput() {
        setNumeric();
        setSecure();
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(SECURITY_CODE_MAX_LENGTH)});
        securityCodeValidation = true;
        setRequired();
    }

    public void setupCvvInput() {
        enableSecurityCodeInput();
    }

    public void setupPostalCodeInput() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        setPostalCodeValidation();
        setRequired();
    }

    public void setupNameField() {
        setNameInputType();
        setNameValidation();
    }

    public void setupEmailField() {
        setEmailInputType();
        setEmailValidation();
    }

    public void setupPhoneField() {
        setPhoneInputType();
        setPhoneValidation();
    }

    public void setupPostalCodeField() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        setPostalCodeValidation();
    }

    public void setupPasswordField() {
        setPasswordInputType();
    }

    /**
     * The field takes input again, with the given label when one is passed.
     */
    public void enableInput(CharSequence label) {
        setHint(label);
        enableInput();
    }

    public void enableInput() {
        setEnabled(true);
    }

    public void disableInput() {
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Views set up by the superclass constructor come before the inner field exists.
        if (editText != null) {
            editText.setEnabled(enabled);
        }
    }

    @Override
    public boolean isEnabled() {
        return editText != null ? editText.isEnabled() : super.isEnabled();
    }

    // ---- checks ----

    public void setRequired() {
        required = true;
    }

    public void setNameValidation() {
        setNameValidation(true);
    }

    /**
     * Checks the text as a name; when not required an empty name passes.
     */
    public void setNameValidation(boolean required) {
        nameValidation = true;
        nameRequired = required;
    }

    public void setDigitsAllowed(boolean digitsAllowed) {
        this.digitsAllowed = digitsAllowed;
    }

    public void setAllowNumbers(boolean allowNumbers) {
        setDigitsAllowed(allowNumbers);
    }

    /**
     * The error shown when the text fails the field's own format checks, in place of the default
     * one of each check.
     */
    public void setInvalidMessage(String invalidMessage) {
        this.invalidMessage = invalidMessage;
    }

    public void setEmailValidation() {
        emailValidation = true;
    }

    public void setPhoneValidation() {
        phoneValidation = true;
    }

    public void setPostalCodeValidation() {
        postalCodeValidation = true;
    }

    public void enablePostalCodeValidation() {
        setPostalCodeValidation();
    }

    /**
     * Passwords must have at least eight characters with a letter and a digit.
     */
    public void setPasswordValidationEnabled(boolean enabled) {
        passwordValidation = enabled;
    }

    public void enableComplexPasswordMode() {
        setPasswordValidationEnabled(true);
    }

    public void enableComplexPasswordValidation() {
        setPasswordValidationEnabled(true);
    }

    /**
     * The text must equal the other field's text, as a password confirmation does.
     */
    public void setMatchingField(FloatingEditText matchingField) {
        this.matchingField = matchingField;
    }

    public void addValidator(Validator validator) {
        validators.add(validator);
    }

    public void setValidator(Validator validator) {
        this.inputValidator = validator;
    }

    public void addInputListener(Handler handler) {
        handlers.add(handler);
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void addTextChangedWatcher(TextWatcher watcher) {
        addTextWatcher(watcher);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        addTextWatcher(watcher);
    }

    /**
     * True when every check passes; shows nothing.
     */
    public boolean isValid() {
        return getErrorMessage() == null;
    }

    /**
     * Checks the text and shows the error of the first failed check; true when one failed.
     */
    public boolean isInvalid() {
        return !validate(true);
    }

    public boolean hasError() {
        return isInvalid();
    }

    public boolean hasInputError() {
        return isInvalid();
    }

    public boolean hasValidationError() {
        return isInvalid();
    }

    public void clearError() {
        errorView.setText(null);
        errorView.setVisibility(GONE);
    }

    private boolean validate(boolean show) {
        String error = getErrorMessage();
        if (show) {
            if (error != null) {
                showError(error);
            } else {
                clearError();
            }
        }
        return error == null;
    }

    private void showError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(VISIBLE);
    }

    /**
     * The message of the first failed check, or null when all pass.
     */
    private String getErrorMessage() {
        if (!isEnabled() || getVisibility() != VISIBLE) {
            return null;
        }
        String text = getText().trim();
        if (text.isEmpty()) {
            boolean mustHave = required || (nameValidation && nameRequired);
            return mustHave ? string(R.string.floating_edit_text_required) : null;
        }
        if (nameValidation && !(digitsAllowed ? NAME_WITH_DIGITS_PATTERN : NAME_PATTERN).matcher(text).matches()) {
            return formatError(R.string.floating_edit_text_invalid_name);
        }
        if (emailValidation && !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            return formatError(R.string.floating_edit_text_invalid_email);
        }
        if (phoneValidation && text.replaceAll("\\D", "").length() < PHONE_DIGITS) {
            return formatError(R.string.floating_edit_text_invalid_phone);
        }
        if (postalCodeValidation && !POSTAL_CODE_PATTERN.matcher(text).matches()) {
            return formatError(R.string.floating_edit_text_invalid_postal_code);
        }
        if (securityCodeValidation && !(TextUtils.isDigitsOnly(text) && text.length() >= 3)) {
            return formatError(R.string.floating_edit_text_invalid_security_code);
        }
        if (passwordValidation && !isComplexPassword(getText())) {
            return formatError(R.string.floating_edit_text_invalid_password);
        }
        if (matchingField != null && !getText().equals(matchingField.getText())) {
            return formatError(R.string.floating_edit_text_no_match);
        }
        for (Handler handler : handlers) {
            if (!handler.isValid(getText())) {
                return handler.getHint();
            }
        }
        for (Validator validator : validators) {
            if (!validator.isValid(getText())) {
                return validator.getErrorMessage();
            }
        }
        if (inputValidator != null && !inputValidator.isValid(getText())) {
            return inputValidator.getErrorMessage();
        }
        return null;
    }

    private static boolean isComplexPassword(String password) {
        boolean letter = false;
        boolean digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            letter |= Character.isLetter(c);
            digit |= Character.isDigit(c);
        }
        return password.length() >= PASSWORD_MIN_LENGTH && letter && digit;
    }

    private String formatError(int resId) {
        return invalidMessage != null ? invalidMessage : string(resId);
    }

    private String string(int resId) {
        return stringsManager != null ? stringsManager.get(resId) : getContext().getString(resId);
    }

    // ---- focus and keyboard ----

    /**
     * Next on the keyboard moves to the given view.
     */
    public void setNextFocusDown(View next) {
        if (next.getId() == NO_ID) {
            next.setId(View.generateViewId());
        }
        View target = next instanceof FloatingEditText ? ((FloatingEditText) next).editText : next;
        if (target.getId() == NO_ID) {
            target.setId(View.generateViewId());
        }
        editText.setNextFocusDownId(target.getId());
        editText.setNextFocusForwardId(target.getId());
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * The field's own next-down: the text field inside moves there on Next.
     */
    @Override
    public void setNextFocusDownId(int nextFocusDownId) {
        super.setNextFocusDownId(nextFocusDownId);
        if (editText != null) {
            editText.setNextFocusDownId(nextFocusDownId);
            editText.setNextFocusForwardId(nextFocusDownId);
        }
    }

    /**
     * Done on the keyboard clicks the given view (the page's submit button).
     */
    public void setKeyboardDoneListener(final View doneTarget) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doneTarget.performClick();
                return true;
            }
            return false;
        });
    }

    /**
     * Next on the keyboard closes the keyboard instead of moving on.
     */
    public void setDismissKeyboardOnNext(final Context context) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                ButtonStyler.hideKeyboard(context, editText);
                editText.clearFocus();
                return true;
            }
            return false;
        });
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(final OnFocusChangeListener listener) {
        if (editText == null) {
            super.setOnFocusChangeListener(listener);
            return;
        }
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            updateLabel();
            // Leaving a field with text checks it, so the user sees a mistake before submitting.
            if (!hasFocus && !getText().isEmpty()) {
                validate(true);
            }
            if (listener != null) {
                listener.onFocusChange(this, hasFocus);
            }
        });
    }

    /**
     * Puts the cursor in the field and opens the keyboard.
     */
    public void requestInputFocus() {
        editText.requestFocus();
        ButtonStyler.showKeyboard(getContext(), editText);
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        if (editText == null) {
            super.setFocusableInTouchMode(focusableInTouchMode);
            return;
        }
        editText.setFocusableInTouchMode(focusableInTouchMode);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        if (editText == null) {
            return;
        }
        editText.setOnClickListener(listener == null ? null : v -> listener.onClick(this));
    }

    @Override
    public void clearFocus() {
        if (editText != null) {
            editText.clearFocus();
        }
        super.clearFocus();
    }
}
