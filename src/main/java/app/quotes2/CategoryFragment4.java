/*
 * Shows a two-page ViewPager whose pages are child fragments built by CategoryPagerAdapter, with
 * two text tabs above it that track the current page. Tab clicks restyle the tabs and move the
 * pager. Swipes reach the same styling method through the page-change listener, so both paths
 * share highlightTab, keyed by page index 0 or 1. The empty layout and progress bar are hidden at
 * creation, and the pager is shown from the start.
 */
package app.quotes2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvorix.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import utils.QuoteApi;

public class CategoryFragment4 extends Fragment {
    QuoteApi api;
    LinearLayout emptyLayout;
    CircularProgressBar progressBar;
    ViewPager viewPager;
    TextView imageTab;
    TextView textTab;

    CategoryPagerAdapter pagerAdapter;

    /**
     * Index 0 selects imageTab and any other value selects textTab. The selected tab gets the
     * gradient colour text and the selected background, while the other tab is reset to white text
     * and the unselected background.
     */
    private void highlightTab(int type) {
        if(type==0){
            imageTab.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.gradient_color_1));
            textTab.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.white));

            imageTab.setBackgroundResource(R.drawable.bg_tab_cat_selected);
            textTab.setBackgroundResource(R.drawable.bg_tab_cat_unselected);
        } else {
            textTab.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.gradient_color_1));
            imageTab.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.white));

            textTab.setBackgroundResource(R.drawable.bg_tab_cat_selected);
            imageTab.setBackgroundResource(R.drawable.bg_tab_cat_unselected);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);
        api = new QuoteApi(getActivity());

        viewPager = rootView.findViewById(R.id.viewpager);
        // A limit of 3 is above the two pages the adapter offers, so both pages stay attached
        // while swiping between them.
        viewPager.setOffscreenPageLimit(3);

        imageTab = rootView.findViewById(R.id.tv_tab_image);
        textTab = rootView.findViewById(R.id.tv_tab_text);
        progressBar = rootView.findViewById(R.id.pb_cat);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        emptyLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        // Keeps the tab styling in step when the page changes by swiping; the other two callbacks
        // do nothing.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        imageTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // highlightTab is called directly as well as through setCurrentItem, because
                // onPageSelected fires only when the page actually changes. Tapping the tab that
                // is already current therefore still restyles it.
                highlightTab(0);
                viewPager.setCurrentItem(0);
            }
        });
        textTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightTab(1);
                viewPager.setCurrentItem(1);
            }
        });

        return rootView;
    }

    public class CategoryPagerAdapter extends FragmentPagerAdapter {

        CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the two tabs at indices 0 and 1.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a fresh fragment set up through newInstance with its position.
            // FragmentPagerAdapter calls this only when it holds no fragment for that position
            // yet.
            return new LatestQuotesFragment2().newInstance(position);
        }
    }
}
