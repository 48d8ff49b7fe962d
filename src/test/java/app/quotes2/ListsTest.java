/*
 * Robolectric tests that host each paged quote list in a plain activity, alone or inside its
 * ViewPager host fragment, against the local QuoteServer. They check row counts, native ad slots,
 * span sizes, taps into the details screen, like events, offline and server errors, and rebuilt or
 * removed lists. setUp calls Screens.start, which points AppConfig.serverUrl at the server and
 * runs AsyncTasks inline, then fixes the native ad settings the adapters read. Each test hosts
 * fragments with Screens.host and drives the main looper with Screens.idle, so the lists' delayed
 * page loads finish before the assertions, several of which read QuoteStore's shared lists after a
 * tap.
 */
package app.quotes2;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvorix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import events.EventBusHelper;
import events.LikeChangeEvent;
import models.Quote;
import promo.AppConfig;
import promo.QuoteStore;
import quoteserver.QuoteServer;
import utils.DeviceInfo;

import static android.os.Looper.getMainLooper;
import static app.quotes2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paged lists in their pager hosts against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Runs before every test, so each one starts with its own server and a native slot after every
     * third quote.
     */
    @Before
    public void setUp() throws Exception {
        // This must come first: it sets AppConfig.serverUrl and the inline AsyncTask executor that
        // every later load depends on.
        start();
        AppConfig.nativeEnabled = true;
        AppConfig.nativeNetwork = "admob";
        AppConfig.nativeAdId = "native-unit";
        // With a frequency of 3, ten quotes get slots after quotes 3, 6 and 9, which gives the 13
        // rows the first test counts.
        AppConfig.adFrequency = 3;
    }

    /**
     * Stops the server that setUp started and puts the ad id and frequency back to an empty id and
     * 5.
     */
    @After
    public void tearDown() {
        QuoteServer.stop();
        AppConfig.nativeAdId = "";
        AppConfig.adFrequency = 5;
    }

    /**
     * Raw list type, so callers cast each element to Quote, or cast the list to a raw List before
     * adding to it.
     */
    private static List<?> primary() {
        return QuoteStore.getInstance().getPrimaryList();
    }

    @Test
    public void latestPagesImagesWithAdSlotsUntilAnEmptyPage() {
        // The Latest host is added bare, and its first pager page holds the image list under test.
        CategoryFragment host = new CategoryFragment();
        AppCompatActivity activity = host(host);
        RecyclerView list = list(page(host, 0));
        // 10 quotes, a slot after every 3rd: 13 rows and the load-more row
        assertEquals(14, list.getAdapter().getItemCount());
        // Adapter positions run 0 to 2 for quotes, 3 for the first slot, 4 to 6 for quotes, 7 for
        // a slot, 8 to 10 for quotes, 11 for a slot, 12 for the tenth quote and 13 for load-more,
        // so position 3 carries the ad view type.
        assertEquals(1000, list.getAdapter().getItemViewType(3));
        // The grid gives a quote row one span, and gives a slot row or the load-more row a span of
        // 2.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        assertEquals(1, spans.getSpanSize(2));
        assertEquals(2, spans.getSpanSize(3));
        assertEquals(2, spans.getSpanSize(13));
        // The first slot is bound with the first native ad, whose headline reads "Ad 1".
        assertEquals("Ad 1", ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_ad_headline)).getText());

        list.scrollBy(0, 300);
        idle();
        // Adapter row 4 is the fourth quote, because one slot sits before it.
        Intent details = tap(activity, list, 4);
        assertEquals("com.calvorix.QuoteDetailsImage", details.getComponent().getClassName());
        // The "pos" extra counts quotes only: adapter row 4 minus the one slot before it gives 3.
        assertEquals(3, details.getIntExtra("pos", -1));
        // The tap fills the primary list with quotes only, so index 3 is the fourth quote.
        assertEquals("9", ((Quote) primary().get(3)).getId());
        // The secondary list has 13 entries, the same as the rows without the load-more row.
        assertEquals(13, QuoteStore.getInstance().getSecondaryList().size());

        // page 2 holds the last 2 quotes: no slot after the very last one
        scrollToEnd(list);
        // Quotes 11 and 12 take rows 13 and 14, no slot follows quote 12, and the load-more row
        // moves to 15, for a total of 16.
        assertEquals(16, list.getAdapter().getItemCount());
        // Row 14 is quote 12, a plain quote view type rather than 1000.
        assertEquals(0, list.getAdapter().getItemViewType(14));
        // page 3 is empty: the load-more row goes
        scrollToEnd(list);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void latestOpensOnTextFromTextAndTakesLikeChanges() {
        // The "from" argument set to "text" makes the host open on its second page.
        CategoryFragment host = new CategoryFragment();
        Bundle args = new Bundle();
        args.putString("from", "text");
        host.setArguments(args);
        host(host);
        assertEquals(1, ((ViewPager) host.getView().findViewById(R.id.viewpager)).getCurrentItem());
        Fragment text = page(host, 1);
        RecyclerView list = list(text);
        assertEquals("Dream big, work hard.", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_quote)).getText());

        Quote liked = new Quote("16", "1", "", "", "", "Liked now", "1", true, false, "0", "0", "#000000", "serif", "#ffffff");
        // The shared lists are replaced by hand, so the posted event refers to the one quote at
        // index 0.
        primary().clear();
        ((List) primary()).add(liked);
        QuoteStore.getInstance().getSecondaryList().clear();
        QuoteStore.getInstance().getSecondaryList().add(liked);
        // The event is posted sticky, so the list receives it even though it registers after the
        // post.
        EventBusHelper.getInstance().postSticky(new LikeChangeEvent("text", 0, "16"));
        idle();
        // One row means the list rebuilt itself from the replaced lists, with no load-more row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Liked now", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_quote)).getText());
        // The list removes the sticky event once it has handled it, so a later subscriber does not
        // apply it again.
        assertNull(EventBusHelper.getInstance().getStickyEvent(LikeChangeEvent.class));
    }

    @Test
    public void popularAndTopLikedHostsPageTheirOrder() {
        // Popular and Top Liked each page their own server order, and the first quote id on a page
        // shows which order was loaded.
        CategoryFragment3 popular = new CategoryFragment3();
        AppCompatActivity activity = host(popular);
        tap(activity, list(page(popular, 0)), 0);
        assertEquals("12", ((Quote) primary().get(0)).getId());
        // Tapping the tab text moves the pager from page 0 to page 1.
        popular.getView().findViewById(R.id.tv_tab_text).performClick();
        assertEquals(1, ((ViewPager) popular.getView().findViewById(R.id.viewpager)).getCurrentItem());

        CategoryFragment4 top = new CategoryFragment4();
        activity = host(top);
        tap(activity, list(page(top, 0)), 0);
        assertEquals("5", ((Quote) primary().get(0)).getId());
        // Top Liked's second page loads a different order, with quote 13 first.
        tap(activity, list(page(top, 1)), 0);
        assertEquals("13", ((Quote) primary().get(0)).getId());
    }

    @Test
    public void favouritesAreTheUsers() {
        // Without a saved login the favourites list has nothing to ask for and shows its empty
        // message.
        LatestFragment none = new LatestFragment().newInstance(0);
        host(none);
        assertEquals("No quotes found", empty(none));

        // Logging in as user 1 gives the favourites list a user whose likes the server returns.
        new DeviceInfo(RuntimeEnvironment.getApplication()).saveLogin("1", "Alice");
        LatestFragment mine = new LatestFragment().newInstance(0);
        AppCompatActivity activity = host(mine);
        assertNull(empty(mine));
        // After tapping row 1 the primary list holds that user's two quotes, with quote 5 second.
        tap(activity, list(mine), 1);
        assertEquals(2, primary().size());
        assertEquals("5", ((Quote) primary().get(1)).getId());
    }

    @Test
    public void appLovinAndZenvovelNativeAdsAreLoadedByTheAdapterIntoItsSlots() {
        // Each pair holds a native network value and the headline the adapter is expected to bind
        // in the first slot.
        String[][] networks = {{"applovins", "MAX ad native-unit"}, {"zenvovel", "Zenvovel ad native-unit"}};
        for (String[] network : networks) {
            AppConfig.nativeNetwork = network[0];
            LatestQuotesFragment3 quotes = new LatestQuotesFragment3().newInstance(0);
            host(quotes);
            // Row 3 is the first slot, because adFrequency is 3.
            TextView headline = list(quotes).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_ad_headline);
            assertEquals(network[1], headline.getText().toString());
        }
    }

    @Test
    public void offlineServerErrorAndRetryKeepThePage() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the list shows the offline message instead of asking the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        LatestQuotesFragment latest = new LatestQuotesFragment().newInstance(0);
        host(latest);
        assertEquals("No internet connection", empty(latest));
        // A connected Wi-Fi NetworkInfo brings the device back online before the retry.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true));
        latest.getView().findViewById(R.id.btn_empty_try).performClick();
        idle();
        assertNull(empty(latest));

        // The serverUrl is replaced only for the next page request, so that request fails while
        // the first page stays on screen.
        AppConfig.serverUrl = url + "gone/";
        scrollToEnd(list(latest));
        // The failed page shows the server error text in the empty view.
        assertEquals("Server error, please try again", empty(latest));
        // the failed page is asked again, not skipped: 12 quotes and 3 slots; the empty page
        // that follows at the end hides the load-more row
        AppConfig.serverUrl = url;
        latest.getView().findViewById(R.id.btn_empty_try).performClick();
        idle();
        assertEquals(15, list(latest).getAdapter().getItemCount());
    }

    @Test
    public void aRebuiltListStartsAgainFromItsFirstPageAndALeftOneLoadsNoMore() {
        new DeviceInfo(RuntimeEnvironment.getApplication()).saveLogin("1", "Alice");
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // All five list fragments share the same paging code path, so one loop checks each of them
        // in turn.
        Fragment[] lists = {new LatestFragment().newInstance(0), new LatestQuotesFragment().newInstance(0),
                new LatestQuotesFragment2().newInstance(0), new LatestQuotesFragment3().newInstance(0),
                new LatestFragment2().newInstance(0)};
        for (Fragment shown : lists) {
            FragmentManager fm = host(shown).getSupportFragmentManager();
            // The first page's row count, load-more row included, is the lower bound the list must
            // reach again after the rebuild.
            int firstPage = list(shown).getAdapter().getItemCount();
            scrollToEnd(list(shown));
            idle();
            // A detach followed by an attach destroys and recreates the fragment's view while
            // keeping the fragment, which rebuilds the list.
            fm.beginTransaction().detach(shown).commitNow();
            fm.beginTransaction().attach(shown).commitNow();
            idle();
            // The class name is used as the assertion message, so a failure names the list that
            // broke.
            assertNull(shown.getClass().getSimpleName(), empty(shown));
            // the restored scroll position may ask for the next page at once
            assertTrue(shown.getClass().getSimpleName(), list(shown).getAdapter().getItemCount() >= firstPage);

            // offline, the user leaves before the next page's delayed load starts
            shadowOf(cm).setActiveNetworkInfo(null);
            // Scrolling to the last row of the first page schedules the next page's delayed load.
            list(shown).scrollToPosition(firstPage - 1);
            // Only due tasks run here, not Screens.idle, so the load posted 500 ms later is still
            // pending when the fragment is removed.
            shadowOf(getMainLooper()).idle();
            // The idle call after the removal lets the pending load fire on a fragment that has no
            // view, and the test passes only if nothing throws.
            fm.beginTransaction().remove(shown).commitNow();
            idle();
            // Going back online leaves the connection as the next fragment in the loop expects.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true));
        }
    }

    @Test
    public void blockedUserSeesTheServersMessage() {
        new DeviceInfo(RuntimeEnvironment.getApplication()).saveLogin("3", "Carol");
        // User 3 is the account the server reports as blocked, and the list shows the server's
        // message in an AlertDialog.
        host(new LatestQuotesFragment().newInstance(1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This account is blocked", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
