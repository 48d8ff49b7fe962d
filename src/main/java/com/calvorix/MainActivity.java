/*
 * Hosts the in-app screens as fragments in R.id.frame_layout. HomeFragment is added once, without
 * a back-stack entry. Each menu choice hides the fragment shown and adds a new one on the back
 * stack, so back reveals the hidden one, and the title returns to the app name once the stack is
 * empty. When consent is ready, one interstitial loader is picked by
 * AppConfig.interstitialNetwork. About and login open as separate activities.
 */
package com.calvorix;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.quotes2.CategoryFragment;
import app.quotes2.CategoryFragment2;
import app.quotes2.CategoryFragment3;
import app.quotes2.CategoryFragment4;
import app.quotes2.HomeFragment;
import app.quotes2.LatestFragment;
import app.quotes2.LatestQuotesFragment3;
import app.quotes2.UploadQuoteFragment;
import promo.AdMobInterstitialLoader;
import promo.AppConfig;
import promo.AppLovinInterstitialLoader;
import promo.ConsentManager;
import promo.StartAppInterstitialLoader;
import promo.ZenvovelInterstitialLoader;

/**
 * The launcher: the home screen in R.id.frame_layout, the consent request and then the
 * interstitial of AppConfig.interstitialNetwork; the options menu opens every other screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // home is added without a back-stack entry: the screen shown is always
        // getFragments().get(getBackStackEntryCount())
        if (savedInstanceState == null)
            fragmentManager.beginTransaction().add(R.id.frame_layout, new HomeFragment()).commit();
        // Only the return to home resets the title here; open sets the title of every other
        // screen.
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (fragmentManager.getBackStackEntryCount() == 0)
                getSupportActionBar().setTitle(R.string.app_name);
        });
        // The loader runs inside the ConsentManager callback, so no interstitial is requested
        // before consent is ready.
        new ConsentManager(this, this::loadInterstitial).requestConsent();
    }

    private void loadInterstitial() {
        // Two keys share the first loader; a value that matches no case loads no interstitial at
        // all.
        switch (AppConfig.interstitialNetwork) {
            case "admob":
            case "facebook":
                new AdMobInterstitialLoader(this).load();
                break;
            case "startapp":
                new StartAppInterstitialLoader(this).load();
                break;
            case "applovins":
                new AppLovinInterstitialLoader(this).load();
                break;
            case "zenvovel":
                new ZenvovelInterstitialLoader(this).load();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_latest) {
            open(new CategoryFragment(), R.string.latest);
        } else if (id == R.id.nav_popular) {
            open(new CategoryFragment3(), R.string.popular);
        } else if (id == R.id.nav_top) {
            open(new CategoryFragment4(), R.string.topliked);
        } else if (id == R.id.nav_favourites) {
            // newInstance is called on a throwaway instance; as the titles show, 0 and 1 pick the
            // image and text variants.
            open(new LatestFragment().newInstance(0), R.string.favourites);
        } else if (id == R.id.nav_favourites_text) {
            open(new LatestFragment().newInstance(1), R.string.favourite_texts);
        } else if (id == R.id.nav_image) {
            open(new LatestQuotesFragment3().newInstance(0), R.string.image_quotes);
        } else if (id == R.id.nav_text) {
            open(new LatestQuotesFragment3().newInstance(1), R.string.text_quotes);
        } else if (id == R.id.nav_collection) {
            open(new CategoryFragment2(), R.string.my_collection);
        } else if (id == R.id.nav_upload) {
            open(new UploadQuoteFragment(), R.string.upload);
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(this, AcitivityAbout.class));
        } else if (id == R.id.nav_login) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Hides the screen shown and adds the given one on the back stack, as the home's buttons do;
     * once its view exists it gets the visible hint that a pager gives its page shown.
     */
    private void open(Fragment fragment, int titleId) {
        // The title also serves as the fragment's tag and as the back-stack entry's name.
        String title = getString(titleId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Home sits at index 0 and each back-stack entry adds one fragment, so the fragment shown
        // is at index getBackStackEntryCount(). For example, after two opens the count is 2 and
        // index 2 is the newest. The hide is recorded in the entry, so popping it shows that
        // fragment again.
        fragmentManager.beginTransaction()
                .hide(fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()))
                .add(R.id.frame_layout, fragment, title)
                .addToBackStack(title).commit();
        // commit is asynchronous; running it now attaches the fragment before the hint is set.
        fragmentManager.executePendingTransactions();
        fragment.setUserVisibleHint(true);
        getSupportActionBar().setTitle(title);
    }
}
