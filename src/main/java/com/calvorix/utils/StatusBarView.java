/*
 * A view whose measured height equals the top system window inset, such as the status bar, and
 * whose width is taken from its parent's measure spec.
 */
package com.calvorix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

public class StatusBarView extends View {

    private int topInset;

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        topInset = insets.getSystemWindowInsetTop();
        // Consuming the insets stops them from reaching views that are dispatched after this one.
        return insets.consumeSystemWindowInsets();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before any insets arrive, topInset is 0, so the view measures zero high.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), topInset);
    }
}
