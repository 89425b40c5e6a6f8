package app.feed;

import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.model.CWLive;

import collections.ListUtils;
import core.CoroutineScopeHolder;
import core.Result;
import core.Unit;
import functions.OnResult;
import lambdas.KotlinLambda;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles one page of matches. If any have status "completed", they go to $onCompleted; otherwise
 * the next load starts from a later start time.
 */
public final class CompletedMatchesHandler extends KotlinLambda implements OnResult {
    public final long $st1707946300000;
    public final long $pollIntervalMs;
    public final OnResult $onCompleted;

    public CompletedMatchesHandler(long j, long j2, OnResult onResult) {
        super(1);
        this.$st1707946300000 = j;
        this.$pollIntervalMs = j2;
        this.$onCompleted = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        Intrinsics.checkNotNullParameter(querySnapshot, "it");
        CoroutineScopeHolder firestoreLazy = FirebaseStore.firestoreLazy;
        long pollIntervalMs = this.$pollIntervalMs;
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
            OnResult onResult = this.$onCompleted;
            if (!isEmpty) {
                onResult.invoke(arrayList);
            } else {
                // No completed match in this page: continue from a fetched match's start time
                CWLive cwLive = (CWLive) ListUtils.lastOrNull(objects);
                // An empty page, or a last match without st_timestamp, falls back to
                // $st1707946300000 and repeats the same query.
                Long stTimestamp = cwLive != null ? cwLive.getSt_timestamp() : null;
                // The same callback is passed on, so it is invoked only once a page holds a
                // completed match.
                FirebaseStore.loadCompletedMatches(stTimestamp != null ? stTimestamp : this.$st1707946300000, pollIntervalMs, onResult);
            }
            String message = "completedMatches " + arrayList.size();
            System.out.println(message);
            result = unit;
        } catch (Throwable th) {
            // Any exception, including one from toObjects, is printed, and $onCompleted is not
            // called for this page.
            result = Intrinsics.createFailure(th);
        }
        Throwable failure = Result.exceptionOrNull(result);
        if (failure != null) {
            failure.printStackTrace();
        }
        return unit;
    }
}
