/*
 * Coroutine body that starts the match-info load for a MatchInfoFragment. create copies the owner
 * into a new instance that holds the launch scope, and invoke builds that instance and runs
 * invokeSuspend once. invokeSuspend then passes the match key, plus a DataCallback carrying the
 * scope and fragment, to MatchRepository.loadMatchInfo.
 */
package app.ui;

import app.playerinfo.DataCallback;
import app.feed.MatchRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SeriesLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MatchInfoFragment owner;

    public SeriesLoadCoroutine(MatchInfoFragment scope, Continuation completion) {
        super(2, completion);
        this.owner = scope;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        SeriesLoadCoroutine coroutine = new SeriesLoadCoroutine(this.owner, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SeriesLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; the body never suspends, so this
        // check runs only on the first step.
        ResultKt.throwOnFailure(result);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        MatchInfoFragment matchInfoFragment = this.owner;
        try {
            MatchRepository.loadMatchInfo(String.valueOf(matchInfoFragment.matchData.getKey()), new DataCallback(3, launchScope, matchInfoFragment));
        } catch (Throwable error) {
            // The failure value is dropped, so an error from reading the key or from loadMatchInfo
            // is swallowed and the coroutine still returns Unit.
            ResultKt.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}
