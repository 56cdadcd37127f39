package actor;

import app.actionmode.ComponentHolder;

import channels.Channel;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/** Hands the actor's pending messages, in order, to its consumer until none is left. */
public final class ActorLoop implements Runnable {
    private final ComponentHolder actor;

    // The second argument is the completion slot of the optimiser's block form; nothing uses it.
    public ActorLoop(ComponentHolder actor, Object completion) {
        this.actor = actor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // The casts expect the holder's rawBoolean to hold a Channel, rawDouble a Consumer and
        // rawObject an AtomicInteger.
        Channel channel = (Channel) actor.rawBoolean;
        Consumer<Object> consumer = (Consumer<Object>) actor.rawDouble;
        AtomicInteger pending = (AtomicInteger) actor.rawObject;
        // The first message is handed over before the count is checked. The loop stops when a
        // decrement brings pending to zero.
        do {
            consumer.accept(channel.receive());
        } while (pending.decrementAndGet() != 0);
    }
}
