/*
 * Posts the given request body to api.php off the UI thread and hands the listener a parse result
 * together with the status fields from the reply. onPreExecute calls onStart, doInBackground
 * fetches and parses, and onPostExecute calls onEnd on the UI thread.
 */
package app.quotes;

import android.os.AsyncTask;

import callbacks.LikeCallback;
import promo.ApiClient;
import promo.AppConfig;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatusCheckTask extends AsyncTask<String, Void, String> {

    private LikeCallback listener;
    private RequestBody request;
    /**
     * Defaults of "0" and "" survive when the status array is empty or parsing fails.
     */
    private String successCode = "0", message = "";

    public StatusCheckTask(LikeCallback listener, RequestBody request) {
        this.listener = listener;
        this.request = request;
    }

    // Http request call
    protected String fetchStatus(String... params) {
        // The fetch sits inside the try, so any exception while fetching or parsing is printed and
        // turned into "0".
        try {

            // getting JSON string from URL
            String response = ApiClient.fetchString(AppConfig.serverUrl + "api.php", this.request);
            JSONObject json = new JSONObject(response);
            JSONArray array = json.getJSONArray("QUOTES_DIARY");
            // With several entries the last one wins; with none, "1" is still returned alongside
            // the defaults.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                successCode = object.getString("success");
                message = object.getString("msg");
            }

            return "1";

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "0";
    }

    protected void deliverResult(String result) {
        listener.onEnd(result, successCode, message);
        super.onPostExecute(result);
    }

    @Override
    protected String doInBackground(String... strings) {
        return fetchStatus(strings);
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
