package util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Opens the app's shared preferences files encrypted, each under the one master key.
 */
public class EngageSharedPreferencesUtil {

    private static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    @Inject
    public Context context;

    private final Map<String, SharedPreferences> opened = new HashMap<>();

    /**
     * Injects itself, so it can be made with new wherever a file is read.
     */
    public EngageSharedPreferencesUtil() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Returns null when the file cannot be opened. On a key or decryption failure the file is
     * deleted and made again, which discards what it held.
     */
    public synchronized SharedPreferences getPreferences(String fileName) {
        SharedPreferences preferences = opened.get(fileName);
        if (preferences != null) {
            return preferences;
        }
        try {
            preferences = create(fileName);
        } catch (IOException e) {
            return null;
        } catch (GeneralSecurityException e) {
            context.deleteSharedPreferences(fileName);
            try {
                preferences = create(fileName);
            } catch (IOException | GeneralSecurityException again) {
                return null;
            }
        }
        opened.put(fileName, preferences);
        return preferences;
    }

    public SharedPreferences.Editor getEditor(String fileName) {
        return getPreferences(fileName).edit();
    }

    private SharedPreferences create(String fileName) throws GeneralSecurityException, IOException {
        MasterKey masterKey = new MasterKey.Builder(context, MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        return EncryptedSharedPreferences.create(
                context,
                fileName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }
}
