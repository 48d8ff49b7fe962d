/*
 * Shows each quote's text in a TextView coloured from the quote's own background and font colour
 * strings. The holder keeps the TextView found at creation, and the list reference is kept rather
 * than copied.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvorix.R;

import java.util.ArrayList;

import models.Quote;

/** Text quotes, each in its own background and font colour (the home screen's text list, search results). */
public class QuoteTextAdapter extends RecyclerView.Adapter<QuoteTextAdapter.Holder> {

    private Context context;
    private ArrayList quotes;

    public QuoteTextAdapter(Context context, ArrayList quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_quote);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_home_text, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Quote quote = (Quote) quotes.get(position);
        // Text, background and text colour are all set again on each bind, so a recycled holder
        // keeps nothing of its previous quote.
        holder.text.setText(quote.getQuote());
        // Color.parseColor takes forms like "#RRGGBB" or "#AARRGGBB", e.g. "#FF0000" gives opaque
        // red; a string it can't parse makes it throw IllegalArgumentException.
        holder.text.setBackgroundColor(Color.parseColor(quote.getQuoteBackground()));
        holder.text.setTextColor(Color.parseColor(quote.getQuoteFontColor()));
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }
}
