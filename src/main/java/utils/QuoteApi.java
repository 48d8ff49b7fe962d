/*
 * Gathers helpers the screens share around one Context: the multipart body for server calls,
 * connectivity and media-permission checks, copying picked images into the cache, dialogs, toasts,
 * sharing, banner and interstitial ads, number formatting and bar colours. checkPermission and the
 * interstitial paths cast the Context to Activity, so they need an Activity-backed instance.
 * handleClick calls or schedules the click callback on every path, so it needs the two-argument
 * constructor.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.calvorix.LoginActivity;
import com.calvorix.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

import app.listeners.QuoteClickCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import promo.AdMobInterstitialLoader;
import promo.AppConfig;
import promo.AppLovinInterstitialLoader;
import promo.RequestSigner;
import promo.StartAppInterstitialLoader;
import promo.ZenvovelInterstitialLoader;

/**
 * The screens' helper for server calls: builds the signed request every task posts and tells
 * whether a network is up.
 */
public class QuoteApi {

    private Context context;
    /**
     * This is null when the one-argument constructor was used; only handleClick reads it.
     */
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
        // Gson turns the RequestSigner's fields into the first properties, and each argument is
        // then added beside them under its API name. An argument whose name matched a signer field
        // would replace that field's value.
        JsonObject json = (JsonObject) new Gson().toJsonTree(new RequestSigner());
        json.addProperty("method_name", methodName);
        // page is added as a JSON number and every other argument as a string. A null string
        // argument is stored as JSON null.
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

        // The whole JSON text travels Base64-encoded inside the single data field, so no argument
        // is sent as a separate form part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", RequestSigner.base64Encode(json.toString()));
        if (file != null)
            builder.addFormDataPart("quote_image", file.getName(),
                    RequestBody.create(file, MediaType.parse("image/*")));
        return builder.build();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated like getActiveNetworkInfo returning null, and both give
        // false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the app may read the user's images; asks for the permission when it may not. */
    public boolean checkPermission() {
        // From Android 13 (TIRAMISU) reading images needs the separate media-images permission;
        // older versions use read external storage.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
            return true;
        // The result goes to the Activity's onRequestPermissionsResult with request code 1. This
        // call returns false at once, so the caller must check again after the user answers.
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 1);
        return false;
    }

    /** A file path for a picked image: the file itself, or a copy of its content in the cache dir. */
    public String getPathFromUri(Uri uri) throws IOException {
        // A file: URI already names a readable path and is returned as it is, without copying.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
            return uri.getPath();
        // Every character other than letters, digits, underscore, dot and hyphen becomes an
        // underscore, so the segment forms a single file name. For example, a last segment
        // "image:42" gives "upload_image_42". A later pick with the same segment overwrites the
        // earlier copy.
        File file = new File(context.getCacheDir(), "upload_" + uri.getLastPathSegment().replaceAll("[^\\w.-]", "_"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // The copy uses 8 KB chunks and stops when read returns -1 at end of stream.
            // Try-with-resources closes both streams even if the copy throws.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
        return file.getPath();
    }

    /** Opens the login screen. */
    public void openLogin() {
        context.startActivity(new Intent(context, LoginActivity.class));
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

    /** "share": a chooser for the apps that send the image quote's address on. */
    public void handleImageAction(String action, String imageUrl, String id) {
        // Only "share" is acted on, and any other action does nothing. The image's address is
        // shared as plain text, not the image file.
        if (action.equals("share")) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, imageUrl);
            context.startActivity(Intent.createChooser(send, context.getString(R.string.share)));
        }
    }

    /** The banner of AppConfig.bannerAdId at the bottom of the given layout. */
    public void showBannerAd(LinearLayout layout) {
        // With banners disabled the layout is left untouched. Each call with banners enabled adds
        // one more AdView to the layout.
        if (AppConfig.bannerEnabled) {
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AppConfig.bannerAdId);
            layout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * A tap counts towards the interstitial: every adFrequency-th tap shows the loaded ad of
     * AppConfig.interstitialNetwork first and goes on to the click callback once it is closed;
     * other taps, and taps with no ad ready, go on at once.
     */
    public void handleClick(final int position, final String type) {
        // The counter lives in AppConfig, so taps from every screen share it. With adFrequency 3,
        // taps 3, 6 and 9 try to show an ad, and the counter still advances while interstitials
        // are off.
        AppConfig.adCounter++;
        if (!AppConfig.interstitialEnabled || AppConfig.adCounter % AppConfig.adFrequency != 0) {
            clickCallback.onClick(position, type);
            return;
        }
        // Every path funnels into this one Runnable. It runs after the ad closes when an ad is
        // shown, and at the end of the method otherwise.
        Runnable onClosed = () -> clickCallback.onClick(position, type);
        // "startapp", "applovins" and "zenvovel" each require their ad to report ready or loaded.
        // Any other value falls to the AdMob branch, which only checks that an ad exists.
        switch (AppConfig.interstitialNetwork) {
            case "startapp":
                StartAppAd startApp = new StartAppInterstitialLoader(context).getInterstitialAd();
                if (startApp != null && startApp.isReady()) {
                    startApp.showAd((Activity) context, () -> {
                        // Once the ad closes, a new load is started for the next time an ad is
                        // due, and then the tap goes on to the callback.
                        new StartAppInterstitialLoader(context).load();
                        onClosed.run();
                    });
                    return;
                }
                // With no ready ad the code breaks instead of returning, so the call after the
                // switch still passes the tap on.
                break;
            case "applovins":
                MaxInterstitialAd appLovin = new AppLovinInterstitialLoader(context).getInterstitialAd();
                if (appLovin != null && appLovin.isReady()) {
                    appLovin.showAd((Activity) context, () -> {
                        new AppLovinInterstitialLoader(context).load();
                        onClosed.run();
                    });
                    return;
                }
                break;
            case "zenvovel":
                com.zenvovel.ads.interstitial.InterstitialAd zenvovel = new ZenvovelInterstitialLoader(context).getInterstitialAd();
                if (zenvovel != null && zenvovel.isLoaded()) {
                    zenvovel.showAd((Activity) context, () -> {
                        new ZenvovelInterstitialLoader(context).load();
                        onClosed.run();
                    });
                    return;
                }
                break;
            default:
                InterstitialAd ad = new AdMobInterstitialLoader(context).getInterstitialAd();
                if (ad != null) {
                    // The callback is set before show so both outcomes are handled: dismissal
                    // reloads and then continues, and a failure to show continues without
                    // reloading.
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            new AdMobInterstitialLoader(context).load();
                            onClosed.run();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            onClosed.run();
                        }
                    });
                    ad.show((Activity) context);
                    return;
                }
        }
        // This is reached whenever no ad was shown, including a tap that hit the counter but found
        // no ad ready.
        onClosed.run();
    }

    /** 950 -> "950", 1500 -> "1.5K", 2000000 -> "2M". */
    public String formatNumber(double number) {
        String[] units = {"", "K", "M", "B"};
        int unit = 0;
        // The loop divides by 1000 until the number is under 1000 or the unit reaches "B".
        // Example: 1500 becomes 1.5 with unit "K", and 2.5e12 stops at 2500 with unit "B", giving
        // "2500B".
        while (number >= 1000 && unit < units.length - 1) {
            number /= 1000;
            unit++;
        }
        // The "0.#" pattern keeps at most one decimal and rounds half-even, so 1250 gives "1.2K"
        // and 999999 gives 999.999, which formats as "1000K".
        return new DecimalFormat("0.#").format(number) + units[unit];
    }

    public void fixStatusBar(Window window) {
        // The status bar and the navigation bar both take the colorPrimaryDark resource.
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
    }

    public void fixNavigationBar(Window window) {
        window.setNavigationBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
    }

    public boolean isDarkMode() {
        // Only the night bits of uiMode are compared, so the result is true only for
        // UI_MODE_NIGHT_YES; both "no" and "undefined" give false.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
