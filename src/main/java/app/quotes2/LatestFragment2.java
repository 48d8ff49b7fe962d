/*
 * Shows a paged list of quotes: image quotes in a two-column grid when the argument is 0, and text
 * quotes in a vertical list otherwise. onCreateView resets the paging state and calls loadQuotes,
 * which requests the current page. The reply is appended to quotes and to items, which also holds
 * null ad slots; then page advances and updateAdapter runs. The endless-scroll listener repeats
 * loadQuotes with loadingMore set, so later pages notify the existing adapter instead of replacing
 * it. Between onStart and onStop, sticky like-change events reload both lists from QuoteStore.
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

import app.quotes.QuotesListTask;

import adapters.ImageQuotesAdapter;
import adapters.QuotesAdapter;
import adapters.TextQuotesAdapter;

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

public class LatestFragment2 extends Fragment {

    private QuoteApi api;
    /**
     * Set true just before a scroll-triggered load and reset only in onCreateView. Once it is
     * true, updateAdapter notifies the current adapter instead of building a new one.
     */
    private Boolean loadingMore = false;
    /**
     * Set when a page comes back empty. After that, scroll triggers hide the load-more row instead
     * of fetching.
     */
    private Boolean endReached = false;
    private RecyclerView recyclerView;
    /**
     * Only one of the two adapters is built, chosen by type. Both stay null until the first
     * non-empty page arrives.
     */
    private TextQuotesAdapter textAdapter;
    private ImageQuotesAdapter imageAdapter;
    /**
     * Display list handed to the adapter: every quote in load order, plus null entries marking
     * native ad slots.
     */
    private ArrayList items;
    /**
     * Quotes only, in the same order as items but without the nulls. onLikeChange indexes it by
     * the event's position.
     */
    private ArrayList quotes;

    private int type;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    /**
     * Next page to request. It starts at 1 and grows only after a non-empty page is appended.
     */
    private int page = 1;
    private CircularProgressBar progressBar;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private AppCompatButton retryButton;

    /**
     * Builds a separate fragment and does not use the receiver. The index is stored under someInt,
     * which onCreateView reads into type.
     */
    public  LatestFragment2 newInstance(int someInt) {
        LatestFragment2 lf = new LatestFragment2();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        lf.setArguments(args);
        return lf;
    }

    /**
     * Text changes are ignored. On submit, the query and the page type go to SearchQuotes as the
     * extras search and pos, and returning true marks the submit as handled.
     */
    SearchView.OnQueryTextListener searchListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String s) {
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String s) {
            Intent i = new Intent(getActivity(), SearchQuotes.class);
            i.putExtra("search", s);
            i.putExtra("pos", type);
            startActivity(i);
            return true;
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the whole menu first, so entries already added by the host are dropped and only
        // the search menu remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
         SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
         searchView.setOnQueryTextListener(searchListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        api = new QuoteApi(getActivity());
        // Falls back to 0, image quotes, when the key is absent. getArguments must not be null
        // here, so the fragment has to be created through newInstance.
        type = getArguments().getInt("someInt", 0);

        items = new ArrayList();
        quotes = new ArrayList();
        // A recreated view starts its list again from the first page.
        loadingMore = false;
        endReached = false;
        page = 1;

        progressBar = rootView.findViewById(R.id.pb_latest);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        emptyText = rootView.findViewById(R.id.tv_empty);
        retryButton = rootView.findViewById(R.id.btn_empty_try);

        recyclerView = rootView.findViewById(R.id.rv_latest);
        // Tells RecyclerView that adapter changes never resize the view itself, which lets it skip
        // a full relayout.
        recyclerView.setHasFixedSize(true);
        if (type == 0) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // ad rows and full-span items take the whole row
                    int spanSize = 1;
                    // Example with span count 2: a quote returns 1, so two quotes share a row,
                    // while an ad slot or full-span item returns 2.
                    if ((imageAdapter.getItemViewType(position) >= QuotesAdapter.VIEW_AD) || imageAdapter.isFullSpan(position)) {
                        spanSize = gridLayoutManager.getSpanCount();
                    }
                    return spanSize;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
        }

        if (type == 0) {
            // EndlessScrollListener decides when the end is near. Its page argument is ignored
            // because the fragment keeps its own page counter.
            recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    if(!endReached) {
                        // The load is delayed by 500 ms on a Handler bound to the calling thread's
                        // looper.
                        final Handler handler = new Handler();
                        Runnable r = new Runnable() {
                            public void run() {
                                // The user may have left the screen during the delay.
                                if (getActivity() == null) return;
                                // Marks the load as an append, so updateAdapter notifies the
                                // existing adapter and keeps its scroll position instead of
                                // replacing it.
                                loadingMore = true;
                                loadQuotes();
                            }
                        };

                        handler.postDelayed(r, 500);
                    }  else {
                        // With no more pages, only the trailing load-more row is hidden.
                        imageAdapter.hideLoadMore();
                    }
                }
            });
        } else {
            // Same as the grid listener above, but for the text list and textAdapter.
            recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    if(!endReached) {
                        final Handler handler = new Handler();
                        Runnable r = new Runnable() {
                            public void run() {
                                if (getActivity() == null) return;
                                loadingMore = true;
                                loadQuotes();
                            }
                        };

                        handler.postDelayed(r, 500);
                    }  else {
                        textAdapter.hideLoadMore();
                    }
                }
            });
        }

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the current page and the current loadingMore value, so a retry
                // after an appended page keeps appending.
                loadQuotes();
            }
        });

        // First load. The callback's onStart shows the progress bar because items is still empty.
        loadQuotes();
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Builds a request for the current page, using image_quotes_popular or text_quotes_popular and
     * the device id, then runs QuotesListTask. Without a network it shows the connection error and
     * leaves page and both lists unchanged.
     */
    private void loadQuotes() {
        if (api.isNetworkAvailable()) {
            RequestBody req;
            if (type == 0) {
                req = api.getApiRequest("image_quotes_popular",page, "", "", "", "", "","","","", "","","","","",new DeviceInfo(getActivity()).getDeviceId(),"",null);
            } else {
                req = api.getApiRequest("text_quotes_popular",page, "", "", "", "", "","","","", "","","","","",new DeviceInfo(getActivity()).getDeviceId(),"",null);
            }
                new QuotesListTask(
                    new QuotesCallback() {
                        @Override
                        public void onEnd(String result, String resultCode, String message, ArrayList pageQuotes, int total) {
                            // The reply can arrive after the fragment is detached; in that case
                            // nothing is touched.
                            if(getActivity() != null) {
                                // Only result 1 is treated as a reply. resultCode -2 shows the
                                // message and -1 opens an unauthorized-access dialog. Both then
                                // call updateEmptyView with success true, so quotes already loaded
                                // stay visible and the message replaces the list only when items
                                // is empty.
                                if (result.equals("1")) {
                                    if (resultCode.equals("-1") || resultCode.equals("-2")) {
                                        if (resultCode.equals("-2")) {
                                            api.showMessage(message);
                                        } else {
                                            api.showErrorDialog(getString(R.string.error_unauth_access), message);
                                        }
                                        updateEmptyView(true, message);
                                    } else {
                                        // An empty page ends paging. If no page has loaded yet the
                                        // adapter is still null, and the exception from
                                        // hideLoadMore is caught.
                                        if (pageQuotes.size() == 0) {
                                            endReached = true;
                                            try {
                                                if (type == 0) {
                                                    imageAdapter.hideLoadMore();
                                                }else {
                                                    textAdapter.hideLoadMore();
                                                }
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                            // The no-quotes text appears only when items is empty;
                                            // otherwise the list stays as it is.
                                            updateEmptyView(true, getString(R.string.err_no_quotes_found));
                                        } else {
                                            // quotes holds quotes only, while items holds
                                            // the same quotes plus null ad slots. Both lists are
                                            // handed to the adapter, so they must grow together in
                                            // this order.
                                            quotes.addAll(pageQuotes);
                                            for (int i = 0; i < pageQuotes.size(); i++) {
                                                items.add(pageQuotes.get(i));
                                                if (AppConfig.nativeEnabled) {
                                                    // a null entry marks a native ad slot; none after the very last quote
                                                    int lastPosForAd = items.lastIndexOf(null);
                                                    // A null entry marks a native ad slot. After each
                                                    // quote, count the quotes since the last null (or
                                                    // since the start when there is none). When that
                                                    // count is a multiple of AppConfig.adFrequency, a slot is
                                                    // added. Example: with interval 5, slots follow the
                                                    // 5th, 10th, 15th quote. No slot is added after the
                                                    // final quote of the final page, which is when
                                                    // quotes.size() equals the server's total.
                                                    if (((items.size() - (lastPosForAd + 1))
                                                            % AppConfig.adFrequency) == 0 && !(((pageQuotes.size() - 1) == i) && (quotes.size() == total))) {
                                                        // Example with adFrequency 3 and four quotes on an
                                                        // empty list: lastIndexOf gives -1, so after the
                                                        // third quote 3-(-1+1)=3 adds a null at index 3. The
                                                        // fourth quote then counts 5-(3+1)=1, so no slot
                                                        // follows it. adFrequency must not be 0, or the
                                                        // modulo throws ArithmeticException.
                                                        items.add(null);
                                                    }
                                                }
                                            }
                                            // page advances only on a non-empty page, so errors
                                            // and retries request the same page again.
                                            page++;
                                            updateAdapter();
                                        }
                                    }
                                } else {
                                    // With success false, the server error replaces the list even
                                    // when quotes were already loaded.
                                    updateEmptyView(false, getString(R.string.err_server));
                                }
                                // Hidden after every reply, although onStart shows it only on the
                                // first load.
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onStart() {
                            // Only a load into an empty items list hides the list and shows the
                            // progress bar. Later pages leave the list visible while loading.
                            if (items.size() == 0) {
                                items.clear();
                                recyclerView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        }
                    }, req).execute();
        } else {
            // Without a network the error replaces the list, and page and both lists are left
            // unchanged.
            updateEmptyView(false, getString(R.string.err_internet_not_conn));
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * When loadingMore is false, a fresh adapter is built over the shared items and quotes lists
     * and set on the RecyclerView, and native ads may then be requested for it. When loadingMore
     * is true, the lists have already grown in place, so notifyDataSetChanged is enough.
     */
    private void updateAdapter() {
        if(!loadingMore) {
            if (type == 0) {
                imageAdapter = new ImageQuotesAdapter(getActivity(), false, items, quotes);
                recyclerView.setAdapter(imageAdapter);
            } else {
                textAdapter = new TextQuotesAdapter(getActivity(), false, items, quotes);
                recyclerView.setAdapter(textAdapter);
            }

            if (AppConfig.nativeEnabled) {
                // Ads are requested only once items holds at least 10 entries, null slots
                // included. Because later pages never rebuild the adapter, a shorter first page
                // means this adapter never requests ads.
                if (items.size() >= 10) {
                    // admob and facebook share one AdMob loader, and the Facebook mediation
                    // adapter receives the same extras.
                    switch (AppConfig.nativeNetwork) {
                        case "admob":
                        case "facebook":
                            AdLoader adLoader = new AdLoader.Builder(getActivity(),
                                    AppConfig.nativeAdId)
                                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(NativeAd ad) {
                                            try {
                                                if (type == 0) {
                                                    imageAdapter.addNativeAd(ad);
                                                }else {
                                                    textAdapter.addNativeAd(ad);
                                                }
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    }).build();
                            Bundle extras = new Bundle();
                            // Any consent status other than PERSONALIZED adds npa=1, the AdMob
                            // extra for non-personalized ads, to both networks.
                            ConsentStatus consentStatus = ConsentInformation.getInstance(getActivity()).b();
                            if (consentStatus != ConsentStatus.PERSONALIZED) {
                                extras.putString("npa", "1");
                            }
                            AdRequest adRequest = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();
                            // Asks for up to 5 native ads. Each one that loads reaches the adapter
                            // separately through the listener above.
                            adLoader.loadAds(adRequest, 5);
                            break;
                        case "startapp":
                            // Requests 3 StartApp ads with automatic bitmap download. On success,
                            // the whole list from getNativeAds goes to the adapter, and failures
                            // are ignored.
                            StartAppNativeAd nativeAd = new StartAppNativeAd(getActivity());
                            nativeAd.loadAd(new NativeAdPreferences()
                                    .setAdsNumber(3)
                                    .setAutoBitmapDownload(true)
                                    .setPrimaryImageSize(2), new AdEventListener() {
                                @Override
                                public void onReceiveAd(Ad ad) {
                                    try {
                                        if (type == 0) {
                                            imageAdapter.addStartAppNativeAds(nativeAd.getNativeAds());
                                        } else {
                                            textAdapter.addStartAppNativeAds(nativeAd.getNativeAds());
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailedToReceiveAd(Ad ad) {

                                }
                            });
                            break;
                        case "zenvovel":
                        case "applovins":
                            // For zenvovel and applovins no ad is loaded here; the adapter is only
                            // switched into native-ad mode.
                            if (type == 0) {
                                imageAdapter.setNativeAdsEnabled(true);
                            } else {
                                textAdapter.setNativeAdsEnabled(true);
                            }
                            break;
                    }
                }
            }
        } else {
            if (type == 0) {
                imageAdapter.notifyDataSetChanged();
            } else {
                textAdapter.notifyDataSetChanged();
            }
        }
        // Always called with success true, so the empty layout appears only if items is still
        // empty.
        updateEmptyView(true, getString(R.string.err_no_quotes_found));
    }

    /**
     * success false always shows errMsg in place of the list. success true shows errMsg only when
     * items is empty, and otherwise shows the list.
     */
    private void updateEmptyView(Boolean success, String errMsg) {
        if (!success || (items.size() <= 0)) {
            emptyText.setText(errMsg);
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        if (type == 0) {
            if (imageAdapter != null) {
                imageAdapter.destroyNativeAds();
            }
        } else if (type == 1) {
            if (textAdapter != null) {
                textAdapter.destroyNativeAds();
            }
        }
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLikeChange(LikeChangeEvent e) {
        try {
            if (getActivity() != null) {
                if (e.getType().equals("text") && (type == 1)) {
                    if (((Quote) quotes.get(e.getPosition())).getId().equals(e.getId())) {
                        quotes.clear();
                        quotes.addAll(QuoteStore.getInstance().getPrimaryList());
                        items.clear();
                        items.addAll(QuoteStore.getInstance().getSecondaryList());
                        textAdapter.notifyDataSetChanged();
                    }
                    EventBusHelper.getInstance().removeStickyEvent(e);
                } else if (e.getType().equals("image") && (type == 0)) {
                    if (((Quote) quotes.get(e.getPosition())).getId().equals(e.getId())) {
                        quotes.clear();
                        quotes.addAll(QuoteStore.getInstance().getPrimaryList());
                        items.clear();
                        items.addAll(QuoteStore.getInstance().getSecondaryList());
                        imageAdapter.notifyDataSetChanged();
                    }
                    EventBusHelper.getInstance().removeStickyEvent(e);
                }
            } else {
                EventBusHelper.getInstance().removeStickyEvent(e);
            }
        } catch (Exception ex){
            ex.printStackTrace();
            EventBusHelper.getInstance().removeStickyEvent(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so sticky events posted while the fragment is
        // stopped are delivered at the next onStart.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }
}
