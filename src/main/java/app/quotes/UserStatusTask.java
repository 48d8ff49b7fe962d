/*
 * Posts the request body to api.php in the background, reads success, msg and an optional user_id
 * from the QUOTES_DIARY array of the reply, and reports them to a RegisterResponseListener.
 * onStart runs before the request on the UI thread, and onEnd runs afterwards via onPostExecute
 * and deliverResult with the result, success, message and user id.
 */
package app.quotes;

import android.os.AsyncTask;

import okhttp3.RequestBody;

import callbacks.RegisterResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

import promo.ApiClient;
import promo.AppConfig;

public class UserStatusTask extends AsyncTask<String, String, String> {
    private RequestBody request;
    /**
     * userId stays empty unless some element carries user_id; success and msg keep these values
     * for an empty array.
     */
    private String success = "0", msg = "", userId = "";
    private RegisterResponseListener listener;

    public UserStatusTask(RegisterResponseListener listener, RequestBody request) {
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
            for (int i = 0; i < quotesArray.length(); i++) {
                JSONObject jsonObj = quotesArray.getJSONObject(i);

                success = jsonObj.getString("success");
                msg = jsonObj.getString("msg");
                // user_id is optional; an element without it keeps the id from an earlier element.
                if(jsonObj.has("user_id")) {
                    userId = jsonObj.getString("user_id");
                }

            }

            // "1" after a full parse; a missing success or msg key, or malformed JSON, gives "0".
            return "1";
        } catch(Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    //-- from worker to ui
    protected void deliverResult(String result) {
        listener.onEnd(result, success, msg, userId);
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
