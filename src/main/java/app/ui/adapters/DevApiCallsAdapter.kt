/*
 * Lists recorded API call events, one row each with name, path, status code coloured by success,
 * and time of day. The adapter works on the same LinkedList the caller passes in, so clear()
 * empties the caller's list too before redrawing.
 */
package app.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.binding.InfoTextsBinding
import analytics.AnalyticsEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

class DevApiCallsAdapter(devApiCalls: LinkedList<AnalyticsEvent>, private val onClick: (AnalyticsEvent) -> Unit) : BaseAdapter() {

    private val apiCalls: LinkedList<AnalyticsEvent> = devApiCalls

    fun clear() {
        apiCalls.clear()
        notifyDataSetChanged()
    }

    override fun getItem(position: Int) = apiCalls[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = apiCalls.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? =
            (convertView?.let { it.tag as InfoTextsBinding } ?: InfoTextsBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply { root.tag = this }).run {
                val apiCall = apiCalls[position]
                textOne.text = apiCall.name
                textTwo.text = apiCall.path
                if (apiCall.isSuccessful) {
                    textThree.setTextColor(Color.GREEN)
                } else {
                    textThree.setTextColor(Color.RED)
                }
                textThree.text = "${apiCall.statusCode}"
                // A new formatter per row renders the event's millisecond timestamp as hours,
                // minutes and seconds in the device's locale.
                textFour.text = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(apiCall.timestamp))

                // Each bind replaces the click listener, so a recycled row reports the event it
                // now shows.
                container.setOnClickListener {
                    onClick(apiCall)
                }
                root
            }
}
