/*
 * Builds the home screen: onCreateView finds the views, sets up click listeners and the search
 * menu, and then calls loadHomeData, which sends one "get_home" request and fills six lists from
 * the reply (a featured pager, latest, popular, top liked, text quotes and a quote of the day).
 * Most taps call quoteActions.handleClick with a position and a type string, and the
 * QuoteClickCallback given to QuoteApi branches on those same strings to open the details screen,
 * share an image or toggle a like. Before the details screen opens, the chosen list is copied into
 * QuoteStore's primary list and also put in the intent. Like toggles send a "get_image_like"
 * request and change the in-memory count and liked flag only after the server answers "1". The
 * list fields are created in onCreateView before loadHomeData runs, because its callback and the
 * pager adapter read them.
 */
package app.quotes2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvorix.LoginActivity;
import com.calvorix.MainActivity;
import com.calvorix.QuoteDetailsImage;
import com.calvorix.R;
import com.calvorix.SearchQuotes;
import com.squareup.picasso.Picasso;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.Collections;

import app.adapters.QuoteListAdapter;
import app.adapters.QuoteTextAdapter;
import callbacks.HomeDataCallback;
import callbacks.LikeCallback;
import app.listeners.QuoteClickCallback;
import models.Quote;
import app.quotes.QuotesLoadTask;
import app.quotes.StatusTask;
import utils.DeviceInfo;
import utils.QuoteApi;
import app.utils.QuoteRecyclerTouchListener;
import promo.QuoteStore;

/**
 * Covers deprecated calls such as getFragmentManager on the androidx Fragment.
 */
@SuppressWarnings("deprecation")
public class HomeFragment extends Fragment {

    /**
     * Set by loadHomeData: the server-error text after any response, or the no-connection text
     * when offline.
     */
    private String errorMessage;
    private LinearLayout latestLayout, popularLayout, topLayout, textLayout, featuredLayout;
    private FrameLayout emptyContainer;
    private CircularProgressBar homeProgress;
    private ImageView quoteOfDayImage, quoteOfDayShare, quoteOfDayLike;
    private RecyclerView latestList, popularList, topList, textList;
    private AppCompatButton latestButton, textButton, topButton, popularButton;
    private TextView textCountText, latestCountText, popularCountText, topCountText;
    /**
     * Raw lists filled from the home response. Each one backs its RecyclerView adapter and is the
     * list copied into QuoteStore when an item is opened. They are assigned only in onCreateView,
     * so the adapters and the callbacks all see the same objects.
     */
    private ArrayList latestQuotes, popularQuotes, topQuotes, textQuotes;
    /**
     * featuredQuotes backs the pager; only index 0 of quoteOfDayQuotes is ever read.
     */
    private ArrayList<Quote> quoteOfDayQuotes, featuredQuotes;
    private QuoteListAdapter latestAdapter, popularAdapter, topAdapter;
    private QuoteTextAdapter textAdapter;
    private DeviceInfo loginSession;
    private QuoteApi quoteActions;
    private FragmentManager fragmentManager;
    private CardView qotdCard;
    private ViewPager homePager;
    private DotsIndicator dotsIndicator;
    private HomePagerAdapter pagerAdapter;
    private LinearLayout homeLayout, adViewLayout;
    /**
     * Only a submitted query does anything: it opens SearchQuotes with the text and a start
     * position of 0. Returning true marks the submit as handled, while returning false on each
     * text change leaves SearchView's default behaviour in place.
     */
    SearchView.OnQueryTextListener searchListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intent intent = new Intent(getActivity(), SearchQuotes.class);
            intent.putExtra("search", query);
            intent.putExtra("pos", 0);
            startActivity(intent);
            return true;

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Supplies the user id sent with every request and the login state checked by the pager's
        // like button.
        loginSession = new DeviceInfo(getActivity());
        // The branches compare type against string resources, so each listener must pass exactly
        // the same resource string. Example: a tap on the third latest item arrives as position 2
        // with the latest string; latestQuotes then replaces QuoteStore's primary list and the
        // details screen opens at pos 2.
        quoteActions = new QuoteApi(getActivity(), new QuoteClickCallback() {
            @Override
            public void onClick(final int position, String type) {
                if (type.equals(getString(R.string.latest))) {
                    // The shared list is cleared first, so it holds only the section being opened
                    // and not the items of earlier taps.
                    QuoteStore.getInstance().getPrimaryList().clear();
                    QuoteStore.getInstance().getPrimaryList().addAll(latestQuotes);
                    Intent intent = new Intent(getActivity(), QuoteDetailsImage.class);
                    intent.putExtra("pos", position);
                    // The whole list also travels in the intent as a Serializable extra, next to
                    // the copy in QuoteStore.
                    intent.putExtra("arr", latestQuotes);
                    startActivity(intent);
                } else if (type.equals(getString(R.string.popular))) {
                    QuoteStore.getInstance().getPrimaryList().clear();
                    QuoteStore.getInstance().getPrimaryList().addAll(popularQuotes);
                    Intent intent = new Intent(getActivity(), QuoteDetailsImage.class);
                    intent.putExtra("pos", position);
                    intent.putExtra("arr", popularQuotes);
                    startActivity(intent);
                } else if (type.equals(getString(R.string.topliked))) {
                    QuoteStore.getInstance().getPrimaryList().clear();
                    QuoteStore.getInstance().getPrimaryList().addAll(topQuotes);
                    Intent intent = new Intent(getActivity(), QuoteDetailsImage.class);
                    intent.putExtra("pos", position);
                    intent.putExtra("arr", topQuotes);
                    startActivity(intent);
                } else if (type.equals(getString(R.string.share))) {
                    // Only the pager's share button sends this type, so position indexes
                    // featuredQuotes.
                    quoteActions.handleImageAction("share", featuredQuotes.get(position).getImage(), featuredQuotes.get(position).getId());
                } else if (type.equals(getString(R.string.featured))) {
                    QuoteStore.getInstance().getPrimaryList().clear();
                    QuoteStore.getInstance().getPrimaryList().addAll(featuredQuotes);
                    Intent intent = new Intent(getActivity(), QuoteDetailsImage.class);
                    intent.putExtra("pos", position);
                    intent.putExtra("arr", featuredQuotes);
                    startActivity(intent);
                } else if (type.equals(getString(R.string.quote_of_day))) {
                    // The quote-of-day buttons always send position 0, so index 0 is used
                    // directly.
                    quoteActions.handleImageAction("share", quoteOfDayQuotes.get(0).getImage(), quoteOfDayQuotes.get(0).getId());
                } else if (type.equals(getString(R.string.liked))) {
                    // Passes the current liked state so the request asks for the opposite one.
                    // This needs quoteOfDayQuotes to be non-empty; the card holding the like
                    // button is hidden when it is empty.
                    toggleQuoteOfDayLike(quoteOfDayQuotes.get(0).getId(), 0, quoteOfDayQuotes.get(0).isLiked());
                }
            }
        });
        // Used by the "see all" buttons to stack list fragments over this one.
        fragmentManager = getFragmentManager();

        // Lists start empty so the adapters and visibility checks work before, or without, a
        // successful load.
        latestQuotes = new ArrayList();
        popularQuotes = new ArrayList();
        featuredQuotes = new ArrayList<>();
        topQuotes = new ArrayList();
        textQuotes = new ArrayList();
        quoteOfDayQuotes = new ArrayList<>();

        homePager = rootView.findViewById(R.id.vp_home);
        dotsIndicator = rootView.findViewById(R.id.dots_indicator);

        // Turning off padding clipping, with 100 px of side padding, lets the neighbouring
        // featured pages show at the edges. Pages are 30 px apart. The values are raw pixels, not
        // dp.
        homePager.setClipToPadding(false);
        homePager.setPadding(100, 0, 100, 0);
        homePager.setPageMargin(30);

        adViewLayout = rootView.findViewById(R.id.ll_adView);
        // The banner ad goes into its own layout and does not depend on the home data.
        quoteActions.showBannerAd(adViewLayout);

        qotdCard = rootView.findViewById(R.id.cv_qotd);
        homeLayout = rootView.findViewById(R.id.ll_home);
        latestLayout = rootView.findViewById(R.id.ll_home_latest);
        featuredLayout = rootView.findViewById(R.id.ll_home_featured);
        popularLayout = rootView.findViewById(R.id.ll_home_pop);
        textLayout = rootView.findViewById(R.id.ll_home_text);
        topLayout = rootView.findViewById(R.id.ll_home_top);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        homeProgress = rootView.findViewById(R.id.pb_home);
        latestCountText = rootView.findViewById(R.id.tv_no_latest);
        popularCountText = rootView.findViewById(R.id.tv_no_pop);
        topCountText = rootView.findViewById(R.id.tv_no_top);
        textCountText = rootView.findViewById(R.id.tv_no_text);
        latestButton = rootView.findViewById(R.id.button_all_latest);
        popularButton = rootView.findViewById(R.id.button_all_popular);
        topButton = rootView.findViewById(R.id.button_all_top);
        textButton = rootView.findViewById(R.id.button_all_text);
        quoteOfDayImage = rootView.findViewById(R.id.iv_home_quote_of_day);
        quoteOfDayShare = rootView.findViewById(R.id.iv_home_qotd_share);
        quoteOfDayLike = rootView.findViewById(R.id.iv_home_qotd_like);

        latestList = rootView.findViewById(R.id.rv_home_latest);
        // Turns off nested scrolling so this list does not drive the scrolling of its parent; the
        // same is done for each of the four lists.
        latestList.setNestedScrollingEnabled(false);
        // The latest, popular and top lists scroll horizontally; the text list further down uses
        // the default vertical orientation.
        RecyclerView.LayoutManager latestLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        latestList.setLayoutManager(latestLayoutManager);

        popularList = rootView.findViewById(R.id.rv_home_popular);
        popularList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager popularLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        popularList.setLayoutManager(popularLayoutManager);

        topList = rootView.findViewById(R.id.rv_home_top);
        topList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager topTenLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        topList.setLayoutManager(topTenLayoutManager);

        textList = rootView.findViewById(R.id.rv_home_text);
        textList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager textLayoutManager = new LinearLayoutManager(getActivity());
        textList.setLayoutManager(textLayoutManager);

        // The no-connection view is inflated once and kept inside emptyContainer, which
        // loadHomeData shows or hides.
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View errorView = layoutInflater.inflate(R.layout.layout_err_internet, null);
        emptyContainer.addView(errorView);
        errorView.findViewById(R.id.btn_empty_try).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reruns the network check and request; the request's onStart hides this container
                // again.
                loadHomeData();
            }
        });

        // The touch listener reports the adapter position, which handleClick passes on together
        // with the section's type string.
        latestList.addOnItemTouchListener(new QuoteRecyclerTouchListener(getActivity(), new QuoteRecyclerTouchListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                quoteActions.handleClick(position, getString(R.string.latest));
            }
        }));

        popularList.addOnItemTouchListener(new QuoteRecyclerTouchListener(getActivity(), new QuoteRecyclerTouchListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                quoteActions.handleClick(position, getString(R.string.popular));
            }
        }));

        topList.addOnItemTouchListener(new QuoteRecyclerTouchListener(getActivity(), new QuoteRecyclerTouchListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                quoteActions.handleClick(position, getString(R.string.topliked));
            }
        }));

        latestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each "see all" button follows the same steps: hide the fragment on top, add the
                // new one to frame_layout with a tag, record it on the back stack so Back removes
                // it and shows the hidden one again, then set the action bar title.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                CategoryFragment categoryFragment = new CategoryFragment();
                // The fragment to hide is found at the index equal to the back-stack count. This
                // assumes the first fragment plus one per back-stack entry. Example: from home
                // with an empty stack the count is 0, so fragments[0] is hidden.
                transaction.hide(fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()));
                transaction.add(R.id.frame_layout, categoryFragment, getString(R.string.latest));
                transaction.addToBackStack(getString(R.string.latest));
                transaction.commit();
                ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.latest));
            }
        });

        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same CategoryFragment as the latest button, but with a "from" argument
                // of "text".
                Fragment categoryFragment = new CategoryFragment();
                Bundle args = new Bundle();
                args.putString("from", "text");
                categoryFragment.setArguments(args);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()));
                transaction.add(R.id.frame_layout, categoryFragment, getString(R.string.latest));
                transaction.addToBackStack(getString(R.string.latest));
                transaction.commit();
                ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.latest));
            }
        });

        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The top-liked list lives in its own fragment class.
                CategoryFragment4 topLikedFragment = new CategoryFragment4();
                transaction.hide(fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()));
                transaction.add(R.id.frame_layout, topLikedFragment, getString(R.string.topliked));
                transaction.addToBackStack(getString(R.string.topliked));
                transaction.commit();
                ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.topliked));
            }
        });

        popularButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Opens the popular list; only the title differs from the top-liked button's
                // transaction.
                CategoryFragment3 fragment = new CategoryFragment3();
                transaction.hide(fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()));
                transaction.add(R.id.frame_layout, fragment, getString(R.string.topliked));
                transaction.addToBackStack(getString(R.string.topliked));
                transaction.commit();
                ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.popular));
            }
        });

        // Opens the details screen directly instead of going through handleClick, always at
        // position 0 of the quote-of-day list.
        quoteOfDayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuoteStore.getInstance().getPrimaryList().clear();
                QuoteStore.getInstance().getPrimaryList().addAll(quoteOfDayQuotes);
                Intent intent = new Intent(getActivity(), QuoteDetailsImage.class);
                intent.putExtra("pos", 0);
                intent.putExtra("arr", quoteOfDayQuotes);
                startActivity(intent);
            }
        });

        quoteOfDayLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed as the "liked" type, which the QuoteClickCallback turns into
                // toggleQuoteOfDayLike.
                quoteActions.handleClick(0, getString(R.string.liked));
            }
        });

        quoteOfDayShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed as the quote_of_day type, which shares the quote-of-day image.
                quoteActions.handleClick(0, getString(R.string.quote_of_day));
            }
        });

        // Runs after every view lookup and listener above, because the load callbacks write into
        // those views. setHasOptionsMenu makes the host call onCreateOptionsMenu for this
        // fragment.
        loadHomeData();
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        // The search item shows in the bar when there is room and collapses its action view when
        // closed.
        menu.findItem(R.id.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
                | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // The menu item's action view must be the androidx SearchView, because the cast depends on
        // it.
        final View actionView = menu.findItem(R.id.search).getActionView();
        ((SearchView) actionView).setOnQueryTextListener(searchListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * When online, this starts QuotesLoadTask with a "get_home" request carrying the user id.
     * onStart swaps the content for the progress bar, and onEnd fills the lists and restores the
     * content. When offline, only the error container is shown.
     */
    private void loadHomeData() {
        if (quoteActions.isNetworkAvailable()) {
            new QuotesLoadTask(new HomeDataCallback() {
                @Override
                public void onEnd(String success, String message, ArrayList featured, ArrayList latest, ArrayList popular, ArrayList top, ArrayList qotd, ArrayList text) {
                    // The reply can arrive after the fragment has left its activity. getString and
                    // the adapters need one, so nothing is done in that case.
                    if (getActivity() != null) {
                        // "1" fills the screen and "-2" shows the server's message in a dialog.
                        // Any other code skips both, but the visibility update below still runs.
                        if (success.equals("1")) {
                            // Any exception while filling is only printed, so the layout is still
                            // shown afterwards with whatever was added.
                            try {
                                featuredQuotes.addAll(featured);
                                latestQuotes.addAll(latest);
                                popularQuotes.addAll(popular);
                                topQuotes.addAll(top);
                                textQuotes.addAll(text);
                                quoteOfDayQuotes.addAll(qotd);

                                // Latest quotes are shuffled before the adapter and any QuoteStore
                                // copy see them, so tap positions match the order shown.
                                Collections.shuffle(latestQuotes);
                                // Each label is the list size plus the quotes string; for example,
                                // 12 items gives "12 " followed by that text.
                                latestCountText.setText(latestQuotes.size() + " " + getString(R.string.quotes));
                                popularCountText.setText(popularQuotes.size() + " " + getString(R.string.quotes));
                                topCountText.setText(topQuotes.size() + " " + getString(R.string.quotes));
                                textCountText.setText(textQuotes.size() + " " + getString(R.string.quotes));

                                latestAdapter = new QuoteListAdapter(getActivity(), latestQuotes);
                                latestList.setAdapter(latestAdapter);

                                popularAdapter = new QuoteListAdapter(getActivity(), popularQuotes);
                                popularList.setAdapter(popularAdapter);

                                topAdapter = new QuoteListAdapter(getActivity(), topQuotes);
                                topList.setAdapter(topAdapter);

                                textAdapter = new QuoteTextAdapter(getActivity(), textQuotes);
                                textList.setAdapter(textAdapter);

                                // The image and the like icon are set from the first quote of the
                                // day. With no such quote the card is hidden.
                                if (quoteOfDayQuotes.size() > 0) {
                                    Picasso.get().load(quoteOfDayQuotes.get(0).getImage()).into(quoteOfDayImage);
                                    if (quoteOfDayQuotes.get(0).isLiked()) {
                                        quoteOfDayLike.setImageResource(R.drawable.ic_like_hover);
                                    } else {
                                        quoteOfDayLike.setImageResource(R.drawable.ic_like);
                                    }
                                } else {
                                    qotdCard.setVisibility(View.GONE);
                                }

                                // The adapter is built only after featuredQuotes is filled,
                                // because its page count is the size of that list.
                                pagerAdapter = new HomePagerAdapter();
                                homePager.setAdapter(pagerAdapter);

                                dotsIndicator.setViewPager(homePager);

                                // With three or more featured pages, the pager starts on index 1
                                // so a neighbour peeks in on both sides. With one or two pages it
                                // stays at index 0.
                                if (pagerAdapter.getCount() > 2) {
                                    homePager.setCurrentItem(1);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (success.equals("-2")) {
                            quoteActions.showMessageDialog(message);
                        }
                        // Runs on every reply, successful or not, so any section whose list is
                        // still empty is hidden. This also resets the quote-of-day card set above.
                        updateSectionVisibility();
                        homeLayout.setVisibility(View.VISIBLE);
                        homeProgress.setVisibility(View.GONE);
                        // Set after each reply whatever the result code was.
                        errorMessage = getString(R.string.err_server);
                    }
                }


                @Override
                public void onStart() {
                    // Hides both the error view and the content while the request runs.
                    emptyContainer.setVisibility(View.GONE);
                    homeLayout.setVisibility(View.GONE);
                    homeProgress.setVisibility(View.VISIBLE);
                }
            }, quoteActions.getApiRequest("get_home", 0, "", "", "", "", "", "", "", "", "",
                    "", "", "", "", loginSession.getUserId(), "", null)).execute();
        } else {
            // No request is sent: the error view with its retry button replaces the progress bar.
            errorMessage = getString(R.string.err_internet_not_conn);
            emptyContainer.setVisibility(View.VISIBLE);
            homeProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Each of the six sections is hidden when its list is empty and shown otherwise. Setting
     * VISIBLE explicitly lets a later load bring back a section that an earlier one hid.
     */
    private void updateSectionVisibility() {
        if (latestQuotes.size() == 0) {
            latestLayout.setVisibility(View.GONE);
        } else {
            latestLayout.setVisibility(View.VISIBLE);
        }

        if (popularQuotes.size() == 0) {
            popularLayout.setVisibility(View.GONE);
        } else {
            popularLayout.setVisibility(View.VISIBLE);
        }

        if (topQuotes.size() == 0) {
            topLayout.setVisibility(View.GONE);
        } else {
            topLayout.setVisibility(View.VISIBLE);
        }

        if (textQuotes.size() == 0) {
            textLayout.setVisibility(View.GONE);
        } else {
            textLayout.setVisibility(View.VISIBLE);
        }

        if (featuredQuotes.size() == 0) {
            featuredLayout.setVisibility(View.GONE);
        } else {
            featuredLayout.setVisibility(View.VISIBLE);
        }

        if (quoteOfDayQuotes.size() == 0) {
            qotdCard.setVisibility(View.GONE);
        } else {
            qotdCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for the opposite of the current state: a liked quote sends "0" and an unliked one sends
     * "1". The count is then adjusted from the changed_to value the server returns, not from the
     * value that was sent.
     */
    private void toggleFeaturedLike(String quoteId, final int position, Boolean isLiked) {
        if (quoteActions.isNetworkAvailable()) {
            String change_to;
            if (isLiked) {
                change_to = "0";
            } else {
                change_to = "1";
            }
            // StatusTask does nothing in onStart; all the work happens when the reply arrives.
            new StatusTask(new LikeCallback() {
                @Override
                public void onEnd(String success, String changed_to, String msg) {

                    if (getActivity() != null) {
                        if (success.equals("1")) {
                            String newCount;
                            // totalLikes is a numeric string that is parsed, adjusted and stored
                            // back. Example: "41" with changed_to "1" becomes "42" and the quote
                            // is marked liked.
                            if (changed_to.equals("1")) {
                                newCount = String.valueOf((Integer.parseInt(featuredQuotes.get(position).getTotalLikes()) + 1));
                                featuredQuotes.get(position).setLiked(true);
                            } else {
                                newCount = String.valueOf((Integer.parseInt(featuredQuotes.get(position).getTotalLikes()) - 1));
                                featuredQuotes.get(position).setLiked(false);
                            }

                            featuredQuotes.get(position).setTotalLikes(newCount);
                            // Because getItemPosition returns POSITION_NONE, this rebuilds every
                            // page so the new count and icon show.
                            pagerAdapter.notifyDataSetChanged();
                            // Shows the server's message only when the change succeeded; failures
                            // are silent.
                            quoteActions.showMessage(msg);
                        }
                    }
                }

                @Override
                public void onStart() {

                }
            }, quoteActions.getApiRequest("get_image_like", 0, quoteId, "", change_to, "", "", "", "", "", "",
                    "", "", "", "", loginSession.getUserId(), "", null)).execute();
        } else {
            // The like is not attempted without a connection.
            quoteActions.showMessage(getString(R.string.err_internet_not_conn));
        }
    }

    /**
     * Same request and count update as toggleFeaturedLike, applied to the quote of the day.
     * Callers always pass position 0.
     */
    private void toggleQuoteOfDayLike(String quoteId, final int position, Boolean isLiked) {
        if (quoteActions.isNetworkAvailable()) {
            String change_to;
            if (isLiked) {
                change_to = "0";
            } else {
                change_to = "1";
            }
            new StatusTask(new LikeCallback() {
                @Override
                public void onEnd(String success, String changed_to, String msg) {
                    if (success.equals("1")) {
                        String newCount;
                        // The header icon is set by hand here, because the quote-of-day card is
                        // not backed by an adapter.
                        if (changed_to.equals("1")) {
                            newCount = String.valueOf((Integer.parseInt(quoteOfDayQuotes.get(position).getTotalLikes()) + 1));
                            quoteOfDayQuotes.get(position).setLiked(true);
                            quoteOfDayLike.setImageResource(R.drawable.ic_like_hover);
                        } else {
                            newCount = String.valueOf((Integer.parseInt(quoteOfDayQuotes.get(position).getTotalLikes()) - 1));
                            quoteOfDayQuotes.get(position).setLiked(false);
                            quoteOfDayLike.setImageResource(R.drawable.ic_like);
                        }
                        // The stored count changes only on success, as in the featured version.
                        quoteOfDayQuotes.get(position).setTotalLikes(newCount);
                        quoteActions.showMessage(msg);
                    }
                }

                @Override
                public void onStart() {

                }
            }, quoteActions.getApiRequest("get_image_like", 0, quoteId, "", change_to, "", "", "", "", "", "",
                    "", "", "", "", loginSession.getUserId(), "", null)).execute();
        } else {
            quoteActions.showMessage(getString(R.string.err_internet_not_conn));
        }
    }

    /**
     * Pages are read live from the fragment's featuredQuotes, so the pager reflects any change
     * once it is notified.
     */
    private class HomePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private LayoutInflater inflater;
        HomePagerAdapter() {
            // The inflater is taken once from the fragment when the adapter is built.
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            // One page per featured quote; zero pages when the list is empty.
            return featuredQuotes.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so the view doubles as the page's key.
            return view.equals(object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes ViewPager discard and recreate every page on notifyDataSetChanged instead of
            // keeping old views.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View v = inflater.inflate(R.layout.layout_viewpager_home, container, false);
            RoundedImageView image = v.findViewById(R.id.iv_vp_home);
            LinearLayout likeLayout = v.findViewById(R.id.ll_vp_home_like);
            LinearLayout shareLayout = v.findViewById(R.id.ll_vp_home_share);
            ImageView likeImage = v.findViewById(R.id.iv_vp_home_like);
            TextView likeCount = v.findViewById(R.id.tv_home_vp_like);
            // The like-count string is parsed as a double and formatted by formatNumber; for
            // example, "1500" is passed on as 1500.0.
            likeCount.setText(quoteActions.formatNumber(Double.parseDouble(featuredQuotes.get(position).getTotalLikes())));
            // A placeholder shows until Picasso finishes loading the image.
            Picasso.get().load(featuredQuotes.get(position).getImage()).placeholder(R.drawable.placeholder).into(image);
            if (featuredQuotes.get(position).isLiked()) {
                likeImage.setImageResource(R.mipmap.ic_like_grey_hover);
            } else {
                likeImage.setImageResource(R.mipmap.ic_like_grey);
            }
            // position is fixed when the page is created. That stays correct because every data
            // change recreates all pages.
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quoteActions.handleClick(position, getString(R.string.share));
                }
            });
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a logged-in user toggles the like; otherwise LoginActivity opens with
                    // "from" set to "app".
                    if (loginSession.isLoggedIn()) {
                        toggleFeaturedLike(featuredQuotes.get(position).getId(), position, featuredQuotes.get(position).isLiked());
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("from", "app");
                        startActivity(intent);
                    }
                }
            });
            // A tap on the image opens the featured list in the details screen at this page's
            // position.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quoteActions.handleClick(position, getString(R.string.featured));
                }
            });
            // The view is added to the container and returned, so destroyItem can later remove the
            // same object.
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
