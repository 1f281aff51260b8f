/*
 * Spinner widget that lists the destination types a store allows and writes the user's choice back
 * to a pending order. Call bindPendingOrder first. It stores the order, gets the store's type list
 * from settingsButler, trims it, installs a fresh adapter and selects the order's current
 * destination. setSelectionListener hooks selection events to
 * orderButler.setPendingOrderDestination, using the stored order's id, and then passes the chosen
 * type to the caller's listener.
 */
package com.norsarel.ao.core.ui.custom.widget.checkin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.IOrderButler
import com.norsarel.ao.core.control.butler.ISettingsButler
import com.norsarel.ao.core.model.order.PendingOrder
import com.norsarel.ao.core.R
import javax.inject.Inject

class CheckInDestinationPicker(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var spinner: Spinner

    /**
     * Kept so each selection event can send its change under this order's id; while it is null,
     * the id sent is 0.
     */
    private var pendingOrder: PendingOrder? = null
    @Inject lateinit var orderButler: IOrderButler
    @Inject lateinit var settingsButler: ISettingsButler

    init {
        EngageDaggerManager.getInjector().inject(this)
        inflate(context, R.layout.checkInDestinationPicker, this)
        spinner = findViewById(R.id.checkInDestinationSpinner)
    }

    /**
     * Casts whatever adapter the spinner holds, so it only works after bindPendingOrder has
     * installed one; before that the cast throws.
     */
    private fun getAdapter(): CheckInDestinationPickerAdapter = spinner.adapter as CheckInDestinationPickerAdapter

    fun bindPendingOrder(storeId: Int, pendingOrder: PendingOrder) {
        this.pendingOrder = pendingOrder

        val destinationTypes: MutableList<Int> = settingsButler.getDestinationTypeList(storeId)
        val orderDestination: Int = pendingOrder.order.destination

        // The -2 option is only offered while the order's destination is 0 or already -2
        if (orderDestination != 0 && orderDestination != -2) {
            destinationTypes.remove(-2)
        }

        val destinationPicker = CheckInDestinationPickerAdapter(destinationTypes, true)
        spinner.adapter = destinationPicker

        // With one option or none there is nothing to choose, so the spinner is disabled and both
        // its background and this layout's background are cleared.
        if (destinationTypes.size <= 1) {
            spinner.isEnabled = false
            spinner.background = null
            setBackgroundResource(android.R.color.transparent)
        }

        // Starts the spinner on the row that positionOf gives for the order's current destination
        // value.
        spinner.setSelection(getAdapter().positionOf(orderDestination))
    }

    fun setSelectionListener(listener: SelectionListener) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The cast to Int relies on the adapter's items being the destination type values
                // it was built from.
                if (position >= 0) {
                    val selectedType: Int = spinner.adapter.getItem(position) as Int
                    // The butler call runs before the listener, so the listener is only called
                    // after the butler call returns.
                    orderButler.setPendingOrderDestination(pendingOrder?.orderId ?: 0, selectedType)
                    listener.onDestinationSelected(selectedType)
                }
            }
        }
    }

    interface SelectionListener {
        fun onDestinationSelected(destinationType: Int)
    }
}
