/*
 * Middle step of the tap chain. It takes the location from lastKnownLocationButler. If there is
 * one, it reverse-geocodes it for a single result and passes that to GeocodeResultCallback; a
 * missing location shows the error notice at once.
 */
package com.norsarel.ao.core.ui.custom.widget.location

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity

internal class LocationResultCallback(
    private val widget: CurrentLocationWidget,
    private val activity: BaseLocationPermissionActivity,
    private val onClick: (Address?) -> Unit
) : (LatLng?) -> Unit {

    override fun invoke(location: LatLng?) {
        handleLocation(location)
    }

    private fun handleLocation(location: LatLng?) {
        if (location != null) {
            widget.reverseGeocode(location, 1, GeocodeResultCallback(activity, onClick, widget))
        } else {
            widget.showLocationErrorNotification()
        }
    }
}
