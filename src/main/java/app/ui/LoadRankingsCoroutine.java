/*
 * Fetches the whole "rankings" collection once and hands the result to a RankingCallback in list
 * mode. The coroutine body never suspends: it only registers success and failure listeners on the
 * Firestore task and returns, so the data arrives later on the listeners. Any exception thrown
 * while building or registering the query is caught and only printed. Failures of the fetch itself
 * are routed through the failure listener instead.
 */
package app.ui;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.Unit;

import kotlin.coroutines.Continuation;



import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.feed.MatchRepository;
import app.feed.ResultHandler;
import app.feed.SnapshotCallback;


import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.KotlinResult;
import kotlin.ResultKt;

public final class LoadRankingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; the body reads it but does not use it further.
     */
    public Object scope;
    public final RankingFragment owner;

    public LoadRankingsCoroutine(RankingFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
			// Each start gets a fresh instance bound to the same fragment, as the coroutine
			// machinery requires.
			LoadRankingsCoroutine loadRankingsCoroutine = new LoadRankingsCoroutine(owner, completion);
			loadRankingsCoroutine.scope = value;
			return loadRankingsCoroutine;
	}

    @Override
    public final Object invoke(Object o, Object o1) {
			// Builds a new instance and runs its body at once, always returning Unit, because the
			// body has no suspension point.
			LoadRankingsCoroutine loadRankingsCoroutine = (LoadRankingsCoroutine) create((CoroutineScope) o, (Continuation) o1);
			Unit unit = Unit.INSTANCE;
			loadRankingsCoroutine.invokeSuspend(unit);
			return unit;
	}

    @Override
    public final Object invokeSuspend(Object o) {
			Unit unit = Unit.INSTANCE;
			// Rethrows if the coroutine was resumed with a failure instead of running the body.
			ResultKt.throwOnFailure(o);
			CoroutineScope coroutineScope = (CoroutineScope) scope;
			RankingFragment owner = this.owner;
			Object result;
			try {
				// Kind 0 selects RankingCallback's branch that loads the ranking list into the
				// fragment.
				RankingCallback callback = new RankingCallback(owner, 0);
				Task<QuerySnapshot> task = MatchRepository.firestore().collection("rankings").get();
				Intrinsics.checkNotNullExpressionValue(task, "get(...)");
				// The success listener unwraps the snapshot through SnapshotCallback before the
				// callback sees it. The failure listener wraps the same callback.
				task.addOnSuccessListener(new SnapshotCallback(4, callback)::invoke);
				task.addOnFailureListener(new ResultHandler(0, callback));
				result = unit;
			} catch (Throwable e) {
				result = ResultKt.createFailure(e);
			}
			// Only synchronous setup errors reach this check. Network or permission errors arrive
			// later on the failure listener.
			Throwable e = KotlinResult.exceptionOrNull(result);
			if (e != null) {
				e.printStackTrace();
			}
			return unit;
		}
}
