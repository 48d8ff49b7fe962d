package app.events;

import java.util.concurrent.Executor;

/**
 * Subscribes handlers to event types.
 */
public interface Registry {
    void subscribe(Class eventType, EventHandler handler);

    /**
     * The same as subscribe, except that the handler runs on the given executor.
     */
    void subscribeOn(Class eventType, Executor executor, EventHandler handler);
}
