/*
 * Scroll listener for paged loading. It watches a LinearLayoutManager's item count, and once few
 * enough items remain past the visible ones it bumps the page and calls onLoadMore. It then waits
 * for the count to grow before asking again.
 */
package promo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int startingPageIndex = 0;
    private int visibleThreshold = 1;
    private int loadedPage = 0;
    private int previousTotal = 0;
    private boolean loading = true;
    private LinearLayoutManager layoutManager;


    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();

        // A smaller count restarts paging from startingPageIndex; at zero it also waits for the
        // count to grow again.
        if (totalItemCount < previousTotal) {
            loadedPage = this.startingPageIndex;
            previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // Example: with 20 items, 8 children shown, first visible 11 and threshold 1, the check is
        // 12 <= 12, so page 1 loads.
        if (!loading && (totalItemCount - view.getChildCount() <= (firstVisibleItem + visibleThreshold))) {
            loadedPage++;
            onLoadMore(loadedPage, totalItemCount);
            loading = true;
        }
    }


    public abstract void onLoadMore(int page, int totalItemsCount);

}
