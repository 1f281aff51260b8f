package com.norsarel.ao.core.ui.custom.widget.checkin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.norsarel.ao.core.R

/**
 * The destination types a customer can say they are at (in the store, drive-thru, curbside, at a
 * table, ...), one spinner row each.
 *
 * @param isCheckIn whether the rows read as check-in answers ("In the store") rather than as the
 * order details' buttons ("I'm here, picking up inside")
 */
class CheckInDestinationPickerAdapter(
    private val destinationTypes: List<Int>,
    private val isCheckIn: Boolean
) : BaseAdapter() {

    override fun getCount(): Int = destinationTypes.size

    override fun getItem(position: Int): Int = destinationTypes[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The row of the type, or 0 when the list does not hold it.
     */
    fun positionOf(destinationType: Int): Int = destinationTypes.indexOf(destinationType).coerceAtLeast(0)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(convertView ?: inflate(parent, android.R.layout.simple_spinner_item), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(convertView ?: inflate(parent, android.R.layout.simple_spinner_dropdown_item), position)

    private fun inflate(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    private fun bind(view: View, position: Int): View {
        (view as TextView).setText(labelOf(getItem(position)))
        return view
    }

    private fun labelOf(destinationType: Int): Int = if (isCheckIn) {
        when (destinationType) {
            1 -> R.string.checkInDestination1
            2 -> R.string.checkInDestination2
            3 -> R.string.checkInDestination3
            4 -> R.string.checkInDestination4
            -1 -> R.string.checkInDestinationMinus1
            else -> R.string.checkInDestinationMinus2
        }
    } else {
        when (destinationType) {
            1 -> R.string.orderDetailsButtonDestination1
            4 -> R.string.orderDetailsButtonDestination4
            else -> R.string.orderDetailsButtonOtherDestination
        }
    }
}
