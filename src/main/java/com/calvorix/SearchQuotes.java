/*
 * Runs a paged quote search and shows the results in one list. onCreate reads the query and list
 * kind from the intent, builds the matching layout and adapter, and loads page 1. Further pages
 * are asked for from the scroll listener only while fewer quotes are held than the server's last
 * reported total. Each successful page is appended to the one quotes list, which the adapter and
 * the tap handler both read. Failures, a missing network and an empty result hide the spinner and
 * show a message in place of the list.
 */
package com.calvorix;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapters.QuoteListAdapter;
import app.adapters.QuoteTextAdapter;
import app.quotes.QuotesListTask;
import app.utils.QuoteRecyclerTouchListener;
import callbacks.QuotesCallback;
import models.Quote;
import promo.EndlessScrollListener;
import promo.QuoteStore;
import utils.DeviceInfo;
import utils.QuoteApi;

/**
 * The quotes matching extra "search", image quotes for extra "pos" 0 and text quotes for 1, paged
 * on scroll; a tap opens the details screen on the results.
 */
public class SearchQuotes extends AppCompatActivity {

    private String search;
    /**
     * total is the server's count of matches. It starts at -1 so that quotes.size() < total (0 <
     * -1) is false, and scrolling requests nothing before the first page answers.
     */
    private int type, total = -1;
    /**
     * This list is handed to the adapter at creation and is only appended to afterwards, each time
     * followed by notifyDataSetChanged.
     */
    private ArrayList<Quote> quotes = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private TextView emptyText;
    private View progress;
    private QuoteApi appUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        search = getIntent().getStringExtra("search");
        type = getIntent().getIntExtra("pos", 0);
        getSupportActionBar().setTitle(search);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appUtils = new QuoteApi(this);
        emptyText = findViewById(R.id.tv_search_empty);
        progress = findViewById(R.id.pb_search);

        RecyclerView list = findViewById(R.id.rv_search);
        // GridLayoutManager extends LinearLayoutManager, so one variable covers both cases and
        // EndlessScrollListener receives whichever is in use. Type 0 gives three columns.
        LinearLayoutManager layoutManager = type == 0 ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        adapter = type == 0 ? new QuoteListAdapter(this, quotes) : new QuoteTextAdapter(this, quotes);
        list.setAdapter(adapter);
        list.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Example: with total 45 and 20 quotes held, the next page is requested; once all
                // 45 are held, further scrolling loads nothing.
                if (quotes.size() < total)
                    load(page + 1);
            }
        });
        list.addOnItemTouchListener(new QuoteRecyclerTouchListener(this, (view, position) -> {
            // The intent carries only the position, so the quotes it indexes are first copied into
            // QuoteStore's primary and secondary lists, replacing whatever those lists held.
            QuoteStore.getInstance().getPrimaryList().clear();
            QuoteStore.getInstance().getPrimaryList().addAll(quotes);
            QuoteStore.getInstance().getSecondaryList().clear();
            QuoteStore.getInstance().getSecondaryList().addAll(quotes);
            Intent intent = new Intent(this, QuoteDetailsImage.class);
            intent.putExtra("pos", position);
            startActivity(intent);
        }));
        // Only page 1 is requested here; later pages come from the scroll listener.
        load(1);
    }

    private void load(int page) {
        // With no network the message replaces the list and no request is made. Nothing retries
        // this page later.
        if (!appUtils.isNetworkAvailable()) {
            showEmpty(getString(R.string.err_internet_not_conn));
            return;
        }
        // The request fills only method_name, page, search_text and user_id. Type 0 asks for
        // get_image_quotes and any other type asks for get_text_quotes; user_id is "" when nobody
        // is logged in.
        new QuotesListTask(new QuotesCallback() {
            @Override
            public void onStart() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(String result, String success, String message, ArrayList<Quote> found, int num) {
                progress.setVisibility(View.GONE);
                // Any result other than "1" counts as a failed call. The success values -1 and -2
                // open dialogs and leave the list and total unchanged.
                if (!result.equals("1")) {
                    showEmpty(getString(R.string.err_server));
                } else if (success.equals("-1")) {
                    appUtils.showErrorDialog(getString(R.string.error_unauth_access), message);
                } else if (success.equals("-2")) {
                    appUtils.showMessageDialog(message);
                } else {
                    // total takes the count from the latest page, and the check in onLoadMore
                    // compares against it.
                    total = num;
                    quotes.addAll(found);
                    adapter.notifyDataSetChanged();
                    // The empty message appears only when no page so far has added any quote.
                    if (quotes.isEmpty())
                        showEmpty(getString(R.string.err_no_quotes_found));
                }
            }
        }, appUtils.getApiRequest(type == 0 ? "get_image_quotes" : "get_text_quotes", page, "", search,
                "", "", "", "", "", "", "", "", "", "", "", new DeviceInfo(this).getUserId(), "", null)).execute();
    }

    private void showEmpty(String message) {
        // The spinner is hidden here as well, because this runs both when no request starts and
        // after a request ends.
        progress.setVisibility(View.GONE);
        emptyText.setText(message);
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the action bar's up arrow, enabled in onCreate; it acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
