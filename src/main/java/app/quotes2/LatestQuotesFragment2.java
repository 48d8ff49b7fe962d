/*
 * Shows the most-liked quotes as an endlessly scrolling, paged list: a two-column grid of image
 * quotes when the quote type argument is 0, otherwise a single-column list of text quotes.
 * onCreateView fetches page 1, and scrolling near the end posts a delayed loadQuotes for the next
 * page. Each result is appended to quotes, with null rows reserved for native ads, and to
 * sourceQuotes without them. setupAdapter builds the adapter once and later only notifies it, and
 * loadNativeAds fills the reserved rows from the configured ad network. Like changes from other
 * screens arrive as sticky bus events and replace both lists from QuoteStore.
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
import models.Quote;
import okhttp3.RequestBody;
import callbacks.QuotesCallback;
import promo.AppConfig;
import utils.DeviceInfo;
import promo.EndlessScrollListener;
import utils.QuoteApi;
import promo.QuoteStore;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LatestQuotesFragment2 extends Fragment {
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private ImageQuotesAdapter imageAdapter;
    private TextQuotesAdapter textAdapter;
    /**
     * endReached is set to true only when a page comes back empty, and then onLoadMore stops
     * fetching. adapterReady is false until the first scroll-triggered load, so only the first
     * result builds an adapter and later pages just notify it.
     */
    private Boolean endReached = false,adapterReady = false;
    /**
     * quotes is what the adapter shows, real quotes plus null rows reserved for ads, while
     * sourceQuotes holds the same quotes without those rows. Both are handed to the adapter, so
     * once it exists they are only changed in place and followed by notifyDataSetChanged.
     */
    private ArrayList quotes,sourceQuotes;
    private LinearLayout emptyLayout;
    private AppCompatButton retryButton;
    private CircularProgressBar progressBar;
    private TextView emptyText;
    private QuoteApi apiClient;
    /**
     * page is the next server page to request; it starts at 1 and only grows after a non-empty
     * page. quoteType 0 selects image quotes, and other values take the text branches.
     */
    private int page = 1,quoteType;
    public LatestQuotesFragment2() {}

    /**
     * Stores the type under the "someInt" key, which onCreateView reads back with a default of 0.
     */
    public LatestQuotesFragment2 newInstance(int quoteType) {
        LatestQuotesFragment2 latestQuotesFragment =  new LatestQuotesFragment2();
        Bundle args = new Bundle();
        args.putInt("someInt", quoteType);
        latestQuotesFragment.setArguments(args);
        return latestQuotesFragment;
    }

    /**
     * Typing returns false, which leaves the default handling; only a submitted query opens
     * SearchQuotes, passing the query and the current quote type as "pos".
     */
    SearchView.OnQueryTextListener searchListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intent i = new Intent(getActivity(), SearchQuotes.class);
            i.putExtra("search",query);
            i.putExtra("pos",quoteType);
            startActivity(i);
            return true;
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items inflated by the host or other fragments from piling up next
        // to this search item.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();

        searchView.setOnQueryTextListener(searchListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);
        apiClient = new QuoteApi(getActivity());
        quoteType = getArguments().getInt("someInt", 0);
        quotes = new ArrayList<>();
        sourceQuotes = new ArrayList<>();
        // A recreated view starts its list again from the first page.
        adapterReady = false;
        endReached = false;
        page = 1;
        progressBar = view.findViewById(R.id.pb_latest);
        emptyLayout = view.findViewById(R.id.ll_empty);
        emptyText = view.findViewById(R.id.tv_empty);
        retryButton = view.findViewById(R.id.btn_empty_try);
        recyclerView = view.findViewById(R.id.rv_latest);
        recyclerView.setHasFixedSize(true);
        // Type 0 gets a two-column grid whose span lookup asks imageAdapter, so the grid relies on
        // that adapter being set before the first layout. Other types use a plain vertical list.
        if(quoteType==0){
            gridLayoutManager = new GridLayoutManager(getActivity(),2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // ad rows and the loader row take the full width
                    return (imageAdapter.getItemViewType(position) >= QuotesAdapter.VIEW_AD || imageAdapter.isFullSpan(position)) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemCount) {
                    if(!endReached) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // The user may have left the screen during the delay.
                                if (getActivity() == null) return;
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
            linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemCount) {
                    if(!endReached) {
                        new Handler().postDelayed(new Runnable() {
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

        // Retry requests the same page again, because page only advances after a successful,
        // non-empty result.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQuotes();
            }
        });
        // The first load runs while adapterReady is false, so its result builds and attaches the
        // adapter.
        loadQuotes();
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Builds a request for the current page of top-liked image or text quotes, carrying the device
     * user id, and runs it through QuotesListTask. Without a network nothing is sent and the
     * offline message is shown instead.
     */
    private void loadQuotes(){
        if(apiClient.isNetworkAvailable()) {
            RequestBody request;
            if(quoteType==0){
                request = apiClient.getApiRequest("image_quotes_top_likes",page,"","","",
                        "","","","","",
                        "","","","","",new DeviceInfo(getActivity()).getUserId() ,"", null);
            } else {
                request = apiClient.getApiRequest("text_quotes_top_likes",page,"","","",
                        "","","","","",
                        "","","","","",new DeviceInfo(getActivity()).getUserId() ,"", null);
            }
            new QuotesListTask(new QuotesCallback() {
                @Override
                public void onStart() {
                    // The full-screen spinner appears only while nothing is loaded yet; later
                    // pages leave the list on screen.
                    if(quotes.size() == 0) {
                        quotes.clear();
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onEnd(String status, String code, String msg, ArrayList pageQuotes, int total) {
                    // Results that arrive after the fragment has detached are dropped, since
                    // getString and the dialogs need an activity.
                    if (getActivity() != null) {
                        // A status of "1" means the request completed. Code "-2" shows msg in a
                        // message dialog and "-1" in an unauthorized-access error dialog; either
                        // way msg goes to the empty view, which stays hidden when quotes are
                        // already shown.
                        if (status.equals("1")) {
                            if (code.equals("-1")||code.equals("-2")) {
                                if (code.equals("-2")) {
                                    apiClient.showMessageDialog(msg);
                                } else {
                                    apiClient.showErrorDialog(getString(R.string.error_unauth_access), msg);
                                }
                                updateEmptyView(true, msg);
                            } else {
                                if (pageQuotes.size() == 0) {
                                    // Setting this flag stops onLoadMore from ever loading again
                                    // in this view, even if retry is pressed later.
                                    endReached = true;
                                    // The adapters are created only after the first non-empty
                                    // page, so if page 1 is empty they are null here, and the
                                    // exception is caught and logged.
                                    try {
                                        if (quoteType == 0) {
                                            imageAdapter.hideLoadMore();
                                        } else {
                                            textAdapter.hideLoadMore();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // With earlier pages loaded, this keeps the list visible; only
                                    // an empty first page shows the no-quotes message.
                                    updateEmptyView(true, getString(R.string.err_no_quotes_found));
                                } else {
                                    // sourceQuotes is filled before the loop, so its size already
                                    // counts this page when it is compared with total below.
                                    sourceQuotes.addAll(pageQuotes);
                                    for (int i = 0; i < pageQuotes.size(); i++) {
                                        quotes.add(pageQuotes.get(i));
                                        // leave a null slot for a native ad after every AppConfig.adFrequency quotes
                                        if (AppConfig.nativeEnabled) {
                                            // With adFrequency 3 and an empty list: after q1 to q3
                                            // the size is 3 and there is no null yet (lastIndexOf
                                            // gives -1), so (3-0)%3 is 0 and a null goes at index
                                            // 3. After q4 to q6 the size is 7, (7-4)%3 is 0, and
                                            // another null follows. Counting from the last null
                                            // puts an ad after every adFrequency quotes across
                                            // pages. adFrequency must be positive, because it is
                                            // the divisor.
                                            int lastIndex_nad = quotes.lastIndexOf(null);
                                            int dif_nad = (quotes.size() - (lastIndex_nad + 1)) % AppConfig.adFrequency;
                                            // No slot is added after the final item of the final
                                            // page (sourceQuotes.size() == total), so the list
                                            // never ends on an empty ad row.
                                            if ((dif_nad == 0) && ((pageQuotes.size() - 1 != i) || (sourceQuotes.size() != total))) {
                                                quotes.add(null);
                                            }
                                        }
                                    }
                                    // page advances only here, after the quotes were added, so
                                    // failures and retries ask for the same page again.
                                    page = page + 1;
                                    setupAdapter();
                                }
                            }
                        } else {
                            updateEmptyView(false,getString(R.string.err_server));
                        }
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }, request).execute();
        } else {
            updateEmptyView(false,getString(R.string.err_internet_not_conn));
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * On the first result, builds and attaches the adapter for the fragment's type and asks for
     * native ads once. On later pages it only notifies the existing adapter, which shares the same
     * quotes and sourceQuotes lists. The closing updateEmptyView shows the list whenever quotes is
     * non-empty.
     */
    private void setupAdapter() {
        if(!adapterReady) {
            if(quoteType==0){
                imageAdapter = new ImageQuotesAdapter(getActivity(),false,quotes,sourceQuotes);
                recyclerView.setAdapter(imageAdapter);
            } else  {
                textAdapter = new TextQuotesAdapter(getActivity(),false,quotes,sourceQuotes);
                recyclerView.setAdapter(textAdapter);
            }
            loadNativeAds();
        } else {
            if (quoteType == 0) {
                imageAdapter.notifyDataSetChanged();
            } else {
                textAdapter.notifyDataSetChanged();
            }
        }
        updateEmptyView(true,getString(R.string.err_no_quotes_found));
    }

    /**
     * If loaded is true and there is at least one row, the list is shown; anything else hides the
     * list and shows msg with the retry layout. A false loaded value, as after a network or server
     * failure, shows msg even when quotes are already on screen.
     */
    private void updateEmptyView(Boolean loaded, String msg) {
        if(loaded && quotes.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyText.setText(msg);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only when the adapter is built, and a first page shorter than 10 rows, ad rows
     * included, requests no ads. admob and facebook share one AdMob loader with Facebook
     * mediation, and startapp asks its own SDK for 3 ads. The two remaining names only switch
     * native ads on in the adapter, and any other network name does nothing.
     */
    private void loadNativeAds(){
        if(AppConfig.nativeEnabled) {
            if (quotes.size() >= 10) {
                switch (AppConfig.nativeNetwork) {
                    case "admob":
                    case "facebook": {
                        AdLoader adLoader = new AdLoader.Builder(getActivity(), AppConfig.nativeAdId)
                                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAd nativeAd) {
                                        try {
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
                        // Unless the stored consent status is PERSONALIZED, the "npa" extra asks
                        // both networks for non-personalized ads.
                        if (!(ConsentInformation.getInstance(getActivity()).b() == ConsentStatus.PERSONALIZED)) {
                            extras.putString("npa", "1");
                        }
                        // Requests up to five native ads. Each ad that loads is handed to the
                        // adapter separately, and any error there is logged, not thrown.
                        adLoader.loadAds(new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras)
                                .build(), 5);
                        break;
                    }
                    case "startapp": {
                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(getActivity());
                        startAppNativeAd.loadAd(new NativeAdPreferences()
                                .setAdsNumber(3)
                                .setAutoBitmapDownload(true)
                                .setPrimaryImageSize(2), new AdEventListener() {
                            @Override
                            public void onReceiveAd(Ad ad) {
                                // The SDK's loaded ads are passed to the adapter as one list; a
                                // failed load is ignored.
                                try {
                                    if (quoteType == 0) {
                                        imageAdapter.addStartAppNativeAds(startAppNativeAd.getNativeAds());
                                    } else {
                                        textAdapter.addStartAppNativeAds(startAppNativeAd.getNativeAds());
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
                    case "zenvovel":
                    case "applovins": {
                        if (quoteType == 0) {
                            imageAdapter.setNativeAdsEnabled(true);
                        } else {
                            textAdapter.setNativeAdsEnabled(true);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the native ads held by the adapter. The null check covers a fragment destroyed
        // before its first page arrived.
        if (quoteType == 0 && imageAdapter != null) {
            imageAdapter.destroyNativeAds();
        } else if (quoteType == 1 && textAdapter != null) {
            textAdapter.destroyNativeAds();
        }
        super.onDestroy();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means like events posted while the
        // screen is hidden wait as sticky events. They are delivered when the screen starts again.
        EventBusHelper.getInstance().register(this);
    }
    @Override
    public void onStop() {
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }

    /**
     * Handles a like toggled elsewhere for the same quote type. If the quote at the event's
     * position in sourceQuotes still has the event's id, both lists are replaced from QuoteStore's
     * primary and secondary lists and the adapter is refreshed. The sticky event is removed after
     * a mismatched id, a bad position (caught as an exception) or a detached fragment, so a
     * matching event is handled at most once. Events for the other type are left in place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLikeChange(LikeChangeEvent likeChangeEvent) {
        try {
            if (getActivity() != null) {
                if (likeChangeEvent.getType().equals("text") && quoteType == 1) {
                    if (((Quote) sourceQuotes.get(likeChangeEvent.getPosition())).getId().equals(likeChangeEvent.getId())){
                        sourceQuotes.clear();
                        sourceQuotes.addAll(QuoteStore.getInstance().getPrimaryList());
                        quotes.clear();
                        quotes.addAll(QuoteStore.getInstance().getSecondaryList());
                        textAdapter.notifyDataSetChanged();
                    }
                    EventBusHelper.getInstance().removeStickyEvent(likeChangeEvent);
                } else if(likeChangeEvent.getType().equals("image") && quoteType == 0) {
                    if (((Quote) sourceQuotes.get(likeChangeEvent.getPosition())).getId().equals(likeChangeEvent.getId())) {
                        sourceQuotes.clear();
                        sourceQuotes.addAll(QuoteStore.getInstance().getPrimaryList());
                        quotes.clear();
                        quotes.addAll(QuoteStore.getInstance().getSecondaryList());
                        imageAdapter.notifyDataSetChanged();
                    }
                    EventBusHelper.getInstance().removeStickyEvent(likeChangeEvent);
                }
            } else {
                EventBusHelper.getInstance().removeStickyEvent(likeChangeEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBusHelper.getInstance().removeStickyEvent(likeChangeEvent);
        }
    }
}
