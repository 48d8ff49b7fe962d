/*
 * Shows a paged list of quotes fetched from the server, either image quotes in a two-column grid
 * (type 0) or text quotes in a single-column list (type 1), chosen by the fragment argument.
 * loadQuotes sends a request for the current page through QuotesListTask. Its callback appends the
 * quotes to allItems and copies them into visibleItems, with null entries marking native ad slots;
 * refreshList then either builds the adapter over both lists or notifies it. The endless scroll
 * listener requests further pages after a short delay until an empty page sets endReached. Native
 * ads are requested once, when the adapter is first built. While the fragment is between onStart
 * and onStop, like and delete events from the event bus replace both lists with the lists held by
 * QuoteStore.
 */
package app.quotes2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageQuotesAdapter;
import adapters.QuotesAdapter;
import adapters.TextQuotesAdapter;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.calvorix.R;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import events.DeleteQuoteEvent;
import events.EventBusHelper;
import events.LikeChangeEvent;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import callbacks.QuotesCallback;

import models.Quote;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.quotes.QuotesListTask;

import promo.AppConfig;
import utils.DeviceInfo;
import promo.EndlessScrollListener;
import utils.QuoteApi;
import promo.QuoteStore;

public class LatestQuotesFragment3 extends Fragment {

    /**
     * 0 selects image quotes in a grid and 1 text quotes in a list; it also decides which adapter
     * field is used and which event type the bus handlers accept.
     */
    private int quoteType;
    /**
     * Set once a page comes back with no quotes; from then on the scroll listener hides the
     * load-more footer instead of requesting more.
     */
    private Boolean endReached = false;
    /**
     * Set at the start of every loadQuotes call, so setUserVisibleHint triggers at most one
     * automatic load per view.
     */
    private Boolean loadStarted = false;

    private CircularProgressBar progressBar;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private AppCompatButton retryButton;

    private ImageQuotesAdapter imageAdapter;
    private TextQuotesAdapter textAdapter;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Lets setUserVisibleHint skip loading before onCreateView has found the views and built
     * quoteApi.
     */
    private Boolean viewCreated = false;
    /**
     * False means the next successful page builds a fresh adapter and requests ads; the scroll
     * listener sets it true so later pages only notify the existing adapter.
     */
    private Boolean adapterReady = false;

    /**
     * Quotes in display order, with a null entry wherever a native ad slot goes; the adapter
     * positions follow this list.
     */
    private ArrayList visibleItems;
    /**
     * Only the quotes, without ad slots; its size is compared with the server's total, and event
     * positions index into it.
     */
    private ArrayList allItems;
    
    private QuoteApi quoteApi;
    /**
     * Next page to request, starting at 1; it only advances after a page that returned quotes, so
     * a failed or empty request asks for the same page again.
     */
    private int page = 1;

    public LatestQuotesFragment3() {
        // Required empty public constructor
    }

    /**
     * The type is stored under the same key that onCreateView reads; if it is absent there, the
     * default of 0 selects the image grid.
     */
    public LatestQuotesFragment3 newInstance(int quoteType) {
        LatestQuotesFragment3 latestFragment = new LatestQuotesFragment3();
        Bundle args = new Bundle();
        args.putInt("someInt", quoteType);
        latestFragment.setArguments(args);
        return latestFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_latest, container, false);

        quoteApi = new QuoteApi(getActivity());

        quoteType = getArguments().getInt("someInt", 0);

        // Both lists are new on each view creation, so quotes from a previous view are dropped
        // before the first page of the new one arrives.
        visibleItems = new ArrayList();
        allItems = new ArrayList();
        // A recreated view starts its list again from the first page.
        adapterReady = false;
        endReached = false;
        loadStarted = false;
        page = 1;

        progressBar = v.findViewById(R.id.pb_latest);
        emptyLayout = v.findViewById(R.id.ll_empty);
        emptyText = v.findViewById(R.id.tv_empty);
        retryButton = v.findViewById(R.id.btn_empty_try);

        recyclerView = v.findViewById(R.id.rv_latest);
        recyclerView.setHasFixedSize(true);

        // use diff layout managers according to the quotes type GRID/LIST
        if (quoteType == 0) // 0 == IMAGE, 1 == TEXT
        {
            gridLayoutManager = new GridLayoutManager(getActivity(), 2); // 2 columns
            // Create a grid layout with two columns
            GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                // Regular quote cells, whose view type is below QuotesAdapter.VIEW_AD, take one of
                // the two columns; ad slots and items the adapter marks full-span take the whole
                // span count, which is 2 here.
                @Override
                public int getSpanSize(int position) {
                    // view types from 1000 up and full-span items take the whole row
                    return imageAdapter.getItemViewType(position) < QuotesAdapter.VIEW_AD && !imageAdapter.isFullSpan(position) ? 1 : gridLayoutManager.getSpanCount();
                }
            };

            gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
            recyclerView.setLayoutManager(gridLayoutManager);

            // The page number passed by the listener is ignored; loadQuotes uses the fragment's
            // own page field.
            recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    if (!endReached) {
                        // The load runs 500 ms later on the looper of the thread that made this
                        // Handler, the UI thread that delivers scroll callbacks.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The user may have left the screen during the delay.
                                if (getActivity() == null) return;
                                // Marks the adapter as existing, so refreshList only notifies it
                                // instead of replacing it and requesting ads again.
                                adapterReady = true;
                                loadQuotes();
                            }
                        }, 500);
                    } else {
                        imageAdapter.hideLoadMore();
                    }
                }
            });

        } else {
            // no spans for text card
            linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);

            // Same delayed paging as the grid branch, with the text adapter's footer hidden once
            // the end is reached.
            recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    if (!endReached) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null) return;
                                adapterReady = true;
                                loadQuotes();
                            }
                        }, 500);
                    } else {
                        textAdapter.hideLoadMore();
                    }
                }
            });
        }

        // reload quotes again
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through the same path as a first load: if no scroll load has run yet,
                // adapterReady is still false, and a successful result builds the adapter and
                // requests ads.
                loadQuotes();
            }
        });

        viewCreated = true;
        // Image quotes load right away; text quotes wait for setUserVisibleHint to report the
        // fragment as visible.
        if (quoteType == 0) // IMAGE
        {
            loadQuotes();
        }

        return v;
    }

    // fetch all quotes on swipe event for the first time
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs at most once per view: loadQuotes sets loadStarted even when the network check
        // fails, so a later visibility change does not retry and the retry button is needed.
        if (!loadStarted && viewCreated && isVisibleToUser) {
            loadQuotes();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Builds the request for the current page and type and runs it through QuotesListTask. The
     * response is handled in the callback, which checks getActivity() because the fragment may be
     * detached by then.
     */
    private void loadQuotes() {
        loadStarted = true;
        // Without a network no request is made, and because succeeded is false the empty layout
        // with the message replaces the list even when quotes are already shown.
        if (!quoteApi.isNetworkAvailable()) {
            showContentOrEmpty(false, getString(R.string.err_internet_not_conn));
            progressBar.setVisibility(View.GONE);

            return;
        }

        // make request
        RequestBody apiRequest;
        // The two requests differ only in the action name; both carry the page number and the
        // device id, with the other fields left blank.
        if (quoteType == 0) {
            apiRequest = quoteApi.getApiRequest
                    (
                            "get_image_quotes",
                            page,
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
                            new DeviceInfo(getActivity()).getDeviceId(),
                            "",
                            null
                    );
        } else {
            apiRequest = quoteApi.getApiRequest
                    (
                            "get_text_quotes",
                            page,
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
                            new DeviceInfo(getActivity()).getDeviceId(),
                            "",
                            null
                    );
        }

        new QuotesListTask(new QuotesCallback() {
            @Override
            public void onEnd(String status, String code, String message, ArrayList items, int total) {
                if (getActivity() != null) {
                    // Status "1" means the server answered; code -2 shows the server message as a
                    // plain message and -1 shows it in an error dialog.
                    if (status.equals("1")) {
                        if (code.equals("-1") || code.equals("-2")) {
                            if (code.equals("-2")) {
                                quoteApi.showMessage(message);
                            } else {
                                // unauthorized access
                                quoteApi.showErrorDialog(getString(R.string.error_unauth_access), message);
                            }
                            // Passing true keeps already loaded quotes visible; the message
                            // appears in the empty layout only when the list is empty.
                            showContentOrEmpty(true, message);
                        } else {
                            // no error
                            if (items.size() == 0) {   // empty list i.e. no quotes found
                                // An empty page ends paging for this view.
                                endReached = true;
                                // notify
                                try {
                                    // The adapter field is still null when the very first page is
                                    // empty, so the call throws and the catch absorbs it.
                                    if (quoteType == 0) {
                                        imageAdapter.hideLoadMore();
                                    } else {
                                        textAdapter.hideLoadMore();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                showContentOrEmpty(true, getString(R.string.err_no_quotes_found));
                            } else {
                                // new quotes found in response

                                // merge all items
                                allItems.addAll(items);

                                // Each quote is appended to visibleItems, and when native ads are
                                // on an ad slot may follow it.
                                for (int i = 0; i < items.size(); i++) {
                                    visibleItems.add(items.get(i));

                                    if (AppConfig.nativeEnabled) {
                                        // lastIndexOf(null) finds the latest ad slot, or -1 when
                                        // there is none.
                                        int lastIndex = visibleItems.lastIndexOf(null);
                                        // Counts the quotes added since the last ad slot. With
                                        // AppConfig.adFrequency 5 and no ads yet, after the fifth quote this
                                        // is 5 - (-1 + 1) = 5, so an ad slot follows it.
                                        int quotesSinceLastAd = (visibleItems.size() - (lastIndex + 1));

                                        // An ad slot is added after every AppConfig.adFrequency quotes,
                                        // counted from the previous slot rather than from the
                                        // start of the list.
                                        if (quotesSinceLastAd % AppConfig.adFrequency == 0) {
                                            // No slot is placed after the final quote of the whole
                                            // result. That needs both the last item of this page
                                            // and allItems, which already includes this page,
                                            // reaching the server total. Example with adFrequency
                                            // 5, total 10 and one page of 10: after quote 5 a slot
                                            // is added since i is 4, not 9; after quote 10 the
                                            // count is again 5, but i is 9 and allItems holds 10
                                            // of 10, so no slot.
                                            if (items.size() - 1 != i || allItems.size() != total) {
                                                // an ad slot (null) goes in the visible list only, not in allItems
                                                visibleItems.add(null);
                                            }
                                        }
                                    }
                                }

                                // increment page
                                page = page + 1;
                                // refreshList runs only after a page with quotes; the empty and
                                // error paths update the screen themselves.
                                refreshList();
                            }

                        }

                    } else {
                        showContentOrEmpty(false, getString(R.string.err_server));
                    }

                    // Hidden after every outcome, success or error, as long as the fragment still
                    // has an activity.
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStart() {
                // show progress
                if (visibleItems.size() == 0) {
                    // The full-screen spinner only covers the first load; later pages load behind
                    // the list that is already shown.
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

        }, apiRequest).execute();
    }

    /**
     * Requests native ads only when ads are enabled and the first page filled at least 10 visible
     * entries, ad slots included; each network branch hands its results to the adapter of the
     * current type.
     */
    private void loadAds() {
        if (AppConfig.nativeEnabled && visibleItems.size() >= 10) {
            switch (AppConfig.nativeNetwork) {

                case "startapp":

                    final StartAppNativeAd nativeAd = new StartAppNativeAd(getActivity());

                    // When the batch arrives, the whole list from nativeAd goes to the adapter in
                    // one call; ad images are downloaded along with it.
                    NativeAdPreferences nativePrefs = new NativeAdPreferences()
                            .setAdsNumber(3) // load 3 native ads
                            .setAutoBitmapDownload(true)
                            .setPrimaryImageSize(2);

                    AdEventListener nativeListener = new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                            // Native Ads Successfully Received
                            try {
                                if (quoteType == 0) {
                                    imageAdapter.addStartAppNativeAds(nativeAd.getNativeAds());
                                } else {
                                    textAdapter.addStartAppNativeAds(nativeAd.getNativeAds());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A failure is ignored and no ads are added.
                        @Override
                        public void onFailedToReceiveAd(Ad ad) {
                            //  failed to receive Ad.
                        }
                    };
                    //making the call to load the ad
                    nativeAd.loadAd(nativePrefs, nativeListener);

                    break;

                case "admob":
                case "facebook":

                    // AdMob and Facebook share this path through the AdMob loader with
                    // AppConfig.nativeAdId; each loaded ad arrives in its own callback and is
                    // added to the adapter.
                    AdLoader adLoader = new AdLoader.Builder(getActivity(), AppConfig.nativeAdId)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    try {
                                        // show the ad
                                        if (quoteType == 0) {
                                            imageAdapter.addNativeAd(nativeAd);
                                        } else {
                                            textAdapter.addNativeAd(nativeAd);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).build();

                    Bundle extras = new Bundle();
                    // Any consent status other than PERSONALIZED adds npa=1, and the same extras
                    // bundle goes to both the AdMob and the Facebook adapter.
                    if (ConsentInformation.getInstance(getActivity()).getConsentStatus() != ConsentStatus.PERSONALIZED) {
                        extras.putString("npa", "1");
                    }

                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                            .build();

                    // Requests up to five ads in one call; onNativeAdLoaded runs once for each ad
                    // received.
                    adLoader.loadAds(adRequest, 5);

                    break;

                // For these networks no ads are loaded here; the adapter is only told that native
                // ads are on.
                case "zenvovel":
                case "applovins":
                    if (quoteType == 0) {
                        imageAdapter.setNativeAdsEnabled(true);
                    } else {
                        textAdapter.setNativeAdsEnabled(true);
                    }
                    break;

            }

        }
    }

    /**
     * Builds the adapter on the first data for this view and otherwise notifies it, then shows the
     * list, which now holds quotes.
     */
    private void refreshList() {
        // notify adapter

        if (!adapterReady) {
            // the adapter is created unless the load came from scrolling to the end

            if (quoteType == 0) {
                // init adapter for the first time
                imageAdapter = new ImageQuotesAdapter(getActivity(), true, visibleItems, allItems);
                recyclerView.setAdapter(imageAdapter);
            } else {
                // init adapter for the first time
                textAdapter = new TextQuotesAdapter(getActivity(), true, visibleItems, allItems);
                recyclerView.setAdapter(textAdapter);
            }

            // load ads here
            loadAds();
        } else {
            if (quoteType == 0) {
                // notifyDataSetChanged rebinds every row, including the quotes and ad slots added
                // by this page.
                imageAdapter.notifyDataSetChanged();
            } else {
                textAdapter.notifyDataSetChanged();
            }
        }

        // visibleItems is not empty here, so the list is shown and the message goes unused.
        showContentOrEmpty(true, getString(R.string.err_no_quotes_found));
    }

    /**
     * The list is shown only when the call succeeded and visibleItems has entries; anything else
     * puts message in the empty layout, so a success with no quotes still shows it, as in the
     * no-quotes path.
     */
    private void showContentOrEmpty(Boolean succeeded, String message) {
        if (succeeded && visibleItems.size() > 0) { // all ok
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // error msg
            emptyText.setText(message);
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky, so a delete posted while this fragment was stopped is delivered when onStart
     * registers it again. The event position indexes allItems, which has no ad slots; when the
     * quote there has the deleted id, both lists are replaced by QuoteStore's primary and
     * secondary lists and the adapter of this type is notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDelete(DeleteQuoteEvent event) {
        try {
            if (getActivity() != null) {
                if (event.getType().equals("text") && quoteType == 1) {
                    // A position beyond allItems throws; the catch at the end logs it and still
                    // removes the event.
                    if (((Quote) allItems.get(event.getPosition())).getId().equals(event.getQuote().getId())) {
                        allItems.clear();
                        allItems.addAll(QuoteStore.getInstance().getPrimaryList());

                        visibleItems.clear();
                        visibleItems.addAll(QuoteStore.getInstance().getSecondaryList());

                        textAdapter.notifyDataSetChanged();
                    }

                    // The sticky event is removed whether or not it matched this list, so it is not
                    // delivered again.
                    EventBusHelper.getInstance().removeStickyEvent(event);

                } else if (event.getType().equals("image") && quoteType == 0) {
                    // Same match and list replacement for the image grid.
                    if (((Quote) allItems.get(event.getPosition())).getId().equals(event.getQuote().getId())) {
                        allItems.clear();
                        allItems.addAll(QuoteStore.getInstance().getPrimaryList());

                        visibleItems.clear();
                        visibleItems.addAll(QuoteStore.getInstance().getSecondaryList());

                        imageAdapter.notifyDataSetChanged();
                    }

                    EventBusHelper.getInstance().removeStickyEvent(event);
                }

            } else {
                // Without an activity the lists are left untouched, but the sticky event is still
                // removed.
                EventBusHelper.getInstance().removeStickyEvent(event);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            EventBusHelper.getInstance().removeStickyEvent(event);
        }


    }

    /**
     * Like changes are handled the same way as deletes, but the quote at the event position is
     * matched against the event id rather than a quote object; on a match the lists are replaced
     * from QuoteStore, and the event leaves the sticky store either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLikeChange(LikeChangeEvent event) {
        try {
            if (getActivity() != null) {
                if (event.getType().equals("text") && quoteType == 1) {
                    if (((Quote) allItems.get(event.getPosition())).getId().equals(event.getId())) {
                        allItems.clear();
                        allItems.addAll(QuoteStore.getInstance().getPrimaryList());

                        visibleItems.clear();
                        visibleItems.addAll(QuoteStore.getInstance().getSecondaryList());

                        textAdapter.notifyDataSetChanged();
                    }

                    EventBusHelper.getInstance().removeStickyEvent(event);

                } else if (event.getType().equals("image") && quoteType == 0) {
                    if (((Quote) allItems.get(event.getPosition())).getId().equals(event.getId())) {
                        allItems.clear();
                        allItems.addAll(QuoteStore.getInstance().getPrimaryList());

                        visibleItems.clear();
                        visibleItems.addAll(QuoteStore.getInstance().getSecondaryList());

                        imageAdapter.notifyDataSetChanged();
                    }

                    EventBusHelper.getInstance().removeStickyEvent(event);
                }
            } else {
                EventBusHelper.getInstance().removeStickyEvent(event);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            EventBusHelper.getInstance().removeStickyEvent(event);
        }


    }

    /**
     * Registering here delivers any pending sticky like or delete events straight away, on the
     * main thread.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop pairs with onStart, so no event reaches the fragment
        // while it is stopped; sticky ones wait for the next onStart.
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }
}
