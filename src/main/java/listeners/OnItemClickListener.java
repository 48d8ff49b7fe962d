package listeners;

/** A tap on a list item, by its position. */
public interface OnItemClickListener {
    /**
     * Only the position is passed. The receiver looks up the item itself.
     */
    void onItemClick(int position);
}
