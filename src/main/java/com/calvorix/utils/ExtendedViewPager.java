package com.calvorix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import promo.ScrollableView;

/**
 * ViewPager that lets a {@link ScrollableView} child decide whether it can still scroll
 * horizontally before the pager takes over the swipe.
 */
public class ExtendedViewPager extends ViewPager {
  public ExtendedViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
    if (view instanceof ScrollableView) {
      // The child is asked directly instead of being searched for scrollable descendants. dx is
      // the drag delta, so it is negated to get the scroll direction. True keeps the pager from
      // taking the swipe.
      return ((ScrollableView) view).canScrollBy(-dx);
    }

    return super.canScroll(view, checkV, dx, x, y);
  }
}
