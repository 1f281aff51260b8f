/*
 * Lets subclasses ask for location permission and receive one granted/denied answer through a
 * callback. The constructor registers the permission launcher, which AndroidX requires before the
 * activity reaches STARTED. requestLocation stores the caller's callback in a shared field and
 * then launches the request. When the result arrives, the handler reports true if fine, coarse or
 * background location was granted and false otherwise, always to the callback stored most
 * recently.
 */
package com.norsarel.ao.core.ui.base.activity;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public abstract class BaseLocationPermissionActivity extends BaseActivity {

    private final ActivityResultLauncher<String[]> locationPermissionRequest;

    /**
     * Defaults to a no-op, so a result delivered before any requestLocation call (for example
     * after the activity is recreated) does not fail.
     */
    private Function1<? super Boolean, Unit> locationCallback = (it) -> Unit.INSTANCE;

    public BaseLocationPermissionActivity() {
        super();
        ActivityResultLauncher<String[]> locationPermissionRequest = registerForActivityResult(
                new RequestMultiplePermissions(),
                permissions -> {
                    Boolean accessFineLocation = permissions.get(ACCESS_FINE_LOCATION);
                    // A permission missing from the result map yields null, which
                    // Boolean.TRUE.equals treats as not granted.
                    if (Boolean.TRUE.equals(accessFineLocation)) {
                        locationCallback.invoke(true);
                    } else {
                        Boolean accessCoarseLocation = permissions.get(ACCESS_COARSE_LOCATION);
                        if (Boolean.TRUE.equals(accessCoarseLocation)) {
                            locationCallback.invoke(true);
                        } else {
                            Boolean accessBackgroundLocation = permissions.get(ACCESS_BACKGROUND_LOCATION);
                            if (Boolean.TRUE.equals(accessBackgroundLocation)) {
                                locationCallback.invoke(true);
                            } else {
                                locationCallback.invoke(false);
                            }
                        }
                    }
                }
        );
        this.locationPermissionRequest = locationPermissionRequest;
    }

    public final boolean recommendLocation() {
        // True unless a rationale should be shown for both permissions; for example, coarse true
        // and fine false gives !true || !false = true.
        return (!shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION) || !shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION));
    }

    public final void requestLocation(Function1<? super Boolean, Unit> locationCallback) {
        this.locationCallback = locationCallback;
        String[] permissionArray = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            // plus returns a new array; permissionArray itself is left unchanged
            ArraysKt.plus(permissionArray, ACCESS_BACKGROUND_LOCATION);
        }
        locationPermissionRequest.launch(permissionArray);
    }
}
