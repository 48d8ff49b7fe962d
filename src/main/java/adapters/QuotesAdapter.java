package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvorix.QuoteDetailsImage;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.calvorix.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.util.ArrayList;

import models.Quote;
import promo.AppConfig;
import promo.QuoteStore;

/**
 * The rows of a paged quote list: quotes, null rows that are native ad slots (view type 1000, a
 * full row) and a load-more row at the end until {@link #hideLoadMore()}. A tap on a quote fills
 * the store with this list and opens the details screen on it.
 */
public abstract class QuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view types are a quote, the load-more row and the ad slot of a null row.
     */
    public static final int VIEW_QUOTE = 0, VIEW_LOAD_MORE = 1, VIEW_AD = 1000;

    final Context context;
    private final boolean canDelete;
    private final ArrayList rows, quotes;
    private final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    private final ArrayList<NativeAdDetails> startAppAds = new ArrayList<>();
    // headlines of the ads the adapter loads itself once switched on (applovins, zenvovel)
    private final ArrayList<String> ownAds = new ArrayList<>();
    private boolean loadMore = true, nativeAdsEnabled;

    /**
     * rows: the quotes with null ad slots, as shown; quotes: the quotes alone, as the details screen
     * pages them. canDelete: the details screen may delete the quote (the user's own list).
     */
    QuotesAdapter(Context context, boolean canDelete, ArrayList rows, ArrayList quotes) {
        this.context = context;
        this.canDelete = canDelete;
        this.rows = rows;
        this.quotes = quotes;
    }

    abstract int quoteLayout();

    abstract void bindQuote(View view, Quote quote);

    @Override
    public int getItemCount() {
        // The load-more row is one extra item after the rows while loadMore holds. For example, 20
        // rows give 21 items, and after hideLoadMore they give 20.
        return rows.size() + (loadMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // This is checked first because the load-more position equals rows.size(), and rows.get
        // would throw there.
        if (isFullSpan(position)) return VIEW_LOAD_MORE;
        return rows.get(position) == null ? VIEW_AD : VIEW_QUOTE;
    }

    /** The load-more row, which takes a whole grid row. */
    public boolean isFullSpan(int position) {
        // This is true only at rows.size(), the load-more position.
        return position >= rows.size();
    }

    public void hideLoadMore() {
        if (loadMore) {
            loadMore = false;
            // The load-more row sat at index rows.size(). The flag makes a second call do nothing.
            notifyItemRemoved(rows.size());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than quote or ad gets the load-more layout.
        int layout = viewType == VIEW_QUOTE ? quoteLayout() : viewType == VIEW_AD ? R.layout.item_native_ad : R.layout.item_load_more;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == VIEW_QUOTE) {
            bindQuote(holder.itemView, (Quote) rows.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows may have moved since binding, so the position is read when the tap
                    // happens.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                        openDetails(holder.getAdapterPosition());
                }
            });
        } else if (type == VIEW_AD) {
            bindAd(holder.itemView, adSlot(position));
        }
    }

    private void openDetails(int position) {
        // The row index counts ad slots, but indexOf in quotes does not. With nulls at rows 3 and
        // 7, row 8 becomes quote 6.
        Object quote = rows.get(position);
        // Both store lists are refilled from this list. The details screen pages the primary list
        // and deletes from both.
        QuoteStore.getInstance().getPrimaryList().clear();
        QuoteStore.getInstance().getPrimaryList().addAll(quotes);
        QuoteStore.getInstance().getSecondaryList().clear();
        QuoteStore.getInstance().getSecondaryList().addAll(rows);
        Intent intent = new Intent(context, QuoteDetailsImage.class);
        intent.putExtra("pos", quotes.indexOf(quote));
        intent.putExtra("delete", canDelete);
        context.startActivity(intent);
    }

    /** Which ad slot (0 for the first null row) a row is. */
    private int adSlot(int position) {
        // Counts the null rows before this one. With nulls at rows 4 and 9, row 9 is slot 1. Each
        // bind costs one pass over the rows before it.
        int slot = 0;
        for (int i = 0; i < position; i++) {
            if (rows.get(i) == null) slot++;
        }
        return slot;
    }

    /** Shows the loaded ads in turn; a slot stays empty until an ad has loaded. */
    private void bindAd(View view, int slot) {
        String headline = null, body = "";
        // Only the first non-empty source shows: AdMob, then StartApp, then the adapter's own. Ads
        // repeat across slots, so with 2 ads, slots 0, 1 and 2 show ads 0, 1 and 0.
        if (!nativeAds.isEmpty()) {
            NativeAd ad = nativeAds.get(slot % nativeAds.size());
            headline = ad.getHeadline();
            body = ad.getBody();
        } else if (!startAppAds.isEmpty()) {
            headline = startAppAds.get(slot % startAppAds.size()).getTitle();
        } else if (nativeAdsEnabled && !ownAds.isEmpty()) {
            // Own ads show only while switched on, even if some have already loaded.
            headline = ownAds.get(slot % ownAds.size());
        }
        // A null headline hides the ad view. body stays empty for sources that give only a title.
        view.findViewById(R.id.ll_native_ad).setVisibility(headline == null ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_ad_headline)).setText(headline);
        ((TextView) view.findViewById(R.id.tv_ad_body)).setText(body);
    }

    public void addNativeAd(NativeAd ad) {
        nativeAds.add(ad);
        // Refreshes every row, since any slot may now show the new ad.
        notifyDataSetChanged();
    }

    public void addStartAppNativeAds(ArrayList<NativeAdDetails> ads) {
        startAppAds.addAll(ads);
        notifyDataSetChanged();
    }

    /**
     * For the networks whose ads the adapter loads itself (applovins, zenvovel): switched on, it
     * loads the native ad of AppConfig.nativeNetwork for AppConfig.nativeAdId into its slots.
     */
    public void setNativeAdsEnabled(boolean enabled) {
        nativeAdsEnabled = enabled;
        // Any enabled network other than applovins loads through zenvovel. Each call with true
        // starts another load and appends another headline.
        if (enabled && AppConfig.nativeNetwork.equals("applovins")) {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(AppConfig.nativeAdId, context);
            loader.setNativeAdListener(this::addOwnAd);
            loader.loadAd();
        } else if (enabled) {
            new com.zenvovel.ads.nativead.NativeAd(context, AppConfig.nativeAdId).loadAd(ad -> addOwnAd(ad.getHeadline()));
        }
        // This also runs on false, so own ads leave their slots at once.
        notifyDataSetChanged();
    }

    private void addOwnAd(String headline) {
        ownAds.add(headline);
        notifyDataSetChanged();
    }

    public void destroyNativeAds() {
        // Only AdMob ads are destroyed; the other lists are just emptied. There is no refresh
        // here, so bound slots keep their text until they are rebound.
        for (NativeAd ad : nativeAds) {
            ad.destroy();
        }
        nativeAds.clear();
        startAppAds.clear();
        ownAds.clear();
    }
}
