package app.ui;

import app.playerinfo.DataCallback;
import app.feed.MatchRepository;
import continuation.Completion;
import core.CoroutineScopeHolder;
import core.UnitValue;
import coroutines.LaunchScope;
import functions.Action2;
import suspendstate.SuspendState;
import suspension.SuspendLambdaBase;
import support.RuntimeChecks;

/**
 * Coroutine body that loads match info for the fragment's match key. The launching scope and the
 * fragment are handed to a DataCallback.
 */
public final class SeriesLoadCoroutine extends SuspendLambdaBase implements Action2 {
    public Object scope;
    public final MatchInfoFragment owner;

    public SeriesLoadCoroutine(MatchInfoFragment scope, Completion completion) {
        super(2, completion);
        this.owner = scope;
    }

    @Override
    public final Completion create(Object scope, Completion completion) {
        SeriesLoadCoroutine coroutine = new SeriesLoadCoroutine(this.owner, completion);
        // The scope is kept so invokeSuspend can pass it on. invoke always goes through create, so
        // each run uses a fresh instance.
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SeriesLoadCoroutine) create((LaunchScope) scope, (Completion) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(result);
        LaunchScope launchScope = (LaunchScope) this.scope;
        MatchInfoFragment matchInfoFragment = this.owner;
        // The body never suspends. It starts the load and returns Unit at once, and the result
        // arrives later through the callback.
        try {
            CoroutineScopeHolder coroutineScopeHolder = MatchRepository.firestoreLazy;
            MatchRepository.loadMatchInfo(String.valueOf(matchInfoFragment.matchData.getKey()), new DataCallback(3, launchScope, matchInfoFragment));
        } catch (Throwable error) {
            RuntimeChecks.createFailure(error);
        }
        return UnitValue.INSTANCE;
    }
}
