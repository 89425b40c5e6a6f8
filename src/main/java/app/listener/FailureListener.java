/*
 * Logs a Firestore failure under a label picked by kind, attaching the exception so its stack
 * trace is logged too.
 */
package app.listener;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Reports a failed Firestore read. The kind names the read: 12 the match of a last-five card
 * (SeasonMatchesLoader), 15 the ball-by-ball history of an over (OverAdapter).
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        String label;
        switch (this.kind) {
            case 12:
                label = "lastFiveMatch failed";
                break;
            case 15:
                label = "overHistory failed";
                break;
            default:
                // Other kinds get a generic label, e.g. kind 7 logs "request 7 failed".
                label = "request " + this.kind + " failed";
                break;
        }
        Log.e("FailureListener", label, e);
    }
}
