/*
 * Posts a request body to the server's api.php endpoint on a background thread and parses the
 * reply into Category objects. onPreExecute tells the listener the load has started,
 * doInBackground fetches and parses, and onPostExecute hands the result flag, the server's success
 * code and message, and the category list to the listener on the UI thread.
 */
package app.quotes;

import android.os.AsyncTask;

import java.util.ArrayList;

import callbacks.CategoriesResultListener;
import models.Category;
import promo.ApiClient;
import promo.AppConfig;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryLoadTask extends AsyncTask<String, Void, String> {

    private CategoriesResultListener listener;
    private RequestBody request;
    /**
     * Stay "1" and "0" unless the reply holds an element with a "success" key, and those defaults
     * reach the listener unchanged.
     */
    private String successCode = "1";
    private String message = "0";
    private ArrayList<Category> categories;

    public CategoryLoadTask(CategoriesResultListener listener, RequestBody request) {
        this.listener = listener;
        this.request = request;

        categories = new ArrayList<>();
    }

    // Http request call
    protected String fetchCategories(String... params) {

        // getting JSON string from URL
        String response = ApiClient.fetchString(AppConfig.serverUrl + "api.php", this.request);
        try {
            JSONObject json = new JSONObject(response);
            JSONArray array = json.getJSONArray("QUOTES_DIARY");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // An element carrying "success" is a status entry, not a category; its success and
                // msg replace the defaults, and a later status entry overwrites an earlier one.
                if (!object.has("success")) {
                    String cid = object.getString("cid");
                    String category_name = object.getString("category_name");
                    // Spaces in image paths become %20, so "a b.jpg" is passed on as "a%20b.jpg".
                    String category_image = object.getString("category_image").replace(" ", "%20");
                    String category_image_thumb = object.getString("category_image_thumb").replace(" ", "%20");

                    Category category = new Category(cid, category_name, category_image, category_image_thumb);
                    categories.add(category);
                } else {
                    successCode = object.getString("success");
                    message = object.getString("msg");
                }
            }
            // Returned once the whole array parsed, even when the status entry reports failure, so
            // the listener must read the success code separately.
            return "1";
        } catch (Exception ex) {
            // A missing key or malformed JSON lands here; categories added before the failure stay
            // in the list the listener receives.
            ex.printStackTrace();
        }

        return "0";
    }

    protected void deliverResult(String result) {
        listener.onEnd(result, successCode, message, categories);
        super.onPostExecute(result);
    }

    @Override
    protected String doInBackground(String... strings) {
        return fetchCategories(strings);
    }

    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }
}
