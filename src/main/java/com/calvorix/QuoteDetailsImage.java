/*
 * Pages through QuoteStore's primary list, the very list object the opening adapter filled, so
 * removals here change it for every holder of it. Each page is built in code: a coloured TextView
 * for a quote with an empty image, or an ImageView loaded by Picasso. The action bar title, like
 * icon and count follow the page shown, because showQuote runs on every page change. Like and
 * delete each need a login and a network, and each sends one request through StatusTask. They
 * change local state and post their event only after the reply parses.
 */
package com.calvorix;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.quotes.StatusTask;
import callbacks.LikeCallback;
import events.DeleteQuoteEvent;
import events.EventBusHelper;
import events.LikeChangeEvent;
import models.Quote;
import promo.QuoteStore;
import utils.DeviceInfo;
import utils.QuoteApi;

/**
 * Pages the quotes of QuoteStore's primary list from extra "pos"; like and share act on the page
 * shown, and a like change goes back to the lists as a sticky LikeChangeEvent; opened with extra
 * "delete", it also deletes the quote shown.
 */
public class QuoteDetailsImage extends AppCompatActivity {

    /**
     * Not a copy: this is the store's primary list itself, which deleteQuote edits.
     */
    private ArrayList quotes;
    private ViewPager pager;
    private ImageView likeImage;
    private TextView likeCount;
    private QuoteApi appUtils;
    private DeviceInfo loginSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appUtils = new QuoteApi(this);
        loginSession = new DeviceInfo(this);
        quotes = QuoteStore.getInstance().getPrimaryList();
        likeImage = findViewById(R.id.iv_details_like);
        likeCount = findViewById(R.id.tv_details_like);
        pager = findViewById(R.id.vp_details);
        // The adapter is set before setCurrentItem so that the requested index can be resolved
        // against the page count.
        pager.setAdapter(new DetailsAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showQuote();
            }
        });
        // ViewPager clamps the index into range. It fires onPageSelected only when the item
        // changes, so position 0 fires nothing, hence the explicit showQuote after it.
        pager.setCurrentItem(getIntent().getIntExtra("pos", 0));
        showQuote();
        likeImage.setOnClickListener(v -> {
            if (loginSession.isLoggedIn()) {
                // The position is taken at tap time, so the request stays bound to that quote even
                // if the user pages on before it ends.
                toggleLike(pager.getCurrentItem());
            } else {
                openLogin();
            }
        });
        // the user's own list opens the details with "delete": a control deletes the quote shown
        View delete = findViewById(R.id.btn_details_delete);
        delete.setVisibility(getIntent().getBooleanExtra("delete", false) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            if (!loginSession.isLoggedIn()) {
                openLogin();
                return;
            }
            // Captured before the dialog opens, so the quote deleted is the one shown when delete
            // was pressed, not the one shown at confirmation.
            final int position = pager.getCurrentItem();
            new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(getString(R.string.delete))
                    .setMessage(getString(R.string.sure_delete))
                    .setPositiveButton(getString(R.string.delete), (dialog, which) -> deleteQuote(position))
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();
        });
        findViewById(R.id.iv_details_share).setOnClickListener(v -> {
            Quote quote = current();
            // Text quotes share their text and image quotes their image, each with the quote's id.
            appUtils.handleImageAction("share", isText(quote) ? quote.getQuote() : quote.getImage(), quote.getId());
        });
    }

    private void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("from", "app");
        startActivity(intent);
    }

    private Quote current() {
        return (Quote) quotes.get(pager.getCurrentItem());
    }

    private static boolean isText(Quote quote) {
        // An empty image field marks a text quote; this one test picks the page type, the shared
        // content and the "text" or "image" tag of both events.
        return quote.getImage().isEmpty();
    }

    private void showQuote() {
        Quote quote = current();
        getSupportActionBar().setTitle(quote.getCategoryName());
        likeImage.setImageResource(quote.isLiked() ? R.drawable.ic_like_hover : R.drawable.ic_like);
        // The count is parsed as a double for formatNumber; a value that isn't numeric throws
        // NumberFormatException.
        likeCount.setText(appUtils.formatNumber(Double.parseDouble(quote.getTotalLikes())));
    }

    private void toggleLike(final int position) {
        if (!appUtils.isNetworkAvailable()) {
            appUtils.showMessage(getString(R.string.err_internet_not_conn));
            return;
        }
        final Quote quote = (Quote) quotes.get(position);
        // get_image_like is sent with the opposite of the current state: "0" to unlike, "1" to
        // like.
        new StatusTask(new LikeCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd(String result, String changedTo, String msg) {
                if (result.equals("1")) {
                    int likes = Integer.parseInt(quote.getTotalLikes());
                    // The server's success value is read as the new state, "1" for liked and
                    // anything else for unliked. The count moves by one either way, e.g. 5 becomes
                    // 6 or 4.
                    quote.setLiked(changedTo.equals("1"));
                    quote.setTotalLikes(String.valueOf(changedTo.equals("1") ? likes + 1 : likes - 1));
                    // The header is refreshed only if the user is still on this quote.
                    if (position == pager.getCurrentItem())
                        showQuote();
                    EventBusHelper.getInstance().postSticky(
                            new LikeChangeEvent(isText(quote) ? "text" : "image", position, quote.getId()));
                    appUtils.showMessage(msg);
                }
            }
        }, appUtils.getApiRequest("get_image_like", 0, quote.getId(), "", quote.isLiked() ? "0" : "1",
                "", "", "", "", "", "", "", "", "", "", loginSession.getUserId(), "", null)).execute();
    }

    /**
     * Asks the server to delete the quote; once deleted it leaves QuoteStore's two lists, the list
     * it came from is told with a sticky DeleteQuoteEvent and the screen closes.
     */
    private void deleteQuote(final int position) {
        if (!appUtils.isNetworkAvailable()) {
            appUtils.showMessage(getString(R.string.err_internet_not_conn));
            return;
        }
        final Quote quote = (Quote) quotes.get(position);
        new StatusTask(new LikeCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd(String result, String success, String msg) {
                // The server's message is shown whatever the outcome.
                appUtils.showMessage(msg);
                if (result.equals("1") && success.equals("1")) {
                    // The quote is removed by index from the primary list but by object from the
                    // secondary one, because that list also holds null ad rows and its indexes
                    // differ.
                    quotes.remove(position);
                    QuoteStore.getInstance().getSecondaryList().remove(quote);
                    EventBusHelper.getInstance().postSticky(
                            new DeleteQuoteEvent(isText(quote) ? "text" : "image", position, quote));
                    finish();
                }
            }
        }, appUtils.getApiRequest("delete_quote", 0, quote.getId(), "", "", "", "", "", "", "", "", "",
                "", "", "", loginSession.getUserId(), "", null)).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class DetailsAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Read live from the shared list on each call.
            return quotes.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Quote quote = (Quote) quotes.get(position);
            View page;
            if (isText(quote)) {
                TextView text = new TextView(QuoteDetailsImage.this);
                text.setText(quote.getQuote());
                text.setTextSize(24);
                text.setGravity(Gravity.CENTER);
                // These values are raw pixels, not dp, so the padding looks smaller on denser
                // screens.
                text.setPadding(32, 32, 32, 32);
                // Color.parseColor throws IllegalArgumentException for a colour string it can't
                // parse.
                text.setBackgroundColor(Color.parseColor(quote.getQuoteBackground()));
                text.setTextColor(Color.parseColor(quote.getQuoteFontColor()));
                page = text;
            } else {
                ImageView image = new ImageView(QuoteDetailsImage.this);
                Picasso.get().load(quote.getImage()).placeholder(R.drawable.placeholder).into(image);
                page = image;
            }
            // The page view itself is the key object, matched by isViewFromObject and removed
            // again in destroyItem.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
