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

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.quotes.StatusTask;
import callbacks.LikeCallback;
import events.EventBusHelper;
import events.LikeChangeEvent;
import models.Quote;
import promo.QuoteStore;
import utils.DeviceInfo;
import utils.QuoteApi;

/**
 * Pages the quotes of QuoteStore's primary list from extra "pos"; like and share act on the page
 * shown, and a like change goes back to the lists as a sticky LikeChangeEvent.
 */
public class QuoteDetailsImage extends AppCompatActivity {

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
        pager.setAdapter(new DetailsAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showQuote();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("pos", 0));
        showQuote();
        likeImage.setOnClickListener(v -> {
            if (loginSession.isLoggedIn()) {
                toggleLike(pager.getCurrentItem());
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("from", "app");
                startActivity(intent);
            }
        });
        findViewById(R.id.iv_details_share).setOnClickListener(v -> {
            Quote quote = current();
            appUtils.handleImageAction("share", isText(quote) ? quote.getQuote() : quote.getImage(), quote.getId());
        });
    }

    private Quote current() {
        return (Quote) quotes.get(pager.getCurrentItem());
    }

    private static boolean isText(Quote quote) {
        return quote.getImage().isEmpty();
    }

    private void showQuote() {
        Quote quote = current();
        getSupportActionBar().setTitle(quote.getCategoryName());
        likeImage.setImageResource(quote.isLiked() ? R.drawable.ic_like_hover : R.drawable.ic_like);
        likeCount.setText(appUtils.formatNumber(Double.parseDouble(quote.getTotalLikes())));
    }

    private void toggleLike(final int position) {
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
            public void onEnd(String success, String changedTo, String msg) {
                if (success.equals("1")) {
                    int likes = Integer.parseInt(quote.getTotalLikes());
                    quote.setLiked(changedTo.equals("1"));
                    quote.setTotalLikes(String.valueOf(changedTo.equals("1") ? likes + 1 : likes - 1));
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
                text.setPadding(32, 32, 32, 32);
                text.setBackgroundColor(Color.parseColor(quote.getQuoteBackground()));
                text.setTextColor(Color.parseColor(quote.getQuoteFontColor()));
                page = text;
            } else {
                ImageView image = new ImageView(QuoteDetailsImage.this);
                Picasso.get().load(quote.getImage()).placeholder(R.drawable.placeholder).into(image);
                page = image;
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
