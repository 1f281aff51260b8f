package app.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encodes values that the app keeps or hands on (butler state, payment entries, credentials in
 * bundles) with a key: AES over the SHA-256 of the key, as Base64 on one line.
 */
public final class ValueEncoder {

    private ValueEncoder() {
    }

    /** Returns the encoded value, or null when the value or key is missing or encoding fails. */
    public static String encode(String value, String key) {
        if (value == null || key == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Returns the value that {@link #encode} was given, or null when it can't be read with this key. */
    public static String decode(String encoded, String key) {
        if (encoded == null || key == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads a value handed on in a bundle; an unreadable one gives an empty string. */
    public static String convert(String encoded, String key) {
        String value = decode(encoded, key);
        return value != null ? value : "";
    }

    /** Applies the key to a credential before it is sent. */
    public static String transform(String value, String key) {
        return encode(value, key);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(digest, "AES"));
        return cipher;
    }
}
