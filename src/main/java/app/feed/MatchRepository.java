/*
 * Runs one-shot Firestore queries for completed and upcoming matches, news and match info, and
 * hands each result to a callback supplied by the caller. Every query goes through one Firestore
 * instance, created lazily and shared. Each load attaches a SnapshotCallback, whose kind selects
 * how a successful snapshot is decoded, and a ResultHandler for the failure path, so results
 * arrive asynchronously when the task completes. The static ListenerRegistration fields hold live
 * listeners shared across the app, and loadBanner removes the previous banner registration before
 * starting a new fetch.
 */
package app.feed;


import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import app.playerinfo.DataCallback;
import app.ui.ListResultHandler;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class MatchRepository {
    public static ListenerRegistration bannerAdsRegistration;
    public static ListenerRegistration nativeAdsRegistration;
    public static ListenerRegistration liveMatchesRegistration;
    public static ListenerRegistration activeSeriesRegistration;
    public static ListenerRegistration seasonMatchesRegistration;
    public static ListenerRegistration scoreCardRegistration;
    public static ListenerRegistration matchesInfoRegistration;
    /**
     * Built from ServiceFactory's provider on the first firestore() call and reused by every later
     * query.
     */
    public static final Lazy firestoreLazy = LazyKt.lazy(ServiceFactory.firestoreProvider);

    /**
     * Pages backwards through completed matches: newest first, only those whose st_timestamp is
     * strictly below before, at most limit results. Passing the oldest timestamp of one page as
     * before for the next page avoids repeats, but matches with exactly that timestamp are not
     * returned again.
     */
    public static void loadCompletedMatches(long before, long limit, Function1 onLoaded) {
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        Task<QuerySnapshot> task = firestore().collection("seasons_matches").orderBy("st_timestamp", Query.Direction.DESCENDING)
                .whereLessThan("st_timestamp", Long.valueOf(before)).whereEqualTo("status", "completed").limit(limit).get();
        Intrinsics.checkNotNullExpressionValue(task, "get(...)");
        task.addOnSuccessListener(new CompletedMatchesHandler(before, limit, onLoaded)::invoke);
        task.addOnFailureListener(new ResultHandler(4, onLoaded));
    }

    public static void loadBanner(LifecycleCoroutineScope owner, Function1 onLoaded) {
        ListenerRegistration registration = bannerAdsRegistration;
        if (registration != null) {
            registration.remove();
        }

        // The fetch runs in the caller's lifecycle scope, so it is cancelled along with that
        // scope. cancelBannerAds runs whenever the job finishes, including when it is cancelled.
        BuildersKt.launch(owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsFetcher("Banner", "Android", onLoaded)).invokeOnCompletion(ListenerCancelHandler.cancelBannerAds);
    }

    public static FirebaseFirestore firestore() {
        return (FirebaseFirestore) firestoreLazy.getValue();
    }

    /**
     * Bit 1 of mask replaces before with the current time, and bit 2 sets the limit to 10. For
     * example, mask 3 loads the 10 newest items dated before now.
     * Without bit 2 there is no limit.
     */
    public static void loadNews(long before, ListResultHandler onLoaded, int mask) {
        long time = (mask & 1) != 0 ? System.currentTimeMillis() : before;
        int limit = (mask & 2) != 0 ? 10 : Integer.MAX_VALUE;
        Task<QuerySnapshot> task = firestore().collection("newsdata").whereLessThan("date", Long.valueOf(time))
                .orderBy("date", Query.Direction.DESCENDING).limit(limit).get();
        Intrinsics.checkNotNullExpressionValue(task, "get(...)");
        task.addOnSuccessListener(new SnapshotCallback(2, onLoaded)::invoke);
        task.addOnFailureListener(new ResultHandler(7, onLoaded));
    }

    /**
     * Matches documents by match_id equality. Kind 5 decodes the result as a list of CWInfoData,
     * so the callback can receive zero or several entries.
     */
    public static void loadMatchInfo(String matchId, DataCallback onLoaded) {
        Task<QuerySnapshot> task = firestore().collection("matches_info").whereEqualTo("match_id", matchId).get();
        Intrinsics.checkNotNullExpressionValue(task, "get(...)");
        task.addOnSuccessListener(new SnapshotCallback(5, onLoaded)::invoke);
        task.addOnFailureListener(new ResultHandler(8, onLoaded));
    }

    /**
     * Uses the same mask scheme as loadNews but looks forward in time. Bit 1 sets the lower bound
     * to the current time, and bit 2 caps the result at 20; without bit 2 the limit is
     * Long.MAX_VALUE. For example, mask 3 gives the 20 soonest not-started matches after now, in
     * ascending order.
     */
    public static void loadUpcomingMatches(long after, Function1 onLoaded, int mask) {
        long time = (mask & 1) != 0 ? System.currentTimeMillis() : after;
        long limit = (mask & 2) != 0 ? 20L : Long.MAX_VALUE;
        Task<QuerySnapshot> task = firestore().collection("seasons_matches").whereGreaterThan("st_timestamp", Long.valueOf(time))
                .whereEqualTo("status", "notstarted").orderBy("st_timestamp").limit(limit).get();
        Intrinsics.checkNotNullExpressionValue(task, "get(...)");
        task.addOnSuccessListener(new SnapshotCallback(8, onLoaded)::invoke);
        task.addOnFailureListener(new ResultHandler(1, onLoaded));
    }
}
