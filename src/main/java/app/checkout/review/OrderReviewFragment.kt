/*
 * Shows a review screen for an order that has been built but not yet placed, and drives its
 * submission. onResume fetches the unplaced order from orderButler and fills every item, price,
 * address and option view through populateOrderViews. If the butler reports that a response is
 * still pending, onResume also starts polling the order's status with getOrderTasker. Submitting
 * validates the input fields, writes special instructions and any curbside vehicle to the butlers,
 * then calls OrderCheckout.placeOrder, whose callbacks navigate or show notifications. The flags
 * waitingForResponse and tableServiceOrder, the stored menu and the lateinit unplacedOrder are
 * shared between these paths, and unplacedOrder must be assigned in onResume before any populate
 * or submit method reads it.
 */
package app.checkout.review

import com.norsarel.ao.core.R
import app.checkout.OrderCheckout
import app.checkout.SubmitOrderCallbacks
import app.ui.binding.OrderReviewBinding
import app.navigation.NavigationTarget
import app.navigation.params.PendingOrderParams
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.IOrderButler
import com.norsarel.ao.core.control.butler.IPaymentButler
import com.norsarel.ao.core.control.formatter.IOrderFormatter
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderCallbacks
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker
import com.norsarel.ao.core.model.customer.CustomerAddress
import com.norsarel.ao.core.model.images.ImageLoadConfig
import com.norsarel.ao.core.model.money.Money
import com.norsarel.ao.core.model.order.UnplacedOrder
import com.norsarel.ao.core.ui.base.fragment.BaseFragment
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment
import com.norsarel.ao.core.ui.base.popup.Notification
import com.norsarel.ao.core.ui.custom.layout.CustomTextView
import com.norsarel.engage.api.nolo.model.order.NoloComboItem
import com.norsarel.engage.api.nolo.model.order.NoloLineItem
import com.norsarel.engage.api.nolo.model.order.NoloVehicle
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.max

class OrderReviewFragment : BaseViewBindingPageFragment<OrderReviewBinding>() {

    /**
     * Used for the first status check in onResume and for every repeat fetch started from
     * createOrderCallbacks and onSubmitClicked.
     */
    @Inject
    lateinit var getOrderTasker: GetOrderTasker
    /**
     * Places the order in onSubmitClicked, and records a fetched order as pending for the cart
     * when a status check returns 3 or 6.
     */
    @Inject
    lateinit var submitOrderCoordinator: OrderCheckout
    @Inject
    lateinit var orderButler: IOrderButler
    @Inject
    lateinit var paymentButler: IPaymentButler
    @Inject
    lateinit var timeFormatter: TimeFormatter
    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    @Inject
    lateinit var orderFormatter: IOrderFormatter
    @Inject
    lateinit var addressFormatter: AddressFormatter

    /**
     * Assigned only in onResume, and only when the butler returns a non-null order. Every populate
     * method, the edit menu action and submit read it, so none of them may run before that
     * assignment.
     */
    private lateinit var unplacedOrder: UnplacedOrder

    /**
     * Kept from onCreateMenu so setMenuVisible can toggle the edit item later. It stays null until
     * the menu is created, and setMenuVisible does nothing until then.
     */
    private var menu: Menu? = null

    /**
     * Set to true when onResume starts a status fetch. It hides the edit item when the menu is
     * created, blocks back navigation together with the butler's own state, and decides in the
     * status 4 branch whether to fetch again.
     */
    private var waitingForResponse = false

    /**
     * Captured from orderButler just before placeOrder, so the success callback, which runs later,
     * picks its navigation target from the state at submit time.
     */
    private var tableServiceOrder = false

    override fun getRequiredInfo(): BaseFragment.RequiredInfo {
        return BaseFragment.RequiredInfo.CUSTOMER
    }

    override fun getDrawerModule(): BasePageFragment.DrawerSection {
        return BasePageFragment.DrawerSection.ORDER
    }

    override fun getFragmentLabel(): String {
        return stringsManager.get(R.string.ORDER_REVIEW_TITLE)
    }

    override fun getDestinationOnLogin(): NavigationTarget {
        return NavigationTarget.CHECKOUT_BUTTON_PRESSED
    }

    override fun inflate(inflater: LayoutInflater) {
        fragBinding = OrderReviewBinding.inflate(inflater)
    }

    override fun inject() {
        EngageDaggerManager.getInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // When the butler has no unplaced order, the whole block is skipped, leaving the views as
        // they were and unplacedOrder possibly unassigned.
        orderButler.getUnplacedOrder()?.let { latestOrder ->
            unplacedOrder = latestOrder
            // Called before the branch. In the waiting case the controls stay as set here until a
            // fetch callback calls showSubmitControls(false).
            showSubmitControls(true)
            if (orderButler.isWaitingForResponseState()) {
                waitingForResponse = true
                populateOrderViews()
                // Each response is handled by a freshly built callback set; createOrderCallbacks
                // decides from the returned status whether fetching continues.
                getOrderTasker.getOrder(unplacedOrder.siteId, unplacedOrder.orderId, createOrderCallbacks())
            } else {
                populateOrderViews()
                showSubmitControls(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragBinding?.let {
            // Sets the overlay text before any toggleProgressOverlay call made by submit or
            // polling.
            setProgressOverlayText(stringsManager.get(R.string.PROGRESS_TEXT))
            imageLoader.loadImage(
                ImageLoadConfig.newBuilder(it.headerImage)
                    .setImageName(
                        context.getString(
                            R.string.HEADER_IMAGE_NAME
                        )
                    )
                    .setPlaceholderDrawableResourceId(R.drawable.HEADER_PLACEHOLDER)
                    .setPlaceholderDrawableTintResourceId(R.color.checkout_review_placeholder_tint)
                    .build()
            )
            showDeliveryDetails(it)
            // The header image, order type and promise time are hidden when the mobile ordering
            // type is 0 or the order is table service; otherwise they keep the layout's
            // visibility.
            if (settingsButler.getMobileOrderingType() == 0 || orderButler.isTableService()) {
                it.headerImage.visibility = View.GONE
                it.orderTypeHeader.visibility = View.GONE
                it.promiseTimeView.visibility = View.GONE
            }
            if (!customerButler.isUserAuthenticated()) {
                it.accountSection.visibility = View.GONE
            }
            // Routes the system back action through handleBackPress, so leaving is refused while a
            // response is awaited.
            baseActivity.setOnBackPressedListener { handleBackPress() }
            setupSubmitButton()
        }
        // Registered even when the binding is null. It is tied to viewLifecycleOwner at RESUMED,
        // so the item is added when the view resumes and removed when it drops below that state,
        // and onCreateMenu runs again on each return.
        baseActivity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                this@OrderReviewFragment.menu = menu
                // The same constant serves as group id and item id; setMenuVisible uses neither
                // and finds the item by position instead.
                menu.add(
                    EDIT_ORDER_MENU_ID,
                    EDIT_ORDER_MENU_ID,
                    Menu.CATEGORY_SECONDARY,
                    stringsManager.get(R.string.EDIT_ORDER_MENU_TITLE)
                )
                    .setIcon(colorsManager.loadTintedIcon(R.drawable.EDIT_ICON, R.color.EDIT_ICON_TINT))
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                // If the menu is created while a status fetch is in flight, the new item starts
                // hidden.
                if (waitingForResponse) {
                    setMenuVisible(false)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    EDIT_ORDER_MENU_ID -> {
                        showNotification(
                            Notification.buildFromStringResource(R.string.EDIT_ORDER_CONFIRM_MESSAGE)
                                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                                .setCancelStringResource(R.string.CANCEL)
                                .setConfirmStringResource(R.string.CONFIRM)
                                .setActionOnConfirm {
                                    // Stores the order's id, reference number and site, plus the
                                    // butler's current table id, before navigating, so the edit
                                    // screen can pick up this order. Nothing runs if the user
                                    // cancels.
                                    orderButler.setCurrentOrderDetails(
                                        unplacedOrder.orderId,
                                        unplacedOrder.referenceNumber,
                                        unplacedOrder.siteId,
                                        orderButler.getTableId()
                                    )
                                    navigateToTargetFromInitiator(
                                        NavigationTarget.EDIT_ORDER_FROM_REVIEW_PRESSED,
                                        true
                                    )
                                }
                                .build()
                        )
                        // Returning true marks the click as consumed; any other item id falls
                        // through with false.
                        return true
                    }

                    else -> return false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun handleBackPress() {
        // Either the local flag or the butler's own state is enough to block leaving; the user
        // only sees a short toast.
        if (waitingForResponse || orderButler.isWaitingForResponseState()) {
            Toast.makeText(activity, stringsManager.get(R.string.WAIT_FOR_RESPONSE), Toast.LENGTH_SHORT).show()
        } else {
            systemOnBackPressed()
        }
    }

    private fun setupCustomerOptions() {
        fragBinding?.let {
            // With a customer present, the option checkbox is shown and its input field starts
            // INVISIBLE, which keeps its layout space while hidden. Without a customer, the
            // keyboard is only hidden.
            if (customerButler.hasCustomer()) {
                it.customerSection.visibility = View.VISIBLE
                it.optionalInputField.visibility = View.INVISIBLE
                it.optionCheckBox.text = stringsManager.get(R.string.CUSTOMER_OPTION_LABEL)
                it.optionCheckBox.applyButtonTint()
                // The lambda passes the binding from the enclosing let to onOptionCheckedChanged
                // along with the button and its new state.
                it.optionCheckBox.setOnCheckedChangeListener { button, checked ->
                    onOptionCheckedChanged(it, button, checked)
                }
            } else {
                hideSoftKeyboard()
            }
        }
    }

    private fun setupSubmitButton() {
        // Submit is wired to the button's right-side click listener, and only if the binding
        // exists when this runs.
        fragBinding?.let { binding ->
            binding.submitButton.setRightOnClickListener { view ->
                onSubmitClicked(binding, view)
            }
        }
    }

    private fun setMenuVisible(visible: Boolean) {
        menu?.let {
            // The size check avoids calling getItem on an empty menu. The item is read at
            // EDIT_ORDER_MENU_INDEX, position 0, so the edit item has to be the menu's first item.
            if (it.size() != 0) {
                it.getItem(EDIT_ORDER_MENU_INDEX)?.let { editMenu ->
                    editMenu.setVisible(visible)
                }
            }
        }
    }

    /**
     * With show true, the submit controls group is visible and the submitting view, submit button
     * and edit item are hidden; show false reverses all four. The edit item is therefore visible
     * only while the submit controls group is gone.
     */
    private fun showSubmitControls(show: Boolean) {
        fragBinding?.let {
            it.submitControlsGroup.visibility = if (show) View.VISIBLE else View.GONE
            it.submittingView.visibility = if (show) View.GONE else View.VISIBLE
            it.submitButton.visibility = if (show) View.GONE else View.VISIBLE
            setMenuVisible(!show)
        }
    }

    private fun createOrderCallbacks(): GetOrderCallbacks {
        // The first lambda handles a fetched order by its status value, and the second handles a
        // failed fetch. Both end by hiding the progress overlay and calling
        // showSubmitControls(false).
        return GetOrderCallbacks({ order, financialSummary ->
            when (order.getStatus()) {
                // Statuses 1 and 2 end the wait and only show the not-available message; the user
                // stays on this screen.
                1, 2 -> {
                    waitingForResponse = false
                    showNotification(
                        Notification.buildFromStringResource(R.string.ORDER_NOT_AVAILABLE)
                            .build()
                    )
                }

                // Statuses 6 and 3 run the same code: the order and its financial summary are
                // recorded as pending for the cart, then the app navigates to the order-placed
                // target.
                6 -> {
                    waitingForResponse = false
                    submitOrderCoordinator.addPendingOrderForCart(order, financialSummary)
                    navigateToTargetFromInitiator(NavigationTarget.ORDER_PLACED_BUTTON_PRESSED, true)
                }

                3 -> {
                    waitingForResponse = false
                    submitOrderCoordinator.addPendingOrderForCart(order, financialSummary)
                    navigateToTargetFromInitiator(NavigationTarget.ORDER_PLACED_BUTTON_PRESSED, true)
                }

                4 -> {
                    // Status 4 triggers another fetch with a new callback set only while
                    // waitingForResponse is still true. This repeats for as long as each response
                    // returns status 4 and the flag stays set.
                    if (waitingForResponse) {
                        // Poll again while still waiting for a response
                        getOrderTasker.getOrder(order.siteId, order.orderId, createOrderCallbacks())
                    } else {
                        // Reached when the fetch came from onSubmitClicked's waiting path, which
                        // does not set waitingForResponse, or when the flag is otherwise false;
                        // status 4 then shows the not-available message once.
                        waitingForResponse = false
                        showNotification(
                            Notification.buildFromStringResource(R.string.ORDER_NOT_AVAILABLE)
                                .build()
                        )
                    }
                }

                else -> {
                    // Any other status, including values not listed above, ends the wait with the
                    // order-lost message and moves to the ORDER_LOST target when the message is
                    // dismissed.
                    waitingForResponse = false
                    showNotification(
                        Notification.buildFromStringResource(R.string.ORDER_LOST_MESSAGE)
                            .setActionOnDismiss {
                                navigateToTargetFromInitiator(
                                    NavigationTarget.ORDER_LOST,
                                    true
                                )
                            }
                            .build()
                    )
                }
            }
            // Runs after every status branch, including the status 4 repeat, so the overlay is
            // hidden and the controls reset even while another fetch is pending.
            toggleProgressOverlay(false)
            showSubmitControls(false)
        }, {
            // A failed fetch gets the same order-lost handling as an unknown status, but does not
            // clear waitingForResponse.
            showNotification(
                Notification.buildFromMessage(stringsManager.get(R.string.ORDER_LOST_MESSAGE))
                    .setActionOnDismiss {
                        navigateToTargetFromInitiator(
                            NavigationTarget.ORDER_LOST,
                            true
                        )
                    }
                    .build()
            )
            toggleProgressOverlay(false)
            showSubmitControls(false)
        })
    }

    private fun onSubmitClicked(it: OrderReviewBinding, view: View) {
        // All four checks must pass: no error on special instructions, on the optional field only
        // when its checkbox is ticked, on the curbside inputs through canSubmitOrder, and on the
        // table number. Otherwise the click does nothing here.
        if (!it.specialInstructions.hasInputError()
            && (!it.optionCheckBox.isChecked || !it.optionalInputField.hasInputError())
            && canSubmitOrder(it)
            && !it.tableNumber.hasInputError()
        ) {
            hideSoftKeyboard()
            toggleProgressOverlay(true)
            // If the butler is still waiting for a response from an earlier attempt, this click
            // re-checks that order's status instead of placing it again, and waitingForResponse is
            // left as it is.
            if (orderButler.isWaitingForResponseState()) {
                getOrderTasker.getOrder(unplacedOrder.siteId, unplacedOrder.orderId, createOrderCallbacks())
            } else {
                // Only order mode 4 reads the vehicle make, model and colour from the curbside
                // inputs and stores them on orderButler before placing.
                if (unplacedOrder.orderMode == 4) {
                    val vehicle = NoloVehicle(
                        it.curbsideMakeInput.text,
                        it.curbsideModelInput.text,
                        it.curbsideColorInput.text
                    )
                    orderButler.setCurbsideVehicle(vehicle)
                }
                // An unticked checkbox sends an empty string, even if the hidden field still holds
                // text.
                val optionalText: String
                if (it.optionCheckBox.isChecked) {
                    optionalText = it.optionalInputField.text
                } else {
                    optionalText = ""
                }
                // Read before placeOrder because navigateWithTableOption uses it later, from the
                // success callback.
                tableServiceOrder = orderButler.isTableService()
                // Written to the cart before placeOrder is called, using the combined text from
                // getSpecialInstructions.
                cartButler.setSpecialInstructions(
                    getSpecialInstructions(it)
                )
                // SubmitOrderCallbacks receives seven positional arguments here, five lambdas and
                // two nulls; each lambda's behaviour is explained at its body.
                submitOrderCoordinator.placeOrder(
                    optionalText,
                    SubmitOrderCallbacks(
                        { tblSrvOption: Int ->
                            navigateWithTableOption(tblSrvOption)
                            // The progress overlay is hidden after navigation has been requested,
                            // not before.
                            toggleProgressOverlay(false)
                        },
                        { notification: Notification? ->
                            val message = notification?.messageText
                            // The incoming notification is shown unchanged unless its text matches
                            // one of two string resources. A null notification has null text and
                            // so takes the last branch.
                            var updatedNotification = notification
                            if (message == stringsManager.get(R.string.UNPLACED_ORDER_FAILURE)) {
                                // A match with the unplaced-failure text rebuilds the notification
                                // with a dismiss action that navigates to the
                                // UNPLACED_ORDER_FAILURE target.
                                updatedNotification =
                                    Notification.buildFromNotification(
                                        notification
                                    )
                                        .setActionOnDismiss {
                                            navigateToTargetFromInitiator(
                                                NavigationTarget.UNPLACED_ORDER_FAILURE,
                                                true
                                            )
                                        }
                                        .build()
                            } else if (message == stringsManager.get(R.string.NAVIGATE_UP_MESSAGE)) {
                                // A match with the navigate-up text makes dismissing the
                                // notification perform a system back.
                                updatedNotification =
                                    Notification.buildFromNotification(
                                        notification
                                    )
                                        .setActionOnDismiss {
                                            systemOnBackPressed()
                                        }
                                        .build()
                            } else {
                                // Only an unmatched message resets the submit controls; the two
                                // matched cases leave them unchanged, since their dismiss actions
                                // navigate away.
                                showSubmitControls(false)
                            }
                            showNotification(updatedNotification)
                            toggleProgressOverlay(false)
                        },
                        { message: Notification -> showNotification(message) },
                        { toggleProgressOverlay(false) },
                        null, null, { message: Notification ->
                            showNotification(
                                Notification.buildFromNotification(
                                    message
                                )
                                    .setActionOnDismiss {
                                        // This last callback wraps the given notification so that
                                        // dismissing it navigates up.
                                        navigateUp()
                                    }
                                    .build()
                            )
                        }
                    )
                )
            }
        }
    }


    /**
     * Example: with tableServiceOrder true and option 2, navigation goes to
     * ORDER_PLACED_BUTTON_PRESSED_TBS with PendingOrderParams(2, true); otherwise it goes to
     * ORDER_PLACED_BUTTON_PRESSED with the flag false.
     */
    private fun navigateWithTableOption(option: Int) {
        navigateToTargetFromInitiator(
            if (tableServiceOrder) NavigationTarget.ORDER_PLACED_BUTTON_PRESSED_TBS else NavigationTarget.ORDER_PLACED_BUTTON_PRESSED,
            PendingOrderParams(
                option,
                tableServiceOrder
            )
        )
    }

    private fun showDeliveryDetails(it: OrderReviewBinding) {
        // Only turns the delivery views on; for a non-delivery cart they keep the layout's
        // visibility. The contactless view also needs the contactless setting to be enabled.
        if (cartButler.isDelivery()) {
            imageLoader.loadImage(
                ImageLoadConfig.newBuilder(it.deliveryImage)
                    .setImageName(
                        context.getString(
                            R.string.DELIVERY_IMAGE_NAME
                        )
                    )
                    .setPlaceholderDrawableResourceId(R.drawable.DELIVERY_PLACEHOLDER)
                    .setPlaceholderDrawableTintResourceId(R.color.checkout_review_placeholder_tint)
                    .build()
            )
            it.deliveryImage.visibility = View.VISIBLE
            it.deliveryLabel.visibility = View.VISIBLE
            it.deliveryAddress.visibility = View.VISIBLE
            // Show contactless delivery view if contactless delivery is enabled
            if (settingsButler.isContactlessDeliveryEnabled()) {
                it.contactlessDeliveryView.visibility = View.VISIBLE
            }
        }
    }

    private fun populateDeliveryAddress() {
        fragBinding?.let {
            // Only order mode 2 fills in the address, which is read from the cart's delivery
            // location rather than from unplacedOrder.
            if (unplacedOrder.orderMode == 2) {
                val location: CustomerAddress = cartButler.getDeliveryLocation()

                it.deliveryAddress.text = addressFormatter.getCustomerFullAddress(location)

                val deliveryInstructions = location.deliveryInstructions

                // Null or empty instructions hide the view. Non-empty instructions only set the
                // text and rely on the view's existing visibility.
                if (deliveryInstructions.isNullOrEmpty()) {
                    it.deliveryInstructions.visibility = View.GONE
                } else {
                    it.deliveryInstructions.text = deliveryInstructions
                }
            }
        }
    }

    /**
     * Example: with the table number shown, table text "12" and instructions "No ice" give "12: No
     * ice". Otherwise the instructions are returned as typed.
     */
    private fun getSpecialInstructions(it: OrderReviewBinding): String {
        var specialInstructions = it.specialInstructions.text
        if (orderButler.shouldShowTableNumber()) {
            specialInstructions = it.tableNumber.text + ": " + specialInstructions
        }
        return specialInstructions
    }

    private fun populateOrderViews() {
        // Every step reads unplacedOrder, so this runs only after onResume assigns it.
        // setupCustomerOptions comes last and also wires the option checkbox listener.
        populateOrderHeader()
        populateLineItems()
        populateSubtotal()
        populateSurcharge()
        populateTax()
        populateDeliveryAddress()
        populateFees()
        populateLoyaltyDiscount()
        populateTotal()
        populatePaymentMethod()
        populateTableNumber()
        setupCustomerOptions()
        fragBinding?.let {
            // The curbside inputs are visible only for order mode 4, the same mode that
            // canSubmitOrder validates.
            it.curbsideGroup.visibility =
                if (unplacedOrder.orderMode == 4) View.VISIBLE else View.GONE
        }
    }

    private fun populateOrderHeader() {
        fragBinding?.let {
            // The header mode comes from cartButler, while other parts of this class read
            // unplacedOrder.orderMode. Modes 2, 4 and 16 each get their own string, and any other
            // value gets the default.
            val mode = cartButler.getOrderMode()

            var orderTypeHeaderText: String
            if (mode == 2) {
                orderTypeHeaderText = stringsManager.get(R.string.ORDER_TYPE_DELIVERY)
            } else if (mode == 4) {
                orderTypeHeaderText = stringsManager.get(R.string.ORDER_TYPE_CURBSIDE)
            } else if (mode == 16) {
                orderTypeHeaderText = stringsManager.get(R.string.ORDER_TYPE_MODE_16)
            } else {
                orderTypeHeaderText = stringsManager.get(R.string.ORDER_TYPE_DEFAULT)
            }

            it.orderTypeHeader.text = orderTypeHeaderText

            // For table service, the site name, address and promise time are hidden and no time is
            // computed.
            if (!orderButler.isTableService()) {
                val site = cartButler.getCartSite()
                it.siteNameView.text = site?.name
                it.siteAddressView.text = addressFormatter.getFullAddress(site, false)

                // A third-party delivery order shows the butler's drop-off time. Every other order
                // converts unplacedOrder.promiseDateTimeInMillis into a Calendar for the same
                // formatter.
                if (cartButler.isThirdPartyDeliveryOrder()) {
                    val deliveryPromiseTime = orderButler.deliveryDropOffTime
                    it.promiseTimeView.text =
                        timeFormatter.getFormattedOrderPromiseTime(deliveryPromiseTime, true)
                } else {
                    val promiseTime = Calendar.getInstance()
                    promiseTime.timeInMillis = unplacedOrder.promiseDateTimeInMillis
                    it.promiseTimeView.text = timeFormatter.getFormattedOrderPromiseTime(promiseTime, true)
                }
            } else {
                it.siteNameView.visibility = View.GONE
                it.siteAddressView.visibility = View.GONE
                it.promiseTimeView.visibility = View.GONE
            }
        }
    }

    private fun populateLineItems() {
        fragBinding?.let {
            // The container is cleared first, so calling populateOrderViews again on a later
            // onResume does not append duplicate rows.
            it.lineItemsContainer.removeAllViews()
        }
        // Combo rows come before à la carte rows. Each combo gets the order's full line item list,
        // from which the formatter builds its modifier bullets.
        for (item in unplacedOrder.comboItems) {
            addComboItemRow(item, unplacedOrder.lineItems)
        }
        for (item in unplacedOrder.aLaCarteLineItems) {
            addLineItemRow(item)
        }
    }

    private fun addComboItemRow(comboItem: NoloComboItem, lineItems: List<NoloLineItem>) {
        // A combo row shows the name and the combo price converted to a double inside Money. Its
        // quantity is always hidden, and modifiers appear only when the formatter returns
        // non-empty text.
        val row: LineItemRow = LineItemRow()
        row.nameView.text = comboItem.getName()
        row.priceView.text = moneyFormatter.format(Money(comboItem.getPrice().toDouble()))
        row.quantityView.visibility = View.GONE
        val modifierBulletList =
            orderFormatter.getComboItemModifierBulletList(comboItem, lineItems)
        if (modifierBulletList.length == 0) {
            row.modifiersView.visibility = View.GONE
        } else {
            row.modifiersView.text = modifierBulletList
            row.modifiersView.visibility = View.VISIBLE
        }

        // A row built while the binding is null is discarded instead of added.
        fragBinding?.let {
            it.lineItemsContainer.addView(row.root)
        }
    }

    private fun addLineItemRow(lineItem: NoloLineItem) {
        val row: LineItemRow = LineItemRow()
        row.nameView.text = lineItem.name
        row.priceView.text = orderFormatter.getLineItemTotalPrice(lineItem)
        // Quantity and modifier text come from the formatter and may be null. Null leaves that
        // view at the layout's visibility, an empty string hides it, and any other text shows it.
        val quantity = orderFormatter.getLineItemQuantity(lineItem)
        if (quantity != null) {
            if (quantity.isEmpty()) {
                row.quantityView.visibility = View.GONE
            } else {
                row.quantityView.text = quantity
                row.quantityView.visibility = View.VISIBLE
            }
        }
        val modifierBulletList = orderFormatter.getLineItemModifierBulletList(lineItem)
        if (modifierBulletList != null) {
            if (modifierBulletList.isEmpty()) {
                row.modifiersView.visibility = View.GONE
            } else {
                row.modifiersView.text = modifierBulletList
                row.modifiersView.visibility = View.VISIBLE
            }
        }

        fragBinding?.let {
            it.lineItemsContainer.addView(row.root)
        }
    }

    private fun populatePaymentMethod() {
        fragBinding?.let {
            // The payment method is hidden only when both the order total and the butler's tip are
            // zero or less. For example, total 0 with tip 0 hides it, while total 0 with tip 1.50
            // shows it.
            if (unplacedOrder.total.compareTo(BigDecimal.ZERO) <= 0
                && orderButler.tip.compareTo(BigDecimal.ZERO) <= 0
            ) {
                it.fragOrderReviewPaymentSummaryPaymentMethodResultTv.visibility = View.GONE
                it.paymentMethodLabel.visibility = View.GONE
            } else {
                setLabeledText(
                    it.fragOrderReviewPaymentSummaryPaymentMethodResultTv,
                    it.paymentMethodLabel.text.toString(),
                    paymentButler.paymentMethodLabel
                )
            }
        }
    }

    /**
     * Sets the visible text and a content description that joins label and value with a space; for
     * example, label "Tax" and text "1.20" give "Tax 1.20". Does nothing when the binding is null.
     */
    private fun setLabeledText(textView: CustomTextView, label: String, text: String) {
        fragBinding?.let {
            textView.text = text
            textView.contentDescription = "$label $text"
        }
    }

    private fun populateSubtotal() {
        fragBinding?.let {
            setLabeledText(
                it.fragOrderReviewPaymentSummarySubtotalPriceTv, it.subtotalLabel.text.toString(),
                moneyFormatter.format(unplacedOrder.subtotal)
            )
        }
    }

    private fun populateSurcharge() {
        fragBinding?.let {
            // Shown only for a strictly positive surcharge; zero or a negative amount hides both
            // label and value.
            if (unplacedOrder.totalSurchargeAmount.compareTo(BigDecimal.ZERO) > 0) {
                setLabeledText(
                    it.fragOrderReviewPaymentSummarySurchargePriceTv, it.surchargeLabel.text.toString(),
                    moneyFormatter.format(unplacedOrder.totalSurchargeAmount)
                )

                it.surchargeLabel.visibility = View.VISIBLE
                it.fragOrderReviewPaymentSummarySurchargePriceTv.visibility = View.VISIBLE
            } else {
                it.surchargeLabel.visibility = View.GONE
                it.fragOrderReviewPaymentSummarySurchargePriceTv.visibility = View.GONE
            }
        }
    }

    private fun populateTax() {
        fragBinding?.let {
            setLabeledText(
                it.fragOrderReviewPaymentSummaryTaxPriceTv, it.taxLabel.text.toString(),
                moneyFormatter.format(unplacedOrder.tax)
            )
        }
    }

    /**
     * Reads the tip from unplacedOrder, the same value populateTotal adds to the total. It is
     * called only from populateTotal, when tipping is enabled.
     */
    private fun populateTip() {
        fragBinding?.let {
            setLabeledText(
                it.fragOrderReviewPaymentSummaryTipPriceTv, it.tipLabel.text.toString(),
                moneyFormatter.format(unplacedOrder.tip)
            )
        }
    }

    private fun populateTableNumber() {
        fragBinding?.let {
            val shouldShowTableNumber = orderButler.shouldShowTableNumber()
            // The table number field is editable unless the cart is contactless dine-in, in which
            // case it is shown but disabled. Either way it is prefilled with the cart's table id.
            if (shouldShowTableNumber) {
                if (!cartButler.isContactlessDineIn()) {
                    it.tableNumber.enableInput(stringsManager.get(R.string.TABLE_NUMBER_LABEL))
                } else {
                    it.tableNumber.disableInput()
                }
                it.tableNumber.text = cartButler.getTableId()
                it.tableNumber.visibility = View.VISIBLE
            } else {
                it.tableNumber.visibility = View.GONE
            }
            // The length limit is at least 12 and loses 12 when the table number is shown. A
            // configured 100 gives 88 with a table number and 100 without; a configured 5 is
            // raised to 12, giving 0 with a table number. Assigning filters replaces any filters
            // already on the field.
            if (settingsButler.getMobileOrderLevelSpecialInstructionsEnabled(cartButler.getCartSiteId())) {
                val maxLength = max(12, settingsButler.getMaxSpecialInstructionsLength(cartButler.getCartSiteId()))
                val filters = mutableListOf<InputFilter>(InputFilter.LengthFilter(maxLength - if (shouldShowTableNumber) 12 else 0))
                it.specialInstructions.filters = filters.toTypedArray()
                it.specialInstructions.visibility = View.VISIBLE
            } else {
                it.specialInstructions.visibility = View.GONE
            }
        }
    }

    private fun populateTotal() {
        fragBinding?.let {
            // The tip may be null and is added only when tipping is enabled for the site and the
            // tip exists. For example, a total of 20.00 with a tip of 3.00 shows 23.00 due; with
            // tipping disabled it shows 20.00 and hides the tip row.
            var totalValue = unplacedOrder.total
            val tip = unplacedOrder.tip
            if (settingsButler.isTippingEnabled(cartButler.getCartSiteId()) && tip != null) {
                it.fragOrderReviewPaymentSummaryTipPriceTv.visibility = View.VISIBLE
                it.tipLabel.visibility = View.VISIBLE
                populateTip()
                totalValue = totalValue.add(tip)
            } else {
                it.fragOrderReviewPaymentSummaryTipPriceTv.visibility = View.GONE
                it.tipLabel.visibility = View.GONE
            }
            populateTotalDue(totalValue)
        }
    }

    private fun populateLoyaltyDiscount() {
        fragBinding?.let {
            // Opted-in customers see offers and coupons in the loyalty discount row and bankable
            // dollars in a separate row; other customers see the order's plain discount in the
            // loyalty discount row. Each amount is shown only when above zero, with a leading
            // minus, so 2.50 becomes "-" followed by its formatted form.
            if (customerButler.isOptedIntoClutchLoyalty()) {
                // Offers/Coupon logic
                val offersAndCouponDiscount = unplacedOrder.order.clutchLoyaltyAppliedOffersAndCouponAmount
                    .takeIf { amount -> amount > BigDecimal.ZERO }
                var text = offersAndCouponDiscount?.run {
                    "-" + moneyFormatter.format(this)
                }
                if (text != null) {
                    // The loyalty discount row is only ever hidden here, never set to VISIBLE, so
                    // it relies on its layout visibility. The bankable dollars row below is made
                    // visible explicitly.
                    it.loyaltyDiscountView.text = text
                    it.loyaltyDiscountView.contentDescription =
                        it.loyaltyDiscountLabel.text.toString() + " " + text
                } else {
                    it.loyaltyDiscountView.visibility = View.GONE
                    it.loyaltyDiscountLabel.visibility = View.GONE
                }

                // Bankable Dollars logic
                val bankableDollarsDiscount = unplacedOrder.order.clutchLoyaltyAppliedBankableDollarsAmount
                    .takeIf { amount -> amount > BigDecimal.ZERO }
                text = bankableDollarsDiscount?.run {
                    "-" + moneyFormatter.format(this)
                }
                if (text != null) {
                    it.bankableDollarsView.visibility = View.VISIBLE
                    it.bankableDollarsLabel.visibility = View.VISIBLE
                    it.bankableDollarsView.text = text
                    it.bankableDollarsView.contentDescription =
                        it.bankableDollarsLabel.text.toString() + " " + text
                } else {
                    it.bankableDollarsView.visibility = View.GONE
                    it.bankableDollarsLabel.visibility = View.GONE
                }
            } else {
                val discountPrice = unplacedOrder.discount.takeIf { amount -> amount > BigDecimal.ZERO }
                val text = discountPrice?.run {
                    "-" + moneyFormatter.format(this)
                }
                if (text != null) {
                    it.loyaltyDiscountView.text = text
                    it.loyaltyDiscountView.contentDescription =
                        it.loyaltyDiscountLabel.text.toString() + " " + text
                } else {
                    it.loyaltyDiscountView.visibility = View.GONE
                    it.loyaltyDiscountLabel.visibility = View.GONE
                }
            }
        }
    }

    private fun populateFees() {
        fragBinding?.let {
            // Fees above zero show their amount and a label the formatter picks from the order
            // mode; zero or less hides both.
            if (unplacedOrder.fees.compareTo(BigDecimal.ZERO) > 0) {
                it.feesPrice.text = moneyFormatter.format(unplacedOrder.fees)
                it.feesPrice.visibility = View.VISIBLE
                it.feesLabel.text =
                    orderFormatter.getFeesLabelString(unplacedOrder.orderMode)
                it.feesLabel.visibility = View.VISIBLE
            } else {
                it.feesPrice.visibility = View.GONE
                it.feesLabel.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the total from populateTotal, which already includes any tip.
     */
    private fun populateTotalDue(totalAmount: BigDecimal) {
        fragBinding?.let {
            setLabeledText(
                it.fragOrderReviewPaymentSummaryTotalDuePriceTv, it.totalDueLabel.text.toString(),
                moneyFormatter.format(totalAmount)
            )
        }
    }

    override fun useNavigationMenu(): Boolean {
        return false
    }

    /**
     * Inflates a fresh row from the line item layout with no parent, so each combo or line item
     * gets its own views; the caller adds the row to the container.
     */
    private inner class LineItemRow {
        val root: LinearLayout
        val nameView: CustomTextView
        val quantityView: CustomTextView
        val priceView: CustomTextView
        val modifiersView: CustomTextView

        init {
            // The cast requires the layout's root to be a LinearLayout; any other root type makes
            // construction throw ClassCastException.
            root = View.inflate(activity, R.layout.LINE_ITEM_LAYOUT, null) as LinearLayout
            nameView = root.findViewById(R.id.LINE_ITEM_NAME)
            quantityView = root.findViewById(R.id.LINE_ITEM_QUANTITY)
            priceView = root.findViewById(R.id.LINE_ITEM_PRICE)
            modifiersView = root.findViewById(R.id.LINE_ITEM_MODIFIERS)
        }
    }

    private fun canSubmitOrder(binding: OrderReviewBinding):Boolean {
        // Any order mode other than 4 passes; mode 4 needs all three curbside inputs to be free of
        // errors.
        return unplacedOrder.orderMode != 4 ||
                (!binding.curbsideMakeInput.hasInputError() &&
                        !binding.curbsideModelInput.hasInputError() &&
                        !binding.curbsideColorInput.hasInputError())
    }

    private fun onOptionCheckedChanged(binding: OrderReviewBinding, view: CompoundButton, isChecked: Boolean) {
        // Ticking shows the field and focuses its input. Unticking makes the field INVISIBLE and
        // hides the keyboard but leaves its text in place, which onSubmitClicked then ignores.
        if (isChecked) {
            binding.optionalInputField.visibility = View.VISIBLE
            binding.optionalInputField.requestInputFocus()
        } else {
            binding.optionalInputField.visibility = View.INVISIBLE
            hideSoftKeyboard()
        }
    }

    companion object {
        /**
         * Used as both the group id and the item id when adding the edit menu item, and to
         * recognise its clicks.
         */
        private const val EDIT_ORDER_MENU_ID = 1
        /**
         * The position at which setMenuVisible reads the edit item.
         */
        private const val EDIT_ORDER_MENU_INDEX = 0
    }
}
