/*
 * Posts the request body to api.php off the UI thread, keeps the success and msg values from the
 * QUOTES_DIARY array of the JSON reply, and passes them with a "1" or "0" result to a
 * LikeCallback. AsyncTask calls onStart before the work and onEnd, through deliverResult, after
 * it.
 */
package app.quotes;

import android.os.AsyncTask;

import okhttp3.RequestBody;

import callbacks.LikeCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import promo.ApiClient;
import promo.AppConfig;

public class ResultStatusTask extends AsyncTask<String, String, String> {
    private RequestBody request;
    /**
     * Delivered unchanged when the reply's array has no elements.
     */
    private String success = "0", msg = "";
    private LikeCallback listener;

    public ResultStatusTask(LikeCallback listener, RequestBody request) {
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
            // Later elements overwrite earlier ones, so only the last element's success and msg
            // reach the listener.
            for (int i = 0; i < quotesArray.length(); i++) {
                JSONObject jsonObj = quotesArray.getJSONObject(i);
                success = jsonObj.getString("success");
                msg = jsonObj.getString("msg");

            }

            // "1" after a full parse; a parse failure or missing key yields "0".
            return "1";
        } catch(Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    //-- from worker to ui
    protected void deliverResult(String result) {
        listener.onEnd(result, success, msg);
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
