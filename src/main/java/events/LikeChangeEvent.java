package events;

/**
 * A like changed on the details screen: the list type ("image" or "text"), the quote's position
 * in that list and its id.
 */
public class LikeChangeEvent {
    private final String type;
    private final int position;
    private final String id;

    /**
     * All fields are final. The id travels alongside the position in the list.
     */
    public LikeChangeEvent(String type, int position, String id) {
        this.type = type;
        this.position = position;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }
}
