package app.ui;

import cricket.livescoreline.exchange.world777.model.CWLive;

import app.dispatch.LiveLineHandler;
import app.feed.MatchRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

/**
 * Asks for upcoming matches after the last listed match's st_timestamp. This relies on the
 * adapter list being in the order the feed returned it.
 */
public final class TimestampCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpMatchesFragment fragment;

    public TimestampCoroutine(UpMatchesFragment upMatchesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = upMatchesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimestampCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimestampCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UpMatchesFragment matches = this.fragment;
        // Only the last entry is used. An empty list or a null st_timestamp gives 0, so for
        // example [] or a last item without a timestamp both request from 0.
        CWLive live = (CWLive) CollectionsKt.lastOrNull(UpMatchesFragment.getMatchAdapter(matches).matchList);
        Long stTimestamp;
        long timestamp;
        if (live != null && (stTimestamp = live.getSt_timestamp()) != null) {
            timestamp = stTimestamp;
        } else {
            timestamp = 0L;
        }
        // The same loader that DelayedStartCoroutine calls with 0L, now given the computed start
        // and a LiveLineHandler.
        MatchRepository.loadUpcomingMatches(timestamp, new LiveLineHandler(matches, 6), 2);
        return Unit.INSTANCE;
    }
}
