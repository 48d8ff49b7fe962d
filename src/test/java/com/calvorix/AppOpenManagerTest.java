/*
 * Robolectric test of the app open ad manager held by MyApplication. It waits until an ad has
 * loaded with the fallback unit id, then resets the process lifecycle so that starting an activity
 * counts as a move to the foreground. It then checks that exactly one dialog shows per ad, that a
 * dismissal loads a new ad, and that after onActivityDestroyed a show attempt adds no dialog and
 * caches a new ad object. freshProcess must run after loading and before the lifecycle initializer
 * and the first activity.
 */
package com.calvorix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.calvorix.Admob.AppOpenManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * ProcessLifecycleOwner and AppOpenManager.isShowingAd are process-wide, so they outlive each
     * Robolectric test (robolectric issue 5080): put the process back in the background, drop the
     * managers of earlier tests' applications and clear a flag one of them may have left set.
     */
    private static void freshProcess(AppOpenManager current) throws Exception {
        // The owner object is kept so its private counters and dispatch methods can be reached
        // through reflection.
        Object owner = ProcessLifecycleOwner.get();
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Field observers = LifecycleRegistry.class.getDeclaredField("mObserverMap");
        observers.setAccessible(true);
        List<Object> stale = new ArrayList<>();
        // The observer map iterates as map entries whose keys are the registered observers.
        for (Object entry : (Iterable<?>) observers.get(registry)) {
            Object observer = ((Map.Entry<?, ?>) entry).getKey();
            // Only the current application's manager stays registered, so managers from earlier
            // applications cannot react to this test's foreground event.
            if (observer != current) stale.add(observer);
        }
        // Observers are collected first and removed afterwards, so the map is not changed while it
        // is being iterated.
        for (Object observer : stale) registry.removeObserver((LifecycleObserver) observer);
        // If an earlier test left the process started, the counters are zeroed and pause and stop
        // are dispatched, so the next activity start moves it to STARTED again and notifies the
        // manager.
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) {
                Field field = owner.getClass().getDeclaredField(counter);
                field.setAccessible(true);
                field.setInt(owner, 0);
            }
            for (String dispatch : new String[]{"dispatchPauseIfNeeded", "dispatchStopIfNeeded"}) {
                Method method = owner.getClass().getDeclaredMethod(dispatch);
                method.setAccessible(true);
                method.invoke(owner);
            }
        }
        // isShowingAd is static, so it is set with a null target.
        Field showing = AppOpenManager.class.getDeclaredField("isShowingAd");
        showing.setAccessible(true);
        showing.setBoolean(null, false);
    }

    @Test
    public void loadsWithTheFallbackIdShowsOnForegroundOnceAndLoadsAgainAfterDismissal() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenManager manager = app.appOpenManager;
        // the unit id fetch fails (no such host): the fallback resource id is loaded
        for (long end = System.currentTimeMillis() + 30_000; !manager.isAdAvailable() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(manager.isAdAvailable());
        freshProcess(manager);
        // Robolectric installs no manifest provider: start lifecycle-process's initializer as the device would
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.calvorix.lifecycle-process");

        // Setting up an activity after the reset brings the process to the foreground, and the
        // manager shows its cached ad as a dialog.
        Robolectric.buildActivity(Activity.class).setup();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The ad dialog's first content child carries the unit id, so its text shows which id was
        // loaded.
        TextView text = (TextView) ((android.view.ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad " + app.getString(R.string.app_open_ad_unit_id), text.getText().toString());

        // A second show request while the ad is open adds no dialog.
        manager.showAdIfAvailable();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Idling after the dismissal runs the reload that makes a new ad available.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());
        manager.showAdIfAvailable();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // an ad that fails to show is dropped and a new one loads
        Field cached = AppOpenManager.class.getDeclaredField("appOpenAd");
        cached.setAccessible(true);
        Object used = cached.get(manager);
        // After onActivityDestroyed(null), the assertions expect no new dialog, an ad still
        // available, and a different cached object than the one used before.
        manager.onActivityDestroyed(null);
        manager.showAdIfAvailable();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(manager.isAdAvailable());
        assertNotSame(used, cached.get(manager));
    }
}
