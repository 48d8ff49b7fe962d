package app.events;

/**
 * Receives the events of the type it is subscribed for.
 */
public interface EventHandler {
    /**
     * The event is raw, so a handler casts getPayload() to the type it subscribed for.
     */
    void handle(Event event);
}
