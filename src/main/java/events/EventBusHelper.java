package events;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus: the details screen posts sticky like and delete events on it, the
 * lists pick them up when they start again.
 */
public final class EventBusHelper {

    private EventBusHelper() {
    }

    public static EventBus getInstance() {
        // Always the default bus, so posters and subscribers meet on one instance.
        return EventBus.getDefault();
    }
}
