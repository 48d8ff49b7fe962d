/*
 * Measures the soft keyboard height with an invisible, zero-width, full-height popup that resizes
 * for the input method. After each layout of its view, the gap between screen bottom and visible
 * frame bottom is stored per orientation and sent to the listener with the orientation.
 */
package promo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.calvorix.R;

import callbacks.KeyboardHeightListener;

public class KeyboardPopup extends PopupWindow {

    private Activity activity;
    private View popupView, anchorView;

    private int portraitKeyboardHeight;
    private int landscapeKeyboardHeight;

    private KeyboardHeightListener listener;



    public KeyboardPopup(final Activity activity) {

        super(activity);
        this.activity = activity;

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and not attached; setContentView attaches it to the popup.
        this.popupView = layoutInflater.inflate(R.layout.popupwindow, null,false);
        setContentView(popupView);

        // ADJUST_RESIZE lets the popup window shrink above the keyboard, which is what lets its
        // visible frame reveal the keyboard height.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        anchorView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup from covering content, while full height spans the screen.
        setWidth(0);
        setHeight(LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (popupView != null) {
                            computeKeyboardHeight();
                        }
                    }
                });
    }


    private int getOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }


    private void computeKeyboardHeight() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        int orientation = getOrientation();
        // Example: screen height 2000 and visible bottom 1200 give 800; with no keyboard the two
        // match and give 0.
        int keyboardHeight = screenSize.y - rect.bottom;

        // A zero height is reported without overwriting the cached portrait or landscape height.
        if (keyboardHeight == 0) {
            notifyKeyboardHeight(0, orientation);

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitKeyboardHeight = keyboardHeight;
            notifyKeyboardHeight(portraitKeyboardHeight, orientation);

        } else {
            landscapeKeyboardHeight = keyboardHeight;
            notifyKeyboardHeight(landscapeKeyboardHeight, orientation);
        }

    }


    private void notifyKeyboardHeight(int keyboardHeight, int orientation) {

        if (listener != null) {
            listener.onKeyboardHeightChanged(keyboardHeight, orientation);
        }

    }


    public void close() {
        // Clearing the listener first means layout passes during dismissal report nothing.
        this.listener = null;
        dismiss();
    }


    public void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }


    public void show() {
        // Before the activity window is attached the anchor has no token, so an early call does
        // nothing; repeated calls are ignored while the popup is showing.
        if (!isShowing() && anchorView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

}
