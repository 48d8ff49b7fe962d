package events;

import models.Quote;

/**
 * A quote was deleted: the list type ("image" or "text"), its position in that list and the
 * quote itself.
 */
public class DeleteQuoteEvent {
    private final String type;
    private final int position;
    private final Quote quote;

    /**
     * All fields are final, so an event keeps the values it was posted with. The quote is the same
     * object, not a copy.
     */
    public DeleteQuoteEvent(String type, int position, Quote quote) {
        this.type = type;
        this.position = position;
        this.quote = quote;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public Quote getQuote() {
        return quote;
    }
}
