/*
 * Encrypts and decrypts strings using the transformation, IV length and tag size from a
 * CipherSettings. encrypt draws a fresh random IV on each call, puts it before the cipher output
 * and Base64-encodes the whole. decrypt splits the decoded bytes at ivLength back into IV and
 * ciphertext, so both sides must use the same settings and key.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts a string to Base64 text (IV followed by the ciphertext) and back.
 */
public class StringCipher {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final CipherSettings settings;

    public StringCipher(CipherSettings settings) {
        this.settings = settings;
    }

    public String encrypt(String input, SecretKey key) throws GeneralSecurityException {
        byte[] iv = new byte[settings.ivLength];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(settings.transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(settings.tagBits, iv));
        byte[] body = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
        // copyOf returns an array of the full length starting with the IV, and arraycopy then
        // writes the body after it. Example with the default settings: 12 IV bytes, followed by
        // the ciphertext and its 16-byte tag.
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Empty input decrypts to an empty string; input that is not this key's ciphertext throws
     * {@link IllegalArgumentException}.
     */
    public String decrypt(String input, SecretKey key) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        // Malformed Base64 or input shorter than the IV raises a runtime exception, while a wrong
        // key or altered data fails the tag check. Both are rethrown below as one
        // IllegalArgumentException.
        try {
            byte[] data = Base64.decode(input, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(settings.transformation);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(settings.tagBits, data, 0, settings.ivLength));
            byte[] plain = cipher.doFinal(data, settings.ivLength, data.length - settings.ivLength);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IllegalArgumentException("Cannot decrypt", e);
        }
    }
}
