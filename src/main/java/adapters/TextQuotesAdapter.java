package adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calvorix.R;

import java.util.ArrayList;

import models.Quote;

/** Text quotes in a list: each card shows the quote in its font and colours. */
public class TextQuotesAdapter extends QuotesAdapter {

    public TextQuotesAdapter(Context context, boolean canDelete, ArrayList rows, ArrayList quotes) {
        super(context, canDelete, rows, quotes);
    }

    @Override
    int quoteLayout() {
        return R.layout.item_quote_text;
    }

    @Override
    void bindQuote(View view, Quote quote) {
        TextView text = view.findViewById(R.id.tv_quote);
        text.setText(quote.getQuote());
        // The font name goes to Typeface.create, which gives the default family for an unknown
        // name.
        text.setTypeface(Typeface.create(quote.getQuoteFont(), Typeface.NORMAL));
        // Color.parseColor throws IllegalArgumentException for an empty or unknown colour. The
        // background is set first, so a bad font colour still leaves a good background in place.
        try {
            ((CardView) view).setCardBackgroundColor(Color.parseColor(quote.getQuoteBackground()));
            text.setTextColor(Color.parseColor(quote.getQuoteFontColor()));
        } catch (IllegalArgumentException e) {
            // a colour the server left empty keeps the card's own
        }
    }
}
