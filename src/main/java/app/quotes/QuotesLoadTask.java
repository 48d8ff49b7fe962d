/*
 * Fetches quote sections from the server's api.php endpoint on a background thread and sorts them
 * into six lists. When "QUOTES_DIARY" is an object, each of its six named arrays fills its own
 * list; otherwise the reply is read as a status array whose first entry supplies the message and
 * the returned code. onPreExecute signals the start to the listener, doInBackground does the fetch
 * and parse, and onPostExecute passes the result code, message and all six lists to the listener
 * on the UI thread.
 */
package app.quotes;

import android.os.AsyncTask;

import java.util.ArrayList;

import callbacks.HomeDataCallback;
import models.Quote;
import promo.ApiClient;
import promo.AppConfig;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuotesLoadTask extends AsyncTask<String, Void, String> {

    private HomeDataCallback listener;
    private RequestBody request;
    /**
     * Set only by the status branch, so a successful object reply leaves it as "" for the
     * listener.
     */
    private String message = "";
    /**
     * Created once in the constructor and filled in place, so the listener receives non-null
     * lists; sections the parse never reached stay empty.
     */
    private ArrayList<Quote> featuredQuotes, popularQuotes, latestQuotes,
            topLikedQuotes, latestTextQuotes, todayQuotes;

    public QuotesLoadTask(HomeDataCallback listener, RequestBody request) {
        this.listener = listener;
        this.request = request;

        featuredQuotes = new ArrayList<>();
        popularQuotes = new ArrayList<>();
        latestQuotes = new ArrayList<>();
        topLikedQuotes = new ArrayList<>();
        latestTextQuotes = new ArrayList<>();
        todayQuotes = new ArrayList<>();
    }

    // Http request call
    protected String fetchQuotes(String... params) {

        // getting JSON string from URL
        String response = ApiClient.fetchString(AppConfig.serverUrl + "api.php", this.request);
        try {
            JSONObject json = new JSONObject(response);
            // json.get throws when "QUOTES_DIARY" is absent, which lands in the catch and yields
            // "0"; an array value takes the status branch below.
            if (json.get("QUOTES_DIARY") instanceof JSONObject) {
                JSONObject object = json.getJSONObject("QUOTES_DIARY");

                // Each getJSONArray here requires its key; if one is missing, the exception skips
                // every later section, so those lists stay empty while earlier ones keep their
                // quotes.
                JSONArray featured = object.getJSONArray("featured_image_quotes");
                for (int i = 0; i < featured.length(); i++) {
                    JSONObject c = featured.getJSONObject(i);
                    String tagId = c.getString("id");
                    String tagCatId = c.getString("cat_id");
                    // Spaces in image paths are encoded as %20, so "my quote.png" becomes
                    // "my%20quote.png"; no other characters are escaped.
                    String tagImageLarge = c.getString("quote_image_b").replace(" ", "%20");
                    String tagImageSmall = c.getString("quote_image_s").replace(" ", "%20");
                    // Boolean.parseBoolean gives true only for "true" in any letter case; "1",
                    // "yes" or an empty string all give false.
                    Boolean tagAlreadyLike = Boolean.parseBoolean(c.getString("already_like"));
                    Boolean tagAlreadyFav = Boolean.parseBoolean(c.getString("already_favourite"));
                    String tagTotalViews = c.getString("total_views");
                    String tagTotalLikes = c.getString("quotes_likes");
                    String tagTotalDownload = c.getString("total_download");
                    // Image quotes pass empty strings for the third argument and for the quote
                    // text, since only the image fields carry content here.
                    Quote quote = new Quote(tagId, tagCatId, "", tagImageLarge, tagImageSmall,
                            "", tagTotalLikes, tagAlreadyLike, tagAlreadyFav,
                            tagTotalViews, tagTotalDownload);
                    featuredQuotes.add(quote);
                }

                // Same per-item parse as the featured section; only the source array and the
                // target list differ.
                JSONArray latest = object.getJSONArray("latest_image_quotes");
                for (int i = 0; i < latest.length(); i++) {
                    JSONObject c = latest.getJSONObject(i);
                    String tagId = c.getString("id");
                    String tagCatId = c.getString("cat_id");
                    String tagImageLarge = c.getString("quote_image_b").replace(" ", "%20");
                    String tagImageSmall = c.getString("quote_image_s").replace(" ", "%20");
                    Boolean tagAlreadyLike = Boolean.parseBoolean(c.getString("already_like"));
                    Boolean tagAlreadyFav = Boolean.parseBoolean(c.getString("already_favourite"));
                    String tagTotalViews = c.getString("total_views");
                    String tagTotalLikes = c.getString("quotes_likes");
                    String tagTotalDownload = c.getString("total_download");

                    Quote quote = new Quote(tagId, tagCatId, "", tagImageLarge, tagImageSmall,
                            "", tagTotalLikes, tagAlreadyLike, tagAlreadyFav,
                            tagTotalViews, tagTotalDownload);
                    latestQuotes.add(quote);
                }

                // Parsed exactly like the two sections above, filling the popular list.
                JSONArray popular = object.getJSONArray("popular_image_quotes");
                for (int i = 0; i < popular.length(); i++) {
                    JSONObject c = popular.getJSONObject(i);
                    String tagId = c.getString("id");
                    String tagCatId = c.getString("cat_id");
                    String tagImageLarge = c.getString("quote_image_b").replace(" ", "%20");
                    String tagImageSmall = c.getString("quote_image_s").replace(" ", "%20");
                    Boolean tagAlreadyLike = Boolean.parseBoolean(c.getString("already_like"));
                    Boolean tagAlreadyFav = Boolean.parseBoolean(c.getString("already_favourite"));
                    String tagTotalViews = c.getString("total_views");
                    String tagTotalLikes = c.getString("quotes_likes");
                    String tagTotalDownload = c.getString("total_download");

                    Quote quote = new Quote(tagId, tagCatId, "", tagImageLarge, tagImageSmall,
                            "", tagTotalLikes, tagAlreadyLike, tagAlreadyFav,
                            tagTotalViews, tagTotalDownload);
                    popularQuotes.add(quote);
                }

                // Parsed like the image sections above, filling the top-liked list.
                JSONArray topLiked = object.getJSONArray("top_liked_image_quotes");
                for (int i = 0; i < topLiked.length(); i++) {
                    JSONObject c = topLiked.getJSONObject(i);
                    String tagId = c.getString("id");
                    String tagCatId = c.getString("cat_id");
                    String tagImageLarge = c.getString("quote_image_b").replace(" ", "%20");
                    String tagImageSmall = c.getString("quote_image_s").replace(" ", "%20");
                    Boolean tagAlreadyLike = Boolean.parseBoolean(c.getString("already_like"));
                    Boolean tagAlreadyFav = Boolean.parseBoolean(c.getString("already_favourite"));
                    String tagTotalViews = c.getString("total_views");
                    String tagTotalLikes = c.getString("quotes_likes");
                    String tagTotalDownload = c.getString("total_download");

                    Quote quote = new Quote(tagId, tagCatId, "", tagImageLarge, tagImageSmall,
                            "", tagTotalLikes, tagAlreadyLike, tagAlreadyFav,
                            tagTotalViews, tagTotalDownload);
                    topLikedQuotes.add(quote);
                }

                // today_quote is read as an array and every entry is added, so this list can hold
                // zero, one or several quotes.
                JSONArray todayQ = object.getJSONArray("today_quote");
                for (int i = 0; i < todayQ.length(); i++) {
                    JSONObject c = todayQ.getJSONObject(i);
                    String tagId = c.getString("id");
                    String tagCatId = c.getString("cat_id");
                    String tagImageLarge = c.getString("quote_image_b").replace(" ", "%20");
                    String tagImageSmall = c.getString("quote_image_s").replace(" ", "%20");
                    Boolean tagAlreadyLike = Boolean.parseBoolean(c.getString("already_like"));
                    Boolean tagAlreadyFav = Boolean.parseBoolean(c.getString("already_favourite"));
                    String tagTotalViews = c.getString("total_views");
                    String tagTotalLikes = c.getString("quotes_likes");
                    String tagTotalDownload = c.getString("total_download");

                    Quote quote = new Quote(tagId, tagCatId, "", tagImageLarge, tagImageSmall,
                            "", tagTotalLikes, tagAlreadyLike, tagAlreadyFav,
                            tagTotalViews, tagTotalDownload);
                    todayQuotes.add(quote);
                }

                // Text quotes carry text, font and background fields instead of image paths, so
                // their image fields are left empty and the longer Quote constructor is used.
                JSONArray latestText = object.getJSONArray("latest_text_quotes");
                for (int i = 0; i < latestText.length(); i++) {
                    JSONObject c = latestText.getJSONObject(i);
                    String tagId = c.getString("id");
                    String tagCatId = c.getString("cat_id");
                    // The background value is passed through without the %20 replacement applied
                    // to the image paths above.
                    String tagBackgroundImage = c.getString("quote_bg");
                    String tagFont = c.getString("quote_font");
                    String tagFontColor = c.getString("quote_font_color");
                    String tagQuote = c.getString("quote");

                    Boolean tagAlreadyLike = Boolean.parseBoolean(c.getString("already_like"));
                    Boolean tagAlreadyFav = Boolean.parseBoolean(c.getString("already_favourite"));
                    String tagTotalViews = c.getString("total_views");
                    String tagTotalLikes = c.getString("quotes_likes");
                    String tagTotalDownload = c.getString("total_download");

                    Quote quote = new Quote(tagId, tagCatId, "", "", "",
                            tagQuote, tagTotalLikes, tagAlreadyLike,
                            tagAlreadyFav, tagTotalViews, tagTotalDownload,
                            tagBackgroundImage, tagFont, tagFontColor);

                    latestTextQuotes.add(quote);
                }

                // Returned once all six arrays parsed, whether or not any of them held quotes.
                return "1";
            } else {
                // The status branch expects a non-empty array; an empty one throws on
                // getJSONObject(0), and the task returns "0" with message still empty.
                JSONArray array = json.getJSONArray("QUOTES_DIARY");
                message = array.getJSONObject(0).getString("msg");
                // Here the server's own success value becomes the task result instead of "1", so
                // the listener sees whatever code the server sent.
                return array.getJSONObject(0).getString("success");
            }
        } catch (Exception ex) {
            // Malformed JSON or a missing key ends up here; lists already filled are not cleared
            // before they reach the listener.
            ex.printStackTrace();
        }

        return "0";
    }

    /**
     * Called from onPostExecute on the UI thread; onEnd receives the lists in the order featured,
     * latest, popular, top liked, today, then latest text.
     */
    protected void deliverResult(String result) {
        listener.onEnd(result, message, featuredQuotes, latestQuotes, popularQuotes,
                topLikedQuotes, todayQuotes, latestTextQuotes);
        super.onPostExecute(result);
    }

    @Override
    protected String doInBackground(String... strings) {
        return fetchQuotes(strings);
    }

    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        // Notifies the listener on the UI thread before doInBackground starts.
        listener.onStart();
        super.onPreExecute();
    }
}
