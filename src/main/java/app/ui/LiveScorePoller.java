/*
 * Coroutine body that asks MatchRepository for completed matches. It starts from the st_timestamp
 * of the last match currently held by CompleteMatchesFragment's adapter, and results go to a
 * LiveLineHandler bound to that fragment.
 */
package app.ui;

import app.feed.MatchRepository;
import app.dispatch.LiveLineHandler;

import cricket.livescoreline.exchange.world777.model.CWLive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class LiveScorePoller extends SuspendLambda implements Function2<Object, Object, Object> {

	public final CompleteMatchesFragment fragment;

	public LiveScorePoller(CompleteMatchesFragment fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new LiveScorePoller(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// The value handed to create is dropped, and invokeSuspend never suspends, so invoke
		// always returns Unit.
		LiveScorePoller poller = (LiveScorePoller) create(scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		poller.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CompleteMatchesFragment fragment = this.fragment;
		CWLive live = (CWLive) CollectionsKt.lastOrNull(CompleteMatchesFragment.getMatchAdapter(fragment).matches);
		Long stTimestamp;
		long timestamp;
		// Falls back to 0 when the adapter holds no matches or its last match has no timestamp; a
		// last match stamped 5000 sends 5000, and 20 is always the second argument.
		if (live != null && (stTimestamp = live.getSt_timestamp()) != null) {
			timestamp = stTimestamp;
		} else {
			timestamp = 0L;
		}
		MatchRepository.loadCompletedMatches(timestamp, 20L, new LiveLineHandler(fragment, 9));
		return Unit.INSTANCE;
	}
}
