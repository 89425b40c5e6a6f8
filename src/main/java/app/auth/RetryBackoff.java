/*
 * Records response codes and decides whether another request may go out: onResponse sets a
 * deadline in blockedUntil, and canRequest compares the clock with it, both synchronized on the
 * instance.
 */
package app.auth;

import utils.Logger;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {

    public static final long BLOCK_DURATION_MS =
            TimeUnit.HOURS.toMillis(24L);

    public static final long MAX_BACKOFF_MILLIS =
            TimeUnit.MINUTES.toMillis(30L);

    public final Logger logger = Logger.getInstance();

    public int failureCount = 0;

    public long blockedUntil = 0;

    /**
     * True whenever failureCount is zero, even before blockedUntil passes; otherwise false until
     * the clock exceeds blockedUntil.
     */
    public final synchronized boolean canRequest() {
        if (this.failureCount != 0) {
            this.logger.clock.getClass();
            long now = System.currentTimeMillis();
            if (now <= this.blockedUntil) {
                return false;
            }
        }
        return true;
    }

    public final synchronized void onResponse(int responseCode) {
        // A 2xx, 401 or 404 resets the count without touching blockedUntil, which canRequest then
        // ignores.
        if ((responseCode >= 200 && responseCode < 300) || responseCode == 401 || responseCode == 404) {
            synchronized (this) {
                this.failureCount = 0;
            }
            return;
        }
        this.failureCount++;
        long delayMillis;
        synchronized (this) {
            if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                delayMillis = BLOCK_DURATION_MS;
            } else {
                double dPow = Math.pow(2.0d, this.failureCount);
                this.logger.getClass();
                // A 429 or 5xx waits 2^failureCount ms plus 0..999 ms of jitter, capped at 30
                // minutes, so failureCount 3 gives 8 to 1007 ms; every other code blocks for 24
                // hours.
                delayMillis = (long) Math.min(((long) (Math.random() * 1000.0d)) + dPow, MAX_BACKOFF_MILLIS);
            }
        }
        this.logger.clock.getClass();
        this.blockedUntil = System.currentTimeMillis() + delayMillis;
    }
}
