/*
 * Shows the latest quotes as an endless list: a two-column image grid when the argument someInt is
 * 0, otherwise a single-column text list. fetchQuotes requests the current page through
 * QuotesListTask. Its callback appends the page to quotes, and to items with null ad slots mixed
 * in, then advances page and refreshes the adapter. Scroll-triggered loads set adapterReady so
 * later pages only notify the existing adapter; otherwise a new adapter is built and native ads
 * are requested. Submitting a search opens the search activity. Like-change events arriving over
 * the event bus between onStart and onStop replace both lists from QuoteStore.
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

import app.quotes.QuotesListTask;

import adapters.ImageQuotesAdapter;
import adapters.QuotesAdapter;
import adapters.TextQuotesAdapter;

import java.util.ArrayList;

import events.EventBusHelper;
import events.LikeChangeEvent;

import okhttp3.RequestBody;

import callbacks.QuotesCallback;

import models.Quote;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import promo.AppConfig;
import utils.DeviceInfo;
import promo.EndlessScrollListener;
import utils.QuoteApi;
import promo.QuoteStore;

public class LatestQuotesFragment extends Fragment {

    /**
     * While false, the next refresh builds a new adapter and requests ads. It is set true only by
     * the scroll callbacks just before they load.
     */
    private Boolean adapterReady = false;

    /**
     * One-based index of the next page to request. It advances only after a non-empty page
     * arrives, so a failed load retries the same page.
     */
    private int page = 1;

    private TextQuotesAdapter listAdapter;
    private ImageQuotesAdapter gridAdapter;
    private TextView emptyText;
    private LinearLayout emptyLayout;
    private AppCompatButton retryButton;
    /**
     * What the adapter shows: quotes interleaved with null entries that mark ad slots.
     */
    private ArrayList items;
    /**
     * Quotes only, without the null ad slots; its size is compared with the server's total to
     * detect the last quote.
     */
    private ArrayList quotes;
    private RecyclerView recyclerView;
    private QuoteApi api;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private CircularProgressBar progressBar;
    /**
     * 0 selects the image grid and image requests; any other value selects the text list.
     * onDestroy and onLikeChange act on the text list only when the value is exactly 1.
     */
    private int contentType;
    /**
     * Set once a page comes back empty; after that, scroll callbacks only hide the load-more row.
     */
    private Boolean endReached = false;

    // opens the search screen with the submitted query
    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String query) {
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


    /**
     * Builds a new fragment carrying someInt in its arguments, which onCreateView reads as the
     * content type.
     */
    public LatestQuotesFragment newInstance(int someInt) {
        LatestQuotesFragment myFragment = new LatestQuotesFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves the search item as the only entry, whatever the menu held before.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView sv = (SearchView) menu.findItem(R.id.search).getActionView();
        sv.setOnQueryTextListener(queryListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);

        // init APIs
        api = new QuoteApi(getActivity());

       // getArguments() must be non-null, so the fragment has to be created with arguments, as
       // newInstance does. A missing key falls back to 0, the image grid.
       contentType = getArguments().getInt("someInt", 0);

       // init arrays
        items = new ArrayList();
        quotes = new ArrayList();
        // A recreated view starts its list again from the first page.
        adapterReady = false;
        endReached = false;
        page = 1;

       // init UI
        progressBar = view.findViewById(R.id.pb_latest);
        emptyLayout = view.findViewById(R.id.ll_empty);
        emptyText = view.findViewById(R.id.tv_empty);
        retryButton = view.findViewById(R.id.btn_empty_try);

       //init recyclerView
        recyclerView = view.findViewById(R.id.rv_latest);
        recyclerView.setHasFixedSize(true);
        if (contentType == 0) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    // regular quotes take one column, other views span the full row
                    if (gridAdapter.getItemViewType(pos) < QuotesAdapter.VIEW_AD && !gridAdapter.isFullSpan(pos)) {
                        return 1;
                    } else {
                        // With a span count of 2, two quotes share a row, while an ad row or a
                        // full-span item fills the whole row.
                        return gridLayoutManager.getSpanCount();
                    }
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);

            recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // The listener's own page argument is not used; the request takes the
                    // fragment's page field instead.
                    if (!endReached) {
                        // The Handler is created on the main thread, where scroll callbacks run,
                        // so the reload happens there 500 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The user may have left the screen during the delay.
                                if (getActivity() == null) return;
                                // Set before reloading so that setupAdapter notifies the existing
                                // adapter instead of replacing it.
                                adapterReady = true;
                                LatestQuotesFragment.this.reload();
                            }
                        }, 500);
                    } else {
                        gridAdapter.hideLoadMore();
                    }
                }
            });
        } else {
            linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    if (!endReached) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null) return;
                                adapterReady = true;
                                LatestQuotesFragment.this.reload();
                            }
                        }, 500);
                    } else {
                        listAdapter.hideLoadMore();
                    }
                }
            });
        }

        // add retry button listener
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry leaves adapterReady unchanged, so before any scroll load it rebuilds the
                // adapter, as the first load did.
                LatestQuotesFragment.this.reload();
            }
        });

        fetchQuotes();

        // let the fragment handle the options menu.
        setHasOptionsMenu(true);

        return view;
    }


    @Override
    public void onDestroy() {
        // The adapter may still be null if no page ever loaded, because adapters are only created
        // after a successful page.
        if (contentType == 0 && gridAdapter != null) {
            gridAdapter.destroyNativeAds();
        } else if (contentType == 1 && listAdapter != null) {
            listAdapter.destroyNativeAds();
        }
        super.onDestroy();
    }


    private void fetchQuotes() {
        // When offline, no request is made and page stays unchanged, so a retry asks for the same
        // page.
        if (api.isNetworkAvailable()) {
            RequestBody quotesRequest;
            if (contentType == 0) {
                // The image and text requests differ only in the action name. Apart from the
                // current page and the device id, every field is left empty or null.
                quotesRequest = api.getApiRequest("image_quotes_latest", page, "", "", "", "", "", "", "", "", "", "", "", "", "", new DeviceInfo(getActivity()).getDeviceId(), "", null);
            } else {
                quotesRequest = api.getApiRequest("text_quotes_latest", page, "", "", "", "", "", "", "", "", "", "", "", "", "", new DeviceInfo(getActivity()).getDeviceId(), "", null);
            }
            new QuotesListTask(new QuotesCallback() {
                @Override
                public void onEnd(String responseCode, String status, String message, ArrayList pageQuotes, final int total) {
                    // A reply arriving after the fragment has detached is dropped, because
                    // getString and the views need an attached activity.
                    if (getActivity() != null) {
                        if (responseCode.equals("1")) {
                            // Status -2 shows a plain message dialog and -1 an unauthorized-access
                            // error dialog. In both cases the empty view shows the server message
                            // whenever nothing has loaded yet.
                            if (status.equals("-1") || status.equals("-2")) {
                                if (status.equals("-2")) {
                                    api.showMessageDialog(message);
                                } else {
                                    api.showErrorDialog(getString(R.string.error_unauth_access), message);
                                }
                                updateEmptyView(true, message);
                            } else {
                                if (pageQuotes.size() == 0) {
                                    endReached = true;
                                    // If the very first page is empty, no adapter exists yet, and
                                    // the resulting exception is caught here.
                                    try {
                                        if (contentType == 0) {
                                            gridAdapter.hideLoadMore();
                                        } else {
                                            listAdapter.hideLoadMore();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Passing true means the message appears only when items is
                                    // empty; after earlier pages, the list stays visible.
                                    updateEmptyView(true, getString(R.string.err_no_quotes_found));
                                } else {
                                    // Quotes are appended before the loop, so quotes.size()
                                    // already includes this page when the last-quote check
                                    // compares it with total.
                                    quotes.addAll(pageQuotes);
                                    for (int i = 0; i < pageQuotes.size(); i++) {

                                        items.add(pageQuotes.get(i));

                                        if (AppConfig.nativeEnabled) {
                                            // insert an ad placeholder after every interval of quotes
                                            int startFrom = items.lastIndexOf(null) + 1;
                                             // Counts quotes added since the last ad slot (a null
                                             // entry), so a slot lands every AppConfig.adFrequency
                                             // quotes, e.g. with interval 5 a null follows the
                                             // 5th, 10th and so on quote overall, carrying across
                                             // pages.
                                             if ((items.size() - startFrom) % AppConfig.adFrequency == 0) {
                                                // No slot is added after the final quote of the
                                                // whole result set. For example, with total 10 and
                                                // interval 5, a slot follows the 5th quote but not
                                                // the 10th.
                                                if ((pageQuotes.size() - 1 == i) && (quotes.size() == total)) {
                                                    // do not show ad.
                                                } else {
                                                    items.add(null);
                                                }
                                            }
                                        }
                                    }
                                    // Advancing the page only here means an error or an empty
                                    // reply never skips a page.
                                    page++;
                                    refreshList();
                                }
                            }
                        } else {
                            updateEmptyView(false, getString(R.string.err_server));
                        }
                        // Runs on every attached reply, success or not, because onStart may have
                        // shown the spinner.
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onStart() {
                    // The full-screen spinner appears only while nothing is loaded; later pages
                    // load with the list still shown.
                    if (items.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }, quotesRequest).execute();
        } else {
            updateEmptyView(false, getString(R.string.err_internet_not_conn));
            progressBar.setVisibility(View.GONE);
        }
    }

    void reload() {
        fetchQuotes();
    }

    // insert native ads into the current data set
    private void loadNativeAds() {
        // Nothing is requested until items holds at least 10 entries, ad slots included.
        if (AppConfig.nativeEnabled && items.size() >= 10) {
            switch (AppConfig.nativeNetwork) {
                case "admob":
                case "facebook":
                    // Both network keys share one loader that asks for 5 ads. Each ad goes to the
                    // current adapter as it loads, and the exception guard covers an adapter that
                    // does not exist yet.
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
                            }).build();
                    Bundle extras = new Bundle();
                    // Unless the consent status is PERSONALIZED, the extras carry npa=1, which
                    // requests non-personalized ads. The same extras go to both mediation
                    // adapters.
                    if (ConsentInformation.e(getActivity()).b() != ConsentStatus.PERSONALIZED) {
                        extras.putString("npa", "1");
                    }
                    adLoader.loadAds(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build(), 5);
                    break;

                case "applovins":
                case "zenvovel":
                    // For these keys, the fragment only switches the adapter's native ads on and
                    // loads nothing itself.
                    if (contentType == 0) {
                        gridAdapter.setNativeAdsEnabled(true);
                    } else {
                        listAdapter.setNativeAdsEnabled(true);
                    }
                    break;

                case "startapp":
                    final StartAppNativeAd startAppAd = new StartAppNativeAd(getActivity());
                    // Asks for 3 ads with images downloaded automatically. On success the whole
                    // batch goes to the adapter; on failure nothing happens.
                    startAppAd.loadAd(new NativeAdPreferences()
                            .setAdsNumber(3)
                            .setAutoBitmapDownload(true)
                            .setPrimaryImageSize(2), new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                           try {
                               if (contentType == 0) {
                                   gridAdapter.addStartAppNativeAds(startAppAd.getNativeAds());
                               } else {
                                   listAdapter.addStartAppNativeAds(startAppAd.getNativeAds());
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

            }
        }
    }

    private void setupAdapter() {
        // The first build hands the adapter this fragment's items and quotes lists and requests
        // ads. Later calls only notify the adapter that the lists grew.
        if (!adapterReady) {
            if (contentType == 0) {
                gridAdapter = new ImageQuotesAdapter(getActivity(), false,items, quotes);
                recyclerView.setAdapter(gridAdapter);
            } else {
                listAdapter = new TextQuotesAdapter(getActivity(), false,items, quotes);
                recyclerView.setAdapter(listAdapter);
            }
            // load ads
            loadNativeAds();
        } else {
            if (contentType == 0) {
                gridAdapter.notifyDataSetChanged();
            } else {
                listAdapter.notifyDataSetChanged();
            }
        }

        // Always called with true, so the list shows whenever items is non-empty; otherwise the
        // "no quotes" message shows.
        updateEmptyView(true, getString(R.string.err_no_quotes_found));
    }

    private void refreshList() {
        setupAdapter();
    }


    // updates the empty view
    private void updateEmptyView(Boolean serverSuccess, String msg) {
        // The message shows on a server or network failure even when items already holds quotes,
        // hiding the loaded list.
        if (!serverSuccess || items.size() == 0) {
            emptyText.setText(msg);
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sticky delivery on the main thread means an event posted while the fragment was stopped
     * arrives at registration. An event whose type does not match this fragment's content stays
     * sticky, while every other path removes it. That includes an out-of-range position, whose
     * exception is caught.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLikeChange(LikeChangeEvent event) {
        try {
            if (getActivity() != null) {
                if (event.getType().equals("text") && contentType == 1) {
                    // if the quote at the event position is the changed one
                    if (((Quote) quotes.get(event.getPosition())).getId().equals(event.getId())) {
                        // update the dataset
                        quotes.clear();
                        quotes.addAll(QuoteStore.getInstance().getPrimaryList());
                        items.clear();
                        items.addAll(QuoteStore.getInstance().getSecondaryList());
                        listAdapter.notifyDataSetChanged();
                    }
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
                EventBusHelper.getInstance().removeStickyEvent(event);
            }
        } catch (Exception e) {
            EventBusHelper.getInstance().removeStickyEvent(event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event handling to the time the
        // fragment is started.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }
}
