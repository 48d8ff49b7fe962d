package app.quotes2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvorix.R;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import promo.AppConfig;
import quoteserver.QuoteServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Hosts a screen in a plain activity against the server stand-in; tasks run as they are started. */
class Screens {
    static String url;

    static void start() throws Exception {
        // Set before any screen is hosted, since screens read AppConfig.serverUrl when they load.
        url = AppConfig.serverUrl = QuoteServer.start();
        // AsyncTasks run on the thread that starts them, so a load has finished by the next idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Picasso takes its context from this provider, which Robolectric does not start on its
        // own. The authority is the application id followed by ".com.squareup.picasso".
        Robolectric.setupContentProvider(PicassoProvider.class, "com.calvorix.com.squareup.picasso");
    }

    static AppCompatActivity host(Fragment fragment) {
        // setup() drives the activity through create, start and resume, so the fragment is added
        // to a resumed host.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets the first page load and bind before the caller looks at the list.
        idle();
        return activity;
    }

    /** Runs what is due on the main thread, then what the lists post 500 ms later. */
    static void idle() {
        shadowOf(getMainLooper()).idle();
        // 600 ms passes the 500 ms delay with room to spare.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static Fragment page(Fragment host, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>".
        return host.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rv_latest);
    }

    static void scrollToEnd(RecyclerView list) {
        // The last row is the load-more row, and showing it asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    /** The list's empty or error message, null while the list shows. */
    static String empty(Fragment fragment) {
        View root = fragment.getView();
        return root.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE
                ? ((TextView) root.findViewById(R.id.tv_empty)).getText().toString() : null;
    }

    /** Taps the list's row and returns the intent it started. */
    static Intent tap(AppCompatActivity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Consumes the intent, so a second call returns the next one, or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }
}
