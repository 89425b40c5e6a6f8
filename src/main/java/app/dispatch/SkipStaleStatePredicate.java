/*
 * A two-argument suspend predicate that answers whether a given state is the very same object as
 * the captured initial state, provided that initial state is neither a DataState nor a
 * FinalDataState. create copies the initial state into a fresh instance holding the argument.
 * invoke then runs that instance at once, since the body never suspends.
 */
package app.dispatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Drops states identical to the initial one, unless that one already holds data or is final.
 */
public final class SkipStaleStatePredicate extends SuspendLambda implements Function2 {
    public Object state;
    public final DataStoreState initialState;

    public SkipStaleStatePredicate(DataStoreState initialState, Continuation completion) {
        super(2, completion);
        this.initialState = initialState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SkipStaleStatePredicate predicate = new SkipStaleStatePredicate(initialState, completion);
        predicate.state = value;
        return predicate;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SkipStaleStatePredicate) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DataStoreState current = (DataStoreState) state;
        DataStoreState initial = this.initialState;
        // Uses reference equality, so a distinct but equal state yields false, and so does every
        // state once the initial one holds data or is final.
        return !(initial instanceof DataState) && !(initial instanceof FinalDataState) && current == initial;
    }
}
