/*
 * Fetches a user profile from api.php on a background thread and copies success, user id, name,
 * email, phone and profile image from the QUOTES_DIARY array of the reply into fields. After
 * doInBackground, onPostExecute passes the result and all fields to the ProfileCallback's onEnd on
 * the UI thread; onStart is called before the request.
 */
package app.quotes;

import android.os.AsyncTask;

import okhttp3.RequestBody;

import callbacks.ProfileCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import promo.ApiClient;
import promo.AppConfig;

public class UserProfileTask extends AsyncTask<String, String, String> {
    /**
     * Package-private and set to empty strings in the constructor, so the listener gets empty
     * values when the array is empty.
     */
    String userId, name, email, phone, profileImage;
    String success = "0", msg = "";
    ProfileCallback listener;
    RequestBody request;

    public UserProfileTask(ProfileCallback listener, RequestBody request) {
        userId = "";
        name = "";
        email = "";
        phone = "";
        profileImage = "";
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
            // Each element must hold all six keys or getString throws and the result is "0"; with
            // several elements the last one wins.
            for (int i = 0; i < quotesArray.length(); i++) {

                JSONObject jsonObj = quotesArray.getJSONObject(i);
                success = jsonObj.getString("success");
                userId = jsonObj.getString("user_id");
                name = jsonObj.getString("name");
                email = jsonObj.getString("email");
                phone= jsonObj.getString("phone");
                profileImage = jsonObj.getString("user_profile");

            }

            // fetchData never assigns msg, so onEnd receives its initial empty string.
            return "1";
        } catch(Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    //-- from worker to ui
    protected void deliverResult(String result) {
        listener.onEnd(result, success, msg, userId, name, email, phone, profileImage);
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
