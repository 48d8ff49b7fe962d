/*
 * Each test builds a screen with Robolectric, fills its fields and clicks its buttons, then waits
 * with ScreenRule.until, which runs the main looper until the asynchronous reply shows up. Tests
 * share state across the process: the QuoteStore singleton list, the EventBus sticky events, the
 * login saved through DeviceInfo and AppConfig's static fields. For that reason, tests clear what
 * they rely on before they use it. Going offline means removing the active network, after which a
 * screen has to answer without the server.
 */
package com.calvorix;

import static com.calvorix.ScreenRule.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import events.EventBusHelper;
import events.LikeChangeEvent;
import models.Quote;
import promo.AppConfig;
import promo.QuoteStore;
import utils.DeviceInfo;

/** Login, forgot password, about, the details screen and search against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Before each test the rule starts the quote server and points AppConfig.serverUrl at it,
     * clears the ad IDs and the static interstitial, and registers Picasso's provider; after each
     * test it stops the server.
     */
    @Rule
    public ScreenRule server = new ScreenRule();

    /**
     * A null active network is how the screens see no connection here; the forgot-password test
     * expects the no-connection toast right after this.
     */
    private static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Returns null while no dialog has been shown, so a wait condition built on it stays false and
     * doesn't throw; it reads the dialog's standard message view.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loginWrongPasswordShowsTheMessageThenSuccessKeepsTheSession() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText("alice@example.com");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("bob123");
        login.findViewById(R.id.button_login).performClick();
        // The login request is asynchronous, so the dialog only appears once the looper has run
        // the reply; a rejected login must leave no saved session.
        until(() -> "Wrong email or password".equals(dialogText()));
        assertFalse(new DeviceInfo(login).isLoggedIn());

        ((EditText) login.findViewById(R.id.et_login_password)).setText("alice123");
        login.findViewById(R.id.button_login).performClick();
        // A successful login finishes the screen, and the wait ends there; only then are the saved
        // user ID and the welcome toast checked.
        until(login::isFinishing);
        assertEquals("1", new DeviceInfo(login).getUserId());
        assertEquals("Welcome, Alice", ShadowToast.getTextOfLatestToast());

        // Robolectric records started activities instead of opening them, and
        // getNextStartedActivity takes the most recent one off that record.
        login.findViewById(R.id.tv_login_forgot).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsTheEmailAndAsksForOneOrForAConnection() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // With the email empty, the toast comes back synchronously with no wait, so the check runs
        // before any request is made.
        forgot.findViewById(R.id.button_forgot_send).performClick();
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast());

        ((EditText) forgot.findViewById(R.id.et_forgot_email)).setText("bob@example.com");
        forgot.findViewById(R.id.button_forgot_send).performClick();
        until(() -> "A password reset link was sent to bob@example.com".equals(dialogText()));

        // Going offline after a send that worked shows that the same button now stops at the
        // connection check, again with no wait.
        offline();
        forgot.findViewById(R.id.button_forgot_send).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheServerDetailsAndOfflineTheCachedOnes() throws Exception {
        // The about screen fills in from the server, so the wait keys on the app name reaching
        // "Quotes".
        AcitivityAbout about = Robolectric.buildActivity(AcitivityAbout.class).setup().get();
        TextView name = about.findViewById(R.id.textView_about_appname);
        until(() -> name.getText().toString().equals("Quotes"));
        assertEquals("support@calvorix.example", ((TextView) about.findViewById(R.id.textView_about_email)).getText().toString());

        // With appSettings cleared and no network, a newly built screen still has to show the name
        // and version at once; these asserts don't wait.
        AppConfig.appSettings = null;
        offline();
        about = Robolectric.buildActivity(AcitivityAbout.class).setup().get();
        assertEquals("Quotes", ((TextView) about.findViewById(R.id.textView_about_appname)).getText().toString());
        assertEquals("1.0", ((TextView) about.findViewById(R.id.textView_about_appversion)).getText().toString());
    }

    /** A list as the list screens subscribe: sticky, on the main thread. */
    public static class Lists {
        /**
         * Holds the last LikeChangeEvent delivered, and stays null until one arrives.
         */
        LikeChangeEvent event;

        /**
         * Because sticky is true, registering also delivers the newest sticky event that is
         * already posted, which is why the test removes sticky events before registering.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void onLikeChange(LikeChangeEvent event) {
            this.event = event;
        }
    }

    @Test
    public void detailsLikePostsTheChangeForTheListsAndLoggedOutOpensLogin() throws Exception {
        // The second quote starts unliked; after the like, the test expects it liked with a total
        // of "1".
        Quote first = new Quote("1", "1", "Life", "http://x/1.png", "", "", "1", true, false, "1", "0");
        Quote third = new Quote("3", "1", "Life", "http://x/3.png", "", "", "0", false, false, "1", "0");
        // The store is a singleton, so it is emptied first; that leaves exactly two quotes, and
        // the intent's pos 1 picks the third.
        QuoteStore.getInstance().getPrimaryList().clear();
        QuoteStore.getInstance().getPrimaryList().add(first);
        QuoteStore.getInstance().getPrimaryList().add(third);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteDetailsImage.class).putExtra("pos", 1);

        QuoteDetailsImage details = Robolectric.buildActivity(QuoteDetailsImage.class, intent).setup().get();
        // No login has been saved yet, so a like click opens the login screen instead of changing
        // the quote.
        details.findViewById(R.id.iv_details_like).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // Share starts a chooser, and the ACTION_SEND intent sits inside it as EXTRA_INTENT; its
        // text is the quote's image URL.
        details.findViewById(R.id.iv_details_share).performClick();
        Intent send = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("http://x/3.png", send.getStringExtra(Intent.EXTRA_TEXT));

        // Saving a login makes the next like click take the logged-in path.
        new DeviceInfo(details).saveLogin("2", "Bob");
        EventBusHelper.getInstance().removeAllStickyEvents();
        Lists lists = new Lists();
        EventBusHelper.getInstance().register(lists);
        details.findViewById(R.id.iv_details_like).performClick();
        // The event arrives on the main thread after the like completes, so the looper is run
        // until the subscriber has caught it.
        until(() -> lists.event != null);
        EventBusHelper.getInstance().unregister(lists);
        // "image/1/3" means type image, position 1 as passed in the intent, and ID "3" for the
        // quote that was clicked.
        assertEquals("image/1/3", lists.event.getType() + "/" + lists.event.getPosition() + "/" + lists.event.getId());
        assertTrue(third.isLiked());
        assertEquals("1", third.getTotalLikes());
        assertEquals("1", ((TextView) details.findViewById(R.id.tv_details_like)).getText().toString());
        // Removing the sticky event stops a subscriber registered later from being handed this
        // stale one.
        EventBusHelper.getInstance().removeAllStickyEvents();
    }

    @Test
    public void searchShowsTheMatchingQuotesOfTheType() throws Exception {
        // The query differs in case from the quote it is expected to find.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchQuotes.class)
                .putExtra("search", "DREAM").putExtra("pos", 1);
        SearchQuotes search = Robolectric.buildActivity(SearchQuotes.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_search);
        until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Dream big, work hard.", ((TextView) list.getChildAt(0)).getText().toString());

        // The same intent is reused with a query that matches nothing; the new screen should put
        // up its empty-state text.
        intent.putExtra("search", "nothing like this");
        search = Robolectric.buildActivity(SearchQuotes.class, intent).setup().get();
        TextView empty = search.findViewById(R.id.tv_search_empty);
        until(() -> empty.getText().toString().equals("No quotes found"));
    }
}
