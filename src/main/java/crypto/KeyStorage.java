package crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Generates a secret key once and keeps it under an alias in the app's SharedPreferences
 * (the file named by {@code prefsName}, or the app's default preferences for null).
 */
public class KeyStorage {

    private static final String KEY_PREFIX = "secret_key_";

    private final Context context;

    public KeyStorage(Context context) {
        this.context = context;
    }

    /**
     * A null name maps to packageName + "_preferences", which is the default preferences file
     * name.
     */
    private SharedPreferences preferences(String prefsName) {
        return context.getSharedPreferences(prefsName != null ? prefsName : context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    public boolean containsKey(String alias) {
        return preferences(null).contains(KEY_PREFIX + alias);
    }

    /**
     * Every call makes a new key and replaces any key already kept under the alias.
     */
    public SecretKey generateKey(String alias, String prefsName) {
        try {
            KeyGenerator generator = KeyGenerator.getInstance(CipherSettings.DEFAULT.keyAlgorithm);
            // 256 bits gives 32 encoded bytes, which are stored as 44 Base64 characters.
            generator.init(CipherSettings.DEFAULT.keySize);
            SecretKey key = generator.generateKey();
            preferences(prefsName).edit()
                    .putString(KEY_PREFIX + alias, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP))
                    .commit();
            return key;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns the key kept under the alias, or null when there is none. */
    public SecretKey loadKey(String alias, String prefsName) {
        String encoded = preferences(prefsName).getString(KEY_PREFIX + alias, null);
        if (encoded == null) {
            return null;
        }
        // NO_WRAP matches the encoding generateKey uses for the stored text.
        return new SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), CipherSettings.DEFAULT.keyAlgorithm);
    }
}
