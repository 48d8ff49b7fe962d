/*
 * Reports single taps on RecyclerView items. A GestureDetector, whose only override returns true
 * from onSingleTapUp, tells the interceptor when a tap has ended. The child under the touch then
 * goes to the listener with its adapter position. It never claims the touch stream, so scrolling
 * and the items' own handlers still get every event.
 */
package app.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Tells its listener which item of a RecyclerView was tapped. */
public class QuoteRecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private GestureDetector gestureDetector;
    private ItemClickListener listener;

    public QuoteRecyclerTouchListener(Context context, ItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Every event is fed to the detector so that it can follow the whole gesture; it reports
        // true on the up event of a single tap.
        if (child != null && gestureDetector.onTouchEvent(e))
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        // Returning false leaves the events with the RecyclerView and its children, so
        // onTouchEvent here is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
