package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.calvorix.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;

import app.listeners.QuoteClickCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import promo.RequestSigner;

/**
 * The screens' helper for server calls: builds the signed request every task posts and tells
 * whether a network is up.
 */
public class QuoteApi {

    private Context context;
    private QuoteClickCallback clickCallback;

    public QuoteApi(Context context) {
        this.context = context;
    }

    public QuoteApi(Context context, QuoteClickCallback clickCallback) {
        this.context = context;
        this.clickCallback = clickCallback;
    }

    /**
     * The request body for api.php: one form field "data", the Base64 of a JSON object holding
     * RequestSigner's sign and salt and every argument under its name; a given file goes along as
     * the part "quote_image".
     */
    public RequestBody getApiRequest(String methodName, int page, String quoteId, String searchText,
                                     String type, String catId, String quoteType, String quoteTags,
                                     String quote, String quoteBg, String name, String email,
                                     String password, String phone, String quoteFont, String userId,
                                     String quoteFontColor, File file) {
        JsonObject json = (JsonObject) new Gson().toJsonTree(new RequestSigner());
        json.addProperty("method_name", methodName);
        json.addProperty("page", page);
        json.addProperty("quote_id", quoteId);
        json.addProperty("search_text", searchText);
        json.addProperty("type", type);
        json.addProperty("cat_id", catId);
        json.addProperty("quote_type", quoteType);
        json.addProperty("quote_tags", quoteTags);
        json.addProperty("quote", quote);
        json.addProperty("quote_bg", quoteBg);
        json.addProperty("name", name);
        json.addProperty("email", email);
        json.addProperty("password", password);
        json.addProperty("phone", phone);
        json.addProperty("quote_font", quoteFont);
        json.addProperty("user_id", userId);
        json.addProperty("quote_font_color", quoteFontColor);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", RequestSigner.base64Encode(json.toString()));
        if (file != null)
            builder.addFormDataPart("quote_image", file.getName(),
                    RequestBody.create(file, MediaType.parse("image/*")));
        return builder.build();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The dialog for an unauthorized request (status -1): a title and the server's message. */
    public void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(context, R.style.AlertDialogTheme).setTitle(title)
                .setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    /** The dialog for a message the server sends with its status (-2 and the like). */
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(context, R.style.AlertDialogTheme).setMessage(message)
                .setPositiveButton(R.string.ok, null).show();
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
