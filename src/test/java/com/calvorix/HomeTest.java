/*
 * Robolectric tests of MainActivity and its home screen against the local server that ScreenRule
 * provides. Each test builds the launcher through start, which waits until the home section is
 * visible. It then drives the UI with clicks, touch events, menu items and the SearchView, and
 * reads the started intents, dialogs, toasts and the fragment on top of the back stack. The
 * counts, ids, titles and messages asserted here come from the server's data, such as 10 latest
 * quotes, 4 text quotes, 3 featured pages and user 3 being blocked. Some tests change shared
 * AppConfig values or the saved login, which later code in the same test depends on.
 */
package com.calvorix;

import static com.calvorix.ScreenRule.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.quotes2.CategoryFragment;
import app.quotes2.CategoryFragment3;
import app.quotes2.CategoryFragment4;
import app.quotes2.UploadQuoteFragment;
import models.Quote;
import promo.AppConfig;
import promo.QuoteStore;
import utils.DeviceInfo;

/** The launcher and its home screen: data, offline and retry, likes, share, search, see all, taps, menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public ScreenRule server = new ScreenRule();

    private MainActivity main;

    /**
     * This polls through ScreenRule.until until the home section is visible, which shows the first
     * load has finished, and keeps the activity in the main field for the helpers.
     */
    private MainActivity start() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> main.findViewById(R.id.ll_home).getVisibility() == View.VISIBLE);
        return main;
    }

    private String title() {
        return main.getSupportActionBar().getTitle().toString();
    }

    /**
     * The fragment list holds the home fragment plus one fragment per back-stack entry, so the
     * index equal to the entry count picks the top one.
     */
    private Fragment shown() {
        FragmentManager fm = main.getSupportFragmentManager();
        return fm.getFragments().get(fm.getBackStackEntryCount());
    }

    /**
     * ViewPager children are not stored in page order, so the current page is the child whose left
     * edge, less the scroll offset, sits at the left padding.
     */
    private View featuredPage() {
        ViewPager pager = main.findViewById(R.id.vp_home);
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() - pager.getScrollX() == pager.getPaddingLeft()) return pager.getChildAt(i);
        throw new AssertionError("no current page");
    }

    /** Taps a row of the home's latest list as a finger does (the list's touch listener takes it). */
    private void tapLatest(int row) {
        // A down and an up event 50 ms apart, 5 pixels inside the row, make a tap that the list's
        // touch listener recognises where performClick would not.
        RecyclerView latest = main.findViewById(R.id.rv_home_latest);
        float x = latest.getChildAt(row).getLeft() + 5, y = latest.getChildAt(row).getTop() + 5;
        long now = SystemClock.uptimeMillis();
        latest.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        latest.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void startShowsTheHomeSectionsWithTheirCounts() throws Exception {
        start();
        assertEquals("Quotes", title());
        // The counts come from the server's totals: 10 latest quotes and 4 text quotes.
        assertEquals("10 Quotes", ((TextView) main.findViewById(R.id.tv_no_latest)).getText().toString());
        assertEquals("4 Quotes", ((TextView) main.findViewById(R.id.tv_no_text)).getText().toString());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_home)).getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cv_qotd).getVisibility());
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.rv_home_text)).getAdapter().getItemCount());
    }

    @Test
    public void offlineShowsTheErrorViewWhoseRetryLoadsAndBlockedUsersGetTheServerMessage() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // While offline the activity is built without start, because the home section never
        // appears.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_empty).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(network);
        main.findViewById(R.id.btn_empty_try).performClick();
        until(() -> main.findViewById(R.id.ll_home).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.fl_empty).getVisibility());

        // Saving the login of user 3, whom the server reports as blocked, and starting again
        // builds a new activity that shows the server's message.
        new DeviceInfo(main).saveLogin("3", "Carol");
        start();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("This account is blocked", message.getText().toString());
        // For a blocked user the latest and quote-of-the-day sections stay hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_home_latest).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cv_qotd).getVisibility());
    }

    @Test
    public void featuredLikeNeedsALoginThenTogglesAndShareOffersTheImage() throws Exception {
        start();
        ViewPager pager = main.findViewById(R.id.vp_home);
        featuredPage().findViewById(R.id.ll_vp_home_like).performClick();
        // Liking without a saved login sends the user to LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        new DeviceInfo(main).saveLogin("2", "Bob");
        int shown = pager.getCurrentItem();
        // The like count is read before the tap, so the test can check an increase of exactly one.
        int likes = Integer.parseInt(((TextView) featuredPage().findViewById(R.id.tv_home_vp_like)).getText().toString());
        featuredPage().findViewById(R.id.ll_vp_home_like).performClick();
        until(() -> "Added to your likes".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(likes + 1), ((TextView) featuredPage().findViewById(R.id.tv_home_vp_like)).getText().toString());

        featuredPage().findViewById(R.id.ll_vp_home_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The current page index selects the image file name that the shared text must end with,
        // one per featured page, with the space URL-encoded.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/images/" + new String[]{"sunrise%20quote.png", "river.png", "mountain.png"}[shown]));
    }

    @Test
    public void searchSubmitAndATapOpenTheirScreens() throws Exception {
        start();
        SearchView search = (SearchView) ((Toolbar) main.findViewById(androidx.appcompat.R.id.action_bar)).getMenu()
                .findItem(R.id.search).getActionView();
        // Passing true submits the query, which starts SearchQuotes with the query in the "search"
        // extra.
        search.setQuery("love", true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchQuotes.class.getName(), intent.getComponent().getClassName());
        assertEquals("love", intent.getStringExtra("search"));

        tapLatest(1);
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuoteDetailsImage.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
        // The "arr" extra holds the list the tap passed on, and its entry at "pos" must be the
        // same quote as the primary list's.
        assertEquals(((Quote) QuoteStore.getInstance().getPrimaryList().get(1)).getId(), ((Quote) ((java.util.List<?>) intent.getSerializableExtra("arr")).get(1)).getId());
    }

    @Test
    public void seeAllButtonsAndTheMenuOpenTheirScreensWithTitles() throws Exception {
        start();
        main.findViewById(R.id.button_all_text).performClick();
        until(() -> shown() instanceof CategoryFragment);
        assertEquals("text", shown().getArguments().getString("from"));
        assertEquals("Latest", title());
        // Going back pops the Latest host, restores the "Quotes" title and shows the home fragment
        // again.
        main.onBackPressed();
        until(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertEquals("Quotes", title());
        assertFalse(shown().isHidden());

        main.findViewById(R.id.button_all_popular).performClick();
        until(() -> shown() instanceof CategoryFragment3);
        assertEquals("Popular", title());
        // Menu items replace the shown fragment and set their own titles, while nav_about starts
        // an activity instead.
        shadowOf(main).clickMenuItem(R.id.nav_top);
        until(() -> shown() instanceof CategoryFragment4);
        assertEquals("Top Liked", title());
        shadowOf(main).clickMenuItem(R.id.nav_upload);
        until(() -> shown() instanceof UploadQuoteFragment);
        shadowOf(main).clickMenuItem(R.id.nav_about);
        assertEquals(AcitivityAbout.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The menu swaps the fragment in at once, so the title can be checked and the list read
     * without waiting.
     */
    private RecyclerView textQuotesFromTheMenu() throws Exception {
        shadowOf(main).clickMenuItem(R.id.nav_text);
        assertEquals("Text Quotes", title());
        return shown().getView().findViewById(R.id.rv_latest);
    }

    private static String row(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_quote)).getText().toString();
    }

    @Test
    public void textQuotesFromTheMenuLoadOfflineOnRetryAndPageOnScroll() throws Exception {
        start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        RecyclerView list = textQuotesFromTheMenu();
        TextView empty = shown().getView().findViewById(R.id.tv_empty);
        assertEquals("No internet connection", empty.getText().toString());
        shadowOf(cm).setActiveNetworkInfo(network);
        shown().getView().findViewById(R.id.btn_empty_try).performClick();
        // 4 text quotes and the load-more row; the scroll asks for page 2, empty, and the row goes
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("Every day is a fresh start.", row(list, 0));
        list.scrollToPosition(4);
        until(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void everyNetworksInterstitialShowsOnTheCountedTapAndTheTapGoesOnWhenItCloses() throws Exception {
        // A frequency of 1 makes the very first tap the counted one, for each network.
        AppConfig.adFrequency = 1;
        for (String network : new String[]{"startapp", "applovins", "zenvovel"}) {
            AppConfig.interstitialNetwork = network;
            AppConfig.interstitialAdId = "unit-" + network;
            start();
            tapLatest(0);
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
            // While the ad is open the tap's activity is held back, and it starts only after the
            // dismissal.
            assertNull(shadowOf(main).getNextStartedActivity());
            ad.dismiss();
            until(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(QuoteDetailsImage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The shared static config is put back after the loop, for the tests that run later.
        AppConfig.interstitialNetwork = "admob";
        AppConfig.adFrequency = 5;
    }

    @Test
    public void theUsersOwnQuoteIsDeletedFromTheDetailsAndLeavesTheList() throws Exception {
        start();
        RecyclerView list = textQuotesFromTheMenu();
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);
        // Clicking the first text quote opens the details screen, and its intent is used to build
        // that screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        QuoteDetailsImage details = Robolectric.buildActivity(QuoteDetailsImage.class, intent).setup().get();
        View delete = details.findViewById(R.id.btn_details_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Delete without a login sends the user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // Alice uploaded the second quote, not the first
        new DeviceInfo(main).saveLogin("1", "Alice");
        // The first quote belongs to another user, so confirming the dialog only brings the
        // refusal toast.
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> "You can delete only the quotes you uploaded".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewPager) details.findViewById(R.id.vp_details)).setCurrentItem(1);
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A successful delete finishes the details screen, the list drops the row, and the primary
        // list shrinks from 4 quotes to 3.
        until(details::isFinishing);
        until(() -> row(list, 1).equals("Small steps still move you forward."));
        assertEquals(3, QuoteStore.getInstance().getPrimaryList().size());

        // other lists open the details without the control
        main.onBackPressed();
        until(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        tapLatest(0);
        // Details opened from the home's latest list hide the delete control.
        details = Robolectric.buildActivity(QuoteDetailsImage.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, details.findViewById(R.id.btn_details_delete).getVisibility());
    }
}
