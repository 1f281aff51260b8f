/*
 * Gives each butler a state object of type T that is restored from SharedPreferences when the
 * butler is constructed and written back on demand. The constructor runs the subclass's inject and
 * then restoreCurrentState. Saving turns the state into JSON with Gson, encodes it with
 * ValueEncoder using the app instance id, and stores it under getStateKey in either a named
 * preference store or the default preferences, as useEncryptedSharedPreferences chooses. Reading
 * reverses those steps and falls back to getStateInstance whenever nothing usable is stored.
 */
package com.norsarel.ao.core.control.butler.base;

import util.EngageSharedPreferencesUtil;

import serialization.CalendarDeserializer;
import serialization.CalendarSerializer;

import app.security.ValueEncoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.storage.Vault;

import java.util.Calendar;

import javax.inject.Inject;

public abstract class BaseButler<T> {

    @Inject
    protected Context context;

    @Inject
    protected EngageApplication app;

    @Inject
    protected Vault vault;

    @Inject
    protected EngageSharedPreferencesUtil sharedPreferencesUtil;

    protected T state;

    /**
     * inject must run first because restoreCurrentState reads app and sharedPreferencesUtil, which
     * stay null until injection assigns them.
     */
    protected BaseButler() {
        inject();
        restoreCurrentState();
    }

    abstract protected void inject();

    abstract protected String getStateKey();

    abstract protected T getStateInstance();

    protected void saveStateToPersistence() {
        String jsonStr = new Gson().toJson(state);
        String encodedJSON = ValueEncoder.encode(jsonStr, app.getAppInstanceId());
        // A null encoding skips the write, so whatever was stored earlier stays in place.
        if (encodedJSON != null) {
            if (useEncryptedSharedPreferences()) {
                // restoreCurrentState reads the same store name; the two must match or saved state
                // is never found.
                sharedPreferencesUtil.getEditor("mOx0YZ4u5mcJS2mR3sh7EFlqXDriVKfOhL9iKhNM")
                        .putString(getStateKey(), encodedJSON)
                        .apply();
            } else {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                if (sharedPreferences != null) {
                    sharedPreferences.edit()
                            .putString(getStateKey(), encodedJSON)
                            .apply();
                }
            }
        }
    }

    /**
     * Subclasses return false to use the default SharedPreferences; save and restore both consult
     * this, so it must not change between the two.
     */
    protected Boolean useEncryptedSharedPreferences() {
        return true;
    }

    private void restoreCurrentState() {
        restoreCurrentState(new Gson());
    }

    /**
     * Protected so a subclass can pass a Gson with extra adapters, such as the one from
     * getGsonWithCalendarSerializer.
     */
    protected void restoreCurrentState(Gson gson) {
        T defaultState = getStateInstance();

        String encodedJSON = null;

        if (useEncryptedSharedPreferences()) {
            encodedJSON = sharedPreferencesUtil.getPreferences("mOx0YZ4u5mcJS2mR3sh7EFlqXDriVKfOhL9iKhNM").getString(getStateKey(), null);
        } else {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (sharedPreferences != null) {
                encodedJSON = sharedPreferences.getString(getStateKey(), null);
            }
        }

        if (encodedJSON != null) {
            String jsonStr = ValueEncoder.decode(encodedJSON, app.getAppInstanceId());
            if (jsonStr != null) {
                try {
                    // Deserializes into the runtime class of the default instance, so the
                    // subclass's concrete state type is used even though T is erased.
                    state = (T) gson.fromJson(jsonStr, defaultState.getClass());
                } catch (Exception ignored) {
                    // unreadable stored state falls back to the default below
                }
            }
        }

        // Also covers missing, undecodable or unparseable data; state is still null here because
        // the constructor runs this before anything assigns it.
        if (state == null) {
            state = defaultState;
        }
    }

    /**
     * Registers both a deserializer and a serializer for Calendar on one builder.
     */
    protected Gson getGsonWithCalendarSerializer() {
        return (new GsonBuilder()).registerTypeAdapter(Calendar.class, new CalendarDeserializer()).registerTypeAdapter(Calendar.class, new CalendarSerializer()).create();
    }
}
