/*
 * Builds a two-page category screen: a ViewPager with an image page at position 0 and a text page
 * at position 1, plus two TextViews that act as its tabs. Tab clicks move the pager, and swipes
 * restyle the tabs through highlightTab, so the tab styling and the current page stay in step.
 * When the "from" argument is "text", the screen opens on the second page. The progress bar and
 * empty layout are hidden at once, and nothing in this class shows them again.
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

public class CategoryFragment extends Fragment {

    String from = "";
    QuoteApi apiHelper;
    ViewPager viewPager;
    CategoryPagerAdapter pagerAdapter;
    TextView imageTab, textTab;
    CircularProgressBar progressBar;
    LinearLayout emptyLayout;

    public CategoryFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_category, container, false);

        apiHelper = new QuoteApi(getActivity());
        try {
            // With no arguments bundle this call throws, and the catch leaves from as "", so the
            // pager opens on page 0.
            from = getArguments().getString("from");
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewPager = rootView.findViewById(R.id.viewpager);
        // A limit of 3 is more than the adapter's two pages, so neither page's fragment view is
        // torn down when it scrolls off screen.
        viewPager.setOffscreenPageLimit(3);

        imageTab = rootView.findViewById(R.id.tv_tab_image);
        textTab = rootView.findViewById(R.id.tv_tab_text);
        progressBar = rootView.findViewById(R.id.pb_cat);
        emptyLayout = rootView.findViewById(R.id.ll_empty);

        emptyLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Swipes reach here as well as programmatic page changes, which keeps the tab
                // styling in step with the visible page.
                highlightTab(pos);
            }
        });

        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // The null check matters because getString returns null when the bundle lacks the key.
        if (from != null && from.equals("text")) {
            highlightTab(1);
            viewPager.setCurrentItem(1);
        }

        imageTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightTab(0);
                viewPager.setCurrentItem(0);
            }
        });
        textTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightTab(1);
                viewPager.setCurrentItem(1);
            }
        });

        return rootView;
    }

    /**
     * Position 0 selects the image tab, and any other value selects the text tab; the two tabs
     * always swap colour and background together.
     */
    private void highlightTab(int pos) {
        if (pos == 0) {
            imageTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.gradient_color_1));
            textTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            imageTab.setBackgroundResource(R.drawable.bg_tab_cat_selected);
            textTab.setBackgroundResource(R.drawable.bg_tab_cat_unselected);
        } else {
            textTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.gradient_color_1));
            imageTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            textTab.setBackgroundResource(R.drawable.bg_tab_cat_selected);
            imageTab.setBackgroundResource(R.drawable.bg_tab_cat_unselected);
        }
    }

    public class CategoryPagerAdapter extends FragmentPagerAdapter {

        CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for a position with no existing fragment,
            // passing 0 for the image page or 1 for the text page.
            return new LatestQuotesFragment().newInstance(position);
        }

        @Override
        public int getCount() {
            // Two pages, matching the two tabs and the 0/else split in highlightTab.
            return 2;
        }
    }
}
