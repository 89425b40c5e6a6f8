package app.ui;

import cricket.livescoreline.exchange.world777.model.CWLive;

import app.collections.ListUtils;
import app.continuation.CoroutineContinuation;
import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.dispatch.LiveLineHandler;
import app.feed.MatchRepository;
import app.functions.Action2;
import app.lambda.SuspendBlock;
import app.suspension.SuspendMarker;
import app.util.Checks;

/**
 * Asks for upcoming matches after the first listed match's st_timestamp. This relies on the
 * adapter list being in the order the feed returned it.
 */
public final class TimestampCoroutine extends SuspendBlock implements Action2 {
    public final UpMatchesFragment viewModel;

    public TimestampCoroutine(UpMatchesFragment upMatchesFragment, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = upMatchesFragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new TimestampCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimestampCoroutine) create((TaskScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        UpMatchesFragment matches = this.viewModel;
        // Only the first entry is used. An empty list or a null st_timestamp gives 0, so for
        // example [] or a first item without a timestamp both request from 0.
        CWLive live = (CWLive) ListUtils.firstOrNull(UpMatchesFragment.getViewModel(matches).matchList);
        Long stTimestamp;
        long timestamp;
        if (live != null && (stTimestamp = live.getSt_timestamp()) != null) {
            timestamp = stTimestamp;
        } else {
            timestamp = 0L;
        }
        // The same loader that DelayedStartCoroutine calls with 0L, now given the computed start
        // and a LiveLineHandler.
        MatchRepository.loadUpcomingMatches(timestamp, new LiveLineHandler(matches, 9), 2);
        return UnitValue.INSTANCE;
    }
}
