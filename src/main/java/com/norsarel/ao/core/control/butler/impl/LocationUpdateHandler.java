/*
 * Function1 listener that stores a fresh fix from the current-location request through
 * LastKnownLocationButler, leaving delivery of the result to the other listeners.
 */
package com.norsarel.ao.core.control.butler.impl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.location.Location;

final class LocationUpdateHandler extends Lambda implements Function1 {

	final LastKnownLocationButler butler;

	@Override
	public Object invoke(Object value) {
		invoke((Location) value);
		return Unit.INSTANCE;
	}

	public final void invoke(Location location) {
		// A null fix leaves the stored coordinates as they were.
		if (location != null) {
			final LastKnownLocationButler locationButler = this.butler;
			locationButler.setLastKnownCoordinates(location);
		}
	}


	LocationUpdateHandler(LastKnownLocationButler butler) {
		super(1);
		this.butler = butler;
	}
}
