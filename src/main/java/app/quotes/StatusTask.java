/*
 * Sends the request body to api.php on a worker thread and reads success and msg from the
 * QUOTES_DIARY array in the reply, then reports them to a LikeCallback. The call order comes from
 * AsyncTask: onStart in onPreExecute, network work in doInBackground, and onEnd via deliverResult
 * in onPostExecute.
 */
package app.quotes;

import android.os.AsyncTask;

import okhttp3.RequestBody;

import callbacks.LikeCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import promo.ApiClient;
import promo.AppConfig;

public class StatusTask extends AsyncTask<String, String, String> {
    private RequestBody request;
    /**
     * An empty array leaves these defaults for the listener.
     */
    private String success = "0", msg = "";
    private LikeCallback listener;

    public StatusTask(LikeCallback listener, RequestBody request) {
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
            // With several entries, each overwrites the last, so the final one's values are
            // delivered.
            for (int i = 0; i < quotesArray.length(); i++) {
                JSONObject jsonObj = quotesArray.getJSONObject(i);
                success = jsonObj.getString("success");
                msg = jsonObj.getString("msg");
            }

            // "1" marks a complete parse; any thrown exception produces "0".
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
