package promo;

import java.util.concurrent.TimeUnit;

import http.HttpClient;
import http.Request;
import http.RequestBody;

public abstract class ApiClient {

    public static String fetchString(String url, RequestBody requestBody) {

        HttpClient httpClient = new HttpClient.Builder()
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
