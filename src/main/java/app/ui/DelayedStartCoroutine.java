/*
 * Coroutine body that asks MatchRepository for upcoming matches from timestamp 0, passing a
 * DataCallback that holds the launching scope and the UpMatchesFragment. create stores the scope
 * it is given in the scope field, and invokeSuspend reads it back. The body therefore has to run
 * on an instance made by create. A throw from the request is caught into a failure value rather
 * than escaping the coroutine.
 */
package app.ui;

import app.feed.MatchRepository;
import app.playerinfo.DataCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.runtime.KotlinResult;
import kotlin.ResultKt;

public final class DelayedStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it stays null on an instance built directly with the constructor.
     */
    public Object scope;
    public final UpMatchesFragment fragment;

    public DelayedStartCoroutine(UpMatchesFragment upMatchesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = upMatchesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DelayedStartCoroutine cor = new DelayedStartCoroutine(this.fragment, continuation);
        cor.scope = obj;
        return cor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        UpMatchesFragment fragment = this.fragment;
        Object outcome;
        try {
            // Timestamp 0 requests from the start of the list; the numbers 7 and 3 are passed on
            // as given.
            MatchRepository.loadUpcomingMatches(0L, new DataCallback(7, coroutineScope, fragment), 3);
            outcome = unit;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // Only a throw raised while making the request lands here; the method returns Unit whether
        // or not there was one.
        Throwable failure = KotlinResult.exceptionOrNull(outcome);
        if (failure != null) {
            failure.getMessage();
        }
        return unit;
    }
}
