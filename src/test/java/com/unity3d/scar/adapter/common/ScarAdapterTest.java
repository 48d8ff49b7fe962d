/*
 * Checks how adapter's method d treats a placement key. A key found in adapter's map b has its
 * entry called with the activity, but only after the main looper is idled. A key that is missing
 * goes to the error handler passed to the constructor. The static factories of b_2 build errors
 * that carry a message, arguments and a domain. The anonymous subclass gives the three abstract
 * methods empty bodies, and no test here calls them.
 */
package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScarAdapterTest {
    /**
     * Gathers each m_2 that reaches the handler, so tests can count the errors and inspect them.
     */
    private final List<m_2> errors = new ArrayList<>();
    /**
     * errors::add is passed to the constructor as the error handler.
     */
    private final k_2 adapter = new k_2(errors::add) {
        @Override
        public void c(Context context, RelativeLayout layout, qb.c_2 adMetadata, int height, int width, g_2 listener) {
        }

        @Override
        public void f(Context context, qb.c_2 adMetadata, i_2 listener) {
        }

        @Override
        public void e(Context context, qb.c_2 adMetadata, h_2 listener) {
        }
    };
    /**
     * The activity is only created, with no lifecycle setup, since it serves just as an argument
     * to pass along.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheLoadedAdOnTheMainThread() {
        // Slot 0 holds the argument the entry received and slot 1 the thread it ran on.
        Object[] shown = new Object[2];
        // The cast types the lambda as qb.a_2 so it can go into the map under "p1".
        adapter.b.put("p1", (qb.a_2) a -> {
            shown[0] = a;
            shown[1] = Thread.currentThread();
        });
        adapter.d(activity, "unit-1", "p1");
        // Still null right after d returns, so the call was posted to the main looper and not run
        // inline.
        assertNull(shown[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity, shown[0]);
        assertSame(Looper.getMainLooper().getThread(), shown[1]);
        // A placement that is found produces no error.
        assertEquals(0, errors.size());
    }

    @Test
    public void reportsAMissingAdToTheErrorHandler() {
        // No entry for "p2" was put in b.
        adapter.d(activity, "unit-1", "p2");
        assertEquals(1, errors.size());
        String message = "Could not find ad for placement 'p2'.";
        assertEquals(c_2.NO_AD_ERROR, errors.get(0).getError());
        assertEquals(message, errors.get(0).getMessage());
        // The arguments come in the order placement, unit ID, message.
        assertArrayEquals(new Object[]{"p2", "unit-1", message}, errors.get(0).getArgs());
    }

    @Test
    public void errorFactoriesGiveMessageArgumentsAndDomain() {
        // An ad metadata with placement "p3" and unit "unit-3", which each factory message and
        // argument list draws on.
        qb.c_2 ad = new qb.c_2("p3", "unit-3");
        b_2 notLoaded = b_2.a(ad);
        String message = "Cannot show ad that is not loaded for placement p3";
        assertEquals(message, notLoaded.getMessage());
        assertArrayEquals(new Object[]{"p3", "unit-3", message}, notLoaded.getArgs());
        assertEquals("GMA", notLoaded.getDomain());
        assertEquals("Missing queryInfoMetadata for ad p3", b_2.g(ad).getMessage());
        // Built from a message alone, this error carries no arguments.
        b_2 unsupported = b_2.b("no scar");
        assertEquals(c_2.SCAR_UNSUPPORTED, unsupported.getError());
        assertEquals("no scar", unsupported.getMessage());
        assertEquals(0, unsupported.getArgs().length);
    }
}
