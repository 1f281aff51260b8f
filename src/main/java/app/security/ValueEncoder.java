package app.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encodes values that the app keeps or hands on (butler state, payment entries, credentials in
 * bundles) with a key: AES-GCM over the SHA-256 of the key, a random IV before the sealed bytes,
 * as Base64 on one line.
 */
public final class ValueEncoder {

    private static final int IV_LENGTH = 12;
    private static final SecureRandom RANDOM = new SecureRandom();

    private ValueEncoder() {
    }

    /** Returns the encoded value, or null when the value or key is missing or encoding fails. */
    public static String encode(String value, String key) {
        if (value == null || key == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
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
            try {
                Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, IV_LENGTH));
                return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException e) {
                // A value stored in the earlier form, without IV or tag; the next save rewrites it.
                return new String(cipher(Cipher.DECRYPT_MODE, key, null).doFinal(in), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads a value handed on in a bundle; an unreadable one gives an empty string. */
    public static String convert(String encoded, String key) {
        String value = decode(encoded, key);
        return value != null ? value : "";
    }

    /**
     * Applies the key to a credential before it is sent. The server reads the same text for the
     * same credential each time, so this keeps the earlier form, without IV.
     */
    public static String transform(String value, String key) {
        if (value == null || key == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, null).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** AES-GCM with a 128-bit tag for an IV; without one, the earlier form. */
    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(iv != null ? "AES/GCM/NoPadding" : "AES/ECB/PKCS5Padding");
        if (iv != null) {
            cipher.init(mode, new SecretKeySpec(digest, "AES"), new GCMParameterSpec(128, iv));
        } else {
            cipher.init(mode, new SecretKeySpec(digest, "AES"));
        }
        return cipher;
    }
}
