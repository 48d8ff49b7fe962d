/*
 * Sends one POST to api.php off the main thread and reads the QUOTES_DIARY array from the JSON
 * reply. For an entry whose success is "1", it replaces AppConfig.appSettings with that entry's
 * ten app fields. The listener's onStart runs on the main thread before the fetch. onPostExecute
 * then passes the result, "1" when parsed and "0" on any exception, with the last success and msg
 * read.
 */
package app.quotes;

import android.os.AsyncTask;

import callbacks.LikeCallback;
import model.AppSettings;
import okhttp3.RequestBody;
import promo.ApiClient;
import promo.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the app details (get_app_details) into AppConfig.appSettings and reports the parse
 * result with the last success and msg, as the other status tasks do.
 */
public class ApiTask extends AsyncTask<String, Void, String> {

    private LikeCallback listener;
    private RequestBody request;
    /**
     * Defaults that are reported when the reply can't be read or has no entries: success "0" and
     * an empty message.
     */
    private String successCode = "0", message = "";

    public ApiTask(LikeCallback listener, RequestBody request) {
        this.listener = listener;
        this.request = request;
    }

    protected String fetchDetails(String... params) {
        try {
            String response = ApiClient.fetchString(AppConfig.serverUrl + "api.php", this.request);
            JSONArray array = new JSONObject(response).getJSONArray("QUOTES_DIARY");
            // Each entry overwrites successCode and message, so the listener gets the last one's.
            // For example, entries with success "1" then "0" set the settings but report "0".
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                successCode = object.getString("success");
                message = object.getString("msg");
                // Only a "1" entry carries the details; every one of them is required.
                if (successCode.equals("1")) {
                    AppConfig.appSettings = new AppSettings(object.getString("app_name"),
                            object.getString("app_logo"), object.getString("app_description"),
                            object.getString("app_version"), object.getString("app_company"),
                            object.getString("app_contact"), object.getString("app_email"),
                            object.getString("app_website"), object.getString("app_copyright"),
                            object.getString("app_slogan"));
                }
            }
            // "1" only means the reply parsed, whatever success says; bad JSON or a missing key
            // jumps to the catch and gives "0".
            return "1";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "0";
    }

    @Override
    protected String doInBackground(String... strings) {
        return fetchDetails(strings);
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread; after a failed parse it still reports any success and msg read
        // before the failure.
        listener.onEnd(result, successCode, message);
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }
}
