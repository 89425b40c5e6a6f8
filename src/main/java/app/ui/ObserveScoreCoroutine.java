/*
 * Registers the live score-card listener for the fragment's match and tears down any earlier one.
 * The match key is read from the fragment; a null key becomes an empty string. Any registration
 * still held in MatchRepository.scoreCardRegistration is removed. A LiveDataCoroutine for the key
 * is then launched in the view's lifecycle scope, with a DataCallback that receives updates. When
 * that launched job completes or is cancelled, ListenerCancelHandler.cancelScoreCard runs. Every
 * exception during this setup is caught and printed, so a failure leaves the screen without live
 * updates instead of crashing.
 */
package app.ui;

import com.google.firebase.firestore.ListenerRegistration;

import cricket.livescoreline.exchange.world777.model.CWLive;

import kotlin.Unit;

import kotlin.coroutines.Continuation;



import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;



import androidx.lifecycle.LifecycleCoroutineScope;

import app.feed.MatchRepository;
import app.feed.LiveDataCoroutine;
import app.feed.ListenerCancelHandler;

import app.playerinfo.DataCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.KotlinResult;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;

/**
 * Starts the live score listener for the fragment's match inside the view's lifecycle scope.
 */
public final class ObserveScoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope given to create. It is handed to DataCallback together with the fragment.
     */
    public Object scope;
    public final ScoreCardFragment owner;

    public ObserveScoreCoroutine(ScoreCardFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
			ObserveScoreCoroutine observeScoreCoroutine = new ObserveScoreCoroutine(owner, completion);
			observeScoreCoroutine.scope = value;
			return observeScoreCoroutine;
		}

    @Override
    public final Object invoke(Object o, Object o1) {
			// Creates a fresh instance per call and runs the body straight through; nothing in it
			// suspends.
			ObserveScoreCoroutine observeScoreCoroutine = (ObserveScoreCoroutine) create((CoroutineScope) o, (Continuation) o1);
			Unit unit = Unit.INSTANCE;
			observeScoreCoroutine.invokeSuspend(unit);
			return unit;
		}

    @Override
    public final Object invokeSuspend(Object o) {
			Unit unit = Unit.INSTANCE;
			ResultKt.throwOnFailure(o);
			CoroutineScope coroutineScope = (CoroutineScope) scope;
			ScoreCardFragment owner = this.owner;
			Object result;
			try {
				// getViewLifecycleOwner throws when the fragment has no view. The catch below only
				// prints that error.
				LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner.getViewLifecycleOwner());
				CWLive liveMatch = owner.liveMatch;
				// liveMatch is assigned in ScoreCardFragment.onCreate, so it is null only before
				// that has run.
				if (liveMatch == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mMatchData");
					throw null;
				}
				String key = liveMatch.getKey();
				// A match without a key does not abort the launch; the listener is started with an
				// empty key.
				if (key == null) {
					key = "";
				}
				DataCallback dataCallback = new DataCallback(5, coroutineScope, owner);
				// Drop the previous snapshot listener before starting a new one
				ListenerRegistration scoreCardRegistration = MatchRepository.scoreCardRegistration;
				// The registration is held in a static field on MatchRepository, so it may belong
				// to an earlier fragment instance or view. Removing it first keeps at most one
				// score-card listener active.
				if (scoreCardRegistration != null) {
					scoreCardRegistration.remove();
				}
				// The launch is tied to the view's lifecycle. When the view is destroyed, the job
				// is cancelled and the completion handler runs the score-card cleanup.
				BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveDataCoroutine(key, dataCallback)).invokeOnCompletion(ListenerCancelHandler.cancelScoreCard);
				result = unit;
			} catch (Throwable e) {
				result = ResultKt.createFailure(e);
			}
			// Only errors raised while setting up reach here; they are printed and otherwise
			// ignored.
			Throwable e = KotlinResult.exceptionOrNull(result);
			if (e != null) {
				e.printStackTrace();
			}
			return unit;
		}
}
