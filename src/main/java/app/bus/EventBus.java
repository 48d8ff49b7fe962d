package app.bus;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.events.Dispatcher;
import app.events.Event;
import app.events.EventHandler;
import app.events.Registry;

/**
 * Events posted before drainQueue runs are held in eventQueue. After the drain, eventQueue stays
 * null and post delivers at once.
 */
class EventBus implements Registry, Dispatcher {
    /**
     * Maps an event type to all of its subscribers.
     */
    private final Map<Class, ConcurrentHashMap<EventHandler, Executor>> subscriptionsByType = new HashMap<>();

    /**
     * A queue of events posted before the queue is drained.
     */
    private java.util.Queue<Event> eventQueue = new ArrayDeque<>();
    private final Executor executor;

    /**
     * Constructs an event bus that delivers events to all of its subscribers using a given
     * {@code executor}.
     */
    EventBus(Executor executor) {
        this.executor = executor;
    }

    /**
     * Delivers an event to a single subscriber.
     */
    public static void deliverEvent(Map.Entry<EventHandler, Executor> subscription, Event event) {
        invokeHandler(subscription, event);
    }

    private static void invokeHandler(
            Map.Entry<EventHandler, Executor> subscription, Event event) {
        subscription.getKey().handle(event);
    }

    @Override
    public void subscribe(Class eventType, EventHandler handler) {
        subscribeOn(eventType, executor, handler);
    }

    @Override
    public synchronized void subscribeOn(Class eventType, Executor executor, EventHandler handler) {
        Preconditions.checkNotNull(eventType);
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(executor);

        // This method is synchronized together with findSubscribers, so the type map is never read
        // while a new type entry is being added.
        if (!subscriptionsByType.containsKey(eventType)) {
            subscriptionsByType.put(eventType, new ConcurrentHashMap<EventHandler, Executor>());
        }

        // Subscribing the same handler again for the same type replaces its executor; it does not
        // add a second delivery.
        subscriptionsByType.get(eventType).put(handler, executor);
    }

    /**
     * Delivers any previously posted events to all current subscribers.
     */
    void drainQueue() {
        java.util.Queue<Event> q;
        // Swap the queue out under the lock, then post outside it. Because eventQueue is already
        // null, events posted by handlers during the drain are delivered directly instead of being
        // queued again. A second call to drainQueue finds null and does nothing.
        synchronized (this) {
            q = eventQueue;
            if (q != null) {
                eventQueue = null;
            }
        }
        if (q != null) {
            for (Event e : q) {
                post(e);
            }
        }
    }

    public void post(Event e) {
        Preconditions.checkNotNull(e);

        // The queue is checked under the same lock drainQueue uses. An event is therefore either
        // queued before the swap or delivered after it, never lost in between.
        synchronized (this) {
            java.util.Queue<Event> q = eventQueue;
            if (q != null) {
                q.add(e);
                return;
            }
        }

        // Delivery happens outside the lock. Each handler runs on its own subscription's executor,
        // and HashSet order is not fixed, so the order across handlers is not guaranteed.
        Set<Map.Entry<EventHandler, Executor>> subs = findSubscribers(e);
        for (Map.Entry<EventHandler, Executor> subscription : subs) {
            subscription.getValue().execute(new SubscriberDelivery(subscription, e));
        }
    }

    /**
     * Returns all relevant subscribers for {@code event}.
     */
    private synchronized Set<Map.Entry<EventHandler, Executor>> findSubscribers(Event event) {
        // Entries of the event's type and its supertypes are collected in a set. An equal handler
        // and executor pair registered under several of those types is delivered only once.
        Set<Map.Entry<EventHandler, Executor>> result = new HashSet<>();
        for (Map.Entry<Class, ConcurrentHashMap<EventHandler, Executor>> handlers : subscriptionsByType.entrySet()) {
            if (handlers.getKey().isAssignableFrom(event.getType())) {
                result.addAll(handlers.getValue().entrySet());
            }
        }
        return result;
    }
}
