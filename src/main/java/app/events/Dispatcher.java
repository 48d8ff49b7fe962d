package app.events;

/**
 * Posts events to the handlers subscribed for their type.
 */
public interface Dispatcher {
    /**
     * Handlers are picked by event.getType(), not by the event object's class.
     */
    void post(Event event);
}
