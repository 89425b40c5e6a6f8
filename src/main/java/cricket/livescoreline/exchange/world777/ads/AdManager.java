package cricket.livescoreline.exchange.world777.ads;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;

import kotlin.jvm.functions.Function0;

/**
 * Keeps the app's ad counters (impressions and clicks per ad kind), as last read from their
 * Firestore document.
 */
public final class AdManager {
    /** The counters last read; zeros until a snapshot arrives. */
    public AdTrackingModel counters = new AdTrackingModel();

    /**
     * Snapshot listener body for the counters document: stores the counters it holds, then runs
     * onUpdated. An error or a missing document keeps the earlier counters.
     */
    public static void handleStatisticsSnapshot(AdManager manager, Function0 onUpdated, DocumentSnapshot snapshot,
            FirebaseFirestoreException error) {
        if (error != null) {
            error.printStackTrace();
        } else if (snapshot != null && snapshot.exists()) {
            AdTrackingModel counters = snapshot.toObject(AdTrackingModel.class);
            if (counters != null) {
                manager.counters = counters;
            }
        }
        if (onUpdated != null) {
            onUpdated.invoke();
        }
    }
}
