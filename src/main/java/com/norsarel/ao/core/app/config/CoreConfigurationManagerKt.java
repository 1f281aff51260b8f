/*
 * Persists at most one AppConfigurationInfo, as Gson JSON under a single key, in an
 * EncryptedSharedPreferences file. Keys are encrypted with AES256-SIV and values with AES256-GCM
 * under an AES256-GCM master key. Every public call reopens the store through
 * getAppSharedPreferences. resetAppConfig clears and then sets the entry, and CoreConfiguration
 * reads it back, treating a null result as no override.
 */
package com.norsarel.ao.core.app.config;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class CoreConfigurationManagerKt {
    private static final String SHARED_APP_PREFERENCES_FILE_NAME = "app_info_shared_key";
    private static final String APP_CONFIG_INFO_KEY = "get_app_info";

    /**
     * Clears every entry in the file, not only the configuration key. apply commits
     * asynchronously, and an unavailable store makes this a no-op.
     */
    public static final void clearConfigurationInfo(Context context) {
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        Intrinsics.checkNotNullParameter(context, "context");

        prefs = getAppSharedPreferences(context);
        if (prefs != null && (editor = prefs.edit()) != null) {
            SharedPreferences.Editor editor2 = editor.clear();
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    /**
     * Returns null on an IOException, which callers treat as no stored data. A
     * GeneralSecurityException instead leads to the file being deleted and recreated, losing any
     * stored configuration.
     */
    private static final SharedPreferences getAppSharedPreferences(Context context) {
        SharedPreferences sharedPreferences = null;
        try {
            MasterKey masterKey = new MasterKey.Builder(context, "_androidx_security_master_key_")
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            Intrinsics.checkNotNullExpressionValue(masterKey, "build(...)");

            sharedPreferences = EncryptedSharedPreferences.create(
                    context,
                    SHARED_APP_PREFERENCES_FILE_NAME,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (IOException unused) {
            //Ignore IO Exception
        } catch (GeneralSecurityException unused) {
            sharedPreferences = handleGeneralException(context);
        }

        return sharedPreferences;
    }

    /**
     * Returns null when the store is unavailable, the key is absent or the JSON cannot be parsed.
     * A corrupt entry therefore behaves like no entry, and the caller falls back to its own
     * configuration.
     */
    public static final AppConfigurationInfo getConfigurationInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = getAppSharedPreferences(context);
        if (prefs == null) {
            return null;
        }

        String content = prefs.getString(APP_CONFIG_INFO_KEY, null);
        if (content == null) {
            return null;
        }

        Gson gson = new Gson();
        AppConfigurationInfo info = null;
        try {
            info = gson
                    .fromJson(
                            content,
                            AppConfigurationInfo.class
                    );
        } catch (RuntimeException e) {
            //Ignore Exception
        }
        return info;
    }

    /**
     * Deleting the file first discards data that could not be opened, so the second attempt starts
     * from an empty store under the same master key alias.
     */
    private static final SharedPreferences handleGeneralException(Context context) {
        context.deleteSharedPreferences(SHARED_APP_PREFERENCES_FILE_NAME);

        // Failures here are not recoverable; they are passed on unchecked.
        try {
            MasterKey masterKey = new MasterKey.Builder(context, "_androidx_security_master_key_")
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            Intrinsics.checkNotNullExpressionValue(masterKey, "build(...)");

            SharedPreferences create = EncryptedSharedPreferences.create(
                    context,
                    SHARED_APP_PREFERENCES_FILE_NAME,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            return create;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final void setConfigurationInfo(Context context, AppConfigurationInfo info) {
        SharedPreferences.Editor editor;
        Intrinsics.checkNotNullParameter(context, "context");

        SharedPreferences prefs = getAppSharedPreferences(context);
        // Serialized before the store is checked. A null info becomes the JSON literal null, which
        // getConfigurationInfo later reads back as null.
        String config = new Gson().toJson(info);

        if (prefs != null && (editor = prefs.edit()) != null) {
            // Overwrites any previous value under the same key; apply writes asynchronously.
            SharedPreferences.Editor editor2 = editor.putString(APP_CONFIG_INFO_KEY, config);
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }
}
