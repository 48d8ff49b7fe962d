/*
 * Requests quotes from api.php in the background and turns each element of the QUOTES_DIARY array
 * into a Quote, while any element holding a success key is read as a status entry instead. The
 * list, success, msg and total are filled in doInBackground and read in onPostExecute, which
 * AsyncTask runs afterwards on the UI thread, so onEnd sees the completed list. onStart fires
 * first, from onPreExecute.
 */
package app.quotes;

import android.os.AsyncTask;

import java.util.ArrayList;

import okhttp3.RequestBody;

import callbacks.QuotesCallback;

import models.Quote;

import org.json.JSONArray;
import org.json.JSONObject;

import promo.ApiClient;
import promo.AppConfig;

public class QuotesListTask extends AsyncTask<String, String, String> {
    private RequestBody request;
    private ArrayList<Quote> quotes;
    /**
     * Both stay "0" unless a status element arrives in the reply.
     */
    private String success = "0", msg = "0";
    /**
     * Stays -1 when no quote element carries num; with several, the last num seen wins.
     */
    private int total = -1;
    private QuotesCallback listener;

    public QuotesListTask(QuotesCallback listener, RequestBody request) {
        this.listener = listener;
        this.request = request;
        quotes = new ArrayList<>();
    }

    //-- worker
    protected String fetchData(String... params) {
        String url = AppConfig.serverUrl + "api.php";
        String response = ApiClient.fetchString(url, request);

        try {
            // Create a JSON object hierarchy from the results
            JSONObject jsonResponse = new JSONObject(response);

            // Get the array
            JSONArray quotesArray = jsonResponse.getJSONArray("QUOTES_DIARY");
            for (int i = 0; i < quotesArray.length(); i++) {

                JSONObject jsonObj = quotesArray.getJSONObject(i);

                // Quote elements must carry id, cat_id, already_like, already_favourite,
                // total_views, quotes_likes and total_download, or getString throws and the result
                // is "0" with the quotes parsed so far still in the list.
                if(!jsonObj.has("success")){

                    if(jsonObj.has("num"))
                        total = jsonObj.getInt("num");

                    String quoteId = jsonObj.getString("id");
                    String categoryId = jsonObj.getString("cat_id");
                    String category = "";
                    if(jsonObj.has("category_name"))
                        category = jsonObj.getString("category_name");

                    String quoteImageBg = "";
                    if(jsonObj.has("quote_image_b"))
                        quoteImageBg = jsonObj.getString("quote_image_b").replace(" ", "%20");

                    String quoteImageSm = "";
                    if(jsonObj.has("quote_image_s"))
                        quoteImageSm = jsonObj.getString("quote_image_s").replace(" ", "%20");

                    String quote = "", quoteBackground = "", quoteFont = "", quoteFontColor= "";

                    // Once quote is present, quote_bg, quote_font and quote_font_color are
                    // required too; a missing one fails the whole parse.
                    if(jsonObj.has("quote")) {
                        quote = jsonObj.getString("quote");
                        quoteBackground = jsonObj.getString("quote_bg");
                        quoteFont = jsonObj.getString("quote_font");
                        quoteFontColor = jsonObj.getString("quote_font_color");
                    }

                    // parseBoolean yields true only for "true" in any case, so "1" or "yes" become
                    // false.
                    Boolean likeStatus = Boolean.parseBoolean(jsonObj.getString("already_like"));
                    Boolean favStatus = Boolean.parseBoolean(jsonObj.getString("already_favourite"));

                    String views = jsonObj.getString("total_views");
                    String likes = jsonObj.getString("quotes_likes");
                    String downloads = jsonObj.getString("total_download");

                    Quote q = new Quote(quoteId, categoryId, category, quoteImageBg, quoteImageSm, quote, likes, likeStatus, favStatus, views, downloads, quoteBackground, quoteFont, quoteFontColor);

                    // quote_status is optional; without it setQuoteStatus is not called.
                    if(jsonObj.has("quote_status"))
                        q.setQuoteStatus(jsonObj.getBoolean("quote_status"));

                    quotes.add(q);

                }else{
                    success = jsonObj.getString("success");
                    msg = jsonObj.getString("msg");
                }

            }
            // "1" means every element parsed; an exception at any element gives "0".
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }


    //-- from worker to ui
    protected void deliverResult(String result) {
        listener.onEnd(result, success, msg, quotes, total);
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
