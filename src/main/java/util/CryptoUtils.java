/*
 * Holds only static helpers, which share one SecureRandom for IVs and key generation. A caller
 * makes a device key pair with generateKeyPair or restores one with decodeKeyPair from the two
 * strings encodeKeyPair produced. It sends the public key as XML or PEM, reads the peer's key back
 * with fromRfc4050Xml and derives the session key from both. It then passes that key and an IV
 * from generateInitializationVector to encrypt. Provider failures surface as
 * IllegalStateException; decodeKeyPair returns null instead, and XML parsing throws
 * IllegalArgumentException.
 */
package util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cryptography of connected payments, all with the platform's own providers:
 * card data is encrypted with AES-128/CBC/PKCS#5 under a session key; the session key is agreed
 * by elliptic-curve Diffie-Hellman on P-256 (public keys exchanged as RFC 4050 XML), the shared
 * secret hashed with SHA-256 and cut to 16 bytes; requests are signed with the device's P-256
 * key (SHA256withECDSA), and registration with HMAC-SHA256 under the company's API secret.
 */
public final class CryptoUtils {

    private static final String CURVE = "secp256r1";
    private static final String CURVE_URN = "urn:oid:1.2.840.10045.3.1.7";
    /**
     * AES-128 key length; deriveSessionKey keeps only these first 16 of the 32 SHA-256 digest
     * bytes.
     */
    private static final int AES_KEY_BYTES = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoUtils() {
    }

    public static byte[] generateInitializationVector() {
        // A CBC IV must match the AES block size, which is 16 bytes whatever the key length.
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        return iv;
    }

    public static byte[] encrypt(byte[] keyMaterial, byte[] initializationVector, String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key length picks the AES variant, so the 16-byte session key gives AES-128; a
            // length other than 16, 24 or 32 makes init throw, and that is wrapped below.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyMaterial, "AES"), new IvParameterSpec(initializationVector));
            // PKCS#5 padding always adds 1 to 16 bytes, so 20 UTF-8 bytes encrypt to 32 and
            // exactly 32 bytes encrypt to 48.
            return cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static KeyPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec(CURVE), RANDOM);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The key pair as two Base64 strings (X.509 public, PKCS#8 private) for storage.
     */
    public static String[] encodeKeyPair(KeyPair keyPair) {
        // Index 0 holds the public key and index 1 the private key, the order decodeKeyPair takes
        // them in.
        return new String[]{base64(keyPair.getPublic().getEncoded()), base64(keyPair.getPrivate().getEncoded())};
    }

    public static KeyPair decodeKeyPair(String publicKey, String privateKey) {
        try {
            KeyFactory factory = KeyFactory.getInstance("EC");
            return new KeyPair(factory.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))),
                    factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Bad Base64 throws IllegalArgumentException and a bad key spec throws
            // GeneralSecurityException; both end here as null.
            return null;
        }
    }

    public static String toPem(PublicKey key) {
        // The MIME encoder breaks lines at 64 characters with bare newlines and adds no newline
        // after the last line, so one is added before the END marker.
        return "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(key.getEncoded())
                + "\n-----END PUBLIC KEY-----";
    }

    /**
     * An EC public key as RFC 4050 XML, the coordinates as decimal integers.
     */
    public static String toRfc4050Xml(PublicKey key) {
        // A key that is not an EC key fails this cast with ClassCastException.
        ECPoint point = ((ECPublicKey) key).getW();
        // BigInteger concatenation writes each affine coordinate in decimal, which coordinate()
        // reads back with its digits-only pattern.
        return "<ECDHKeyValue xmlns=\"http://www.w3.org/2001/04/xmldsig-more#\"><DomainParameters><NamedCurve URN=\""
                + CURVE_URN + "\" /></DomainParameters><PublicKey><X Value=\"" + point.getAffineX()
                + "\" xsi:type=\"PrimeFieldElemType\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" /><Y Value=\""
                + point.getAffineY()
                + "\" xsi:type=\"PrimeFieldElemType\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" /></PublicKey></ECDHKeyValue>";
    }

    public static PublicKey fromRfc4050Xml(String xml) {
        try {
            ECPoint point = new ECPoint(coordinate(xml, "X"), coordinate(xml, "Y"));
            // A fresh pair is made only to borrow the P-256 parameters, so the peer's point is
            // read on our own curve; the curve URN in the XML is never read.
            ECPublicKey reference = (ECPublicKey) generateKeyPair().getPublic();
            return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, reference.getParams()));
        } catch (GeneralSecurityException e) {
            // A point the factory rejects is reported the same way as a missing coordinate.
            throw new IllegalArgumentException("Bad EC public key", e);
        }
    }

    private static BigInteger coordinate(String xml, String name) {
        // Matches the first element named exactly X or Y followed by whitespace and a digits-only
        // Value, so a signed or hex value finds no match and throws.
        Matcher matcher = Pattern.compile("<" + name + "\\s+Value=\"(\\d+)\"").matcher(xml);
        if (!matcher.find()) {
            throw new IllegalArgumentException("No " + name + " coordinate");
        }
        return new BigInteger(matcher.group(1));
    }

    /**
     * ECDH between our private key and the peer's public key; SHA-256 of the secret, cut to 16 bytes.
     */
    public static byte[] deriveSessionKey(PrivateKey ownKey, PublicKey peerKey) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(ownKey);
            // The true flag marks this as the last phase, as two-party ECDH needs only one.
            agreement.doPhase(peerKey, true);
            // For P-256 the raw shared secret is 32 bytes; it is hashed before truncation rather
            // than used directly.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
            return Arrays.copyOf(digest, AES_KEY_BYTES);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sign(PrivateKey key, String message) {
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key);
            signature.update(message.getBytes(StandardCharsets.UTF_8));
            // The JCA signature comes out DER-encoded, not as raw r and s, and is then
            // Base64-encoded.
            return base64(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hmacSha256(String secret, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // The secret's UTF-8 bytes serve directly as the HMAC key.
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return base64(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        // Standard alphabet with padding and no line breaks, unlike the MIME encoding in toPem.
        return Base64.getEncoder().encodeToString(bytes);
    }
}
