package promo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromoHelpersTest {

    @Test
    public void encryptedPreferencesRoundTripAcrossInstancesWithTheStoredKey() {
        Context context = RuntimeEnvironment.getApplication();
        String secret = new EncryptedPreferences(context).encrypt("user@example.org");
        assertFalse(secret.isEmpty());
        assertNotEquals("user@example.org", secret);

        EncryptedPreferences second = new EncryptedPreferences(context);
        assertEquals("user@example.org", second.decrypt(secret));
        assertEquals("", second.decrypt("not a ciphertext"));
    }

    @Test
    public void dampedCosineInterpolatorStartsAtZeroAndFollowsTheCurve() {
        DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.2, 20);
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6);
        assertEquals(1 - Math.exp(-2.5) * Math.cos(10), interpolator.getInterpolation(0.5f), 1e-5);
    }

    static class FakeLayoutManager extends LinearLayoutManager {
        int first, total;

        FakeLayoutManager() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public int findLastVisibleItemPosition() {
            return first;
        }

        @Override
        public int getItemCount() {
            return total;
        }
    }

    @Test
    public void endlessScrollListenerAsksOncePerGrowthAndResetsWhenTheListShrinks() {
        FakeLayoutManager layout = new FakeLayoutManager();
        List<Integer> pages = new ArrayList<>();
        EndlessScrollListener listener = new EndlessScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                pages.add(page);
            }
        };
        int[][] scrolls = {{0, 10}, {9, 10}, {9, 10}, {9, 20}, {19, 20}, {0, 5}, {0, 10}, {9, 10}};
        for (int[] s : scrolls) {
            layout.first = s[0];
            layout.total = s[1];
            listener.onScrolled(null, 0, 1);
        }
        assertEquals(List.of(1, 2, 1), pages);
    }

    @Test
    public void keyboardPopupReportsAHeightToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyboardPopup popup = new KeyboardPopup(activity);
        int[] reported = {-1, -1};
        popup.setListener((height, orientation) -> {
            reported[0] = height;
            reported[1] = orientation;
        });
        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());
        popup.getContentView().getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(reported[0] >= 0);
        assertEquals(Configuration.ORIENTATION_PORTRAIT, reported[1]);
        popup.close();
        assertFalse(popup.isShowing());
    }
}
