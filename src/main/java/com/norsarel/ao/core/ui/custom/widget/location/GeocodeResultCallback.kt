/*
 * Last step of the tap chain. It receives the geocoded address and posts to the main thread. A
 * found address then goes to the caller's onClick; a failed lookup shows the widget's location
 * error notice.
 */
package com.norsarel.ao.core.ui.custom.widget.location

import android.location.Address
import android.os.Handler
import android.os.Looper
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity

internal class GeocodeResultCallback(
    private val activity: BaseLocationPermissionActivity,
    private val onClick: (Address?) -> Unit,
    private val widget: CurrentLocationWidget
) : (Address?) -> Unit {

    override fun invoke(address: Address?) {
        Handler(Looper.getMainLooper()).post { handleAddress(address) }
    }

    private fun handleAddress(address: Address?) {
        if (address != null) {
            // Only a non-null address reaches onClick here, even though its type allows null.
            onClick.invoke(address)
        } else {
            widget.showLocationErrorNotification()
        }
    }
}
