package app.ui;

import app.continuation.CoroutineContinuation;
import app.core.Outcome;
import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.feed.MatchRepository;
import app.functions.Action2;
import app.lambda.SuspendBlock;
import app.playerinfo.DataCallback;
import app.suspension.SuspendMarker;
import app.util.Checks;

/**
 * Coroutine body that loads upcoming matches from timestamp 0. Results go to a DataCallback built
 * with this coroutine's scope.
 */
public final class DelayedStartCoroutine extends SuspendBlock implements Action2 {
    public Object scope;
    public final UpMatchesFragment viewModel;

    public DelayedStartCoroutine(UpMatchesFragment upMatchesFragment, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = upMatchesFragment;
    }

    /**
     * The receiver scope is stored on the new instance, because invokeSuspend reads it from there.
     */
    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        DelayedStartCoroutine cor = new DelayedStartCoroutine(this.viewModel, continuation);
        cor.scope = obj;
        return cor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call gets a fresh instance, so concurrent launches never share a scope.
        return ((DelayedStartCoroutine) create((TaskScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unit = UnitValue.INSTANCE;
        Object coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        TaskScope coroutineScope = (TaskScope) this.scope;
        UpMatchesFragment viewModel = this.viewModel;
        Object outcome;
        // A throw from loadUpcomingMatches becomes a failure outcome. Its message is read and the
        // coroutine still ends normally with Unit.
        try {
            MatchRepository.loadUpcomingMatches(0L, new DataCallback(7, coroutineScope, viewModel), 3);
            outcome = unit;
        } catch (Throwable th) {
            outcome = Checks.createFailure(th);
        }
        Throwable failure = Outcome.exceptionOrNull(outcome);
        if (failure != null) {
            failure.getMessage();
        }
        return unit;
    }
}
