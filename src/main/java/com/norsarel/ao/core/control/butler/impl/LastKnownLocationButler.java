/*
 * Supplies the device's last known coordinates to a callback, keeping the most recent fix in a
 * persisted LatLng state so a value can still be returned when a new fix cannot be obtained.
 * getLocation first asks the fused location client for its cached location. A non-null result is
 * stored and passed on. A null result starts a high-accuracy current-location request, whose fix,
 * if any, LocationUpdateHandler stores before the stored value is passed on. If either request
 * fails, or a SecurityException is thrown, the callback gets whatever coordinates are stored,
 * which may be null.
 */
package com.norsarel.ao.core.control.butler.impl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.base.BaseButler;

public final class LastKnownLocationButler extends BaseButler<LastKnownLocationButler.LastKnownLocationState> {

	/**
	 * Persisted state holding one LatLng; a null coordinate means no fix is held.
	 */
	public static final class LastKnownLocationState {

		private LatLng coordinates;

		public final LatLng getCoordinates() {
			return coordinates;
		}

		public final void setCoordinates(LatLng latLng) {
			this.coordinates = latLng;
		}
	}

	@Override
	protected void inject() {
		EngageDaggerManager.getInjector().inject(this);
	}

	@Override
	protected String getStateKey() {
		return "LastKnowLocationState";
	}

	@Override
	protected LastKnownLocationState getStateInstance() {
		return new LastKnownLocationState();
	}

	@Override
	protected Boolean useEncryptedSharedPreferences() {
		return false;
	}

	/**
	 * Converts the fix to a LatLng, keeping only latitude and longitude, and saves the whole state
	 * on each call; both result handlers check for a null location before calling this.
	 */
	final void setLastKnownCoordinates(Location location) {
		state.setCoordinates(new LatLng(location.getLatitude(), location.getLongitude()));
		saveStateToPersistence();
	}

	public final LatLng getLastKnownCoordinates() {
		return state.getCoordinates();
	}

	/**
	 * The callback runs later from the task listeners, except when a SecurityException is thrown
	 * here, and it may receive null when no fix has been stored.
	 */
	public final void getLocation(final Function1<? super LatLng, Unit> onResult) {
		// A null callback throws NullPointerException before any location request is made.
		Intrinsics.checkNotNullParameter(onResult, "onResult");
		try {
			final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
			Intrinsics.checkNotNullExpressionValue(client, "getFusedLocationProviderClient(...)");
			final Task task = client.getLastLocation();

			final LastKnownLocationButler butler = this;

			// Uses the cached location if there is one, otherwise requests a current location
			final class LocationResultHandler extends Lambda implements Function1 {

				final FusedLocationProviderClient localProviderClient;
				final Function1<? super LatLng, Unit> onSuccess;
				final LastKnownLocationButler locationButler;

				LocationResultHandler(FusedLocationProviderClient providerClient, Function1<? super LatLng, Unit> callback, LastKnownLocationButler owner) {
					super(1);
					this.localProviderClient = providerClient;
					this.onSuccess = callback;
					this.locationButler = owner;
				}

				@Override
				public Object invoke(Object value) {
					// Bridges the untyped Function1 call to the typed overload; a null task result
					// stays null through the cast.
					invoke((Location) value);
					return Unit.INSTANCE;
				}

				public final void invoke(Location location) {
					final Function1<? super LatLng, Unit> callback = this.onSuccess;
					final LastKnownLocationButler butler = this.locationButler;
					if (location != null) {
						butler.setLastKnownCoordinates(location);
						// The callback receives the stored LatLng rather than the raw Location, so
						// it sees exactly what was persisted.
						callback.invoke(butler.getLastKnownCoordinates());
					} else {
						final FusedLocationProviderClient client = this.localProviderClient;
						// No cached location: request a current one with priority 100 (high accuracy)
						final Task task = client.getCurrentLocation(100, (new CancellationToken() {
							// This token never reports cancellation and does not keep the listener
							// it is given, returning a token from a new, unrelated source, so the
							// current-location request is not cancelled from here.
							public CancellationToken onCanceledRequested(OnTokenCanceledListener p0) {
								Intrinsics.checkNotNullParameter(p0, "p0");
								CancellationToken token = (new CancellationTokenSource()).getToken();
								Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
								return token;
							}

							public boolean isCancellationRequested() {
								return false;
							}
						}));

						// Stores a non-null fresh fix but does not call the callback; the
						// completion listener below does that.
						final Function1 updateHandler = new LocationUpdateHandler(butler);

						// Attached before the completion listener, which reads the coordinates
						// this listener may have just written.
						Task successTask = task.addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener) (new com.google.android.gms.tasks.OnSuccessListener() {
							public void onSuccess(Object p0) {
								updateHandler.invoke(p0);
							}
						}));
						// A successful completion, a cancellation or a failure delivers whatever is
						// stored, once, so a null fresh fix leaves the earlier coordinates (or null) in place.
						Intrinsics.checkNotNullExpressionValue(successTask.addOnCompleteListener((com.google.android.gms.tasks.OnCompleteListener) (new com.google.android.gms.tasks.OnCompleteListener() {
							public final void onComplete(Task it) {
								Intrinsics.checkNotNullParameter(onSuccess, "$onResult");
								Intrinsics.checkNotNullParameter(butler, "$this_run");
								Intrinsics.checkNotNullParameter(it, "it");
								// A cancelled or failed task reports isSuccessful as false, so
								// this branch leaves those cases to the two listeners that follow.
								if (it.isSuccessful()) {
									onSuccess.invoke(butler.getLastKnownCoordinates());
								}
							}
						})).addOnCanceledListener((com.google.android.gms.tasks.OnCanceledListener) (new com.google.android.gms.tasks.OnCanceledListener() {
							public final void onCanceled() {
								Intrinsics.checkNotNullParameter(onSuccess, "$onResult");
								Intrinsics.checkNotNullParameter(butler, "$this_run");
								onSuccess.invoke(butler.getLastKnownCoordinates());
							}
						})).addOnFailureListener((com.google.android.gms.tasks.OnFailureListener) (new com.google.android.gms.tasks.OnFailureListener() {
							public final void onFailure(Exception it) {
								Intrinsics.checkNotNullParameter(onSuccess, "$onResult");
								Intrinsics.checkNotNullParameter(butler, "$this_run");
								Intrinsics.checkNotNullParameter(it, "it");
								onSuccess.invoke(butler.getLastKnownCoordinates());
							}
						})), "run(...)");
					}
				}
			}
			LocationResultHandler resultHandler = new LocationResultHandler(client, onResult, butler);

			// Success goes to the handler even when the location is null; if the cached-location
			// request fails, the fresh request is skipped and the stored coordinates are
			// delivered.
			task.addOnSuccessListener(result -> resultHandler.invoke(result)).addOnFailureListener(error -> {
				onResult.invoke(butler.getLastKnownCoordinates());
			});

		} catch (final SecurityException s) {
			// A SecurityException from the client calls is answered at once with the stored
			// coordinates.
			onResult.invoke(getLastKnownCoordinates());
		}
	}
}
