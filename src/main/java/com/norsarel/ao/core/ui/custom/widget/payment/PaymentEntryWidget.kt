/*
 * A card-entry form that collects card number, expiry date, CVV and postal code, and shows or
 * checks only the fields that the site settings turn on. Construction injects dependencies,
 * inflates the layout and binds the views. setup() then reads the settings into cvvEnabled,
 * usesConnectedPayments and allowedPaymentMethods and wires the inputs. getPaymentEntry() and
 * hasFieldErrors() later read those same flags, so each one includes or checks only the fields the
 * user could see. The handler objects get the widget itself and reach its private fields through
 * the companion accessors. The expiry picker opens only after setFragmentManager() has installed
 * its click listener.
 */
package com.norsarel.ao.core.ui.custom.widget.payment

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.assets.strings.IStringsManager
import com.norsarel.ao.core.control.butler.ICartButler
import com.norsarel.ao.core.control.butler.ICustomerButler
import com.norsarel.ao.core.control.butler.ISettingsButler
import com.norsarel.ao.core.control.formatter.ICustomerFormatter
import com.norsarel.ao.core.model.payment.PaymentEntry
import com.norsarel.ao.core.ui.custom.layout.CustomTextView
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText
import java.util.Calendar
import javax.inject.Inject
import com.norsarel.ao.core.R
import payment.PaymentValidator
import images.ImageLoader
import validation.CardUtils
import app.tutorial.MonthYearPickerDialog

/**
 * Settings-driven card form. Callers should call setup() before reading any entry or error state,
 * because the flags stay at their defaults until then.
 */
class PaymentEntryWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @Inject
    lateinit var stringsManager: IStringsManager

    @Inject
    lateinit var paymentEntryWidgetProvider: PaymentValidator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var settingsButler: ISettingsButler

    @Inject
    lateinit var cartButler: ICartButler

    @Inject
    lateinit var customerButler: ICustomerButler

    @Inject
    lateinit var customerFormatter: ICustomerFormatter

    /**
     * The view fields from here down are bound in initViews(). They must not be read before the
     * constructor finishes.
     */
    private lateinit var creditCardLogo: ImageView
    private lateinit var fetCreditCard: FloatingEditText
    private lateinit var fetExpDatePicker: FloatingEditText
    private lateinit var fetCvvNewCard: FloatingEditText
    private lateinit var fetPostalCodeNewCard: FloatingEditText
    private lateinit var saveCardCheckBox: CustomCheckBox
    private lateinit var saveCardLabel: CustomTextView

    /**
     * Assigned only in setFragmentManager(), which is also where the click listener that reads
     * this field is installed.
     */
    private lateinit var fragmentManager: FragmentManager

    /**
     * With these defaults, and until setup() runs, CVV and postal code are left out of
     * getPaymentEntry() and hasFieldErrors().
     */
    private var cvvEnabled: Boolean = false
    private var usesConnectedPayments: Boolean = false
    private var allowedPaymentMethods: Array<String> = arrayOf()

    private val expDateClickListener = View.OnClickListener { view -> onExpDateClicked(view) }

    /**
     * These are declared above the init block, so they are created before the views are bound.
     * They are attached to the fields in setup() and setUpCVVAndPostalCodeFields().
     */
    private val cardNumberWatcher = CardLogoHandler(this)
    private val cardNumberFocusWatcher = CardNumberAltValidationHandler(this)
    private val cardNumberDoneWatcher = CardNumberValidationHandler(this)
    private val cvvWatcher = CardNumberHintHandler(this)
    private val expDateWatcher = ExpiryDateValidationHandler(this)
    private val expDateDoneWatcher = ExpiryDateAltValidationHandler(this)

    init {
        initViews(context)
    }

    private fun onExpDateClicked(view: View) {
        // The cast needs the widget to sit in an Activity context, otherwise it throws
        // ClassCastException. The keyboard is hidden so that it does not cover the dialog.
        val activity = context as Activity
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(activity.window.decorView.rootView.windowToken, 0)

        val monthYearPicker = MonthYearPickerDialog.newInstance()
        monthYearPicker.setClickListener(View.OnClickListener { view1 -> onDatePicked(monthYearPicker, view1) })

        // Check if the view has an expiry date set and show our picker on the selected month/year.
        val expiryDate = paymentEntryWidgetProvider.parseExpiryDate(fetExpDatePicker.text)
        if (expiryDate != null) {
            // Calendar.MONTH is zero-based, so a parsed March is passed here as 2.
            monthYearPicker.setSelectedDate(expiryDate.get(Calendar.MONTH), expiryDate.get(Calendar.YEAR))
        }
        // This is reachable only through expDateClickListener, which setFragmentManager()
        // installs, so the lateinit fragmentManager is already set here.
        monthYearPicker.show(fragmentManager, "fetExpDatePicker")
    }

    private fun onDatePicked(monthYearPicker: MonthYearPickerDialog, view: View) {
        // The picked date goes back into the text field in the provider's format. This keeps
        // parseExpiryDate() able to read it on the next open and in getPaymentEntry().
        fetExpDatePicker.setText(paymentEntryWidgetProvider.formatExpiryDate(monthYearPicker.selectedDate))
        monthYearPicker.dismiss()
    }

    private fun initViews(context: Context) {
        // Injection must come first, because the title text below reads stringsManager.
        EngageDaggerManager.getInjector().inject(this)
        inflate(context, R.layout.paymentEntryWidget, this)

        creditCardLogo = findViewById(R.id.creditCardLogo)
        fetCreditCard = findViewById(R.id.fetCreditCard)
        fetExpDatePicker = findViewById(R.id.fetExpDatePicker)
        fetCvvNewCard = findViewById(R.id.fetCvvNewCard)
        fetPostalCodeNewCard = findViewById(R.id.fetPostalCodeNewCard)
        saveCardCheckBox = findViewById(R.id.saveCardCheckBox)
        saveCardCheckBox.applyButtonTint()
        saveCardLabel = findViewById(R.id.saveCardLabel)
        findViewById<CustomTextView>(R.id.paymentEntryTitle).text = stringsManager[R.string.paymentEntryTitle]
    }

    private fun setUpCVVAndPostalCodeFields(context: Context) {
        // CVV input is capped at 4 characters.
        fetCvvNewCard.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(4)))
        fetCvvNewCard.initInput()
        fetCvvNewCard.setupCvvInput()
        fetCvvNewCard.addInputListener(cvvWatcher)
        fetCvvNewCard.setDismissKeyboardOnNext(context)
        // The postal input type is switched to text before initInput(), so alphanumeric codes can
        // be typed.
        if (settingsButler.shouldUseAlphanumericPostalCode()) {
            fetPostalCodeNewCard.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
        }
        fetPostalCodeNewCard.initInput()
        fetPostalCodeNewCard.setupPostalCodeInput()
        fetPostalCodeNewCard.setDismissKeyboardOnNext(context)
        // Focus chain per mode. Connected payments use card, CVV, postal, next target. CVV only
        // uses card, CVV, next target and hides postal. Otherwise card goes straight to the next
        // target and both extra fields are hidden.
        if (usesConnectedPayments) {
            // Servicing connected payments will always enable cvv and postal code
            fetCreditCard.nextFocusDownId = R.id.fetCvvNewCard
            fetCvvNewCard.nextFocusDownId = R.id.fetPostalCodeNewCard
            fetPostalCodeNewCard.nextFocusDownId = R.id.nextFocusTarget
        } else if (cvvEnabled) {
            fetPostalCodeNewCard.visibility = View.GONE
            fetCreditCard.nextFocusDownId = R.id.fetCvvNewCard
            fetCvvNewCard.nextFocusDownId = R.id.nextFocusTarget
        } else {
            fetCvvNewCard.visibility = View.GONE
            fetPostalCodeNewCard.visibility = View.GONE
            fetCreditCard.nextFocusDownId = R.id.nextFocusTarget
        }
    }

    fun getPaymentEntry(): PaymentEntry {
        val accountNumber = fetCreditCard.text
        // The card name comes from the current customer, not from a field in this form.
        val cardName = customerFormatter.getFormattedCustomerName(customerButler.customer, false)
        // CVV is reported only when its field is shown. Postal code below is reported only under
        // connected payments, which matches the visibility set in setUpCVVAndPostalCodeFields().
        val cvv = if (cvvEnabled || usesConnectedPayments)
            fetCvvNewCard.text
        else
            null
        // May be null when the field text does not parse.
        val expiryDate = paymentEntryWidgetProvider.parseExpiryDate(fetExpDatePicker.text)
        val postalCode = if (usesConnectedPayments) fetPostalCodeNewCard.text else null
        val cardType =
            if (accountNumber.isEmpty()) -1 else CardUtils.getCardTypeCode(CardUtils.detectCardType(accountNumber.toLong()))

        return PaymentEntry(cardName, accountNumber, cvv, expiryDate, postalCode, cardType)
    }

    /**
     * Mirrors the conditions in getPaymentEntry(), so errors on hidden fields are ignored. For
     * example, with cvvEnabled false and no connected payments, only the card and expiry fields
     * count.
     */
    fun hasFieldErrors(): Boolean {
        if (fetCreditCard.hasError() ||
            fetExpDatePicker.hasError()) {
            return true
        }
        if ((cvvEnabled || usesConnectedPayments) && fetCvvNewCard.hasError()) {
            return true
        }
        if (usesConnectedPayments && fetPostalCodeNewCard.hasError()) {
            return true
        }
        return false
    }

    /**
     * All four inputs are cleared whether or not they are visible, and the logo returns to the
     * default. The save-card checkbox keeps its state.
     */
    fun clearFields() {
        creditCardLogo.setImageResource(R.drawable.defaultCardLogo)
        fetCreditCard.clearInput()
        fetCvvNewCard.clearInput()
        fetExpDatePicker.clearInput()
        fetPostalCodeNewCard.clearInput()
    }

    fun isSaveCardChecked(): Boolean {
        return saveCardCheckBox.isChecked
    }

    fun setCardCheckBoxVisibility(visibility: Int) {
        saveCardCheckBox.visibility = visibility
    }

    /**
     * Installing the expiry click listener here keeps the picker from opening before a
     * FragmentManager exists.
     */
    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        fetExpDatePicker.setOnClickListener(expDateClickListener)
    }

    fun setup(useCartSite: Boolean) {
        val site = cartButler.cartSite
        // Connected payments apply company-wide. CVV and allowed methods are read per site.
        usesConnectedPayments = settingsButler.companyUsesConnectedPayments()

        // Site id 0 is used when the cart site is not wanted or there is none. For example,
        // setup(true) with a null cartSite falls through to the id-0 branch.
        if (useCartSite && site != null) {
            allowedPaymentMethods = settingsButler.getAllowedPaymentMethods(site.id)
            cvvEnabled = settingsButler.isCardCvvEnabled(site.id)
        } else {
            allowedPaymentMethods = settingsButler.getAllowedPaymentMethods(0)
            cvvEnabled = settingsButler.isCardCvvEnabled(0)
        }
        // Card number input is capped at 16 characters.
        fetCreditCard.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(16)))
        fetCreditCard.initInput()
        // Three handlers are attached to the card field, for logo, focus validation and done
        // validation, and the expiry field gets two more. All of them read widget state through
        // the companion accessors.
        fetCreditCard.addInputListener(cardNumberWatcher)
        fetCreditCard.addInputListener(cardNumberFocusWatcher)
        fetCreditCard.addInputListener(cardNumberDoneWatcher)
        fetCreditCard.setDismissKeyboardOnNext(context)
        fetExpDatePicker.initInput()
        fetExpDatePicker.addInputListener(expDateWatcher)
        fetExpDatePicker.addInputListener(expDateDoneWatcher)
        fetExpDatePicker.setDismissKeyboardOnNext(context)
        setUpCVVAndPostalCodeFields(context)
        // Autofill hints need API 26 (O) or later. On older versions these fields get no hints.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fetCvvNewCard.setAutofillHints("creditCardSecurityCode")
            fetExpDatePicker.setAutofillHints("creditCardExpirationDate", "creditCardExpirationMonth", "creditCardExpirationYear")
            fetPostalCodeNewCard.setAutofillHints("postalCode")
        }
    }

    fun setupSaveCardCheckbox(savedData: Boolean) {
        // The checkbox label comes from the provider's getExpiryText(), chosen by the savedData
        // flag.
        saveCardCheckBox.text = paymentEntryWidgetProvider.getExpiryText(savedData)
    }

    /**
     * Field access for the input handlers (CardLogoHandler and the validation handlers), Java
     * classes of this package that read the private fields.
     */
    companion object {
        @JvmStatic
        fun getCreditCardLogo(widget: PaymentEntryWidget): ImageView = widget.creditCardLogo

        @JvmStatic
        fun getCreditCardEditText(widget: PaymentEntryWidget): FloatingEditText = widget.fetCreditCard

        @JvmStatic
        fun getExpDateEditText(widget: PaymentEntryWidget): FloatingEditText = widget.fetExpDatePicker

        /**
         * Returns the widget's own array as set in setup(), which is empty before setup().
         */
        @JvmStatic
        fun getPaymentMethods(widget: PaymentEntryWidget): Array<String> = widget.allowedPaymentMethods

        /**
         * Reports only the site CVV setting. It does not include usesConnectedPayments, which also
         * turns on the CVV field.
         */
        @JvmStatic
        fun isCvvEnabled(widget: PaymentEntryWidget): Boolean = widget.cvvEnabled
    }
}
