/*
 * Produces a salt and signature pair that Gson serializes as salt and sign, and offers static
 * helpers for MD5 hex digests and Base64 text.
 */
package promo;

import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class RequestSigner {

    @SerializedName("sign")
    @Expose
    private String sign;

    @SerializedName("salt")
    @Expose
    private String salt;


    public RequestSigner() {
        // The salt is a random integer from 0 to 899 written in decimal, and sign is the MD5 hex
        // of a fixed prefix followed by that salt.
        salt = "" + randomSalt();
        sign = md5("SIGN_SECRET" + salt);
    }

    private int randomSalt() {
        return new Random().nextInt(900);
    }


    public static String md5(String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // %02x pads each byte to two lowercase hex digits, so a 16-byte digest yields 32
                // characters.
                hexString.append(String.format("%02x",messageDigest[i]));
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String base64Encode(String strEnc) {
        // Uses the platform default charset, and the DEFAULT flags wrap the output with line
        // breaks.
        byte[] encodedBytes = Base64.encode(strEnc.getBytes(), Base64.DEFAULT);
        return new String(encodedBytes);
    }

}
