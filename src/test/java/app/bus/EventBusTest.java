/*
 * Tests an event bus with a queueing executor that only stores tasks in a list, so the test
 * decides when deliveries run, and with a handler that records each event's payload. The first
 * test shows that a post is held until drainQueue and is then handed to the subscription's own
 * executor. The second shows that a handler gets an event once even when several of its
 * subscriptions match. The third checks the cycle exception's message.
 */
package app.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import app.events.Event;
import app.events.EventHandler;

public class EventBusTest {
    private final List<Runnable> pending = new ArrayList<>();
    /**
     * Adds each delivery to pending instead of running it, so nothing reaches a handler before
     * runPending.
     */
    private final Executor queueing = pending::add;
    private final List<Object> received = new ArrayList<>();
    private final EventHandler handler = e -> received.add(e.getPayload());

    private void runPending() {
        for (Runnable r : pending) {
            r.run();
        }
        // Clearing after the loop keeps a batch that has already run from running again on the
        // next call.
        pending.clear();
    }

    @Test
    public void queuesUntilDrainedThenDeliversOnTheSubscriptionsExecutor() {
        // The bus's own executor runs work inline, so the only deferral left is the subscription's
        // queueing executor.
        EventBus bus = new EventBus(Runnable::run);
        bus.subscribeOn(String.class, queueing, handler);
        bus.post(new Event<>(String.class, "early"));
        // Before drainQueue the bus holds the post itself; nothing has reached the executor yet.
        assertTrue(pending.isEmpty());
        bus.drainQueue();
        assertEquals(1, pending.size());
        assertTrue(received.isEmpty());
        runPending();
        assertEquals(Arrays.asList("early"), received);
        // Once drained, a post goes straight to the subscription's executor.
        bus.post(new Event<>(String.class, "late"));
        runPending();
        assertEquals(Arrays.asList("early", "late"), received);
    }

    @Test
    public void deliversOnceToTheHandlersOfTheEventsType() {
        // Draining at once means later posts are not held by the bus.
        EventBus bus = new EventBus(queueing);
        bus.drainQueue();
        bus.subscribe(String.class, handler);
        bus.subscribe(String.class, handler);
        bus.subscribe(Object.class, handler);
        EventHandler other = e -> received.add("wrong handler");
        bus.subscribe(Integer.class, other);
        bus.post(new Event<>(String.class, "s"));
        runPending();
        // Three subscriptions match String, including the one under Object, yet "s" arrives once.
        assertEquals(Arrays.asList("s"), received);
        bus.post(new Event<>(Integer.class, 1));
        runPending();
        assertEquals(3, received.size());
        // The payload 1 can only come from handler, through its Object subscription, so the total
        // is "s", 1 and "wrong handler".
        assertTrue(received.containsAll(Arrays.asList(1, "wrong handler")));
    }

    @Test
    public void cycleMessageListsTheNodesInOrder() {
        assertEquals("Dependency cycle detected: [a, b, a]",
                new DependencyCycleException(Arrays.asList("a", "b", "a")).getMessage());
    }
}
