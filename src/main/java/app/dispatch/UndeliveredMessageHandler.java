/*
 * Called with a message and an optional cause. For an update message, it completes the message's
 * acknowledgement deferred exceptionally, so a coroutine awaiting it resumes with that error.
 * Messages of other types are left untouched.
 */
package app.dispatch;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Fails the acknowledgement of an update message that was never delivered.
 */
public final class UndeliveredMessageHandler extends Lambda implements Function2 {
    /**
     * One shared instance with arity 2, matching the message and cause it receives.
     */
    public static final UndeliveredMessageHandler INSTANCE = new UndeliveredMessageHandler(2);

    public UndeliveredMessageHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ActorMessage message = (ActorMessage) o;
        Throwable cause = (Throwable) o1;
        if (message instanceof UpdateMessage) {
            UpdateMessage update = (UpdateMessage) message;
            // A null cause is replaced with a CancellationException saying that the scope was
            // cancelled before the update could complete.
            Throwable failure = cause == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause;
            ((CompletableDeferred) update.ack).completeExceptionally(failure);
        }
        return Unit.INSTANCE;
    }
}
