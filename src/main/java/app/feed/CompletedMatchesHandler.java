package app.feed;

import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.runtime.KotlinResult;

/**
 * Handles one page of matches. If any have status "completed", they go to $onCompleted; otherwise
 * the next load starts from a later start time.
 */
public final class CompletedMatchesHandler extends Lambda implements Function1 {
    public final long $before;
    public final long $limit;
    public final Function1 $onCompleted;

    public CompletedMatchesHandler(long j, long j2, Function1 onResult) {
        super(1);
        this.$before = j;
        this.$limit = j2;
        this.$onCompleted = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        Intrinsics.checkNotNullParameter(querySnapshot, "it");
        long limit = this.$limit;
        Object result;
        try {
            List objects = querySnapshot.toObjects(CWLive.class);
            Intrinsics.checkNotNullExpressionValue(objects, "toObjects(...)");
            Iterable iterable = objects;
            ArrayList arrayList = new ArrayList();
            for (Object item : iterable) {
                // Exact, case-sensitive comparison; a null status never counts as completed.
                if (Intrinsics.areEqual(((CWLive) item).getStatus(), "completed")) {
                    arrayList.add(item);
                }
            }
            boolean isEmpty = arrayList.isEmpty();
            Function1 onResult = this.$onCompleted;
            if (!isEmpty) {
                onResult.invoke(arrayList);
            } else {
                // No completed match in this page: continue from a fetched match's start time
                CWLive cwLive = (CWLive) CollectionsKt.lastOrNull(objects);
                Long stTimestamp = cwLive != null ? cwLive.getSt_timestamp() : null;
                if (cwLive == null) {
                    // An empty page ends the paging: onResult gets an empty list, no query is repeated.
                    onResult.invoke(CollectionsKt.emptyList());
                } else {
                    // A last match without st_timestamp falls back to
                    // $before and repeats the same query.
                    // The same callback is passed on, so it is invoked once a page holds a
                    // completed match.
                    MatchRepository.loadCompletedMatches(stTimestamp != null ? stTimestamp : this.$before, limit, onResult);
                }
            }
            String message = "completedMatches " + arrayList.size();
            System.out.println(message);
            result = unit;
        } catch (Throwable th) {
            // Any exception, including one from toObjects, is printed, and $onCompleted is not
            // called for this page.
            result = ResultKt.createFailure(th);
        }
        Throwable failure = KotlinResult.exceptionOrNull(result);
        if (failure != null) {
            failure.printStackTrace();
        }
        return unit;
    }
}
