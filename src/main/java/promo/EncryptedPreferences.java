package promo;

import android.content.Context;

import javax.crypto.SecretKey;

import crypto.CipherSettings;
import crypto.KeyStorage;
import crypto.StringCipher;

public class EncryptedPreferences {

    SecretKey secretKey;


    public EncryptedPreferences(Context context) {

        KeyStorage preferencesUtil = new KeyStorage(context);
        boolean sharedPrefKeyExists = preferencesUtil.containsKey("quotesdiary");

        if (!sharedPrefKeyExists) {
            secretKey = preferencesUtil.generateKey("quotesdiary", null);
        } else {
            secretKey = preferencesUtil.loadKey("quotesdiary", null);
        }

    }

    public String encrypt(String input) {
        String response = "";

        try {
            StringCipher aesUtil = new StringCipher(CipherSettings.DEFAULT);
            response = aesUtil.encrypt(input, secretKey);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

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
