package com.calvorix;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;

import app.quotes.ApiTask;
import callbacks.LikeCallback;
import promo.AppConfig;
import utils.CacheManager;
import utils.QuoteApi;

/**
 * Screen that shows the app details, fetched from the server when online or taken from the cache
 * when offline.
 */
public class AcitivityAbout extends AppCompatActivity {
    ProgressDialog progressDialog;
    QuoteApi appUtils;
    Toolbar toolbar;
    WebView webView;
    TextView appNameText,emailText,websiteText,companyText,contactText,versionText;
    ImageView logoImage;
    CardView emailCard,websiteCard,companyCard,contactCard;
    String appName,logoPath,aboutHtml,appVersion,company,contact,email,website,appCopyright,appSlogan;
    CacheManager cache;

    /**
     * The dialog is shown in onStart and dismissed first thing in onEnd, so every result path
     * closes it.
     */
    private void fetchAppDetails() { // get Application Details from Server
        new ApiTask(new LikeCallback() {
            @Override
            public void onEnd(String result, String success, String message) { // interface responses
                progressDialog.dismiss(); // dismiss Progress Dialog
                // Only a status of "1" is handled; any other status leaves the dialog dismissed
                // and the views as laid out, with no message.
                if(result.equals("1")){ // check response success
                    // Within a success response, "-1" and "-2" in the second value mark access
                    // problems, and the third value holds the message to show.
                    if (success.equals("-1") || success.equals("-2")) { // check unauth access
                        if (success.equals("-2")) {
                            appUtils.showMessageDialog(message); // Show Changed Key Message to User
                        }else { // show modal message for unauth access
                            appUtils.showErrorDialog(getString(R.string.error_unauth_access), message); // show modal message for unauth access
                        }
                    }else {
                        // populateViews reads AppConfig.appSettings, so this runs after the
                        // request has finished; caching follows so the same details can be shown
                        // offline.
                        populateViews(); // show application details to views
                        cache.update();
                    }
                } // check response success
            }

            @Override
            public void onStart() {
                progressDialog.show(); // show progress dialog
            }
        },appUtils.getApiRequest("get_app_details",0, // get application details
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",null
        )).execute(); // call API and execute results
    } // get Application Details from Server

    /**
     * Reads every field from AppConfig.appSettings, so it must only be called once those details
     * are set, either by a fetch or from the cache. Each field must be non-null, since trim() is
     * called on them.
     */
    public void populateViews(){
        appName = AppConfig.appSettings.getAppName();
        logoPath = AppConfig.appSettings.getLogo();
        aboutHtml = AppConfig.appSettings.getDescription();
        appVersion = AppConfig.appSettings.getVersion();
        company = AppConfig.appSettings.getCompany();
        contact = AppConfig.appSettings.getContact();
        email = AppConfig.appSettings.getEmail();
        website = AppConfig.appSettings.getWebsite();
        appCopyright = AppConfig.appSettings.getCopyright();
        appSlogan = AppConfig.appSettings.getSlogan();

        appNameText.setText(appName); // show site name or app name

        // Each contact card is made visible only when its value has text other than spaces, so
        // blank fields leave the card in its layout state.
        if (!email.trim().isEmpty()) {
            emailCard.setVisibility(View.VISIBLE);
            emailText.setText(email); // show email from Server
        }
        if (!website.trim().isEmpty()) {
            websiteCard.setVisibility(View.VISIBLE);
            websiteText.setText(website); // show site or webpage address
        }
        if (!company.trim().isEmpty()) {
            companyCard.setVisibility(View.VISIBLE);
            companyText.setText(company); // show company name from Server
        }
        if (!contact.trim().isEmpty()) {
            contactCard.setVisibility(View.VISIBLE);
            contactText.setText(contact); // show contact number from Server
        }
        if (!appVersion.trim().isEmpty())
            versionText.setText(appVersion); // show app version

        // An empty logo path hides the image; otherwise the path is taken as relative and appended
        // to AppConfig.serverUrl, so "img/logo.png" loads serverUrl + "img/logo.png".
        if (logoPath.trim().isEmpty())
            logoImage.setVisibility(View.GONE);
        else
            Picasso.get().load(AppConfig.serverUrl+logoPath).into(logoImage); // Load Logo Image
        // The server HTML is wrapped in a page whose body color is forced with !important, white
        // on dark theme and black otherwise, so text stays readable on the transparent WebView.
        String finalHtml; // text color depends on theme
        if (appUtils.isDarkMode()) // check if theme is Dark
            finalHtml = "<html><head><style> body{color:#fff !important;" +
                    "text-align:left}</style></head><body>" + aboutHtml + "</body></html>";
        else
            finalHtml = "<html><head><style> body{color:#000 !important;" +
                    "text-align:left}</style></head><body>" + aboutHtml + "</body></html>";

        webView.setBackgroundColor(Color.TRANSPARENT); // set Transparent
        // A base URL is given so the markup loads as a page with that origin; the empty history
        // URL keeps no previous entry.
        webView.loadDataWithBaseURL("blarg://ignored",finalHtml , "text/html;charset=UTF-8", "utf-8", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Both helpers are created before anything below uses them, including populateViews and
        // the fetch callbacks.
        cache = new CacheManager(this); // initiate cache manager for offline usage
        appUtils = new QuoteApi(this); // initiate appUtils
        appUtils.fixStatusBar(getWindow());
        appUtils.fixNavigationBar(getWindow());
        toolbar = findViewById(R.id.toolbar_about);
        toolbar.setTitle(getString(R.string.menu_about)); // Set Title to Toolbar
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Add Support Navigation Back Button

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Not cancelable, so the screen stays blocked until the request calls back.
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.webView);
        appNameText = findViewById(R.id.textView_about_appname);
        emailText = findViewById(R.id.textView_about_email);
        websiteText = findViewById(R.id.textView_about_site);
        companyText = findViewById(R.id.textView_about_company);
        contactText = findViewById(R.id.textView_about_contact);
        versionText = findViewById(R.id.textView_about_appversion);
        logoImage = findViewById(R.id.iv_about_logo);
        emailCard = findViewById(R.id.ll_email);
        websiteCard = findViewById(R.id.ll_website);
        contactCard = findViewById(R.id.ll_contact);
        companyCard = findViewById(R.id.ll_company);

        // With no network and no cache, nothing is loaded and the layout keeps its default views.
        if (appUtils.isNetworkAvailable()) // check if Internet is Working or Not
            fetchAppDetails(); // get Application Details from Server
        else { // If there is no Internet
            if (cache.hasCache()) // If cache is available
                populateViews(); // Load Application Details from Cache
        } // If there is no Internet
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
