/*
 * Shows a two-page swipeable screen whose pages are child fragments created by position, with two
 * text tabs above them acting as page selectors. Highlighting stays in sync in both directions: a
 * swipe reaches highlightTab through the page-change listener, and a tab tap highlights that tab
 * and then moves the pager. All views are looked up in onCreateView, so highlightTab may only run
 * after the view exists and while the fragment is attached.
 */
package app.quotes2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvorix.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import utils.QuoteApi;

public class CategoryFragment2 extends Fragment {
    TextView myQuotesTab;
    TextView savedTab;
    ViewPager viewPager;
    CircularProgressBar progressBar;
    LinearLayout emptyLayout;
    QuoteApi api;
    CategoryPagerAdapter pagerAdapter;


    /**
     * Static entry point that forwards to the instance highlighter. It is used by the page
     * listener and by both tab click handlers.
     */
    static void selectTab(CategoryFragment2 fragment, int pos) {
        fragment.highlightTab(pos);
    }

    /**
     * Position 0 highlights the first tab and any other value highlights the second, so pos 1 and
     * pos 5 look the same. It needs getActivity() for colors, so it must only run while the
     * fragment is attached.
     */
    private void highlightTab(int pos) {
        if (pos == 0) {
            myQuotesTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.gradient_color_1));
            savedTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            myQuotesTab.setBackgroundResource(R.drawable.bg_tab_cat_selected);
            savedTab.setBackgroundResource(R.drawable.bg_tab_cat_unselected);
        } else {
            savedTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.gradient_color_1));
            myQuotesTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            savedTab.setBackgroundResource(R.drawable.bg_tab_cat_selected);
            myQuotesTab.setBackgroundResource(R.drawable.bg_tab_cat_unselected);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // init API
        api = new QuoteApi(getActivity());

        viewPager = view.findViewById(R.id.viewpager);
        // The limit of 3 is larger than the two-page count, so ViewPager keeps both pages alive
        // instead of destroying the hidden one.
        viewPager.setOffscreenPageLimit(3);
        myQuotesTab = view.findViewById(R.id.tv_tab_image);
        savedTab = view.findViewById(R.id.tv_tab_text);
        progressBar = view.findViewById(R.id.pb_cat);
        emptyLayout = view.findViewById(R.id.ll_empty);
        myQuotesTab.setText(getString(R.string.my_quotes));
        savedTab.setText(getString(R.string.saved));

        emptyLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires when a swipe settles on a new page, or when setCurrentItem moves to a
                // different page, so the tab colors follow the pager.
                CategoryFragment2.selectTab(CategoryFragment2.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Uses the child fragment manager so the page fragments are nested in this fragment's
        // lifecycle rather than the activity's.
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        myQuotesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab is highlighted explicitly because setCurrentItem on the page already
                // shown does not fire onPageSelected.
                selectTab(CategoryFragment2.this, 0);
                viewPager.setCurrentItem(0);
            }
        });
        savedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(CategoryFragment2.this, 1);
                viewPager.setCurrentItem(1);
            }
        });
        return view;
    }

    public class CategoryPagerAdapter extends FragmentPagerAdapter {

        CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // The page index, 0 or 1, is passed through, so the two pages differ only by that
            // number.
            return new MyCollectionFragment().newInstance(position);
        }

        @Override
        public int getCount() {
            // Fixed at two pages to match the two tabs, whose highlighting treats any non-zero
            // position as the second tab.
            return 2;
        }
    }

}
