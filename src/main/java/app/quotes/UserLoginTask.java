/*
 * Sends a login request to api.php in the background and reads the QUOTES_DIARY array of the
 * reply; a success of "1" yields the user id and name, any other value yields a message. The
 * listener's onStart runs before the request and onEnd after it on the UI thread, receiving the
 * result, success, message, user id and name.
 */
package app.quotes;

import android.os.AsyncTask;

import okhttp3.RequestBody;

import callbacks.LoginCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import promo.ApiClient;
import promo.AppConfig;

public class UserLoginTask extends AsyncTask<String, String, String> {
    private RequestBody request;
    /**
     * Stay empty when the server reports failure or the array is empty.
     */
    private String userId = "", name = "";
    private String success = "0", msg = "";
    private LoginCallback listener;

    public UserLoginTask(LoginCallback listener, RequestBody request) {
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
                // Exact string comparison: "1" reads user_id and name and leaves msg empty; any
                // other value, such as "0", reads msg and leaves userId and name as they were.
                if(success.equals("1")) {
                    userId = jsonObj.getString("user_id");
                    name = jsonObj.getString("name");
                }else
                    msg = jsonObj.getString("msg");
            }

            // "1" means the reply parsed, not that login succeeded; the caller checks success for
            // that.
            return "1";
        } catch(Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    //-- from worker to ui
    protected void deliverResult(String result) {
        listener.onEnd(result, success, msg, userId, name);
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
