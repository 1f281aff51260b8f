/*
 * Glide target that turns a loaded image into a Google Map marker icon. StoreInfoDetailsWidget
 * creates it with a tint colour, a MarkerOptions that already has a position, and a fallback
 * bitmap it has drawn itself. On success the image is tinted, redrawn into a fresh bitmap and
 * scaled by the widget before the marker is added. On failure the fallback bitmap is used as is,
 * so each completed load adds one marker.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

public final class MarkerIconTarget extends CustomTarget {
    final int tintColor;
    final StoreInfoDetailsWidget widget;
    final GoogleMap googleMap;
    final MarkerOptions markerOptions;
    /**
     * Fallback icon used only by onLoadFailed; the caller has already tinted it, and it is never
     * passed through scaleIcon.
     */
    final Bitmap bitmap;

    MarkerIconTarget(int color, StoreInfoDetailsWidget storeInfoDetailsWidget, GoogleMap googleMap, MarkerOptions markerOptions, Bitmap bitmap) {
        tintColor = color;
        widget = storeInfoDetailsWidget;
        this.googleMap = googleMap;
        this.markerOptions = markerOptions;
        this.bitmap = bitmap;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        // Add marker with default drawable
        googleMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(this.bitmap)));
    }

    /**
     * Left empty because this target keeps no reference to the loaded drawable.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object obj, Transition glideTransition) {
        // Assumes Glide delivers a BitmapDrawable; any other drawable type fails this cast with
        // ClassCastException.
        onResourceReady((BitmapDrawable) obj, glideTransition);
    }

    public void onResourceReady(BitmapDrawable resource,
                                Transition glideTransition) {
        Intrinsics.checkNotNullParameter(resource, "resource");

        // Tint bitmap to pin marker
        resource.setTint(tintColor);

        // Add marker with icon image
        Bitmap markerIconImageBitmap = resource.getBitmap();
        Intrinsics.checkNotNullExpressionValue(markerIconImageBitmap, "getBitmap(...)");
        // Draw the tinted drawable into a new bitmap so the tint is part of the icon pixels.
        Bitmap tintedIconBitmap = Bitmap.createBitmap(markerIconImageBitmap.getWidth(), markerIconImageBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The bounds must cover the new bitmap, or draw would paint into whatever bounds the
        // drawable had before, possibly none.
        resource.setBounds(0, 0, tintedIconBitmap.getWidth(), tintedIconBitmap.getHeight());
        resource.draw(new Canvas(tintedIconBitmap));
        // Only this success path is scaled, using the widget's density rule, so loaded icons and
        // the fallback icon can differ in size.
        Bitmap bitmap = widget.scaleIcon(tintedIconBitmap);

        googleMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
    }
}
