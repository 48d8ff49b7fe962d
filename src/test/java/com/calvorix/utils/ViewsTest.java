/*
 * Checks three custom views under Robolectric. ExtendedViewPager asks a ScrollableView child
 * whether it can scroll, passing the negated dx. StatusBarView measures its height from the top
 * system inset. CustomEditText passes a pre-IME key to its listener and doesn't consume it.
 */
package com.calvorix.utils;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Insets;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import promo.ScrollableView;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Records the direction it was asked about and answers true only for a positive direction, so
     * each assert shows which sign reached it.
     */
    static class ScrollableChild extends View implements ScrollableView {
        int asked;

        ScrollableChild(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollBy(int direction) {
            asked = direction;
            return direction > 0;
        }
    }

    @Test
    public void extendedViewPagerAsksAScrollableChildWithTheScrollDirection() {
        ExtendedViewPager pager = new ExtendedViewPager(context, null);
        ScrollableChild child = new ScrollableChild(context);
        // The pager passes the negated dx: -30 reaches the child as 30, which is positive and so
        // answers true, while 30 arrives as -30 and answers false.
        assertTrue(pager.canScroll(child, false, -30, 0, 0));
        assertEquals(30, child.asked);
        assertFalse(pager.canScroll(child, false, 30, 0, 0));
        assertEquals(-30, child.asked);
    }

    @Test
    public void statusBarViewMeasuresToTheTopInset() {
        StatusBarView view = new StatusBarView(context, null);
        // Insets with only a top value of 63 pixels.
        view.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(0, 63, 0, 0)).build());
        // The width is exact at 400, and an unspecified height leaves the measured height to come
        // from the top inset alone, which is 63.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(400, view.getMeasuredWidth());
        assertEquals(63, view.getMeasuredHeight());
    }

    @Test
    public void customEditTextPassesTheKeyToItsListener() {
        CustomEditText editText = new CustomEditText(context, null);
        int[] key = {0};
        editText.setKeyImeChangeListener((keyCode, event) -> key[0] = keyCode);
        // A false return means the view did not consume the back key, so normal back handling goes
        // on after the listener has run.
        assertFalse(editText.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(KeyEvent.KEYCODE_BACK, key[0]);
    }
}
