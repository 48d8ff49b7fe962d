package app.events;

/**
 * An event for {@link Dispatcher#post}: its type picks the handlers that get it, its payload is
 * what they read.
 */
public class Event<T> {
    /**
     * The type is kept apart from the payload, so handlers can be picked even when the payload is
     * null.
     */
    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
