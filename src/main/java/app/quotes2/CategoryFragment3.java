/*
 * Shows a two-page swipeable pager under two tab labels and keeps the highlighted label in step
 * with the page on screen. Both directions go through selectTab. A swipe reports the new page from
 * the page-change listener. A label click highlights that label and then moves the pager. Each
 * page is a LatestFragment2 created through newInstance with its page index and held by this
 * fragment's child fragment manager.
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

public class CategoryFragment3 extends Fragment {

    ViewPager viewPager;
    TextView textTab;
    TextView imageTab;
    QuoteApi appUtils;
    LinearLayout emptyLayout;
    CategoryPagerAdapter pagerAdapter;
    CircularProgressBar progressBar;


    /**
     * Supplies the pages on demand. The index handed to each page is the same 0 or 1 that
     * highlightTab maps to the image or the text label.
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {

        CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return new LatestFragment2().newInstance(position);
        }


        @Override
        public int getCount() {
            // Fixed at two, to match the two labels. A third page would fall into highlightTab's
            // else branch and highlight the text label.
            return 2;
        }

    }

    /**
     * Static entry point used by the listeners, which pass the outer instance explicitly. It only
     * forwards to highlightTab.
     */
    static void selectTab(CategoryFragment3 fragment, int position) {
        fragment.highlightTab(position);
    }

    /**
     * Position 0 selects the image label and any other value selects the text label. Each branch
     * sets both labels, so the previously selected one is reset. It needs the fragment attached,
     * because getActivity supplies the context for the colours.
     */
    private void highlightTab(int position) {
        if (position == 0) {
            imageTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.gradient_color_1));
            textTab.setTextColor(ContextCompat.getColor(getActivity(), com.zenvovel.ads.R.color.white));
            imageTab.setBackgroundResource(R.drawable.bg_tab_cat_selected);
            textTab.setBackgroundResource(R.drawable.bg_tab_cat_unselected);
        }
        else {
            textTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.gradient_color_1));
            imageTab.setTextColor(ContextCompat.getColor(getActivity(), com.zenvovel.ads.R.color.white));
            textTab.setBackgroundResource(R.drawable.bg_tab_cat_selected);
            imageTab.setBackgroundResource(R.drawable.bg_tab_cat_unselected);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container, false);

        appUtils = new QuoteApi(getActivity());
        viewPager = view.findViewById(R.id.viewpager);
        // There are only two pages, so a limit of 3 keeps the other page alive whichever one is
        // shown.
        viewPager.setOffscreenPageLimit(3);
        imageTab = view.findViewById(R.id.tv_tab_image);
        textTab = view.findViewById(R.id.tv_tab_text);
        progressBar = view.findViewById(R.id.pb_cat);
        emptyLayout = view.findViewById(R.id.ll_empty);
        // The empty view and the progress bar start hidden, and nothing in this class shows them
        // again.
        emptyLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);

        // Only onPageSelected does anything here, so swiping keeps the highlighted label matched
        // to the page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(CategoryFragment3.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The child manager makes the page fragments belong to this fragment rather than to the
        // activity.
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        imageTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the page actually changes, onPageSelected then calls selectTab again with
                // the same index, which gives the same highlight.
                selectTab(CategoryFragment3.this, 0);
                viewPager.setCurrentItem(0);
            }
        });

        textTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(CategoryFragment3.this, 1);
                viewPager.setCurrentItem(1);
            }
        });

        return view;
    }


}
