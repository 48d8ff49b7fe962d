/*
 * Supplies the two hooks of QuotesAdapter for image quotes: the image cell layout and a bind that
 * loads the quote's thumbnail through Picasso into iv_quote, with a placeholder shown until it
 * arrives.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.calvorix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import models.Quote;

/** Image quotes in a grid: each cell shows the quote's small image. */
public class ImageQuotesAdapter extends QuotesAdapter {

    /**
     * Both lists go straight to QuotesAdapter, which keeps and reads them.
     */
    public ImageQuotesAdapter(Context context, boolean canDelete, ArrayList rows, ArrayList quotes) {
        super(context, canDelete, rows, quotes);
    }

    @Override
    int quoteLayout() {
        return R.layout.item_quote_image;
    }

    @Override
    void bindQuote(View view, Quote quote) {
        Picasso.get().load(quote.getImageThumb()).placeholder(R.drawable.placeholder)
                .into((ImageView) view.findViewById(R.id.iv_quote));
    }
}
