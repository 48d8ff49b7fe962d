/*
 * An EditText that passes each key event to an optional listener before the input method sees it,
 * without consuming the event.
 */
package com.calvorix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    private KeyImeChangeListener keyImeChangeListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyImeChangeListener != null) {
            keyImeChangeListener.onKeyImeEvent(keyCode, event);
        }
        // Returning false leaves the normal handling in place, so the listener only observes key
        // presses such as Back and cannot block them.
        return false;
    }

    public void setKeyImeChangeListener(KeyImeChangeListener listener) {
        keyImeChangeListener = listener;
    }

    public interface KeyImeChangeListener {
        void onKeyImeEvent(int keyCode, KeyEvent event);
    }
}
