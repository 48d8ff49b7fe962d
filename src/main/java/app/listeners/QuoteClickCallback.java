package app.listeners;

/** A tap on a quote: its position and the section (or action) it came from. */
public interface QuoteClickCallback {
    /**
     * type tells which list the position indexes into.
     */
    void onClick(int position, String type);
}
