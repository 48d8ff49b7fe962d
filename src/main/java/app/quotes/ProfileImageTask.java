/*
 * Posts the given request body to the server's api.php endpoint on a background thread, reads the
 * QUOTES_DIARY array from the JSON reply, and hands the success flag, message and profile image to
 * a ProfileImageCallback. AsyncTask orders the calls: onPreExecute fires onStart, doInBackground
 * runs fetchData, then onPostExecute passes its result to deliverResult, which calls onEnd on the
 * UI thread.
 */
package app.quotes;

import android.os.AsyncTask;

import okhttp3.RequestBody;

import callbacks.ProfileImageCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import promo.ApiClient;
import promo.AppConfig;

public class ProfileImageTask extends AsyncTask<String, String, String> {
    private RequestBody request;
    /**
     * The listener receives these defaults when the array is empty; profileImage stays empty if no
     * element carries user_profile.
     */
    private String success = "0", msg = "", profileImage = "";
    private ProfileImageCallback listener;

    public ProfileImageTask(ProfileImageCallback listener, RequestBody request) {
        this.listener = listener;
        this.request = request;
    }

    //-- worker
    protected String fetchData(String... params) {
        try {
            String response = ApiClient.fetchString(AppConfig.serverUrl + "api.php", request);
            // Create a JSON object hierarchy from the results
            JSONObject jsonResponse = new JSONObject(response);

            // Get the array
            JSONArray quotesArray = jsonResponse.getJSONArray("QUOTES_DIARY");
            // Each element overwrites the fields, so with several elements the last one's values
            // are delivered.
            for (int i = 0; i < quotesArray.length(); i++) {
                JSONObject jsonObj = quotesArray.getJSONObject(i);
                success = jsonObj.getString("success");
                msg = jsonObj.getString("msg");
                if(jsonObj.has("user_profile"))
                    profileImage = jsonObj.getString("user_profile");

            }

            // "1" means the reply parsed; any exception, such as a missing success or msg key,
            // gives "0" while fields keep whatever was set before it.
            return "1";
        } catch(Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    //-- from worker to ui
    protected void deliverResult(String result) {
        listener.onEnd(profileImage, result, success, msg);
        super.onPostExecute(result);
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchData(params);
    }
    //-- push to ui thread
    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }

    //-- pre-worker, happens in UI
    @Override
    protected void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }
}
