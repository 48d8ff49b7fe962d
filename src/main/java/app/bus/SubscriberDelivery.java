/*
 * Wraps one subscription entry and one event as a Runnable, so the subscriber's executor can run
 * it later and pass both to EventBus.deliverEvent, which calls the handler.
 */
package app.bus;

import java.util.Map;
import java.util.concurrent.Executor;

import app.events.Event;
import app.events.EventHandler;

public final class SubscriberDelivery implements Runnable {
    public final Map.Entry<EventHandler, Executor> subscription;
    private final Event event;

    public SubscriberDelivery(Map.Entry<EventHandler, Executor> subscription, Event event) {
        this.subscription = subscription;
        this.event = event;
    }

    @Override
    public final void run() {
        EventBus.deliverEvent(subscription, event);
    }
}
