/*
 * Shows the device's favourite quotes for one content type: images in a two-column grid when
 * contentType is 0, and text in a single list otherwise. loadQuotes asks the server for the
 * current page of "get_favourite_list" with the device id. It appends the results to quotes and to
 * items, which also holds null ad slots, then advances page and calls setupAdapter. setupAdapter
 * builds the adapter on the first load and only refreshes it afterwards, and updateEmptyView picks
 * between the list and a message. Scrolling near the end loads further pages until an empty page
 * sets endReached. While started, the fragment receives sticky like-change events that reload both
 * lists from QuoteStore.
 */
package app.quotes2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.calvorix.R;
import com.calvorix.SearchQuotes;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import adapters.ImageQuotesAdapter;
import adapters.QuotesAdapter;
import adapters.TextQuotesAdapter;
import app.quotes.QuotesListTask;
import events.EventBusHelper;
import events.LikeChangeEvent;
import callbacks.QuotesCallback;
import okhttp3.RequestBody;
import models.Quote;
import promo.AppConfig;
import utils.DeviceInfo;
import promo.EndlessScrollListener;
import utils.QuoteApi;
import promo.QuoteStore;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LatestFragment extends Fragment {

    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private ImageQuotesAdapter gridAdapter;
    private TextQuotesAdapter listAdapter;
    /**
     * Rows handed to the adapter: every quote plus null entries marking native ad positions.
     */
    private ArrayList items;
    /**
     * Quotes only, with no ad slots; onLikeChange indexes it with the event position.
     */
    private ArrayList quotes;
    private QuoteApi apiHelper;
    private Boolean endReached = false;
    /**
     * False until a scroll-triggered load; setupAdapter creates a new adapter while it is false
     * and only notifies the existing one once it is true.
     */
    private Boolean adapterReady = false;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private AppCompatButton retryButton;
    /**
     * Next page to request; it advances only after a non-empty result, so an error or empty page
     * leaves it unchanged and a retry asks for the same page.
     */
    private int page = 1;
    private int contentType;
    /**
     * Submitting a search hands the query and this fragment's content type (as "pos") to
     * SearchQuotes. Returning true marks the submit as handled, and returning false on text change
     * leaves typing to the SearchView's default handling.
     */
    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intent intent = new Intent(getActivity(), SearchQuotes.class);
            intent.putExtra("search", query);
            intent.putExtra("pos", contentType);
            startActivity(intent);
            return true;
        }
    };
    private CircularProgressBar progressBar;

    public LatestFragment() {
    }


    /**
     * Stores the content type under "someInt", which onCreateView reads back with 0 (grid) as
     * default.
     */
    public LatestFragment newInstance(int contentType) {
        LatestFragment fragment = new LatestFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", contentType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clearing first drops any items already in the menu, so only this fragment's search item
        // is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.search);

        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(queryListener);

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        apiHelper = new QuoteApi(getActivity());

        // Throws if the fragment was created without arguments, since getArguments would be null.
        contentType = getArguments().getInt("someInt", 0);
        items = new ArrayList();
        quotes = new ArrayList();
        // A recreated view starts its list again from the first page.
        adapterReady = false;
        endReached = false;
        page = 1;
        progressBar = rootView.findViewById(R.id.pb_latest);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        emptyText = rootView.findViewById(R.id.tv_empty);
        retryButton = rootView.findViewById(R.id.btn_empty_try);
        recyclerView = rootView.findViewById(R.id.rv_latest);
        recyclerView.setHasFixedSize(true);

        if (contentType == 0) {
            // Two columns; full-width rows get getSpanCount(), which here is 2.
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // view types from 1000 up and the footer take the whole row
                    return (gridAdapter.getItemViewType(position) < QuotesAdapter.VIEW_AD && !gridAdapter.isFullSpan(position))
                            ? 1 : gridLayoutManager.getSpanCount();
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
                @Override
                public void onLoadMore(final int page, int totalItemsCount) {
                    if (!endReached) {
                        // Setting adapterReady inside the delayed task makes every
                        // scroll-triggered load refresh the existing adapter instead of replacing
                        // it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The user may have left the screen during the delay.
                                if (getActivity() == null) return;
                                adapterReady = true;
                                loadQuotes();
                            }
                        }, 500);
                    } else {
                        // After an empty page there is nothing more to fetch, so the loading
                        // footer is removed instead of requesting again.
                        gridAdapter.hideLoadMore();
                    }
                }
            });
        } else {
            linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(final int page, int totalItemsCount) {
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
                        listAdapter.hideLoadMore();
                    }
                }
            });
        }

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current page and adapterReady value, so a failed first load
                // still builds the adapter when it succeeds.
                loadQuotes();
            }
        });

        loadQuotes();
        // Needed for onCreateOptionsMenu to be called and the search item to appear.
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Only the adapter matching contentType can have been created, so only that one is asked
        // to release its native ads.
        if (contentType == 0 && gridAdapter != null) {
            gridAdapter.destroyNativeAds();
        } else if (contentType == 1 && listAdapter != null) {
            listAdapter.destroyNativeAds();
        }
        super.onDestroy();
    }

    /**
     * Sticky delivery means an event posted while this fragment was stopped is handed over as soon
     * as onStart registers it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLikeChange(LikeChangeEvent event) {
        try {
            if (getActivity() != null) {
                // Only a text event on the text fragment or an image event on the image fragment
                // is handled; any other combination is left sticky, presumably for the other
                // fragment.
                if (event.getType().equals("text") && contentType == 1) {
                    // Reloads only if the quote at the event's position still has the event's id,
                    // then replaces both lists wholesale with QuoteStore's copies. A position
                    // beyond quotes throws, and the catch below still removes the event.
                    if (((Quote) quotes.get(event.getPosition())).getId().equals(event.getId())) {
                        quotes.clear();
                        quotes.addAll(QuoteStore.getInstance().getPrimaryList());

                        items.clear();
                        items.addAll(QuoteStore.getInstance().getSecondaryList());
                        listAdapter.notifyDataSetChanged();
                    }
                    // Removed whether or not the ids matched, so the same event is not delivered
                    // again on the next registration.
                    EventBusHelper.getInstance().removeStickyEvent(event);
                } else if (event.getType().equals("image") && contentType == 0) {
                    if (((Quote) quotes.get(event.getPosition())).getId().equals(event.getId())) {
                        quotes.clear();
                        quotes.addAll(QuoteStore.getInstance().getPrimaryList());

                        items.clear();
                        items.addAll(QuoteStore.getInstance().getSecondaryList());
                        gridAdapter.notifyDataSetChanged();
                    }
                    EventBusHelper.getInstance().removeStickyEvent(event);
                }
            } else {
                // With no activity the event cannot be applied, so it is dropped rather than left
                // pending.
                EventBusHelper.getInstance().removeStickyEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBusHelper.getInstance().removeStickyEvent(event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register in onStart and unregister in onStop must stay paired, or EventBus would deliver
        // to a stopped fragment or register twice.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }

    /**
     * Runs the fetch for the current page and feeds its result to setupAdapter, dialogs or the
     * empty view. The first call comes from onCreateView, later ones from scrolling or the retry
     * button.
     */
    private void loadQuotes() {
        if (apiHelper.isNetworkAvailable()) {

            // The two requests differ only in the "image" or "text" filter chosen from
            // contentType.
            RequestBody data = contentType == 0
                    ? apiHelper.getApiRequest("get_favourite_list", page, "", "", "", "", "image", "", "", "", "", "",
                    "", "", "", new DeviceInfo(getActivity()).getDeviceId(), "", null)
                    : apiHelper.getApiRequest("get_favourite_list", page, "", "", "", "", "text", "", "", "", "", "",
                    "", "", "", new DeviceInfo(getActivity()).getDeviceId(), "", null);

            new QuotesListTask(new QuotesCallback() {
                @Override
                public void onStart() {
                    // The spinner replaces the list only while nothing is loaded yet, so later
                    // pages keep the list visible.
                    if (items.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onEnd(String success, String status, String message, ArrayList quotesList, int totalResults) {
                    // The callback can arrive after the fragment has left its activity, when
                    // getString and the views would be unusable.
                    if (getActivity() != null) {
                        if (success.equals("1")) {
                            // Status -2 shows the server message alone, and -1 shows it under an
                            // unauthorised-access title; both then show the message in place of
                            // the list when nothing is loaded yet.
                            if (status.equals("-1") || status.equals("-2")) {
                                if (status.equals("-2")) {
                                    apiHelper.showMessageDialog(message);
                                } else {
                                    apiHelper.showErrorDialog(getString(R.string.error_unauth_access), message);
                                }
                                updateEmptyView(true, message);
                            } else {
                                if (quotesList.size() == 0) {
                                    endReached = true;
                                    try {
                                        // If the very first page is empty no adapter exists yet,
                                        // so this call throws and the catch absorbs it.
                                        if (contentType == 0)
                                            gridAdapter.hideLoadMore();
                                        else
                                            listAdapter.hideLoadMore();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // With items already loaded this keeps the list visible; only
                                    // a completely empty result shows the no-quotes message.
                                    updateEmptyView(true, getString(R.string.err_no_quotes_found));
                                } else {
                                    // quotes gets the whole page before the loop, so inside the
                                    // loop quotes.size() already counts the end of this page.
                                    quotes.addAll(quotesList);
                                    for (int i = 0; i < quotesList.size(); i++) {
                                        items.add(quotesList.get(i));
                                        if (AppConfig.nativeEnabled) {
                                            // insert an ad slot (null) after every AppConfig.adFrequency quotes
                                            int quotesSinceLastAd = 0;
                                            // Counts the quotes after the most recent null. If
                                            // adFrequency were 5 with no slot yet, lastIndexOf
                                            // returns -1 and counting starts at index 0. After the
                                            // fifth quote the count is 5 and 5 % 5 == 0, so a null
                                            // goes in at index 5, and the next count starts from
                                            // index 6. The count carries across pages because it
                                            // reads items, not the current page.
                                            for (int k = items.lastIndexOf(null) + 1; k < items.size(); k++) {
                                                quotesSinceLastAd++;
                                            }
                                            if (quotesSinceLastAd % AppConfig.adFrequency == 0) {
                                                // Skips the slot only for the last quote of a page
                                                // once quotes holds totalResults entries, that is,
                                                // after the final quote overall, so the list never
                                                // ends on an ad.
                                                if (i != quotesList.size() - 1 || quotes.size() != totalResults) {
                                                    items.add(null);
                                                }
                                            }
                                        }
                                    }
                                    // Advanced before setupAdapter so the next scroll-triggered
                                    // load asks for the following page.
                                    page++;
                                    setupAdapter();
                                }
                            }
                        } else {
                            // Any success value other than "1" is treated as a server failure and,
                            // unlike the status branches, always shows the message.
                            updateEmptyView(false, getString(R.string.err_server));
                        }
                        // This runs for every result, the -1 and -2 status cases
                        // included, since it sits outside the status check.
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }, data).execute();

        } else {
            // Without a network no request is made and page is unchanged, so the retry button asks
            // for the same page again.
            updateEmptyView(false, getString(R.string.err_internet_not_conn));
            progressBar.setVisibility(View.GONE);
        }
    }

    private void loadNativeAds() {
        // Called only when the adapter is first created, so ads are requested only when the first
        // load yields at least 10 rows, null slots included. A network value matching no case
        // loads nothing.
        if (AppConfig.nativeEnabled && items.size() >= 10) {
            switch (AppConfig.nativeNetwork) {
                case "facebook":
                case "admob":
                    // One AdLoader serves both names, since the request below passes the same
                    // extras bundle to the AdMob and Facebook mediation adapters.
                    AdLoader adLoader = new AdLoader.Builder(getActivity(), AppConfig.nativeAdId)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    try {
                                        if (contentType == 0) {
                                            gridAdapter.addNativeAd(nativeAd);
                                        } else {
                                            listAdapter.addNativeAd(nativeAd);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .build();

                    Bundle extras = new Bundle();
                    // "npa" set to "1" asks for non-personalised ads whenever consent is anything
                    // other than PERSONALIZED, unknown included.
                    if (ConsentInformation.getInstance(getActivity()).getConsentStatus() != ConsentStatus.PERSONALIZED)
                        extras.putString("npa", "1");

                    AdRequest request = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                            .build();

                    // Asks for up to 5 ads, each handed to the adapter as its own onNativeAdLoaded
                    // callback.
                    adLoader.loadAds(request, 5);
                    break;
                case "startapp":
                    final StartAppNativeAd nativeAd = new StartAppNativeAd(getActivity());
                    // StartApp loads 3 ads in one request and hands the whole list over in
                    // onReceiveAd; a failed load is ignored and leaves the slots without ads.
                    nativeAd.loadAd(new NativeAdPreferences()
                            .setAdsNumber(3)
                            .setAutoBitmapDownload(true)
                            .setPrimaryImageSize(2), new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                            try {
                                if (contentType == 0) {
                                    gridAdapter.addStartAppNativeAds(nativeAd.getNativeAds());
                                } else {
                                    listAdapter.addStartAppNativeAds(nativeAd.getNativeAds());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailedToReceiveAd(Ad ad) {
                        }
                    });
                    break;
                case "applovins":
                case "zenvovel":
                    // For these networks no ad is loaded here; the adapter is only told native ads
                    // are enabled.
                    if (contentType == 0) {
                        gridAdapter.setNativeAdsEnabled(true);
                    } else {
                        listAdapter.setNativeAdsEnabled(true);
                    }
                    break;
            }
        }
    }

    /**
     * The adapter receives the items and quotes lists themselves, so the later
     * notifyDataSetChanged calls are enough to show rows appended to them.
     */
    private void setupAdapter() {
        if (!adapterReady) {
            if (contentType == 0) {
                gridAdapter = new ImageQuotesAdapter(getActivity(), false, items, quotes);
                recyclerView.setAdapter(gridAdapter);
            } else {
                listAdapter = new TextQuotesAdapter(getActivity(), false, items, quotes);
                recyclerView.setAdapter(listAdapter);
            }
            loadNativeAds();
        } else {
            if (contentType == 0) {
                gridAdapter.notifyDataSetChanged();
            } else {
                listAdapter.notifyDataSetChanged();
            }
        }
        // Shows the list when items is non-empty; otherwise the no-quotes message stays visible.
        updateEmptyView(true, getString(R.string.err_no_quotes_found));
    }

    /**
     * A true status with rows shows the list; a false status, or no rows, hides the list and shows
     * msg.
     */
    private void updateEmptyView(Boolean status, String msg) {
        if (status && items.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyText.setText(msg);
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
