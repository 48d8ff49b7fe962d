/*
 * Posts a request body to a URL and returns the response body as a string, building a fresh OkHttp
 * client for each call with 60-second connect and read timeouts. Any exception, including one from
 * a missing body, is printed, and the initial empty string is returned instead.
 */
package promo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class ApiClient {

    public static String fetchString(String url, RequestBody requestBody) {

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        String response = "";

        try {
            response = httpClient.newCall(request).execute().body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

}
