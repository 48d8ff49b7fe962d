package callbacks;

/**
 * Told by {@link promo.KeyboardPopup} the soft keyboard's height (0 when hidden) and the orientation.
 */
public interface KeyboardHeightListener {
    void onKeyboardHeightChanged(int height, int orientation);
}
