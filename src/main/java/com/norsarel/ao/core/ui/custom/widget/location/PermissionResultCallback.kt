/*
 * First step of the tap chain, called with the result of the activity's location permission
 * request. If permission is granted, it fetches the last known location into
 * LocationResultCallback. If not, it shows the location prompt only when recommendLocation returns
 * true; otherwise it does nothing.
 */
package com.norsarel.ao.core.ui.custom.widget.location

import android.location.Address
import location.LocationPermissions
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity

internal class PermissionResultCallback(
    private val widget: CurrentLocationWidget,
    private val activity: BaseLocationPermissionActivity,
    private val onClick: (Address?) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            widget.lastKnownLocationButler.getLocation(LocationResultCallback(widget, activity, onClick))
        } else if (activity.recommendLocation()) {
            LocationPermissions.showLocationPrompt(widget.baseActivity)
        }
    }
}
