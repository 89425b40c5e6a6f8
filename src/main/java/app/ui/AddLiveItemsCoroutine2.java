/*
 * Coroutine body that appends a list of live matches to the match adapter of an UpMatchesFragment.
 * The fragment and list are captured at construction, and create copies them into a fresh instance
 * for each launch. invoke then runs that instance's invokeSuspend with Unit, so the body runs
 * once, straight through, without suspending.
 */
package app.ui;

import java.util.List;

import app.scorecard.LiveMatchAdapter;
import cricket.livescoreline.exchange.world777.model.CWLive;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class AddLiveItemsCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final UpMatchesFragment fragment;

    public AddLiveItemsCoroutine2(UpMatchesFragment upMatchesFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = upMatchesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddLiveItemsCoroutine2(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddLiveItemsCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before any item is added.
        ResultKt.throwOnFailure(result);
        for (CWLive item : (List<CWLive>) this.items) {
            // The adapter is fetched again on every pass, and items go straight into its
            // matchList; this method itself never notifies the adapter of the change.
            LiveMatchAdapter adapter = UpMatchesFragment.getMatchAdapter(this.fragment);
            // A null entry throws here, after the earlier entries have already been added.
            Intrinsics.checkNotNullParameter(item, "item");
            adapter.matchList.add(item);
        }
        return Unit.INSTANCE;
    }
}
