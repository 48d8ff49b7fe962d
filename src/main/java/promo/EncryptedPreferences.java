/*
 * Encrypts and decrypts strings with one SecretKey that the constructor loads, or generates on
 * first use, under a fixed alias through KeyStorage. Each call builds its own StringCipher with
 * default settings.
 */
package promo;

import android.content.Context;

import javax.crypto.SecretKey;

import crypto.CipherSettings;
import crypto.KeyStorage;
import crypto.StringCipher;

public class EncryptedPreferences {

    SecretKey secretKey;


    public EncryptedPreferences(Context context) {

        KeyStorage keyStorage = new KeyStorage(context);
        boolean sharedPrefKeyExists = keyStorage.containsKey("quotesdiary");

        // A key is generated only when the alias is absent, so later instances load that same key
        // and can read earlier output.
        if (!sharedPrefKeyExists) {
            secretKey = keyStorage.generateKey("quotesdiary", null);
        } else {
            secretKey = keyStorage.loadKey("quotesdiary", null);
        }

    }

    public String encrypt(String input) {
        // This stays the result when encryption throws; the exception is only printed.
        String encrypted = "";

        try {
            StringCipher aesUtil = new StringCipher(CipherSettings.DEFAULT);
            encrypted = aesUtil.encrypt(input, secretKey);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypted;
    }

    /**
     * Uses the same stored key and default cipher settings as encrypt.
     */
    public String decrypt(String input) {

        try {
            StringCipher aesUtil = new StringCipher(CipherSettings.DEFAULT);
            return aesUtil.decrypt(input, secretKey);

        } catch (Exception e) {
            StringCipher aesUtil = new StringCipher(CipherSettings.DEFAULT);
            return aesUtil.decrypt("", secretKey);
        }
    }

}
