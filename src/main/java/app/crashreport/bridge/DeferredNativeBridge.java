/*
 * Stands in for a native crash bridge that is delivered later through a deferred value. The
 * constructor registers a callback with the deferred provider, and each openNativeSession call
 * queues a SessionTask on the same provider instead of opening the session here. The query methods
 * forward to whatever NativeBridge the pending reference holds. While that reference is still null
 * they answer with NOOP or false.
 */
package app.crashreport.bridge;

import android.util.Log;

import components.DeferredProvider;

import crashmodel.SessionMetadata;

import crashtasks.CrashCallback;

import deferred.DeferredValue;

import java.util.concurrent.atomic.AtomicReference;

import nativeprovider.SessionFilesProvider;

import sessiontasks.SessionTask;
import imagehelper.ImageRequestHelper;

public final class DeferredNativeBridge implements NativeBridge {

    public final DeferredValue deferredBroker;
    /**
     * Starts as null. Each query method casts whatever it holds to NativeBridge before calling it.
     */
    public final AtomicReference pending = new AtomicReference<>(null);

    // Returned while no native bridge has been delivered yet.
    public static final SessionFilesProvider NOOP = new SessionFilesProvider(null);

    public DeferredNativeBridge(DeferredValue deferredBroker) {
        this.deferredBroker = deferredBroker;
        ((DeferredProvider) deferredBroker).whenAvailable(new CrashCallback(this, 12));
    }

    public final void openNativeSession(String sessionId, String generator, long startedAt,
                                        SessionMetadata orientationSetts) {
        String message = ImageRequestHelper.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is built on every call but logged only when
        // verbose logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Captures all four arguments in a task handed to the provider rather than acting on them
        // now. The trailing 3 is passed to SessionTask as given.
        SessionTask task = new SessionTask(sessionId, generator, startedAt, orientationSetts, 3);
        ((DeferredProvider) deferredBroker).whenAvailable(task);
    }

    public final SessionFilesProvider getSettings(String sessionId) {
        // Reads the reference once into a local so the null check and the forwarded call see the
        // same delegate.
        NativeBridge delegate = (NativeBridge) pending.get();
        return delegate == null ? NOOP : delegate.getSettings(sessionId);
    }

    public final boolean hasSessionFor(String session) {
        NativeBridge delegate = (NativeBridge) pending.get();
        return delegate != null && delegate.hasSessionFor(session);
    }

    public final boolean hasCurrentSessionData() {
        NativeBridge delegate = (NativeBridge) pending.get();
        return delegate != null && delegate.hasCurrentSessionData();
    }
}
