/*
 * Records what tasks report: one class implements every callback interface the tasks use, adds
 * "start" on onStart, and adds each onEnd call's arguments as one list. run executes a task, waits
 * for its background result, then idles the main looper so the callbacks arrive. end() reads the
 * second recorded entry, so it relies on onStart having been recorded first.
 */
package app.quotes;

import android.os.AsyncTask;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import callbacks.CategoriesResultListener;
import callbacks.HomeDataCallback;
import callbacks.LikeCallback;
import callbacks.LoginCallback;
import callbacks.ProfileCallback;
import callbacks.ProfileImageCallback;
import callbacks.QuotesCallback;
import callbacks.RegisterResponseListener;
import models.Category;
import models.Quote;

import static org.robolectric.Shadows.shadowOf;

/** Records what a task tells its listener: "start", then the onEnd arguments as a list. */
class Rec implements LikeCallback, QuotesCallback, CategoriesResultListener, HomeDataCallback,
        ProfileImageCallback, LoginCallback, ProfileCallback, RegisterResponseListener {
    final List<Object> got = new ArrayList<>();

    /** Runs the task as a screen does (execute on the main thread), waits, then runs onPostExecute. */
    static void run(AsyncTask<String, ?, String> task) throws Exception {
        task.execute();
        // Waits only for the background work. The 30-second limit makes a hung server fail the
        // test instead of blocking it.
        task.get(30, TimeUnit.SECONDS);
        // onPostExecute is posted to the main looper and runs only when that looper is idled;
        // without this, got would hold no onEnd entry.
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<?> end() {
        return (List<?>) got.get(1);
    }

    private void end(Object... args) {
        // Keeps the arguments in call order, so tests read each one by its position.
        got.add(Arrays.asList(args));
    }

    public void onStart() { got.add("start"); }
    public void onEnd(String a, String b, String c) { end(a, b, c); }
    public void onEnd(String a, String b, String c, String d) { end(a, b, c, d); }
    public void onEnd(String a, String b, String c, String d, String e) { end(a, b, c, d, e); }
    public void onEnd(String a, String b, String c, String d, String e, String f, String g, String h) { end(a, b, c, d, e, f, g, h); }
    public void onEnd(String a, String b, String c, ArrayList<Quote> q, int total) { end(a, b, c, q, total); }
    public void onEnd(String a, String b, String c, ArrayList<Category> cats) { end(a, b, c, cats); }
    public void onEnd(String a, String b, ArrayList<Quote> f, ArrayList<Quote> l, ArrayList<Quote> p,
                      ArrayList<Quote> t, ArrayList<Quote> d, ArrayList<Quote> x) { end(a, b, f, l, p, t, d, x); }
}
