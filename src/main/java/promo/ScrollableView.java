package promo;

/**
 * A view that tells {@link com.calvorix.utils.ExtendedViewPager} whether it can still scroll
 * horizontally in the given direction (negative: left, positive: right).
 */
public interface ScrollableView {
    /**
     * Called with a direction sign. The answer is about horizontal scrolling only.
     */
    boolean canScrollBy(int direction);
}
