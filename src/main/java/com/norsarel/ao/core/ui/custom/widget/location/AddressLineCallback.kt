/*
 * Receives the reverse-geocoded address for CurrentLocationWidget's startup lookup. It posts to
 * the main thread before touching the widget's views, because the geocoder may answer on another
 * thread.
 */
package com.norsarel.ao.core.ui.custom.widget.location

import android.location.Address
import android.os.Handler
import android.os.Looper

internal class AddressLineCallback(val widget: CurrentLocationWidget) : (Address?) -> Unit {

    override fun invoke(address: Address?) {
        onAddressReceived(address)
    }

    private fun onAddressReceived(address: Address?) {
        Handler(Looper.getMainLooper()).post {
            showAddressLine(address, widget)
        }
    }

    companion object {

        private fun showAddressLine(address: Address?, widget: CurrentLocationWidget) {
            // A null address and an address with no first line both fall through to
            // setAddressText(null), which shows the inactive style.
            address?.getAddressLine(0)?.let {
                widget.setAddressText(it)
                widget.postInvalidate()
            } ?: widget.setAddressText(null)
        }
    }
}
