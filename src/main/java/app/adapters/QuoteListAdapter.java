/*
 * Shows each quote of the list as its thumbnail, loaded through Picasso into the ImageView that
 * the holder finds once when it is created. The list reference is kept rather than copied, and the
 * adapter sets no click listener of its own.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvorix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import models.Quote;

/** Image quotes, one thumbnail each (the home screen's horizontal lists, search results). */
public class QuoteListAdapter extends RecyclerView.Adapter<QuoteListAdapter.Holder> {

    private Context context;
    /**
     * Entries are cast to Quote at bind time, so the list must hold only quotes.
     */
    private ArrayList quotes;

    public QuoteListAdapter(Context context, ArrayList quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    /**
     * Caches iv_quote so that binds skip findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_quote);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_home_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A recycled holder gets a new load into the same ImageView, and the placeholder covers
        // the previous quote's image until the new one arrives.
        Picasso.get().load(((Quote) quotes.get(position)).getImageThumb())
                .placeholder(R.drawable.placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }
}
