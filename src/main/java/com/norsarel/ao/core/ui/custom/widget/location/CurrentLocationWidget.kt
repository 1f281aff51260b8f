/*
 * Card that shows the device's current address and lets the user pick it. When built, it shows a
 * progress bar. If location permission is already held, it gets the last known location,
 * reverse-geocodes it and lets AddressLineCallback fill in the text; otherwise it switches to the
 * inactive style. A tap runs PermissionResultCallback, then LocationResultCallback, then
 * GeocodeResultCallback, and ends in the caller's onClick or an error notice. attachHost must be
 * called before a tap, since that path needs baseActivity.
 */
package com.norsarel.ao.core.ui.custom.widget.location

import android.content.Context
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler
import com.norsarel.ao.core.ui.base.activity.BaseActivity
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity
import com.norsarel.ao.core.ui.base.popup.Notification
import com.norsarel.ao.core.ui.custom.layout.CustomImageView
import com.norsarel.ao.core.ui.custom.layout.CustomTextView
import location.LocationPermissions
import com.norsarel.ao.core.R
import colors.ColorsManager
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

class CurrentLocationWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private lateinit var fragment: Fragment
    /**
     * Internal so the callback classes can reach it; only attachHost sets it, so any read before
     * then throws UninitializedPropertyAccessException.
     */
    internal lateinit var baseActivity: BaseActivity
    @Inject lateinit var colorsManager: ColorsManager
    /**
     * Also read by PermissionResultCallback when the user taps.
     */
    @Inject lateinit var lastKnownLocationButler: LastKnownLocationButler

    private var rootLayout: ConstraintLayout
    private var titleText: CustomTextView
    private var addressText: CustomTextView
    private var iconView: CustomImageView
    private var progressBar: ProgressBar

    init {
        EngageDaggerManager.getInjector().inject(this)
        // With a non-null root, inflate attaches the layout and returns that root, which is this
        // widget; so the cast holds and clicks on rootLayout cover the whole card.
        rootLayout = inflate(context, R.layout.currentLocationWidget, this) as ConstraintLayout
        titleText = findViewById(R.id.currentLocationTitle)
        addressText = findViewById(R.id.currentLocationAddress)
        iconView = findViewById(R.id.currentLocationIcon)
        progressBar = findViewById(R.id.currentLocationProgress)

        // Runs during construction, before attachHost. This path touches only views and the
        // injected fields, never baseActivity.
        requestCurrentLocation()
    }

    fun attachHost(baseActivity: BaseActivity, fragment: Fragment) {
        this.baseActivity = baseActivity
        this.fragment = fragment
    }

    fun setOnClick(onClick: (Address?) -> Unit) {
        rootLayout.setOnClickListener { onClickChooseCurrentLocation(onClick) }
    }

    private fun onClickChooseCurrentLocation(onClick: (Address?) -> Unit) {
        // Throws ClassCastException if the host is not a BaseLocationPermissionActivity; the
        // permission result then drives the rest of the tap chain.
        val activity = baseActivity as BaseLocationPermissionActivity
        activity.requestLocation(PermissionResultCallback(this, activity, onClick))
    }

    /**
     * Ends the loading state in both cases; a null leaves any earlier text in place and only
     * switches to the inactive style.
     */
    internal fun setAddressText(address: String? = null) {
        progressBar.visibility = View.GONE
        addressText.visibility = View.VISIBLE
        if (address != null) {
            addressText.text = address
            applyTheme(true)
        } else {
            applyTheme(false)
        }
    }

    internal fun showLocationErrorNotification() {
        baseActivity.showNotification(
            Notification.buildFromStringResource(R.string.locationErrorMessage)
                .setConfirmStringResource(R.string.locationErrorConfirm)
                .build()
        )
    }

    /**
     * On API 33 and up, the listener form returns its answer asynchronously. Older versions call
     * the blocking getFromLocation on the current thread and turn an IOException into null. Either
     * way onResult gets the first match or null, so callers post to the main thread themselves.
     */
    internal fun reverseGeocode(location: LatLng, maxResults: Int = 1, onResult: (Address?) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, maxResults,
                object : Geocoder.GeocodeListener {
                    override fun onGeocode(results: MutableList<Address>) {
                        onResult(if (results.isNullOrEmpty()) null else results[0])
                    }

                    override fun onError(errorMessage: String?) {
                        onResult(null)
                    }
                })
        } else {
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                onResult(geocoder.getFromLocation(location.latitude, location.longitude, maxResults)?.firstOrNull())
            } catch (e: IOException) {
                onResult(null)
            }
        }
    }

    /**
     * Active colors with normal style when an address is shown, the shared inactive color with
     * italic otherwise; setTypeface keeps the current family and changes only the style.
     */
    private fun applyTheme(hasAddress: Boolean) {
        titleText.setTextColor(colorsManager.getColor(if (hasAddress) R.color.locationTitleActive else R.color.locationInactive))
        colorsManager.tintDrawable(iconView.drawable, if (hasAddress) R.color.locationIconActive else R.color.locationInactive)
        addressText.setTypeface(addressText.typeface, if (hasAddress) Typeface.NORMAL else Typeface.ITALIC)
    }

    /**
     * INVISIBLE rather than GONE keeps the address row's space in the layout while loading.
     */
    private fun requestCurrentLocation() {
        progressBar.visibility = View.VISIBLE
        addressText.visibility = View.INVISIBLE

        if (LocationPermissions.hasLocationPermission(context)) {
            // A found location goes through AddressLineCallback so the view update lands on the
            // main thread; a null location ends loading directly inside this callback.
            lastKnownLocationButler.getLocation { latLng ->
                if (latLng != null) reverseGeocode(latLng, 1, AddressLineCallback(this))
                else setAddressText(null)
            }
        } else setAddressText(null)
    }
}
